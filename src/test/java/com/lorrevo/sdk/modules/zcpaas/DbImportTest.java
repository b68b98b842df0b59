/*
 * Checks that the import endpoint reads a live schema into the model tables of one data source.
 * dataSource must run first in each test: it creates a sibling of the test database, rebuilds
 * user_role there with a two-column primary key, one secondary index and five columns, empties
 * query_datasource and registers a data source ds1 pointing at it. The first test follows the
 * import into project, table, relation, index and field rows. The second runs failing imports
 * after a good one and compares the field ids before and after.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;

/**
 * POST /api/query/datasource/import reads a MariaDB schema through MySQL Connector/J (the
 * MySQL plugin on information_schema) into the data source's table model library.
 */
class DbImportTest extends ZcpaasTestBase {

    @Value("${spring.datasource.url}")
    String url;

    @Value("${spring.datasource.username}")
    String user;

    @Value("${spring.datasource.password}")
    String password;

    Map<String, Object> dataSource(int dbms, String pwd) throws Exception {
        String db = jdbc.queryForObject("SELECT DATABASE()", String.class) + "_src";
        jdbc.execute("CREATE DATABASE IF NOT EXISTS " + db);
        // CREATE DATABASE IF NOT EXISTS keeps tables from earlier runs, so the table is dropped to
        // start from the exact definition below.
        jdbc.execute("DROP TABLE IF EXISTS " + db + ".user_role");
        jdbc.execute("CREATE TABLE " + db + ".user_role (id BIGINT, role_code VARCHAR(32) NOT NULL COMMENT '角色',"
                + " user_id INT UNSIGNED NOT NULL, note VARCHAR(200) DEFAULT 'n', amount DECIMAL(12,2),"
                + " PRIMARY KEY (user_id, role_code), KEY idx_note (note, id)) COMMENT '用户角色'");
        Map<String, Object> ds = new HashMap<>(Map.of("dsId", "ds1", "dsCode", "src", "dsName", "source", "dsDbms", dbms,
                "dsConnStr", url.replace("jdbc:mariadb:", "jdbc:mysql:").replaceFirst("/[^/?]+\\?", "/" + db + "?"),
                "dsUsername", user, "dsPassword", pwd));
        // Emptying the table first lets the insert of id ds1 succeed on every run, which the row
        // count of 1 confirms.
        jdbc.update("DELETE FROM query_datasource");
        assertThat(post("/api/query/datasource", ds).get("rows").asInt()).isEqualTo(1);
        return ds;
    }

    @Test
    void importReadsTablesColumnsAndIndexesIntoTheLibraryOfTheDataSource() throws Exception {
        dataSource(425, password);
        // 1 table + 2 indexes + 5 fields
        assertThat(post("/api/query/datasource/import", Map.of("dsId", "ds1", "loginUserId", "u1")).get("rows").asInt()).isEqualTo(8);

        assertThat(jdbc.queryForMap("SELECT project_code, project_dbms, create_user FROM project_tm_info WHERE project_id = 'ds1'"))
                .containsEntry("project_code", "src").containsEntry("project_dbms", 425).containsEntry("create_user", "u1");
        assertThat(jdbc.queryForMap("SELECT object_code, object_name, object_type, package_id FROM model_table_info"))
                .containsEntry("object_code", "user_role").containsEntry("object_name", "用户角色").containsEntry("object_type", 1201)
                .containsEntry("package_id", "ds1");
        assertThat(text("SELECT t.object_code FROM query_ds_relation r JOIN model_table_info t ON t.object_id = r.table_model_id"
                + " WHERE r.ds_id = 'ds1'")).isEqualTo("user_role");
        // The primary key is stored as PK_ plus the upper-cased table name, and both indexes keep
        // their declared column order.
        assertThat(jdbc.queryForList("SELECT CONCAT(index_name, ' ', index_fields, ' ', index_type_primary) FROM model_table_index"
                + " ORDER BY index_name", String.class)).containsExactly("idx_note note,id N", "PK_USER_ROLE user_id,role_code Y");
        // key columns come first with order 1, "id" is not taken for part of "user_id", "int(10) unsigned" has length 10
        assertThat(jdbc.queryForList("SELECT CONCAT_WS(' ', field_code, is_pk, field_order, is_allow_null, field_type, field_length,"
                + " field_precision) FROM model_table_field ORDER BY field_order, field_code", String.class))
                .containsExactly("role_code Y 1 N varchar 32", "user_id Y 1 N int 10", "id N 2 Y bigint 20", "note N 3 Y varchar 200",
                        "amount N 4 Y decimal 12 2");
        // The column comment of role_code fills both field_name and field_desc, so the
        // concatenation shows it twice.
        assertThat(text("SELECT CONCAT(field_name, field_desc) FROM model_table_field WHERE field_code = 'role_code'")).isEqualTo("角色角色");
    }

    @Test
    void aFailedImportLeavesTheModelOfTheLastOne() throws Exception {
        dataSource(425, password);
        post("/api/query/datasource/import", Map.of("dsId", "ds1"));
        List<String> fields = jdbc.queryForList("SELECT field_id FROM model_table_field", String.class);

        // A wrong password makes the connection fail, and the driver's SQLException surfaces from
        // the call as the root cause.
        jdbc.update("UPDATE query_datasource SET ds_password = 'wrong'");
        assertThatThrownBy(() -> post("/api/query/datasource/import", Map.of("dsId", "ds1")))
                .hasRootCauseInstanceOf(SQLException.class);
        // An unrecognised dbms code and an unknown dsId both answer rows -1 instead of throwing.
        jdbc.update("UPDATE query_datasource SET ds_dbms = 999");
        assertThat(post("/api/query/datasource/import", Map.of("dsId", "ds1")).get("rows").asInt()).isEqualTo(-1);
        assertThat(post("/api/query/datasource/import", Map.of("dsId", "nope")).get("rows").asInt()).isEqualTo(-1);
        // The list of field ids must be unchanged, so none of the three failed imports removed or
        // replaced the model written by the first one.
        assertThat(jdbc.queryForList("SELECT field_id FROM model_table_field", String.class)).isEqualTo(fields);
    }
}

/*
 * Exercises the query-definition endpoints over HTTP, mostly through crud from QueryTestBase, and
 * checks side effects with direct SQL. tableWithFields seeds the table models customer (t1, two
 * fields) and orders (t2, no fields) for the tests that list, browse or tree tables. The tests
 * cover data sources, table relations with the per-source browse listing, template parts,
 * comprehensive-query parts together with the application model kept in step with the query info,
 * and the dictionary script, which is rebuilt with initMethod before it is requested.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.sdk.modules.zcpaas.api.rest.ZcpaasDictAllJSController;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/** Data sources and their tables, query templates, comprehensive queries and the dictionary script over HTTP. */
class QueryDefinitionTest extends QueryTestBase {

    /**
     * Called directly after the dictionary rows are inserted so that the script served is built
     * from them.
     */
    @Autowired
    ZcpaasDictAllJSController dictScript;

    void tableWithFields() {
        jdbc.update("INSERT INTO model_table_info (object_id, object_code) VALUES ('t1', 'customer'), ('t2', 'orders')");
        // f2 goes in before f1 but with the higher field_order, so trees that list id before name
        // show ordering by field_order rather than by insertion.
        jdbc.update("INSERT INTO model_table_field (field_id, object_id, field_code, field_order) VALUES ('f2', 't1', 'name', 2), ('f1', 't1', 'id', 1)");
    }

    @Test
    void dataSourcesAreKept() throws Exception {
        // crud filters the list by dsCode, reads and deletes by dsId and changes dsName; the item
        // it returns is the listed row before the update, which is why createUser still shows the
        // loginUserId u1 of the insert.
        JsonNode ds = crud("/api/query/datasource", Map.of("dsCode", "crm", "dsName", "CRM", "dsDbms", 425, "dsConnStr", "jdbc:mysql://localhost/crm",
                "dsUsername", "crm", "dsPassword", "secret", "loginUserId", "u1"), "dsCode", "dsId", "dsName");
        assertThat(ds.get("dsId").asText()).isNotBlank();
        assertThat(ds.get("createUser").asText()).isEqualTo("u1");
        assertThat(ds.get("dsDbms").asInt()).isEqualTo(425);
    }

    @Test
    void tablesAreLinkedToDataSourcesAndListedWithThem() throws Exception {
        tableWithFields();
        // Data sources posted with an explicit dsId keep it, so ds1 and ds2 serve as keys below.
        post("/api/query/datasource", Map.of("dsId", "ds1", "dsCode", "crm"));
        post("/api/query/datasource", Map.of("dsId", "ds2", "dsCode", "erp"));
        for (String table : new String[] {"t1", "t2"}) {
            assertThat(rows(post("/api/query/ds/relation", Map.of("dsId", "ds1", "tableModelId", table))).asInt()).isEqualTo(1);
        }
        // The GET path carries both key parts, data source then table model.
        assertThat(rows(call(HttpMethod.GET, "/api/query/ds/relation/ds1/t2", null)).get("tableModelId").asText()).isEqualTo("t2");
        assertThat(rows(call(HttpMethod.PUT, "/api/query/ds/relation", Map.of("dsId", "ds1", "tableModelId", "t2", "createUser", "u3"))).asInt())
                .isEqualTo(1);
        // Both relations are still present here; the DELETE below leaves only t1 linked to ds1.
        assertThat(form("/api/query/ds/relations", "dsId", "ds1").get("total").asInt()).isEqualTo(2);
        assertThat(rows(call(HttpMethod.DELETE, "/api/query/ds/relation", Map.of("dsId", "ds1", "tableModelId", "t2"))).asInt()).isEqualTo(1);

        // The browse answer lists every data source under ds and maps each dsId to its linked
        // table models under table, giving ds2 an empty entry.
        JsonNode browse = rows(post("/api/query/datasources/tables", Map.of()));
        assertThat(browse.get("ds").findValuesAsText("dsId")).containsExactly("ds1", "ds2");
        assertThat(browse.at("/table/ds1").findValuesAsText("objectCode")).containsExactly("customer");
        assertThat(browse.at("/table/ds2")).isEmpty();
    }

    @Test
    void templatesAreDefinedOnRegisteredTables() throws Exception {
        crud("/api/query/template/info", Map.of("templateCode", "T1", "templateName", "orders"), "templateCode", "templateId", "templateName");
        String path = "/api/query/template/";
        // The key "templateId/tableModelId" makes crud read back at /model/tp1/t1; with no field
        // to change, the PUT only updates lastUpdateUser.
        crud(path + "model", Map.of("templateId", "tp1", "tableModelId", "t1"), "templateId", "templateId/tableModelId", null);
        JsonNode relation = crud(path + "relation", Map.of("templateId", "tp1", "tableMainId", "t1", "tableSecondId", "t2", "relationType", "left",
                "relationCond", "customer.id = orders.cust_id"), "templateId", "relationId", "relationCond");
        crud(path + "cond", Map.of("templateId", "tp1", "condType", "C01", "condExp", "orders.amt > 0"), "templateId", "condId", "condExp");
        JsonNode result = crud(path + "result", Map.of("templateId", "tp1", "resultType", "R01", "tableModelId", "t1", "resultExp", "name"),
                "templateId", "resultId", "resultExp");
        JsonNode sort = crud(path + "sort", Map.of("templateId", "tp1", "tableModelId", "t1", "sortCode", "id", "sortType", "asc"), "templateId",
                "sortId", "sortType");
        // The server assigns the order fields, and the three must total 3, as when the first
        // relation, result and sort of the template each get 1.
        assertThat(relation.get("relationOrder").asInt() + result.get("resultOrder").asInt() + sort.get("sortOrder").asInt()).isEqualTo(3);

        tableWithFields();
        // crud deleted the model link, so it is posted again before the tree is requested.
        post(path + "model", Map.of("templateId", "tp1", "tableModelId", "t1"));
        JsonNode tree = rows(post(path + "models/tree", Map.of("templateId", "tp1")));
        assertThat(tree.findValuesAsText("objectCode")).containsExactly("customer");
        // Fields of t1 come back ordered by field_order: id (1) before name (2).
        assertThat(tree.get(0).get("fieldList").findValuesAsText("fieldCode")).containsExactly("id", "name");
    }

    @Test
    void comprehensiveQueriesAreDefinedAndKeepTheirApplicationModelInStep() throws Exception {
        String path = "/api/query/compreh/";
        crud(path + "model", Map.of("queryId", "q1", "tableModelId", "t1"), "queryId", "queryId/tableModelId", null);
        crud(path + "relation", Map.of("queryId", "q1", "tableMainId", "t1", "tableSecondId", "t2", "relationType", "left",
                "relationCond", "customer.id = orders.cust_id"), "queryId", "relationId", "relationCond");
        crud(path + "cond", Map.of("queryId", "q1", "condType", "C02", "condExp", "customer.name like ?"), "queryId", "condId", "condExp");
        crud(path + "result", Map.of("queryId", "q1", "resultType", "R02", "resultExp", "count(1)"), "queryId", "resultId", "resultExp");
        crud(path + "sort", Map.of("queryId", "q1", "tableModelId", "t1", "sortCode", "id", "sortType", "asc"), "queryId", "sortId", "sortType");

        // Posting info without queryId inserts, so the generated id is looked up through the list
        // by queryCode.
        post(path + "info", Map.of("queryCode", "Q1", "queryName", "orders", "dsId", "ds1", "appId", "app1", "loginUserId", "u1"));
        String queryId = rows(form(path + "infos", "queryCode", "Q1")).get(0).get("queryId").asText();
        // An application model whose id is the query id, so the later update and delete can be
        // seen acting on it.
        jdbc.update("INSERT INTO app_model_info (app_id, app_model_id, app_model_name) VALUES ('app1', ?, 'orders')", queryId);
        // POST with an id updates; the application model follows name and last update
        post(path + "info", Map.of("queryId", queryId, "queryName", "all orders", "appId", "app1", "loginUserId", "u2"));
        assertThat(rows(call(HttpMethod.GET, path + "info/" + queryId, null)).get("queryName").asText()).isEqualTo("all orders");
        assertThat(jdbc.queryForMap("SELECT app_model_name, last_update_user FROM app_model_info"))
                .containsEntry("app_model_name", "all orders").containsEntry("last_update_user", "u2");
        // Deleting with appId removes both the query and its application model row, which the
        // union query below confirms.
        assertThat(rows(call(HttpMethod.DELETE, path + "info", Map.of("queryId", queryId, "appId", "app1"))).asInt()).isEqualTo(1);
        assertThat(jdbc.queryForList("SELECT app_model_id FROM app_model_info UNION SELECT query_id FROM query_compreh_info")).isEmpty();

        tableWithFields();
        post(path + "model", Map.of("queryId", "q1", "tableModelId", "t1"));
        // A template model under the same id q1 must not appear in the comprehensive tree, which
        // lists only customer.
        post("/api/query/template/model", Map.of("templateId", "q1", "tableModelId", "t2"));
        JsonNode tree = rows(post(path + "models/tree", Map.of("queryId", "q1")));
        assertThat(tree.findValuesAsText("objectCode")).containsExactly("customer");
        assertThat(tree.get(0).get("fieldList").findValuesAsText("fieldCode")).containsExactly("id", "name");
    }

    @Test
    void dictionariesAreServedAsAScriptWithOneArrayPerCode() throws Exception {
        jdbc.update("INSERT INTO dict_option_info (dict_id, dict_code) VALUES ('d1', 'sex'), ('d2', 'area')");
        // One option name contains double quotes, which the script must escape as JSON does.
        jdbc.update("INSERT INTO dict_option_enum (dict_id, option_code, option_name) VALUES ('d1', 'F', '女'), ('d2', '01', 'North'), ('d1', 'M', '男'), ('d2', '02', 'South \"S\"')");
        dictScript.initMethod();
        var resp = mvc.perform(get("/ffres/dict/queryAll.js")).andReturn().getResponse();
        assertThat(resp.getContentType()).startsWith("application/javascript");
        // Each dictionary becomes an array named by its upper-cased code plus a formatter
        // function, every statement ending in CRLF; AREA comes before SEX although sex was
        // inserted first.
        assertThat(resp.getContentAsString(StandardCharsets.UTF_8)).isEqualTo(
                "var AREA=[{\"enname\":\"01\",\"cnname\":\"North\"},{\"enname\":\"02\",\"cnname\":\"South \\\"S\\\"\"}];\r\n"
                + "function formatter_AREA(value, row, index){return JLEUtil.formatter_dict(value,AREA);};\r\n"
                + "var SEX=[{\"enname\":\"F\",\"cnname\":\"女\"},{\"enname\":\"M\",\"cnname\":\"男\"}];\r\n"
                + "function formatter_SEX(value, row, index){return JLEUtil.formatter_dict(value,SEX);};\r\n");
    }
}

/*
 * Reads the table, column and index metadata of the connection's current MySQL schema from
 * information_schema and assembles it into one DBInfoVO. readDBInfo opens a connection through the
 * interface's default getDBConnection, asks the server for the current database name, and binds
 * that name as the schema parameter of three queries that all run on the same connection. Columns
 * and indexes are then attached to their tables by matching table_name. Any failure is logged and
 * rethrown as a RuntimeException, and the connection is closed in the finally block whatever the
 * outcome.
 */
package com.lorrevo.sdk.beans.db.impl;

import com.lorrevo.sdk.beans.db.DBImportPlugin;
import com.lorrevo.sdk.beans.db.enums.IndexType;
import com.lorrevo.sdk.beans.db.vo.DBImportTableFieldVO;
import com.lorrevo.sdk.beans.db.vo.DBImportTableIndexVO;
import com.lorrevo.sdk.beans.db.vo.DBImportTableVO;
import com.lorrevo.sdk.beans.db.vo.DBInfoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.jdbc.SQL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBImportMysqlImpl implements DBImportPlugin {

    Logger logger = LoggerFactory.getLogger(DBImportMysqlImpl.class);

    @Override
    public DBInfoVO readDBInfo(String jdbcUrl, String user, String password) {
        Connection conn = null;
        try {
            // A failed connection throws with its cause, which surfaces through the catch below.
            conn = getDBConnection(jdbcUrl, user, password);
            // database() returns the schema named in the JDBC URL; with none selected it returns
            // NULL, so dbName is null and every later "table_schema = ?" filter matches no rows,
            // giving empty lists rather than an error.
            String dbName = queryDBName(conn);
            //获取表结构
            List<DBImportTableVO> tables = queryTables(dbName, conn);
            //获取字段结构
            List<DBImportTableFieldVO> fields = queryTableFields(dbName, conn);
            //获取索引结构
            List<DBImportTableIndexVO> indexes = queryTableIndexes(dbName, conn);

            DBInfoVO db = new DBInfoVO();
            db.setTables(tables);

            // Keys are table names, which are unique within one schema, so each field or index row
            // finds its table with one lookup instead of a nested scan.
            Map<String, DBImportTableVO> tableMap = new HashMap<>(tables.size());
            DBImportTableVO tb = null;
            for (DBImportTableVO table : tables) {
                tableMap.put(table.getTable_name(), table);
                // Every table gets fresh lists before distribution, so a table with no columns or
                // indexes still ends up with empty, non-null lists.
                table.setFields(new ArrayList<>());
                table.setIndexes(new ArrayList<>());
            }
            // Fields are appended in the order the query returned them; a row whose table_name has
            // no entry in the map is dropped.
            for (DBImportTableFieldVO field : fields) {
                tb = tableMap.get(field.getTable_name());
                if (tb != null)
                    tb.getFields().add(field);
            }

            for (DBImportTableIndexVO index : indexes) {
                tb = tableMap.get(index.getTable_name());
                if (tb != null)
                    tb.getIndexes().add(index);
            }
            return db;
        } catch (Exception e) {
            // Failures from getDBConnection as well as from the queries arrive here, so one log
            // entry and one unchecked exception cover both.
            logger.error(e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // Close errors are only logged, so they cannot replace the returned result or the
            // exception already being thrown.
            if (conn != null)
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.error(e.getMessage(), e);
                }
        }
    }

    /**
     * Binds parameters by position: element i of the list goes to placeholder i + 1, because JDBC
     * numbers placeholders from 1. A null or empty list binds nothing. The ResultSet comes back
     * open for the caller to read.
     */
    private ResultSet executeSQL(String sql, List param, Connection conn) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        if (CollectionUtils.isNotEmpty(param)) {
            for (int i = 0; i < param.size(); i++) {
                ps.setObject(i + 1, param.get(i));
            }
        }
        ResultSet rs = ps.executeQuery();
        return rs;
    }

    private String queryDBName(Connection conn) throws Exception {
        // The double-brace anonymous subclass calls the MyBatis builder methods in its instance
        // initializer, and toString renders the finished SQL text.
        String dbNameSQL = new SQL() {{
            SELECT("database()");
        }}.toString();
        String dbName = null;
        ResultSet rs = this.executeSQL(dbNameSQL, null, conn);
        // At most one row is expected, so only the first is read.
        if (rs.next()) {
            dbName = rs.getString(1);
        }
        rs.close();
        return dbName;
    }


    /**
     * 获取表结构
     *
     * @param dbName
     * @param conn
     * @return
     * @throws Exception
     */
    private List<DBImportTableVO> queryTables(String dbName, Connection conn) throws Exception {
        String sql = new SQL() {{
            SELECT("table_name, table_comment, table_schema");
            FROM("information_schema.tables");
            WHERE("table_schema = ?");
        }}.toString();
        // The one-element list binds the schema name to the single "?" in the WHERE clause.
        ResultSet rs = this.executeSQL(sql, Arrays.asList(dbName), conn);
        List<DBImportTableVO> tables = new ArrayList<>();
        DBImportTableVO tb = null;
        while (rs.next()) {
            tb = new DBImportTableVO();
            // Columns are read by position, so the getString indexes must follow the SELECT order.
            tb.setTable_name(rs.getString(1));
            tb.setTable_comment(rs.getString(2));
            tables.add(tb);
        }
        return tables;
    }


    /**
     * 获取表字段结构
     *
     * @param dbName
     * @param conn
     * @return
     * @throws Exception
     */
    private List<DBImportTableFieldVO> queryTableFields(String dbName, Connection conn) throws Exception {
        String sql = new SQL() {{
            // column_type carries the full declared type such as varchar(64), while data_type
            // holds only the base name such as varchar.
            SELECT("table_name, column_name, column_default, is_nullable, data_type, column_type, column_comment");
            FROM("information_schema.columns");
            WHERE("table_schema = ?");
        }}.toString();
        ResultSet rs = this.executeSQL(sql, Arrays.asList(dbName), conn);
        List<DBImportTableFieldVO> fields = new ArrayList<>();
        DBImportTableFieldVO ff;
        while (rs.next()) {
            ff = new DBImportTableFieldVO();
            ff.setTable_name(rs.getString(1));
            ff.setColumn_name(rs.getString(2));
            ff.setColumn_default(rs.getString(3));
            ff.setIs_nullable(rs.getString(4));
            ff.setData_type(rs.getString(5));
            ff.setColumn_type(rs.getString(6));
            ff.setColumn_comment(rs.getString(7));
            fields.add(ff);
        }
        return fields;
    }


    /**
     * 获取表索引结构
     *
     * @param dbName
     * @param conn
     * @return
     * @throws Exception
     */
    private List<DBImportTableIndexVO> queryTableIndexes(String dbName, Connection conn) throws Exception {
        String sql = new SQL() {{
            // Columns of each index are joined, in their order in the index, into one comma-separated
            // string, one row per table and index pair; group_concat output length is bounded by the
            // server setting.
            SELECT("table_name, index_name, group_concat(column_name ORDER BY seq_in_index) as columns");
            FROM("information_schema.STATISTICS ");
            WHERE("table_schema = ?");
            GROUP_BY("table_name, index_name");
        }}.toString();
        ResultSet rs = this.executeSQL(sql, Arrays.asList(dbName), conn);
        List<DBImportTableIndexVO> indexes = new ArrayList<>();
        DBImportTableIndexVO ii;
        String indexName = null;
        while (rs.next()) {
            ii = new DBImportTableIndexVO();
            ii.setTable_name(rs.getString(1));
            indexName = rs.getString(2);
            // MySQL names every primary key index PRIMARY, so that name is replaced with one built
            // from the table: table "order_item" becomes "PK_ORDER_ITEM".
            if (StringUtils.equals(indexName, "PRIMARY")) {
                ii.setIndex_type(IndexType.Primary.getCode());
                ii.setIndex_name(String.format("PK_%s", ii.getTable_name().toUpperCase()));
            } else {
                ii.setIndex_type(IndexType.Index.getCode());
                ii.setIndex_name(indexName);
            }
            ii.setColumns(rs.getString(3));
            indexes.add(ii);
        }
        return indexes;
    }


    @Override
    public String getDriverClass() {
        // getDBConnection loads this class with Class.forName before calling DriverManager.
        return "com.mysql.jdbc.Driver";
    }
}

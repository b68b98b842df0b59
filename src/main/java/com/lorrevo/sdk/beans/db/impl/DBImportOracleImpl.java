/*
 * Reads the tables, columns and indexes owned by the logged-in Oracle user from the USER_*
 * dictionary views and assembles them into one DBInfoVO. readDBInfo opens a connection through the
 * interface's default getDBConnection, runs three unparameterised queries on it, and attaches the
 * column and index rows to their tables by table name. Column types are rebuilt from length,
 * precision and scale. Index types come from the backing constraint, with the index name's PK_
 * prefix deciding when no constraint type is present. Errors are logged and rethrown as a
 * RuntimeException, and the connection is closed in finally.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.jdbc.SQL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBImportOracleImpl implements DBImportPlugin {

    Logger logger = LoggerFactory.getLogger(DBImportOracleImpl.class);

    @Override
    public String getDriverClass() {
        return "oracle.jdbc.OracleDriver";
    }

    @Override
    public DBInfoVO readDBInfo(String jdbcUrl, String user, String password) {
        Connection conn = null;
        try {
            // Because the USER_* views list only objects owned by the current user, the login user
            // fixes which tables are read; no schema name is bound.
            conn = getDBConnection(jdbcUrl, user, password);
            //获取表结构
            List<DBImportTableVO> tables = queryTables(conn);
            //获取字段结构
            List<DBImportTableFieldVO> fields = queryTableFields(conn);
            //获取索引结构
            List<DBImportTableIndexVO> indexes = queryTableIndexes(conn);

            DBInfoVO db = new DBInfoVO();
            db.setTables(tables);

            // Table names key the map so each field and index row finds its table directly; rows
            // for tables missing from the map are skipped below.
            Map<String,DBImportTableVO> tableMap = new HashMap<>(tables.size());
            DBImportTableVO tb = null;
            for(DBImportTableVO table : tables) {
                tableMap.put(table.getTable_name(), table);
                // Each table gets its own empty lists first, so tables without columns or indexes
                // still hold non-null lists.
                table.setFields(new ArrayList<>());
                table.setIndexes(new ArrayList<>());
            }
            for(DBImportTableFieldVO field : fields) {
                tb = tableMap.get(field.getTable_name());
                if(tb != null)
                    tb.getFields().add(field);
            }

            for(DBImportTableIndexVO index : indexes) {
                tb = tableMap.get(index.getTable_name());
                if(tb != null)
                    tb.getIndexes().add(index);
            }
            return db;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // A failed close is only logged so it cannot mask the returned value or an exception
            // already thrown.
            if(conn != null)
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.error(e.getMessage(), e);
                }
        }
    }

    /**
     * Placeholders are numbered from 1, so list element i binds to i + 1; every caller in this
     * class passes null, so nothing is bound.
     */
    private ResultSet executeSQL(String sql, List param, Connection conn) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        if(CollectionUtils.isNotEmpty(param)) {
            for(int i=0;i<param.size();i++) {
                ps.setObject(i+1, param.get(i));
            }
        }
        ResultSet rs = ps.executeQuery();
        return rs;
    }


    /**
     * 获取表结构
     * @param conn
     * @return
     * @throws Exception
     */
    private List<DBImportTableVO> queryTables(Connection conn) throws Exception {
        String sql = new SQL(){{
            SELECT("ut.table_name, comments as table_comment");
            // The left join keeps tables that have no comment row; their table_comment is then
            // null.
            FROM("user_tables ut left join user_tab_comments utc on ut.table_name = utc.table_name");
        }}.toString();
        ResultSet rs = this.executeSQL(sql, null, conn);
        List<DBImportTableVO> tables = new ArrayList<>();
        DBImportTableVO tb = null;
        while(rs.next()) {
            tb = new DBImportTableVO();
            tb.setTable_name(rs.getString(1));
            tb.setTable_comment(rs.getString(2));
            tables.add(tb);
        }
        return tables;
    }


    /**
     * 获取表字段结构
     * @param conn
     * @return
     * @throws Exception
     */
    private List<DBImportTableFieldVO> queryTableFields(Connection conn) throws Exception {
        String sql = new SQL(){{
            // DATA_LENGTH, DATA_PRECISION and DATA_SCALE are fetched separately so that a
            // MySQL-style column_type string can be built from them.
            SELECT("uc.table_name, uc.column_name, uc.data_default as column_default, uc.nullable as is_nullable, uc.data_type, uc.DATA_LENGTH, uc.DATA_PRECISION, uc.DATA_SCALE, ucc.COMMENTS as column_comment");
            FROM("user_tab_columns uc left join user_col_comments ucc on uc.table_name = ucc.table_name and uc.column_name = ucc.column_name");
        }}.toString();
        ResultSet rs = this.executeSQL(sql, null, conn);
        List<DBImportTableFieldVO> fields = new ArrayList<>();
        DBImportTableFieldVO ff;
        while(rs.next()) {
            ff = new DBImportTableFieldVO();
            ff.setTable_name(rs.getString(1));
            ff.setColumn_name(rs.getString(2));
            ff.setColumn_default(rs.getString(3));
            ff.setIs_nullable(rs.getString(4));
            ff.setData_type(rs.getString(5));
            String length = rs.getString(6);
            String precision = rs.getString(7);
            String scale = rs.getString(8);
            // When precision is present, precision and scale form the suffix: NUMBER with
            // precision 10 and scale 2 gives "NUMBER(10,2)". Otherwise the length is used:
            // VARCHAR2 with length 50 gives "VARCHAR2(50)".
            if(StringUtils.isNotBlank(precision)) {
                ff.setColumn_type(String.format("%s(%s,%s)", ff.getData_type(),precision, scale));
            } else {
                ff.setColumn_type(String.format("%s(%s)", ff.getData_type(), length));
            }
            ff.setColumn_comment(rs.getString(9));
            fields.add(ff);
        }
        return fields;
    }


    /**
     * 获取表索引结构
     *
     * @param conn
     * @return
     * @throws Exception
     */
    private List<DBImportTableIndexVO> queryTableIndexes(Connection conn) throws Exception {
        String sql = new SQL() {{
            // LISTAGG lists the column names in their order in the index.
            SELECT("uic.table_name, uic.INDEX_NAME, uc.CONSTRAINT_TYPE, LISTAGG(uic.COLUMN_NAME, ',') within group ( ORDER BY uic.COLUMN_POSITION ) as COLUMN_NAMES");
            // The left join keeps indexes that back no constraint; CONSTRAINT_TYPE is null for
            // them and is filled in below.
            FROM("user_ind_columns uic left join user_constraints uc on uic.table_name = uc.TABLE_NAME and uic.INDEX_NAME = uc.INDEX_NAME");
            GROUP_BY("uic.table_name, uc.CONSTRAINT_TYPE, uic.INDEX_NAME");
        }}.toString();
        ResultSet rs = this.executeSQL(sql, null, conn);
        List<DBImportTableIndexVO> indexes = new ArrayList<>();
        DBImportTableIndexVO ii;
        String indexName = null, indexType = null;
        while (rs.next()) {
            ii = new DBImportTableIndexVO();
            ii.setTable_name(rs.getString(1));
            indexName = rs.getString(2);
            indexType = rs.getString(3);
            ii.setColumns(rs.getString(4));
            ii.setIndex_name(indexName);
            // With no constraint type, the name decides: "PK_ORDERS" becomes "P", and any other
            // name becomes "C".
            if(StringUtils.isBlank(indexType)) {
                if(indexName.startsWith("PK_")) {
                    indexType = "P";
                } else {
                    indexType = "C";
                }
            }
            //主键类型但名称不以PK_开头时，类型改为C
            if(StringUtils.equals(indexType, IndexType.Primary.getCode()) && !indexName.startsWith("PK_")) {
                indexType = "C";
            }
            // The stored value is a constraint letter read from Oracle or one of the two fallbacks
            // above, not a value looked up in IndexType.
            ii.setIndex_type(indexType);
            indexes.add(ii);
        }
        return indexes;
    }
}

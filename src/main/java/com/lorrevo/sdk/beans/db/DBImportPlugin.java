package com.lorrevo.sdk.beans.db;

import com.lorrevo.sdk.beans.db.impl.DBImportMysqlImpl;
import com.lorrevo.sdk.beans.db.impl.DBImportOracleImpl;
import com.lorrevo.sdk.beans.db.vo.DBInfoVO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public interface DBImportPlugin {

    /**
     * 根据jdbcurl、登陆用户、登陆密码获取数据库基本信息
     * @param jdbcUrl
     * @param user
     * @param password
     * @return
     */
    DBInfoVO readDBInfo(String jdbcUrl, String user, String password);

    /**
     * 根据jdbcurl，用户名，密码  创建链接
     *
     * @param jdbcUrl
     * @param user
     * @param password
     * @return
     */
    default Connection getDBConnection(String jdbcUrl, String user, String password) {
        // Throws an unchecked exception carrying the cause when the driver class is missing or
        // the connection fails.
        Connection conn = null;
        try {
            Class.forName(getDriverClass());
            StringBuffer connStr = new StringBuffer(jdbcUrl);
            conn = DriverManager.getConnection(connStr.toString(), user, password);
        } catch (ClassNotFoundException | SQLException e) {
            throw new IllegalStateException("Unable to obtain database connection", e);
        }
        return conn;
    }

    /**
     * 获取驱动程序名称
     * @return
     */
    String getDriverClass();

    class Factory {

        /**
         * Maps a numeric DBMS code to an implementation; any code other than 125 or 425 yields
         * null, so callers must check before use.
         */
        public static DBImportPlugin getInstance(int dbmsType) {
            switch (dbmsType) {
                case 125: //Oracle
                    return new DBImportOracleImpl();
                case 425: //MySql
                    return new DBImportMysqlImpl();
                default:
                    return null;
            }
        }

    }
}

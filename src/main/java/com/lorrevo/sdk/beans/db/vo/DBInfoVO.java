/*
 * Wraps a database's imported tables; the list is stored and returned as given, null included.
 */
package com.lorrevo.sdk.beans.db.vo;

import java.util.List;

public class DBInfoVO {

    private List<DBImportTableVO> tables;

    public List<DBImportTableVO> getTables() {
        return tables;
    }

    public void setTables(List<DBImportTableVO> tables) {
        this.tables = tables;
    }
}

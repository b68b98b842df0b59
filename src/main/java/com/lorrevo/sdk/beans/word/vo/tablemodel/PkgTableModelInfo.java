/*
 * Pairs a package name with its table models; with several packages the name becomes a table
 * group's name, and with one package TableModelUtil does not use it.
 */
package com.lorrevo.sdk.beans.word.vo.tablemodel;

import java.util.List;

public class PkgTableModelInfo {
    private String pkgName;
    private List<TableModelInfo> tableInfos;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public List<TableModelInfo> getTableInfos() {
        return tableInfos;
    }

    public void setTableInfos(List<TableModelInfo> tableInfos) {
        this.tableInfos = tableInfos;
    }
}

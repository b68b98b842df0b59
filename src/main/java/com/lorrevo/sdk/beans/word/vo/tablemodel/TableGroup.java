/*
 * Model for one entry of the group template: a package name and a sub-document that repeats the
 * multiple-tables template per table in that package; TableModelUtil builds one per package when
 * there are several.
 */
package com.lorrevo.sdk.beans.word.vo.tablemodel;

import com.deepoove.poi.data.DocxRenderData;

/**
 * 表组模型信息，在此对象中设置表组模型信息
 */
public class TableGroup {

    private String tableGroupName;
    private DocxRenderData singleTableInfo;

    public String getTableGroupName() {
        return tableGroupName;
    }

    public void setTableGroupName(String tableGroupName) {
        this.tableGroupName = tableGroupName;
    }

    public DocxRenderData getSingleTableInfo() {
        return singleTableInfo;
    }

    public void setSingleTableInfo(DocxRenderData singleTableInfo) {
        this.singleTableInfo = singleTableInfo;
    }

}

/*
 * Model for the project template: its field holds the sub-document of either table groups or plain
 * tables, set by TableModelUtil.
 */
package com.lorrevo.sdk.beans.word.vo.tablemodel;

import com.deepoove.poi.data.DocxRenderData;

/**
 * 工程信息，在此对象中设置工程信息
 */
public class ProjectInfo {
    private DocxRenderData tableModelInfo;

    public DocxRenderData getTableModelInfo() {
        return tableModelInfo;
    }

    public void setTableModelInfo(DocxRenderData tableModelInfo) {
        this.tableModelInfo = tableModelInfo;
    }
}

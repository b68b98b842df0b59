package com.lorrevo.sdk.beans.word.vo.tablemodel;

import com.deepoove.poi.data.DocxRenderData;

import java.util.List;

/**
 * 单个表模型信息
 */
public class TableModelInfo {

    private DocxRenderData singleTableInfo;

    private List<?> columnInfo;

    public DocxRenderData getSingleTableInfo() {
        return singleTableInfo;
    }

    public void setSingleTableInfo(DocxRenderData singleTableInfo) {
        this.singleTableInfo = singleTableInfo;
    }

    public List<?> getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(List<?> columnInfo) {
        this.columnInfo = columnInfo;
    }
}

/*
 * Holds the row data that TableModelPolicy renders: columns fills the rows at the column template
 * row, indexs fills the merged index rows, and a null list leaves its template row unrendered.
 */
package com.lorrevo.sdk.beans.word.vo.tablemodel;

import com.deepoove.poi.data.RowRenderData;

import java.util.List;

/**
 * 列信息，包括列定义和索引定义
 */
public class ColumnInfo {
    private List<RowRenderData> columns;
    private List<RowRenderData> indexs;

    public List<RowRenderData> getColumns() {
        return columns;
    }

    public void setColumns(List<RowRenderData> columns) {
        this.columns = columns;
    }

    public List<RowRenderData> getIndexs() {
        return indexs;
    }

    public void setIndexs(List<RowRenderData> indexs) {
        this.indexs = indexs;
    }
}

/*
 * Wraps one table's generated document as a sub-document; a list of these is repeated through the
 * multiple-tables template, one entry per table.
 */
package com.lorrevo.sdk.beans.word.vo.tablemodel;

import com.deepoove.poi.data.DocxRenderData;

/**
 * 单表信息，如需重新定义单表模板，对此类进行修改
 */
public class SingleTable {
    private DocxRenderData singleTableInfo;

    public DocxRenderData getSingleTableInfo() {
        return singleTableInfo;
    }

    public void setSingleTableInfo(DocxRenderData singleTableInfo) {
        this.singleTableInfo = singleTableInfo;
    }
}

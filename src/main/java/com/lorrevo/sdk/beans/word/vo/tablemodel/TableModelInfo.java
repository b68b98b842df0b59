/*
 * Holds a table's code, name and column info, fixed at construction, plus a render-data slot that
 * can be set later; the object serves as the model for one table's document template.
 */
package com.lorrevo.sdk.beans.word.vo.tablemodel;

import com.deepoove.poi.data.DocxRenderData;

import java.util.Collections;
import java.util.List;

/**
 * 单个表模型信息。模板 single_table_model_info.docx 以本对象渲染：{{tableCode}}、{{tableName}}，
 * 表格中的 {{columnInfo}} 由 TableModelPolicy 以 columnInfo 字段（ColumnInfo）填入字段行和索引行；
 * 表组中的模板 single_table_model_info_g.docx 以 {{+singleTableInfo}} 引入按 getColumnInfo()
 * （即本表）渲染的 single_table_model_info.docx。poi-tl 对只读属性读字段，所以 getColumnInfo()
 * 的类型与 columnInfo 字段不同并不影响标签取值。
 */
public class TableModelInfo {

    private final String tableCode;

    private final String tableName;

    private final ColumnInfo columnInfo;

    /**
     * The only mutable field; it stays null until setSingleTableInfo is called.
     */
    private DocxRenderData singleTableInfo;

    public TableModelInfo(String tableCode, String tableName, ColumnInfo columnInfo) {
        this.tableCode = tableCode;
        this.tableName = tableName;
        this.columnInfo = columnInfo;
    }

    public String getTableCode() {
        return tableCode;
    }

    public String getTableName() {
        return tableName;
    }

    public DocxRenderData getSingleTableInfo() {
        return singleTableInfo;
    }

    public void setSingleTableInfo(DocxRenderData singleTableInfo) {
        this.singleTableInfo = singleTableInfo;
    }

    /** 引入的单表模板的渲染对象：本表 */
    public List<?> getColumnInfo() {
        // Wraps this object in an immutable one-element list, so a template that iterates over it
        // renders exactly once, with this table's fields.
        return Collections.singletonList(this);
    }
}

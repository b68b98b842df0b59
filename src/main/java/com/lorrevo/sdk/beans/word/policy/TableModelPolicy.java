/*
 * Fills a Word table from a ColumnInfo by replacing two template rows, the index row at row 3 and
 * the column row at row 5 (zero-based), with one six-cell row per list entry. Columns are rendered
 * first because their row lies below the index row, so the later index inserts only push finished
 * rows down. Index rows get their cells merged in pairs before they are filled. Null data leaves
 * the table as it is.
 */
package com.lorrevo.sdk.beans.word.policy;

import com.deepoove.poi.data.RowRenderData;
import com.deepoove.poi.policy.DynamicTableRenderPolicy;
import com.deepoove.poi.policy.TableRenderPolicy;
import com.deepoove.poi.util.TableTools;
import com.lorrevo.sdk.beans.word.vo.tablemodel.ColumnInfo;

import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

/**
 * 动态表模板poi-tl策略类
 */
public class TableModelPolicy extends DynamicTableRenderPolicy {

    /**
     * Cells created per new row; the index merges expect cells 0 to 5 to exist.
     */
    private int cellCount = 6;
    private int indexStartRow = 3;
    private int columnStartRow = 5;

    @Override
    public void render(XWPFTable table, Object data) {
        if (null == data) {
            return;
        }
        ColumnInfo columnInfo = (ColumnInfo) data;
        List<RowRenderData> columns = columnInfo.getColumns();
        // A null list keeps the template row; an empty list only removes it and adds nothing.
        if (null != columns) {
            // 先删除模板行，再渲染新行
            table.removeRow(columnStartRow);
            XWPFTableRow insertNewTableRow = null;
            // Walking the list backwards while always inserting at the same index keeps list
            // order: for [a, b, c], c goes in at row 5, then b pushes it to 6, then a pushes both
            // down, ending with a, b, c at rows 5, 6, 7.
            for (int i = columns.size() - 1; i > -1; i--) {
                insertNewTableRow = table.insertNewTableRow(columnStartRow);
                for (int j = 0; j < cellCount; j++) {
                    insertNewTableRow.createCell();
                }
                try {
                    RowRenderData rowRenderData = columns.get(i);
                    // Fills the row just inserted; any failure is rethrown unchecked and aborts
                    // the whole render.
                    TableRenderPolicy.Helper.renderRow(table.getRow(columnStartRow), rowRenderData);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        List<RowRenderData> indexs = columnInfo.getIndexs();
        if (null != indexs) {
            // 先删除模板行，再渲染新行
            table.removeRow(indexStartRow);
            XWPFTableRow insertNewTableRow = null;
            for (int i = indexs.size() - 1; i > -1; i--) {
                insertNewTableRow = table.insertNewTableRow(indexStartRow);
                for (int j = 0; j < cellCount; j++) {
                    insertNewTableRow.createCell();
                }
                // Turns the six cells into three two-cell spans, 0-1, 2-3 and 4-5.
                TableTools.mergeCellsHorizonal(table, indexStartRow, 4, 5);
                TableTools.mergeCellsHorizonal(table, indexStartRow, 2, 3);
                TableTools.mergeCellsHorizonal(table, indexStartRow, 0, 1);
                try {
                    RowRenderData rowRenderData = indexs.get(i);
                    TableRenderPolicy.Helper.renderRow(table.getRow(indexStartRow), rowRenderData);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}

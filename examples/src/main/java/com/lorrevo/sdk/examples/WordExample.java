package com.lorrevo.sdk.examples;

import com.deepoove.poi.data.Rows;
import com.lorrevo.sdk.beans.word.util.TableModelUtil;
import com.lorrevo.sdk.beans.word.vo.tablemodel.ColumnInfo;
import com.lorrevo.sdk.beans.word.vo.tablemodel.PkgTableModelInfo;
import com.lorrevo.sdk.beans.word.vo.tablemodel.TableModelInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * Writes the Word document of two table models (their columns and primary keys) from the templates
 * in the first argument's directory into the second one, then prints the document's text.
 */
public class WordExample {

    /**
     * Builds one package, sales, holding two table models, orders and order_items, each with
     * column rows and one primary-key index row, and passes it with the two directories to
     * TableModelUtil. The returned file name is joined to the results directory. The document is
     * then reopened and its plain text printed to check the content.
     */
    public static void main(String[] args) throws Exception {
        String templates = args[0] + File.separator;
        String results = args[1] + File.separator;
        // Created before generation so that the result can be written there.
        new File(results).mkdirs();

        ColumnInfo columns = new ColumnInfo();
        // Each Rows.create call makes one table row, with its cells in the order given.
        columns.setColumns(List.of(Rows.create("order_id", "订单号", "varchar", "32", "N", "Y"),
                Rows.create("amount", "金额", "decimal", "12,2", "Y", "N")));
        columns.setIndexs(List.of(Rows.create("PK_ORDERS", "order_id", "Y")));
        PkgTableModelInfo pkg = new PkgTableModelInfo();
        pkg.setPkgName("sales");
        ColumnInfo itemColumns = new ColumnInfo();
        itemColumns.setColumns(List.of(Rows.create("item_id", "明细号", "varchar", "32", "N", "Y"),
                Rows.create("order_id", "订单号", "varchar", "32", "N", "N")));
        itemColumns.setIndexs(List.of(Rows.create("PK_ORDER_ITEMS", "item_id", "Y")));
        pkg.setTableInfos(List.of(new TableModelInfo("orders", "订单", columns),
                new TableModelInfo("order_items", "订单明细", itemColumns)));

        // Returns the file's name, not its path, hence results + file below.
        String file = TableModelUtil.genWord4AllTableModelInfo("demo", List.of(pkg), templates, results);
        System.out.println(results + file);
        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(results + file));
                XWPFWordExtractor text = new XWPFWordExtractor(doc)) {
            System.out.println(text.getText());
        }
    }
}

/*
 * Generates table-model Word documents with TableModelUtil from the templates under
 * word/tablemodel on the test classpath and reads them back as plain text with POI's extractor.
 * Both entry points, one given the template directory and one given the table_group template file,
 * must write every package and table with their columns and indexes, in input order, with no {{
 * placeholders left. Each file is named from the project code plus _project_result.docx and lands
 * in the temp directory of the test.
 */
package com.lorrevo.sdk.beans.word;

import static org.assertj.core.api.Assertions.assertThat;

import com.deepoove.poi.data.Rows;
import com.lorrevo.sdk.beans.word.util.TableModelUtil;
import com.lorrevo.sdk.beans.word.vo.tablemodel.ColumnInfo;
import com.lorrevo.sdk.beans.word.vo.tablemodel.PkgTableModelInfo;
import com.lorrevo.sdk.beans.word.vo.tablemodel.TableModelInfo;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.List;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The table model document from the templates of word/tablemodel.
 */
class TableModelUtilTest {

    @TempDir
    Path out;

    String templates() throws Exception {
        // Finds the template directory from project.docx on the classpath and adds a trailing
        // separator, matching how the output directory is passed here.
        return new File(getClass().getResource("/word/tablemodel/project.docx").toURI()).getParent() + File.separator;
    }

    /**
     * Gives each table two columns and one primary-key index, all named from its code; for
     * example, orders yields orders_id, orders_name and PK_orders.
     */
    static PkgTableModelInfo pkg(String name, String... tables) {
        PkgTableModelInfo pkg = new PkgTableModelInfo();
        pkg.setPkgName(name);
        pkg.setTableInfos(java.util.Arrays.stream(tables).map(code -> {
            ColumnInfo columns = new ColumnInfo();
            columns.setColumns(List.of(Rows.create(code + "_id", "标识", "int", "10", "N", "Y"),
                    Rows.create(code + "_name", "名称", "varchar", "64", "Y", "N")));
            columns.setIndexs(List.of(Rows.create("PK_" + code, code + "_id", "Y")));
            return new TableModelInfo(code, code + "表", columns);
        }).toList());
        return pkg;
    }

    /**
     * Returns the text of a generated file; the extractor separates table cells with tabs, as the
     * assertions expect.
     */
    String text(String file) throws Exception {
        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(out.resolve(file).toFile()));
                XWPFWordExtractor words = new XWPFWordExtractor(doc)) {
            return words.getText();
        }
    }

    @Test
    void everyTableOfEveryPackageIsWrittenThroughBothEntryPoints() throws Exception {
        List<PkgTableModelInfo> pkgs = List.of(pkg("main", "orders", "items"), pkg("crm", "clients"));
        String dir = out + File.separator;
        assertThat(TableModelUtil.genWord4AllTableModelInfo("p1", pkgs, templates(), dir)).isEqualTo("p1_project_result.docx");
        String byDir = text("p1_project_result.docx");
        assertThat(TableModelUtil.genWord4AllDocTemplate("p2", pkgs, templates() + "table_group.docx", dir))
                .isEqualTo("p2_project_result.docx");
        for (String doc : List.of(byDir, text("p2_project_result.docx"))) {
            assertThat(doc).startsWith("表模型").contains("main", "crm").doesNotContain("{{");
            for (String code : List.of("orders", "items", "clients")) {
                // Each row's cells come out joined by tabs in column order.
                assertThat(doc).contains(code + " " + code + "表", code + "_id\t标识\tint\t10\tN\tY",
                        code + "_name\t名称\tvarchar\t64\tY\tN", "PK_" + code + "\t" + code + "_id\tY");
            }
            // The chained indexes check that packages, and the tables within them, appear in the
            // order given.
            assertThat(doc.indexOf("main")).isLessThan(doc.indexOf("orders_id")).isLessThan(doc.indexOf("items_id"))
                    .isLessThan(doc.indexOf("crm")).isLessThan(doc.indexOf("clients_id"));
        }
    }

    @Test
    void aTableIsWrittenWithItsColumnsAndIndexesIntoTheProjectDocument() throws Exception {
        String dir = out + File.separator;
        assertThat(TableModelUtil.genWord4AllTableModelInfo("p1", List.of(pkg("main", "orders")), templates(), dir))
                .isEqualTo("p1_project_result.docx");
        String doc = text("p1_project_result.docx");
        assertThat(doc).startsWith("表模型").contains("orders orders表", "orders_id\t标识\tint\t10\tN\tY",
                "orders_name\t名称\tvarchar\t64\tY\tN", "PK_orders\torders_id\tY").doesNotContain("{{");
        // orders_id followed by a tab also occurs in the index row, so the chain holds only when
        // the index row comes before the column rows.
        assertThat(doc.indexOf("PK_orders")).isLessThan(doc.indexOf("orders_id\t")).isLessThan(doc.indexOf("orders_name"));
    }
}

/*
 * Round-trips annotated beans through xlsx files and in-memory streams with ExcelUtil and the
 * builder-style ExcelReadFactory and ExcelWriteFactory, comparing results by Row.toString. Sheets
 * are read back by sheet index and number of header rows. Headers come out as maps of column index
 * to text and can be compared between workbooks. Files go to a JUnit temp directory, and the write
 * and in helpers give byte-array streams.
 */
package com.lorrevo.sdk.beans.excel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.write.metadata.WriteSheet;

class ExcelUtilTest {

	/**
	 * The third row's non-ASCII name checks that text survives the round trip.
	 */
	static final List<Row> ROWS = Arrays.asList(new Row("a", 1), new Row("b", 2), new Row("张三", 3));
	static final List<Row> OTHERS = Arrays.asList(new Row("x", 9));
	@TempDir
	Path dir;

	@Test
	void readsSheetIntoBeans() throws Exception {
		String file = dir.resolve("rows.xlsx").toString();
		EasyExcel.write(file, Row.class).sheet().doWrite(ROWS);
		assertEquals(ROWS.toString(), ExcelUtil.readExcel(file, new Row(), 0, 1).toString());
		assertEquals(ROWS.toString(), ExcelUtil.readExcel(file, new Row(), 1).toString());
		try (InputStream in = new FileInputStream(file)) {
			assertEquals(ROWS.toString(), ExcelUtil.readExcel(in, new Row(), 0).toString());
		}
		assertEquals(ROWS.toString(), ExcelReadFactory.create(new Row()).filePath(file).sheetNo(0).headLine(1).read().toString());
		// Leaving out sheetNo reads the same first sheet as sheetNo(0).
		assertEquals(ROWS.toString(), ExcelReadFactory.create(new Row()).filePath(file).headLine(1).read().toString());
	}

	@Test
	void readsAndComparesHeaders() throws Exception {
		byte[] rows = write(ROWS), others = write(OTHERS), grouped = write(Arrays.asList(new Grouped()));
		// One header row gives a single map of column index to header text.
		assertEquals("[{0=Name, 1=Count}]", ExcelUtil.readExcelHeader(in(rows), 0, 1).toString());
		assertTrue(ExcelUtil.validateExcel(in(rows), in(others)));
		List<String> diffs = new ArrayList<>();
		// Grouped's first header row reads Row over both columns, so diffs gets one entry per
		// column pairing the first workbook's header with the second's, such as Name:Row.
		assertFalse(ExcelUtil.validateExcel(in(rows), in(grouped), diffs));
		assertEquals("[Name:Row, Count:Row]", diffs.toString());
	}

	@Test
	void writesBeansAndReadsThemBack() throws Exception {
		assertEquals(ROWS.toString(), ExcelUtil.readExcel(in(write(ROWS)), new Row(), 0).toString());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Sheet names and row lists are paired by position and come back as sheets 0 and 1.
		ExcelUtil.writeMultipleSheet(out, Arrays.asList("one", "two"), Arrays.asList(ROWS, OTHERS));
		assertEquals(ROWS.toString(), ExcelUtil.readExcel(in(out.toByteArray()), new Row(), 0).toString());
		assertEquals(OTHERS.toString(), ExcelUtil.readExcel(in(out.toByteArray()), new Row(), 1).toString());

		out = new ByteArrayOutputStream();
		// finish(false) returns the writer still open so another sheet can be added; the later
		// finish() completes the workbook before its bytes are read.
		ExcelWriter writer = ExcelWriteFactory.create(ROWS).outputStream(out).sheetName("first").finish(false).write();
		WriteSheet second = new WriteSheet();
		second.setSheetNo(2);
		writer.write(OTHERS, second);
		writer.finish();
		assertEquals(ROWS.toString(), ExcelReadFactory.create(new Row()).inputStream(in(out.toByteArray())).sheetNo(0).headLine(1).read().toString());
		// Sheet number 2 comes back at index 1, the second sheet written.
		assertEquals(OTHERS.toString(), ExcelUtil.readExcel(in(out.toByteArray()), new Row(), 1).toString());
	}

	@Test
	void headerRowCountSplitsHeaderFromData() throws Exception {
		Grouped row = new Grouped();
		row.name = "a";
		byte[] grouped = write(Arrays.asList(row));
		// With two header rows Grouped's header holds both lines and data starts below them;
		// asking for two header rows on a one-header sheet turns the first data row, a/1, into
		// header.
		assertEquals("[{0=Row, 1=Row}, {0=Name, 1=Count}]", ExcelUtil.readExcelHeader(in(grouped), 0, 2).toString());
		assertEquals("a", ExcelUtil.readExcel(in(grouped), new Grouped(), 0, 2).get(0).name);
		assertEquals("[{0=Name, 1=Count}, {0=a, 1=1}]", ExcelUtil.readExcelHeader(in(write(ROWS)), 0, 2).toString());
	}

	@Test
	void writtenSheetNumberOneIsReadAsSheetZero() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ExcelUtil.writeExcel(out, ROWS, 1);
		// Sheet number 1 is read at index 0 and index 1 is empty, so reads go by position in the
		// workbook.
		assertEquals(ROWS.toString(), ExcelUtil.readExcel(in(out.toByteArray()), new Row(), 0).toString());
		assertTrue(ExcelUtil.readExcel(in(out.toByteArray()), new Row(), 1).isEmpty());
	}

	@Test
	void missingFileThrowsItsOwnError() {
		String missing = dir.resolve("missing.xlsx").toString();
		// Both path-based reads throw FileNotFoundException for a file that does not exist.
		assertThrows(FileNotFoundException.class, () -> ExcelUtil.readExcel(missing, new Row(), 0, 1));
		assertThrows(FileNotFoundException.class, () -> ExcelUtil.readExcel(missing, new Row(), 1));
	}

	/**
	 * Writes one sheet with ExcelUtil's default settings into memory.
	 */
	static byte[] write(List<?> rows) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ExcelUtil.writeExcel(out, rows);
		return out.toByteArray();
	}

	static InputStream in(byte[] bytes) {
		return new ByteArrayInputStream(bytes);
	}

	public static class Row {
		@ExcelProperty("Name")
		private String name;
		@ExcelProperty("Count")
		private Integer count;

		public Row() {
		}

		Row(String name, Integer count) {
			this.name = name;
			this.count = count;
		}

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public Integer getCount() { return count; }
		public void setCount(Integer count) { this.count = count; }
		public String toString() { return name + "/" + count; }
	}

	/** Two header rows: "Row" over "Name" and "Count". */
	public static class Grouped {
		@ExcelProperty({"Row", "Name"})
		private String name;
		@ExcelProperty({"Row", "Count"})
		private Integer count;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public Integer getCount() { return count; }
		public void setCount(Integer count) { this.count = count; }
	}
}

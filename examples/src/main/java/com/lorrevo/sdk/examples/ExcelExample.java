/*
 * Writes sample workbooks, reads them back, or compares two files' header rows, depending on the
 * first argument. The write branch builds four workbooks from Person and Score through ExcelUtil's
 * one-call helpers and the ExcelWriteFactory builder. The read branch passes a fresh Person to
 * ExcelUtil and ExcelReadFactory so that rows map onto its annotated fields. Any first argument
 * other than write or read selects the header mode.
 */
package com.lorrevo.sdk.examples;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.lorrevo.sdk.beans.excel.ExcelReadFactory;
import com.lorrevo.sdk.beans.excel.ExcelUtil;
import com.lorrevo.sdk.beans.excel.ExcelWriteFactory;

/**
 * Excel library. Args: "write DIR" writes people.xlsx, teams.xlsx (two sheets), factory.xlsx
 * (two sheets) and scores.xlsx into DIR; "read DIR" reads them back; "headers A.xlsx B.xlsx" prints both
 * header rows and compares them.
 */
public class ExcelExample {

	public static void main(String[] args) throws Exception {
		// args[1] is read in every mode, so at least two arguments are needed; in header mode dir
		// is built but not used.
		String dir = args[1] + "/";
		// The third name is non-ASCII, so the read-back shows whether it survives the round trip.
		List<Person> people = Arrays.asList(new Person("Ann", 31), new Person("Bob", 42), new Person("张三", 28));
		List<Person> others = Arrays.asList(new Person("Cid", 19));
		if (args[0].equals("write")) {
			try (OutputStream out = new FileOutputStream(dir + "people.xlsx")) {
				ExcelUtil.writeExcel(out, people);
			}
			try (OutputStream out = new FileOutputStream(dir + "teams.xlsx")) {
				// Sheet names and row lists pair up by position: red gets the three people and
				// blue gets Cid.
				ExcelUtil.writeMultipleSheet(out, Arrays.asList("red", "blue"), Arrays.asList(people, others));
			}
			try (OutputStream out = new FileOutputStream(dir + "factory.xlsx")) {
				// finish(false) returns the writer still open so a second sheet can be added;
				// writer.finish() below must run before the stream closes.
				ExcelWriter writer = ExcelWriteFactory.create(people).outputStream(out).sheetName("first").finish(false).write();
				WriteSheet second = new WriteSheet();
				second.setSheetNo(2);
				second.setSheetName("second");
				writer.write(others, second);
				writer.finish();
			}
			try (OutputStream out = new FileOutputStream(dir + "scores.xlsx")) {
				ExcelUtil.writeExcel(out, Arrays.asList(new Score("Ann", 90)), 1);
			}
			System.out.println("wrote people.xlsx, teams.xlsx, factory.xlsx, scores.xlsx in " + dir);
		} else if (args[0].equals("read")) {
			System.out.println("people, sheet 0: " + ExcelUtil.readExcel(dir + "people.xlsx", new Person(), 0, 1));
			System.out.println("people, readAll: " + ExcelUtil.readExcel(dir + "people.xlsx", new Person(), 1));
			try (InputStream in = new FileInputStream(dir + "teams.xlsx")) {
				System.out.println("teams, sheet 1: " + ExcelUtil.readExcel(in, new Person(), 1));
			}
			System.out.println("factory, sheet 1: " + ExcelReadFactory.create(new Person()).filePath(dir + "factory.xlsx").sheetNo(1).headLine(1).read());
		} else {
			List<String> diffs = new ArrayList<>();
			// Each file gets its own stream, and each stream is read once.
			for (String file : Arrays.asList(args[1], args[2])) {
				try (InputStream in = new FileInputStream(file)) {
					System.out.println("header of " + file + ": " + ExcelUtil.readExcelHeader(in, 0, 1));
				}
			}
			// The streams are opened again because the ones above are consumed and closed;
			// validateExcel fills diffs. people.xlsx and scores.xlsx differ in their second
			// header, Age against Points.
			try (InputStream a = new FileInputStream(args[1]); InputStream b = new FileInputStream(args[2])) {
				System.out.println("same header: " + ExcelUtil.validateExcel(a, b, diffs) + ", differences: " + diffs);
			}
		}
	}

	public static class Person {
		@ExcelProperty("Name")
		private String name;
		@ExcelProperty("Age")
		private Integer age;

		public Person() {
		}

		public Person(String name, Integer age) {
			this.name = name;
			this.age = age;
		}

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public Integer getAge() { return age; }
		public void setAge(Integer age) { this.age = age; }
		public String toString() { return name + "/" + age; }
	}

	/**
	 * Shares the Name header with Person but has Points where Person has Age, which gives the
	 * header mode two files to tell apart.
	 */
	public static class Score {
		@ExcelProperty("Name")
		private String name;
		@ExcelProperty("Points")
		private Integer points;

		public Score() {
		}

		public Score(String name, Integer points) {
			this.name = name;
			this.points = points;
		}

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public Integer getPoints() { return points; }
		public void setPoints(Integer points) { this.points = points; }
	}
}

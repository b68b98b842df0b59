/*
 * Reads rows of one Excel sheet into objects whose class is taken from a template object. Callers
 * get a Builder from create, set either a file path or an input stream, plus an optional sheet
 * number and head-row count, and then call read. read builds a factory and passes the collected
 * settings to ExcelUtil. A set input stream wins over a file path, and that stream is not closed
 * here.
 */
package com.lorrevo.sdk.beans.excel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * excel 读取工厂
 * @param <T> 读取时对象成员的数据类型
 */
public class ExcelReadFactory<T> {

	private String filePath;
	private InputStream inputStream;
	private T template;
	private Integer sheetNo;
	private Integer headLine;

	/**
	 * 关联构造器 !!!不建议手动操作!!!
	 * @param builder
	 */
	public ExcelReadFactory(Builder<T> builder) {
		this.filePath = builder.filePath;
		this.inputStream = builder.inputStream;
		this.template = builder.template;
		this.sheetNo = builder.sheetNo;
		this.headLine = builder.headLine;
	}

	/**
	 * excel读取方法
	 * @return excel数据
	 * 根据创建时指定的输入源进行分发读取
	 */
	public List<T> read() throws IOException {
		// With a stream, sheetNo and headLine are passed unchanged to the stream overload of
		// ExcelUtil.readExcel.
		if(inputStream != null) {
			return ExcelUtil.readExcel(inputStream, template,sheetNo, headLine);
		} else {
			// A path without a sheet number goes through readAll and reads EasyExcel's default
			// sheet. A path with one, e.g. sheetNo 2, is opened, read and closed by the sheet
			// overload.
			if(filePath != null && sheetNo != null) {
				return ExcelUtil.readExcel(filePath, template,sheetNo, headLine);
			} else {
				return ExcelUtil.readExcel(filePath, template, headLine);
			}
		}
	}

	public static class Builder<T> {

		private String filePath;
		private InputStream inputStream;
		private T template;
		private Integer sheetNo;
		private Integer headLine;

		public Builder<T> filePath(String filePath) {
			this.filePath = filePath;
			return this;
		}

		public Builder<T> template(T template) {
			this.template = template;
			return this;
		}

		public Builder<T> inputStream(InputStream inputStream) {
			this.inputStream = inputStream;
			return this;
		}

		public Builder<T> sheetNo(Integer sheetNo) {
			this.sheetNo = sheetNo;
			return this;
		}

		public Builder<T> headLine(Integer headLine) {
			this.headLine = headLine;
			return this;
		}


		public List<T> read() throws IOException {
			return this.build().read();
		}

		public ExcelReadFactory<T> build() {
			return new ExcelReadFactory<T>(this);
		}

	}

	/**
	 * 获取excel读取对象构造器
	 * @return excel读取对象构造器
	 */
	public static<T> Builder<T> create(T template){
		// Only the template's runtime class is used by ExcelUtil, through getClass, so the
		// template must be non-null; its field values are never read.
		return new Builder<T>().template(template);
	}

}

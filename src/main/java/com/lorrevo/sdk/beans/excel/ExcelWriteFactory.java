package com.lorrevo.sdk.beans.excel;

import com.alibaba.excel.ExcelWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ExcelWriteFactory<T> {

	private OutputStream outputStream;
	private List<T> content;
	private Integer sheetNo;
	private Integer headLine;
	private String sheetName;
	private Boolean finish;

	/**
	 * 关联构造器 !!!不建议手动操作!!!
	 * @param builder
	 */
	public ExcelWriteFactory(Builder<T> builder) {
		this.outputStream = builder.outputStream;
		this.content = builder.content;
		this.sheetNo = builder.sheetNo;
		this.headLine = builder.headLine;
		this.sheetName = builder.sheetName;
		this.finish = builder.finish;
	}

	/**
	 * excel写出方法
	 */
	public ExcelWriter write() throws IOException {
		// The header row is written from the class of the first bean in content. An empty or null
		// list makes this return null without writing anything.
		return ExcelUtil.writeExcel(this.outputStream, this.content,this.sheetNo, this.sheetName,this.finish);
	}

	public static class Builder<T> {

		private OutputStream outputStream;
		private List<T> content;
		private Integer sheetNo = 1;
		private Integer headLine = 1;
		private String sheetName;
		/**
		 * Set finish to false only when the caller finishes the workbook itself, through the
		 * ExcelWriter that write returns.
		 */
		private Boolean finish = true;

		public Builder<T> outputStream(OutputStream outputStream) {
			this.outputStream = outputStream;
			return this;
		}

		public Builder<T> content(List<T> content) {
			this.content = content;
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

		public Builder<T> sheetName(String sheetName) {
			this.sheetName = sheetName;
			return this;
		}

		public Builder<T> finish(Boolean finish) {
			this.finish = finish;
			return this;
		}

		public ExcelWriter write() throws IOException {
			return this.build().write();
		}

		public ExcelWriteFactory<T> build() {
			return new ExcelWriteFactory<T>(this);
		}

	}

	/**
	 * 获取excel写出对象构造器
	 * @return excel写出对象构造器
	 */
	public static<T> Builder<T> create(List<T> content){
		// Only the content is set here; the output stream must still be supplied before write is
		// called.
		return new Builder<T>().content(content);
	}

}

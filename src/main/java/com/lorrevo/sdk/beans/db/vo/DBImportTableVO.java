/*
 * Groups one table's name and comment with lists of its column and index descriptions.
 */
package com.lorrevo.sdk.beans.db.vo;

import java.util.List;

/**
 * 表结构信息，含字段与索引
 */
public class DBImportTableVO {

	// 表名称
	private String table_name;

	// 表注释
	private String table_comment;

	// 字段
	private List<DBImportTableFieldVO> fields;

	// 索引
	private List<DBImportTableIndexVO> indexes;

	public String getTable_name() {
		return table_name;
	}

	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}

	public String getTable_comment() {
		return table_comment;
	}

	public void setTable_comment(String table_comment) {
		this.table_comment = table_comment;
	}

	public List<DBImportTableFieldVO> getFields() {
		return fields;
	}

	/**
	 * Both lists stay null until set, so readers should expect null as well as empty.
	 */
	public void setFields(List<DBImportTableFieldVO> fields) {
		this.fields = fields;
	}

	public List<DBImportTableIndexVO> getIndexes() {
		return indexes;
	}

	public void setIndexes(List<DBImportTableIndexVO> indexes) {
		this.indexes = indexes;
	}
}

/*
 * Describes one table column read from database metadata: table, name, default, nullability, base
 * type, full type and comment. The snake_case field names let result columns of the same names map
 * onto them directly. It extends no base class and is not Serializable.
 */
package com.lorrevo.sdk.beans.db.vo;

/**
 * 表字段信息
 */
public class DBImportTableFieldVO {

	// 表名称
	private String table_name;

	// 字段名称
	private String column_name;

	// 默认值
	private String column_default;

	// 是否可空
	private String is_nullable;

	// 数据类型
	private String data_type;

	// 完整类型，如 varchar(64)
	private String column_type;

	// 字段注释
	private String column_comment;

	public String getTable_name() {
		return table_name;
	}

	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}

	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

	public String getColumn_default() {
		return column_default;
	}

	public void setColumn_default(String column_default) {
		this.column_default = column_default;
	}

	public String getIs_nullable() {
		return is_nullable;
	}

	/**
	 * Nullability is kept as text, not as a boolean, exactly as the source row gives it.
	 */
	public void setIs_nullable(String is_nullable) {
		this.is_nullable = is_nullable;
	}

	public String getData_type() {
		return data_type;
	}

	public void setData_type(String data_type) {
		this.data_type = data_type;
	}

	public String getColumn_type() {
		return column_type;
	}

	public void setColumn_type(String column_type) {
		this.column_type = column_type;
	}

	public String getColumn_comment() {
		return column_comment;
	}

	public void setColumn_comment(String column_comment) {
		this.column_comment = column_comment;
	}
}

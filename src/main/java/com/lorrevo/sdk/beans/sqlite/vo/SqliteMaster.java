/*
 * Plain mutable bean for one sqlite_master row, with one field per column.
 */
package com.lorrevo.sdk.beans.sqlite.vo;

/**
 * sqlite_master表的一行：对象类型、名称、所属表名及建表语句
 */
public class SqliteMaster {
	private String type;
	private String name;
	/**
	 * In SQLite this equals name for a table and names the owning table for an index or trigger.
	 */
	private String tableName;
	/**
	 * Holds the CREATE statement; SQLite leaves it null for automatic indexes.
	 */
	private String sql;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

}

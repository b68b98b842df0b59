/*
 * Pairs a table name with the list of BeanColumnMaps entries for its columns, through plain
 * getters and setters with no checks.
 */
package com.lorrevo.sdk.beans.sqlite.vo;

import java.util.List;

public class BeanTableMap {
	private String tableName;
	private List<BeanColumnMaps> beanColumnMapList;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public List<BeanColumnMaps> getBeanColumnMapList() {
		return beanColumnMapList;
	}

	public void setBeanColumnMapList(List<BeanColumnMaps> beanColumnMapList) {
		this.beanColumnMapList = beanColumnMapList;
	}

}

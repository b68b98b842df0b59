/*
 * Mutable parameter bean for SQL templates: a table name, column mappings, an order string, and
 * paging limit and offset.
 */
package com.lorrevo.sdk.beans.sqlite.vo;

import java.util.List;

/**
 * 单个实体BEAN对应的表名、字段映射及排序分页信息，作为SQL模板的参数
 */
public class BeanColumnMaps {
	private String tableName;
	/**
	 * The setter stores the given list, not a copy, so later changes to that list show through.
	 */
	private List<BeanColumnMap> mappings;
	private String order;
	/**
	 * limit and offset are ints, so they read as 0 until set and cannot be null.
	 */
	private int limit;
	private int offset;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public List<BeanColumnMap> getMappings() {
		return mappings;
	}

	public void setMappings(List<BeanColumnMap> mappings) {
		this.mappings = mappings;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

}

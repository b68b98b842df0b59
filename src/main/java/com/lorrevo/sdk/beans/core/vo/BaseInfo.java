/*
 * Base class that gives record VOs paging, order and login-user fields, so one object carries both
 * a query's filter values and its paging state. Page numbers start at 1, and a new object reads
 * page 1 with 10 rows.
 */
package com.lorrevo.sdk.beans.core.vo;

import com.lorrevo.sdk.beans.core.util.POJOUtils;

import java.io.Serializable;

/**
 * 领域对象与VO的基础类：分页（page/size/rows/total）、排序和登录用户信息
 */
public class BaseInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 默认每页条数 */
	public static final int DEFAULT_MIN_PAGE_SIZE = 10;

	/** 默认页码 */
	public static final int DEFAULT_MIN_PAGE_NO = 1;

	private int page = DEFAULT_MIN_PAGE_NO;

	private int size = DEFAULT_MIN_PAGE_SIZE;

	/**
	 * rows follows size only after checkAndSetPageInfo runs, so a setter call alone can leave the
	 * two different.
	 */
	private int rows = DEFAULT_MIN_PAGE_SIZE;

	/** 分页查询的总记录数，由分页拦截器回写 */
	private Integer total;

	private String order;

	private String loginUserId;

	/** 属性名转列名，如 userName -> user_name */
	public static String javaPropToColName(String prop) {
		return POJOUtils.javaPropToColName(prop);
	}

	/** 与 SqlPageInterceptor.checkAndSetPageInfo 同一规则 */
	public void checkAndSetPageInfo() {
		size = size <= 0 ? DEFAULT_MIN_PAGE_SIZE : size;
		page = page < 1 ? DEFAULT_MIN_PAGE_NO : page;
		// Example: page 0, size -5 and rows 20 become page 1, size 10 and rows 10.
		rows = size;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}
}

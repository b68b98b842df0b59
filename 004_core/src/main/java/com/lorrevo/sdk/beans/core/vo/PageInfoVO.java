package com.lorrevo.sdk.beans.core.vo;

/**
 * 分页信息，分页拦截器按参数名 pageInfoVO 查找并回写 total
 */
public class PageInfoVO {

	private int page = BaseInfo.DEFAULT_MIN_PAGE_NO;

	private int size = BaseInfo.DEFAULT_MIN_PAGE_SIZE;

	private int rows = BaseInfo.DEFAULT_MIN_PAGE_SIZE;

	private Integer total;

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
}

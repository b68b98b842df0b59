/*
 * Wraps a controller result with a code, a message, a success flag and an optional page total. It
 * is Serializable and generic in the rows type.
 */
package com.lorrevo.sdk.beans.core.vo;

import java.io.Serializable;

/**
 * 控制器统一响应：rows 为结果，code "0" 成功 / "-1" 失败，total 为分页总数
 */
public class ResponseData<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private T rows;

	private String code;

	private String message;

	private boolean success;

	private Integer total;

	/**
	 * create leaves total null and does not tie success to code, so callers must pass a matching
	 * pair, for example create(list, "0", "ok", true).
	 */
	public static <T> ResponseData<T> create(T rows, String code, String message, boolean success) {
		ResponseData<T> data = new ResponseData<>();
		data.setRows(rows);
		data.setCode(code);
		data.setMessage(message);
		data.setSuccess(success);
		return data;
	}

	public T getRows() {
		return rows;
	}

	public void setRows(T rows) {
		this.rows = rows;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
}

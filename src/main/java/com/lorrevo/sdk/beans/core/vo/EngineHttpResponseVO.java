/*
 * Holds a flow engine reply as plain fields. It is not Serializable.
 */
package com.lorrevo.sdk.beans.core.vo;

/**
 * 流程引擎响应：result 为 false 时 errorCode/errorMsg 说明原因，data 为返回数据
 */
public class EngineHttpResponseVO {

	/**
	 * A primitive boolean defaults to false, so a fresh object reads as a failure until
	 * setResult(true) is called.
	 */
	private boolean result;

	private String errorCode;

	private String errorMsg;

	/**
	 * data is untyped, so callers cast it to the shape they expect.
	 */
	private Object data;

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}

/*
 * Describes one transformation entry by field code, field name and function id. Each instance is
 * one element of the mmtiboList in MethodDealInfoBo.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * Every field starts as null, and each setter stores whatever it is given.
 */
public class MethodModelTranInfoBo implements Serializable {
	
	// 转换字段
	private String tranFieldCode;
	
	// 转换字段名称
	private String tranFieldName;
	
	// 转换功能ID
	private String tranFuncId;

	public String getTranFieldCode() {
		return tranFieldCode;
	}

	public void setTranFieldCode(String tranFieldCode) {
		this.tranFieldCode = tranFieldCode;
	}

	public String getTranFieldName() {
		return tranFieldName;
	}

	public void setTranFieldName(String tranFieldName) {
		this.tranFieldName = tranFieldName;
	}

	public String getTranFuncId() {
		return tranFuncId;
	}

	public void setTranFuncId(String tranFuncId) {
		this.tranFuncId = tranFuncId;
	}
}

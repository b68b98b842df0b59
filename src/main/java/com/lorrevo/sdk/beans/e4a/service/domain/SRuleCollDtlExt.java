/*
 * Extends SRuleCollDtl with a single parameter-status string, which is read and written without
 * checks.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

public class SRuleCollDtlExt extends SRuleCollDtl {

	/**
	 * 规则明细拓展类
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String paramValStatus;//参数状态

	public String getParamValStatus() {
		return paramValStatus;
	}

	public void setParamValStatus(String paramValStatus) {
		this.paramValStatus = paramValStatus;
	}
	
	
	
	
}

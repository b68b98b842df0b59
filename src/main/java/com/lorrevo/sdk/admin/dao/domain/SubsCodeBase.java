/*
 * Pairs a new code with an old code in a mutable bean with plain getters and setters.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 
 * SubsCodeBase
 * 银行编号代码对照
 *
 */
public class SubsCodeBase extends BaseInfo {	
	/**
	 * 银行编号代码对照
	 */
	private static final long serialVersionUID = 1L;
    /**
     * These two fields have no access modifier, so same-package code can read or write them
     * directly without going through the setters.
     */
    String newSubsCode;
    String oldSubsCode;

	public String getNewSubsCode() {
		return newSubsCode;
	}

	public void setNewSubsCode(String newSubsCode) {
		this.newSubsCode = newSubsCode;
	}

	public String getOldSubsCode() {
		return oldSubsCode;
	}

	public void setOldSubsCode(String oldSubsCode) {
		this.oldSubsCode = oldSubsCode;
	}
}

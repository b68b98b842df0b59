/*
 * Holds one operation audit record, with its id, user, time and content all as plain strings,
 * along with the order, page, size and total fields inherited from BaseInfo.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 操作审计日志
 */
public class SAuditOper extends BaseInfo {

	/**
	 * Fixed so that serialized records stay readable when fields are added.
	 */
	private static final long serialVersionUID = 1L;

	//操作日志编号
	private String operId;

	//操作用户
	private String operUser;

	//操作时间
	private String operTime;

	//操作内容
	private String operContent;

	public void setOperId(String operId){
		this.operId = operId;
	}

	public String getOperId(){
		return operId;
	}

	public void setOperUser(String operUser){
		this.operUser = operUser;
	}

	public String getOperUser(){
		return operUser;
	}

	public void setOperTime(String operTime){
		this.operTime = operTime;
	}

	public String getOperTime(){
		return operTime;
	}

	public void setOperContent(String operContent){
		this.operContent = operContent;
	}

	public String getOperContent(){
		return operContent;
	}
}

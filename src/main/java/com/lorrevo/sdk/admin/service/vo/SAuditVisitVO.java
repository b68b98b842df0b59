/*
 * Mutable bean for one visit audit record, with the same fields as SAuditVisit. It extends
 * BaseInfo and is the type that SAuditVisitService is parameterized with.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 访问审计日志
 */
public class SAuditVisitVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//访问日志编号
	private String logId;

	//访问用户
	private String visitUser;

	//访问时间
	private String visitTime;

	//访问地址
	private String visitUrl;

	public void setLogId(String logId){
		this.logId = logId;
	}

	public String getLogId(){
		return logId;
	}

	public void setVisitUser(String visitUser){
		this.visitUser = visitUser;
	}

	public String getVisitUser(){
		return visitUser;
	}

	/**
	 * Visit time is a plain string, so any comparison or sorting by time depends on the text
	 * format that was stored.
	 */
	public void setVisitTime(String visitTime){
		this.visitTime = visitTime;
	}

	public String getVisitTime(){
		return visitTime;
	}

	public void setVisitUrl(String visitUrl){
		this.visitUrl = visitUrl;
	}

	public String getVisitUrl(){
		return visitUrl;
	}
}

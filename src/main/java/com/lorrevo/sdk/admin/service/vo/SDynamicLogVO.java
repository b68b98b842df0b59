/*
 * Mutable bean for one dynamic data log entry, extending BaseInfo. It is the type that
 * SDynamicLogService is parameterized with. It has the same fields as SDynamicLog but no
 * userDbName, so the database name cannot travel through this type.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 动态数据日志
 */
public class SDynamicLogVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//日志编号
	private String dlLogId;

	//数据表名
	private String dlTableName;

	//操作类型
	private String dlOperType;

	//变更内容
	private String dlContent;

	//操作时间
	private String dlOperTime;

	public void setDlLogId(String dlLogId){
		this.dlLogId = dlLogId;
	}

	public String getDlLogId(){
		return dlLogId;
	}

	public void setDlTableName(String dlTableName){
		this.dlTableName = dlTableName;
	}

	public String getDlTableName(){
		return dlTableName;
	}

	public void setDlOperType(String dlOperType){
		this.dlOperType = dlOperType;
	}

	public String getDlOperType(){
		return dlOperType;
	}

	public void setDlContent(String dlContent){
		this.dlContent = dlContent;
	}

	public String getDlContent(){
		return dlContent;
	}

	/**
	 * The operation time is kept as text and never parsed here.
	 */
	public void setDlOperTime(String dlOperTime){
		this.dlOperTime = dlOperTime;
	}

	public String getDlOperTime(){
		return dlOperTime;
	}
}

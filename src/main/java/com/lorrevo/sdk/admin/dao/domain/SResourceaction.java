/*
 * Links a resource id to one action id, with a description, a flag, a confirmation text and an org
 * id, in a mutable bean whose accessors pass values through unchanged.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 
 * SResourceaction
 * 资源动作
 *
 */
public class SResourceaction extends BaseInfo {	
	/**
	 * 资源动作
	 */
	private static final long serialVersionUID = 1L;
	private String resourceid;                   //系统资源编号
	private String actid;                   //事件编号
	private String descr;                   //事件描述
	/**
	 * flag is free text; no allowed values are enforced by this class.
	 */
	private String flag;                   //分\覆键
	private String confirmmsg;                   //确认信息
	private String orgid;                   //orgid
	
	/**
	 * Each setter stores its argument as given and each getter returns it as stored, so an unset
	 * field reads as null.
	 */
	public void setResourceid(String resourceid) {
		this.resourceid=resourceid;
	}
	
	public String getResourceid() {
		return resourceid;
	}
	public void setActid(String actid) {
		this.actid=actid;
	}
	
	public String getActid() {
		return actid;
	}
	public void setDescr(String descr) {
		this.descr=descr;
	}
	
	public String getDescr() {
		return descr;
	}
	public void setFlag(String flag) {
		this.flag=flag;
	}
	
	public String getFlag() {
		return flag;
	}
	public void setConfirmmsg(String confirmmsg) {
		this.confirmmsg=confirmmsg;
	}
	
	public String getConfirmmsg() {
		return confirmmsg;
	}
	public void setOrgid(String orgid) {
		this.orgid=orgid;
	}
	
	public String getOrgid() {
		return orgid;
	}

}

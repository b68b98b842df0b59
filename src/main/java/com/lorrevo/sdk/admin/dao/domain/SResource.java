/*
 * Describes one resource entry as a mutable bean whose getters and setters pass values through
 * unchanged. Most fields are Strings that stay null until set. The sort key is a primitive int, so
 * it can never be null.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 
 * SResource
 * 资源
 *
 */
public class SResource extends BaseInfo {	
	/**
	 * 资源
	 */
	private static final long serialVersionUID = 1L;
	private String resourceid;                  //资源编号
	private String cnname;                  //资源名称
	private String systempk;                  //所属系统
	private String url;                  //URL
	/**
	 * parentid refers to another resource only by its text value; nothing in this class checks
	 * that the referenced resource exists or that the chain has no loops.
	 */
	private String parentid;                  //父资源编号
	private String tablename;                  //表名称
	private String procid;                  //流程编号
	/**
	 * orderid is a primitive int, so an instance whose sort key was never set reports 0 rather
	 * than null, and it sorts with any resource explicitly given 0.
	 */
	private int orderid;                  //排序字段
	private String memo;                  //备注
	private String icon;                  //icon
	private String orgid;                  //orgid
	private String defaultPage;                  //默认页
	
	/**
	 * The setters and getters below do no checking: a null, empty or duplicate resourceid is
	 * stored and returned just as given.
	 */
	public void setResourceid(String resourceid) {
		this.resourceid=resourceid;
	}
	
	public String getResourceid() {
		return resourceid;
	}
	public void setCnname(String cnname) {
		this.cnname=cnname;
	}
	
	public String getCnname() {
		return cnname;
	}
	public void setSystempk(String systempk) {
		this.systempk=systempk;
	}
	
	public String getSystempk() {
		return systempk;
	}
	public void setUrl(String url) {
		this.url=url;
	}
	
	public String getUrl() {
		return url;
	}
	public void setParentid(String parentid) {
		this.parentid=parentid;
	}
	
	public String getParentid() {
		return parentid;
	}
	public void setTablename(String tablename) {
		this.tablename=tablename;
	}
	
	public String getTablename() {
		return tablename;
	}
	public void setProcid(String procid) {
		this.procid=procid;
	}
	
	public String getProcid() {
		return procid;
	}
	public void setOrderid(int orderid) {
		this.orderid=orderid;
	}
	
	public int getOrderid() {
		return orderid;
	}
	public void setMemo(String memo) {
		this.memo=memo;
	}
	
	public String getMemo() {
		return memo;
	}
	public void setIcon(String icon) {
		this.icon=icon;
	}
	
	public String getIcon() {
		return icon;
	}
	public void setOrgid(String orgid) {
		this.orgid=orgid;
	}
	
	public String getOrgid() {
		return orgid;
	}
	public void setDefaultPage(String defaultPage) {
		this.defaultPage=defaultPage;
	}
	public String getDefaultPage() {
		return defaultPage;
	}

}

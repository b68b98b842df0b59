/*
 * Holds one system's code and name together with its current and previous date and a day-batch
 * marker, all as strings. It implements Serializable itself rather than extending BaseInfo. Every
 * accessor stores or returns its field as given, with no parsing or checks.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import java.io.Serializable;

/**
 * 系统日期表(平台)
 * 
 * 日期均以字符型保存
 * 
 */
public class PubSysInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	private String sysId;     //系统代码

	private String sysName;  //系统名称

	private String openday;  //日期

	/**
	 * Nothing here ties lastOpenday to openday, so a caller moving openday forward must set this
	 * field as well.
	 */
	private String lastOpenday; //前一日期

	private String daybat;

	/**
	 * 系统代码
	 * 
	 * @return sysId
	 */
	public String getSysId() {
		return this.sysId;
	}

	public void setSysId(String sysId) {
		this.sysId = sysId;
	}

	/**
	 * 系统名称
	 * 
	 * @return sysName
	 */
	public String getSysName() {
		return this.sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	/**
	 * 业务日期
	 * 
	 * @return openday
	 */
	public String getOpenday() {
		return this.openday;
	}

	public void setOpenday(String openday) {
		this.openday = openday;
	}

	/**
	 * 前一日期
	 * 
	 * @return lastOpenday
	 */
	public String getLastOpenday() {
		return this.lastOpenday;
	}

	public void setLastOpenday(String lastOpenday) {
		this.lastOpenday = lastOpenday;
	}

	/**
	 * 是否正在跑日批
	 * 
	 * @return daybat
	 */
	public String getDaybat() {
		return this.daybat;
	}

	public void setDaybat(String daybat) {
		this.daybat = daybat;
	}

}

/*
 * Holds the settings of one data source as a plain bean: its id, code and name, a numeric
 * database-type code (dsDbms), a JDBC connection string with user name and password, and create
 * and last-update audit values. Getters and setters read and replace the fields directly with no
 * validation, trimming or encoding, so whatever the caller stores, including null, is what later
 * readers get.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据源配置信息
 */
public class QueryDatasourceVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 数据源ID
	private String dsId;

	// 数据源代码
	private String dsCode;

	// 数据源名称
	private String dsName;

	// 数据库类型
	private Integer dsDbms;

	// JDBC URL
	private String dsConnStr;

	// 用户名
	private String dsUsername;

	// 密码
	private String dsPassword;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getDsId() {
		return dsId;
	}

	public void setDsId(String dsId) {
		this.dsId = dsId;
	}

	public String getDsCode() {
		return dsCode;
	}

	public void setDsCode(String dsCode) {
		this.dsCode = dsCode;
	}

	public String getDsName() {
		return dsName;
	}

	public void setDsName(String dsName) {
		this.dsName = dsName;
	}

	/**
	 * Integer, so an unset database type reads as null; the meaning of each code is not defined in
	 * this class.
	 */
	public Integer getDsDbms() {
		return dsDbms;
	}

	public void setDsDbms(Integer dsDbms) {
		this.dsDbms = dsDbms;
	}

	public String getDsConnStr() {
		return dsConnStr;
	}

	public void setDsConnStr(String dsConnStr) {
		this.dsConnStr = dsConnStr;
	}

	public String getDsUsername() {
		return dsUsername;
	}

	public void setDsUsername(String dsUsername) {
		this.dsUsername = dsUsername;
	}

	/**
	 * Returns the password exactly as it was set; nothing in this bean transforms it.
	 */
	public String getDsPassword() {
		return dsPassword;
	}

	public void setDsPassword(String dsPassword) {
		this.dsPassword = dsPassword;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLastUpdateUser() {
		return lastUpdateUser;
	}

	public void setLastUpdateUser(String lastUpdateUser) {
		this.lastUpdateUser = lastUpdateUser;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}

/*
 * Mutable value object for a saved query's header: id, code, name, data source id, a Y/N grouping
 * flag and the owning application, plus creation and update audit fields. QueryComprehModelVO and
 * QueryComprehResultVO carry the same queryId and describe the query's tables and output columns.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 综合查询基础信息
 */
public class QueryComprehInfoVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 查询ID
	private String queryId;

	// 查询代码
	private String queryCode;

	// 查询名称
	private String queryName;

	// 数据源ID
	private String dsId;

	// 是否分组 Y/N
	private String queryGroup;

	// 应用标识
	private String appId;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public String getQueryCode() {
		return queryCode;
	}

	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}

	public String getQueryName() {
		return queryName;
	}

	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}

	public String getDsId() {
		return dsId;
	}

	public void setDsId(String dsId) {
		this.dsId = dsId;
	}

	/**
	 * The grouping flag is a Y/N string, and "Y".equals(value) yields false for a null flag
	 * instead of throwing.
	 */
	public String getQueryGroup() {
		return queryGroup;
	}

	public void setQueryGroup(String queryGroup) {
		this.queryGroup = queryGroup;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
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

/*
 * Links one data source to one model table by their ids; the class comment names the pair (dsId,
 * tableModelId) as the key, so both fields together identify a row. Unlike the other query beans
 * here it keeps only create audit values and no last-update ones.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据源与模型表的关系，主键 (dsId, tableModelId)
 */
public class QueryDsRelationVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 数据源ID
	private String dsId;

	// 模型表标识
	private String tableModelId;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	public String getDsId() {
		return dsId;
	}

	public void setDsId(String dsId) {
		this.dsId = dsId;
	}

	public String getTableModelId() {
		return tableModelId;
	}

	public void setTableModelId(String tableModelId) {
		this.tableModelId = tableModelId;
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
}

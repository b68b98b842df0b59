/*
 * Mutable value object that links an application id to a batch serial number, with creation audit
 * fields. It has no last-update fields and no behaviour beyond getters and setters, so every field
 * is null until set.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 应用服务信息
 */
public class PaasAppsInfoVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 应用标识
	private String appId;

	// 批次流水号
	private String batchSerialNo;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getBatchSerialNo() {
		return batchSerialNo;
	}

	public void setBatchSerialNo(String batchSerialNo) {
		this.batchSerialNo = batchSerialNo;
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

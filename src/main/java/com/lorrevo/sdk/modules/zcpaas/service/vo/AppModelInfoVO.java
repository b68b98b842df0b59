/*
 * Mutable value object for one business model of an application, identified by appId and
 * appModelId together. It carries code, name and type strings plus creation and last-update audit
 * fields. There is no behaviour beyond getters and setters, so every field stays null until set,
 * and nothing checks that both key parts are present.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 应用业务模型信息（数据模型信息表），主键 (appId, appModelId)
 */
public class AppModelInfoVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 应用标识
	private String appId;

	// 业务模型标识
	private String appModelId;

	// 业务模型代码
	private String appModelCode;

	// 业务模型名称
	private String appModelName;

	// 业务模型类型
	private String appModelType;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppModelId() {
		return appModelId;
	}

	public void setAppModelId(String appModelId) {
		this.appModelId = appModelId;
	}

	public String getAppModelCode() {
		return appModelCode;
	}

	public void setAppModelCode(String appModelCode) {
		this.appModelCode = appModelCode;
	}

	public String getAppModelName() {
		return appModelName;
	}

	public void setAppModelName(String appModelName) {
		this.appModelName = appModelName;
	}

	/**
	 * The type is a free string, and no set of permitted values is checked here.
	 */
	public String getAppModelType() {
		return appModelType;
	}

	public void setAppModelType(String appModelType) {
		this.appModelType = appModelType;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * Audit times are strings, so no format check happens here. Ordering create and update times
	 * needs parsing by the caller.
	 */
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

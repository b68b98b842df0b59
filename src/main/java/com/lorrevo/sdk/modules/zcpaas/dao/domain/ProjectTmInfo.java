/*
 * Carries one table-model library record as plain fields with getter and setter pairs and no logic
 * beyond storing the values handed in.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型库（工程建模）信息
 */
public class ProjectTmInfo extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 表模型库标识
	private String projectId;

	// 代码
	private String projectCode;

	// 名称
	private String projectName;

	// 数据库类型（pub_dbms_info）
	private Integer projectDbms;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 模型表标识（按模型表查询所属表模型库时用）
	private String tableModelId;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Integer getProjectDbms() {
		return projectDbms;
	}

	/**
	 * projectDbms is an Integer, the same type as PubDbmsInfo.dbmsId, so it can be null when never
	 * set, and unboxing a null result into an int throws NullPointerException.
	 */
	public void setProjectDbms(Integer projectDbms) {
		this.projectDbms = projectDbms;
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

	public String getTableModelId() {
		return tableModelId;
	}

	/**
	 * Setting tableModelId leaves projectId and the other fields untouched; nothing here requires
	 * any combination of them to be filled.
	 */
	public void setTableModelId(String tableModelId) {
		this.tableModelId = tableModelId;
	}
}

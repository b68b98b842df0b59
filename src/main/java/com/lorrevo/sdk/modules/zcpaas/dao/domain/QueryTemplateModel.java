/*
 * Mutable bean for one link between a query template and a model table it uses, keyed by
 * templateId and tableModelId together. Neither value alone identifies an instance. For example, a
 * template that uses three tables has three instances with the same templateId. Audit users and
 * times are stored as plain strings.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 查询模板所用模型表，主键 (templateId, tableModelId)
 */
public class QueryTemplateModel extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 模板ID
	private String templateId;

	// 模型表标识
	private String tableModelId;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getTemplateId() {
		return templateId;
	}

	/**
	 * This is only half of the key, so an instance whose tableModelId is still null has no
	 * complete identity.
	 */
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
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

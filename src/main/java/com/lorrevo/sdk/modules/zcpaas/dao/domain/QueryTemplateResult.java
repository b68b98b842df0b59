/*
 * Mutable bean for one output column of a query template. Each instance names a model table and a
 * field, plus a result type and an expression string. resultOrder gives the column's position
 * among the template's columns. A template with many columns has many instances that share a
 * templateId, each with its own resultId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 查询模板结果列
 */
public class QueryTemplateResult extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 结果ID
	private String resultId;

	// 模板ID
	private String templateId;

	// 模型表标识
	private String tableModelId;

	// 字段标识
	private String fieldId;

	// 结果类型
	private String resultType;

	// 表达式
	private String resultExp;

	// 序号
	private Integer resultOrder;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getResultId() {
		return resultId;
	}

	public void setResultId(String resultId) {
		this.resultId = resultId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getTableModelId() {
		return tableModelId;
	}

	public void setTableModelId(String tableModelId) {
		this.tableModelId = tableModelId;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		this.resultType = resultType;
	}

	/**
	 * The expression is a raw string. This class neither evaluates it nor checks it against
	 * resultType or fieldId.
	 */
	public String getResultExp() {
		return resultExp;
	}

	public void setResultExp(String resultExp) {
		this.resultExp = resultExp;
	}

	/**
	 * This is null when unset because the type is a boxed Integer, and unboxing a null order
	 * throws a NullPointerException.
	 */
	public Integer getResultOrder() {
		return resultOrder;
	}

	public void setResultOrder(Integer resultOrder) {
		this.resultOrder = resultOrder;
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

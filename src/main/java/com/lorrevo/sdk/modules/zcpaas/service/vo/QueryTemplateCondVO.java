/*
 * Describes one condition of a query template: the template it belongs to, a display name, a type
 * code, a free-form expression (condExp), the model table and field it tests, and the logical
 * operator that joins it to other conditions (condLogicOp), plus create and last-update audit
 * values. All properties are plain strings with direct getters and setters; nothing here parses or
 * checks the expression or the operator, so their format is fixed only by the code that builds and
 * reads them.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 查询模板条件
 */
public class QueryTemplateCondVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 条件ID
	private String condId;

	// 模板ID
	private String templateId;

	// 描述名称
	private String condName;

	// 条件类型
	private String condType;

	// 表达式
	private String condExp;

	// 查询主表
	private String tableModelId;

	// 查询字段
	private String fieldId;

	// 逻辑操作
	private String condLogicOp;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getCondId() {
		return condId;
	}

	public void setCondId(String condId) {
		this.condId = condId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getCondName() {
		return condName;
	}

	public void setCondName(String condName) {
		this.condName = condName;
	}

	public String getCondType() {
		return condType;
	}

	public void setCondType(String condType) {
		this.condType = condType;
	}

	/**
	 * The expression is stored as raw text; this bean neither parses nor validates it.
	 */
	public String getCondExp() {
		return condExp;
	}

	public void setCondExp(String condExp) {
		this.condExp = condExp;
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

	/**
	 * Held as a free string, not an enum, so any value, including null, is accepted.
	 */
	public String getCondLogicOp() {
		return condLogicOp;
	}

	public void setCondLogicOp(String condLogicOp) {
		this.condLogicOp = condLogicOp;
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

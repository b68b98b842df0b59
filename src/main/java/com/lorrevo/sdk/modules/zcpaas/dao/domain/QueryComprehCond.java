/*
 * Holds one condition of a comprehensive query as stored settings plus runtime values, all reached
 * through plain getters and setters with no checks. Its queryId is the same String form carried by
 * QueryComprehInfo, QueryComprehModel, QueryComprehRelation, QueryComprehResult and
 * QueryComprehSort. The field member holds a ModelTableFieldVO by reference and is the only member
 * that is not a String.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;

/**
 * 综合查询条件
 */
public class QueryComprehCond extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 条件ID
	private String condId;

	// 查询ID
	private String queryId;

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

	// 展示类型
	private String condDisplayType;

	// 是否隐藏
	private String condHidden;

	// 是否必填
	private String condRequired;

	// 提示文字
	private String condPlaceholder;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	// 运行时：条件表达式
	private String expression;

	// 运行时：条件字段
	private ModelTableFieldVO field;

	public String getCondId() {
		return condId;
	}

	public void setCondId(String condId) {
		this.condId = condId;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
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

	public String getCondExp() {
		return condExp;
	}

	/**
	 * condExp is stored text and expression is a separate field; setting one never changes the
	 * other.
	 */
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

	public String getCondLogicOp() {
		return condLogicOp;
	}

	/**
	 * condLogicOp is free text; no set of allowed operators is enforced here.
	 */
	public void setCondLogicOp(String condLogicOp) {
		this.condLogicOp = condLogicOp;
	}

	public String getCondDisplayType() {
		return condDisplayType;
	}

	public void setCondDisplayType(String condDisplayType) {
		this.condDisplayType = condDisplayType;
	}

	public String getCondHidden() {
		return condHidden;
	}

	/**
	 * condHidden and condRequired are Strings, not booleans, so any value or null is stored and
	 * callers decide what counts as true.
	 */
	public void setCondHidden(String condHidden) {
		this.condHidden = condHidden;
	}

	public String getCondRequired() {
		return condRequired;
	}

	public void setCondRequired(String condRequired) {
		this.condRequired = condRequired;
	}

	public String getCondPlaceholder() {
		return condPlaceholder;
	}

	public void setCondPlaceholder(String condPlaceholder) {
		this.condPlaceholder = condPlaceholder;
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

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * Returns the same ModelTableFieldVO instance that was set, so changes made through the
	 * returned object show up here too.
	 */
	public ModelTableFieldVO getField() {
		return field;
	}

	/**
	 * Stores the reference without copying, so later changes the caller makes to that object are
	 * visible through getField; null is accepted.
	 */
	public void setField(ModelTableFieldVO field) {
		this.field = field;
	}
}

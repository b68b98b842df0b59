/*
 * Holds one output column of a comprehensive query: stored settings for its table, field, kind,
 * expression and position, plus runtime values for the column name, expression and field.
 * Everything is set and read through plain accessors. The field member keeps a ModelTableFieldVO
 * by reference.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;

/**
 * 综合查询结果列
 */
public class QueryComprehResult extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 结果ID
	private String resultId;

	// 查询ID
	private String queryId;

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

	// 运行时：结果列名
	private String colName;

	// 运行时：结果表达式
	private String expression;

	// 运行时：结果字段
	private ModelTableFieldVO field;

	public String getResultId() {
		return resultId;
	}

	public void setResultId(String resultId) {
		this.resultId = resultId;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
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

	public String getResultExp() {
		return resultExp;
	}

	/**
	 * resultExp and expression are separate fields; setting one leaves the other as it was.
	 */
	public void setResultExp(String resultExp) {
		this.resultExp = resultExp;
	}

	public Integer getResultOrder() {
		return resultOrder;
	}

	/**
	 * resultOrder is an Integer and may be null; code that unboxes it to int must handle that case
	 * or it throws NullPointerException.
	 */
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

	public String getColName() {
		return colName;
	}

	/**
	 * colName has no uniqueness or format check here, so two results can carry the same name.
	 */
	public void setColName(String colName) {
		this.colName = colName;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * Returns the stored ModelTableFieldVO reference itself, so edits to it are seen by every
	 * holder of that reference.
	 */
	public ModelTableFieldVO getField() {
		return field;
	}

	/**
	 * Stores the given reference without copying it; null is accepted.
	 */
	public void setField(ModelTableFieldVO field) {
		this.field = field;
	}
}

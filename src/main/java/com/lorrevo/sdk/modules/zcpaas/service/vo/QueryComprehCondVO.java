/*
 * Defines one condition of a stored query. It holds its own id and the owning query id, a name and
 * type, an expression, the table model and field it applies to, a logical operator, and display
 * settings for type, hidden, required and placeholder, plus creation and last-update audit values.
 * All properties are Strings kept unchanged by plain accessors, so the hidden and required flags
 * carry whatever text the caller stores. The audit properties are named lastUpdateUser and
 * lastUpdateTime, unlike lastModifyUser and lastModifyTime in ModelTableIndexVO, so copying
 * properties by name between these beans does not pair them.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class QueryComprehCondVO extends BaseInfo {

	/**
	 * This is the serialization version number for the bean.
	 */
	private static final long serialVersionUID = 1L;

    /** 条件ID **/
	private String condId;

    /** 查询ID **/
	private String queryId;

    /** 描述名称 **/
	private String condName;

    /** 条件类型 **/
	private String condType;

    /** 表达式 **/
	private String condExp;

    /** 查询主表 **/
	private String tableModelId;

    /** 查询字段 **/
	private String fieldId;

    /** 逻辑操作 **/
	private String condLogicOp;

    /** 展示类型 **/
	private String condDisplayType;

    /** 是否隐藏 **/
	private String condHidden;

	// 是否必填
	private String condRequired;

	// 提示文字：条件输入框的默认提示文字（placeholder）
	private String condPlaceholder;

    /** 创建人 **/
	private String createUser;

    /** 创建时间 **/
	private String createTime;

    /** 最后修改用户 **/
	private String lastUpdateUser;

    /** 最后修改时间 **/
	private String lastUpdateTime;

	/**
	 * The extra String named all has no tie to any other property here.
	 */
	private String all;

    /**
     * 设置条件ID
     **/
	public void setCondId(String condId) {
		this.condId = condId;
	}

	/**
     * 获取条件ID
     **/
	public String getCondId() {
		return this.condId;
	}

	/**
     * 设置查询ID
     **/
	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	/**
     * 获取查询ID
     **/
	public String getQueryId() {
		return this.queryId;
	}

	/**
     * 设置描述名称
     **/
	public void setCondName(String condName) {
		this.condName = condName;
	}

	/**
     * 获取描述名称
     **/
	public String getCondName() {
		return this.condName;
	}

	/**
     * 设置条件类型
     **/
	public void setCondType(String condType) {
		this.condType = condType;
	}

	/**
     * 获取条件类型
     **/
	public String getCondType() {
		return this.condType;
	}

	/**
     * 设置表达式
     **/
	public void setCondExp(String condExp) {
		// The expression is stored as raw text. It is neither parsed nor checked against fieldId
		// or tableModelId here.
		this.condExp = condExp;
	}

	/**
     * 获取表达式
     **/
	public String getCondExp() {
		return this.condExp;
	}

	/**
     * 设置查询主表
     **/
	public void setTableModelId(String tableModelId) {
		this.tableModelId = tableModelId;
	}

	/**
     * 获取查询主表
     **/
	public String getTableModelId() {
		return this.tableModelId;
	}

	/**
     * 设置查询字段
     **/
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	/**
     * 获取查询字段
     **/
	public String getFieldId() {
		return this.fieldId;
	}

	/**
     * 设置逻辑操作
     **/
	public void setCondLogicOp(String condLogicOp) {
		// The logical operator is a String whose allowed values this class does not limit.
		this.condLogicOp = condLogicOp;
	}

	/**
     * 获取逻辑操作
     **/
	public String getCondLogicOp() {
		return this.condLogicOp;
	}

	/**
     * 设置展示类型
     **/
	public void setCondDisplayType(String condDisplayType) {
		this.condDisplayType = condDisplayType;
	}

	/**
     * 获取展示类型
     **/
	public String getCondDisplayType() {
		return this.condDisplayType;
	}

	/**
     * 设置是否隐藏
     **/
	public void setCondHidden(String condHidden) {
		// condHidden and condRequired are set independently, and nothing here prevents a condition
		// from being marked both hidden and required.
		this.condHidden = condHidden;
	}

	/**
     * 获取是否隐藏
     **/
	public String getCondHidden() {
		return this.condHidden;
	}

	/**
     * 设置创建人
     **/
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
     * 获取创建人
     **/
	public String getCreateUser() {
		return this.createUser;
	}

	/**
     * 设置创建时间
     **/
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
     * 获取创建时间
     **/
	public String getCreateTime() {
		return this.createTime;
	}

	/**
     * 设置最后修改用户
     **/
	public void setLastUpdateUser(String lastUpdateUser) {
		this.lastUpdateUser = lastUpdateUser;
	}

	/**
     * 获取最后修改用户
     **/
	public String getLastUpdateUser() {
		return this.lastUpdateUser;
	}

	/**
     * 设置最后修改时间
     **/
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
     * 获取最后修改时间
     **/
	public String getLastUpdateTime() {
		return this.lastUpdateTime;
	}

	public void setCondPlaceholder(String condPlaceholder) {
		// The placeholder text is kept as given, including null or an empty string.
		this.condPlaceholder = condPlaceholder;
	}

	public String getCondPlaceholder() {
		return condPlaceholder;
	}

	public void setCondRequired(String condRequired) {
		// The required flag is stored as a String and is set and read apart from the other display
		// settings.
		this.condRequired = condRequired;
	}

	public String getCondRequired() {
		return condRequired;
	}

	public String getAll() {
		return all;
	}

	public void setAll(String all) {
		this.all = all;
	}
}

/*
 * Describes one join between two tables of a query template: a main table and a second table, each
 * with an alias, a join type, a sequence number (relationOrder) and the join condition text, plus
 * create and last-update audit values. Properties are plain fields with direct getters and
 * setters; the bean does not check that the aliases differ, that the condition refers to them, or
 * that the type holds any particular value.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 查询模板表关联
 */
public class QueryTemplateRelationVO extends BaseInfo {

	/**
	 * Serialization version number; changing it stops older serialized copies from being read.
	 */
	private static final long serialVersionUID = 1L;

	// 关联ID
	private String relationId;

	// 模板ID
	private String templateId;

	// 主表
	private String tableMainId;

	// 主表别名
	private String tableMainAlias;

	// 从表
	private String tableSecondId;

	// 从表别名
	private String tableSecondAlias;

	// 关联类型
	private String relationType;

	// 序号
	private Integer relationOrder;

	// 关联条件
	private String relationCond;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastUpdateUser;

	// 最后修改时间
	private String lastUpdateTime;

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getTableMainId() {
		return tableMainId;
	}

	public void setTableMainId(String tableMainId) {
		this.tableMainId = tableMainId;
	}

	public String getTableMainAlias() {
		return tableMainAlias;
	}

	public void setTableMainAlias(String tableMainAlias) {
		this.tableMainAlias = tableMainAlias;
	}

	public String getTableSecondId() {
		return tableSecondId;
	}

	public void setTableSecondId(String tableSecondId) {
		this.tableSecondId = tableSecondId;
	}

	public String getTableSecondAlias() {
		return tableSecondAlias;
	}

	public void setTableSecondAlias(String tableSecondAlias) {
		this.tableSecondAlias = tableSecondAlias;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	/**
	 * Integer, so an unset sequence number reads as null; callers that order joins by it must
	 * handle that case before unboxing.
	 */
	public Integer getRelationOrder() {
		return relationOrder;
	}

	public void setRelationOrder(Integer relationOrder) {
		this.relationOrder = relationOrder;
	}

	/**
	 * The join condition is free text stored and returned unchanged; nothing here parses it or
	 * checks it against the two aliases.
	 */
	public String getRelationCond() {
		return relationCond;
	}

	public void setRelationCond(String relationCond) {
		this.relationCond = relationCond;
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

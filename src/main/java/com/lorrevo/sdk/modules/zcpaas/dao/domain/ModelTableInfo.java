/*
 * Mutable bean for a model table object. It holds id, code and name; a numeric type and state;
 * package, project and subject ids; a sort order and description; storage location, data retention
 * and column count; and creator data. Getters and setters pass values straight through, with no
 * checks or derived values.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据模型表信息
 */
public class ModelTableInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 对象标识
	private String objectId;

	// 对象代码
	private String objectCode;

	// 对象名称
	private String objectName;

	// 对象类型
	private int objectType;

	// 包标识
	private String packageId;

	// 项目标识
	private String projectId;

	// 对象状态
	private int objectState;

	// 主题分类
	private String subjectId;

	// 序号
	private int orderValue;

	// 描述，备注
	private String objectDesc;

	// 存储位置
	private String objectLocation;

	// 数据保留
	private String tableDataCycle;

	// 字段个数
	private int tableRecordLength;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectCode() {
		return objectCode;
	}

	public void setObjectCode(String objectCode) {
		this.objectCode = objectCode;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
	 * objectType, objectState, orderValue and tableRecordLength are primitive ints, so an unset
	 * value reads as 0 and cannot be told apart from an explicit 0.
	 */
	public int getObjectType() {
		return objectType;
	}

	public void setObjectType(int objectType) {
		this.objectType = objectType;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public int getObjectState() {
		return objectState;
	}

	public void setObjectState(int objectState) {
		this.objectState = objectState;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public int getOrderValue() {
		return orderValue;
	}

	public void setOrderValue(int orderValue) {
		this.orderValue = orderValue;
	}

	public String getObjectDesc() {
		return objectDesc;
	}

	public void setObjectDesc(String objectDesc) {
		this.objectDesc = objectDesc;
	}

	/**
	 * The storage location is free text with no format checked.
	 */
	public String getObjectLocation() {
		return objectLocation;
	}

	public void setObjectLocation(String objectLocation) {
		this.objectLocation = objectLocation;
	}

	/**
	 * Data retention is also free text, not a number of days or any parsed period.
	 */
	public String getTableDataCycle() {
		return tableDataCycle;
	}

	public void setTableDataCycle(String tableDataCycle) {
		this.tableDataCycle = tableDataCycle;
	}

	/**
	 * The column count is stored, not computed; nothing here keeps it in step with the table's
	 * ModelTableField rows.
	 */
	public int getTableRecordLength() {
		return tableRecordLength;
	}

	public void setTableRecordLength(int tableRecordLength) {
		this.tableRecordLength = tableRecordLength;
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

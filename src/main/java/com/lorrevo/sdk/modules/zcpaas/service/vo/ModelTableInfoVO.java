/*
 * Describes one data-model table object: its identity, code and name, type and state, owning
 * package and project, subject, ordering, description, storage location, retention, field count
 * and creator audit values. Beside these single values it holds lists of object codes and ids and
 * a few extra Strings, so one bean can carry either one table's details or a set of codes or ids.
 * Accessors only store and return values, and no method links the single id or code to the lists.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.util.List;

/**
 * 数据模型表信息
 *
 */
public class ModelTableInfoVO extends BaseInfo {

	/**
	 * This is the serialization version number, read the same way as in the other beans of this
	 * package.
	 */
	private static final long serialVersionUID = 1L;

    /** 对象标识 **/
	private String objectId;

    /** 对象代码 **/
	private String objectCode;

    /** 对象名称 **/
	private String objectName;

    /** 对象类型 **/
	private int objectType;

    /** 包标识 **/
	private String packageId;

    /** 项目标识 **/
	private String projectId;

    /** 对象状态 **/
	private int objectState;

    /** 主题分类 **/
	private String subjectId;

    /** 序号 **/
	private int orderValue;

    /** 描述，备注 **/
	private String objectDesc;

    /** 存储位置 **/
	private String objectLocation;

    /** 数据保留 **/
	private String tableDataCycle;

    /** 字段个数 **/
	private int tableRecordLength;

    /** 创建者 **/
	private String createUser;

    /** 创建时间 **/
	private String createTime;

	/** 模型表标识 **/
	private String tableModelId;

	/**
	 * This and the following undocumented Strings have no behaviour beyond their plain getter and
	 * setter.
	 */
	private String sysCode;

	/** 对象代码列表 */
	private List<String> objectCodes;

	/**
	 * This list is independent of objectId: setting one never changes the other, so code that
	 * fills one must not expect the other to follow.
	 */
	private List<String> objectIds;

	private String dsId;

	private String referenceId;
	/**
	 * The String named all has no tie to any other property in this class.
	 */
	private String all;

    /**
     * 设置对象标识
     **/
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
     * 获取对象标识
     **/
	public String getObjectId() {
		return this.objectId;
	}

	/**
     * 设置对象代码
     **/
	public void setObjectCode(String objectCode) {
		this.objectCode = objectCode;
	}

	/**
     * 获取对象代码
     **/
	public String getObjectCode() {
		return this.objectCode;
	}

	/**
     * 设置对象名称
     **/
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
     * 获取对象名称
     **/
	public String getObjectName() {
		return this.objectName;
	}

	/**
     * 设置对象类型
     **/
	public void setObjectType(int objectType) {
		// objectType, objectState, orderValue and tableRecordLength are primitive ints, so an
		// unset value reads as 0 and cannot be told apart from an explicit 0.
		this.objectType = objectType;
	}

	/**
     * 获取对象类型
     **/
	public int getObjectType() {
		return this.objectType;
	}

	/**
     * 设置包标识
     **/
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	/**
     * 获取包标识
     **/
	public String getPackageId() {
		return this.packageId;
	}

	/**
     * 设置项目标识
     **/
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	/**
     * 获取项目标识
     **/
	public String getProjectId() {
		return this.projectId;
	}

	/**
     * 设置对象状态
     **/
	public void setObjectState(int objectState) {
		this.objectState = objectState;
	}

	/**
     * 获取对象状态
     **/
	public int getObjectState() {
		return this.objectState;
	}

	/**
     * 设置主题分类
     **/
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	/**
     * 获取主题分类
     **/
	public String getSubjectId() {
		return this.subjectId;
	}

	/**
     * 设置序号
     **/
	public void setOrderValue(int orderValue) {
		this.orderValue = orderValue;
	}

	/**
     * 获取序号
     **/
	public int getOrderValue() {
		return this.orderValue;
	}

	/**
     * 设置描述，备注
     **/
	public void setObjectDesc(String objectDesc) {
		this.objectDesc = objectDesc;
	}

	/**
     * 获取描述，备注
     **/
	public String getObjectDesc() {
		return this.objectDesc;
	}

	/**
     * 设置存储位置
     **/
	public void setObjectLocation(String objectLocation) {
		this.objectLocation = objectLocation;
	}

	/**
     * 获取存储位置
     **/
	public String getObjectLocation() {
		return this.objectLocation;
	}

	/**
     * 设置数据保留
     **/
	public void setTableDataCycle(String tableDataCycle) {
		this.tableDataCycle = tableDataCycle;
	}

	/**
     * 获取数据保留
     **/
	public String getTableDataCycle() {
		return this.tableDataCycle;
	}

	/**
     * 设置字段个数
     **/
	public void setTableRecordLength(int tableRecordLength) {
		// The field count is stored exactly as given. Nothing here recomputes it from the table's
		// fields, so it stays unchanged until someone calls this setter again.
		this.tableRecordLength = tableRecordLength;
	}

	/**
     * 获取字段个数
     **/
	public int getTableRecordLength() {
		return this.tableRecordLength;
	}

    /**
     * 设置创建者
     **/
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * 获取创建者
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
	 * 模型表标识
	 **/
	public String getTableModelId() {
		return tableModelId;
	}

	/**
	 * 模型表标识
	 **/
	public void setTableModelId(String tableModelId) {
		this.tableModelId = tableModelId;
	}

	public List<String> getObjectCodes() {
		// Returns the stored list itself, not a copy, so changes made through the returned list
		// are seen by every holder of this bean.
		return objectCodes;
	}

	public void setObjectCodes(List<String> objectCodes) {
		// Stores the caller's reference, so later changes to that list show through
		// getObjectCodes. A null argument is kept as null.
		this.objectCodes = objectCodes;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	public List<String> getObjectIds() {
		// The id list works the same way as objectCodes: it is returned as stored, with no copy
		// and no empty list in place of null.
		return objectIds;
	}

	public void setObjectIds(List<String> objectIds) {
		this.objectIds = objectIds;
	}

	public String getDsId() {
		return dsId;
	}

	public void setDsId(String dsId) {
		this.dsId = dsId;
	}

	public String getAll() {
		return all;
	}

	public void setAll(String all) {
		this.all = all;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
}

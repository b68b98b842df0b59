/*
 * Describes one software package inside a project: its id, code and name, a parent reference, a
 * numeric type, a location, a description, an order value, and creation and last-change audit
 * values. The parent is kept in packageAbvId as a String, and the bean neither resolves nor checks
 * it. All accessors plainly store and read fields, so the bean holds no state beyond them.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 软件包
 *
 */
public class ProjectTmPackageVO extends BaseInfo {

	/**
	 * This is the serialization version number. If it is altered, instances stored earlier can no
	 * longer be deserialized.
	 */
	private static final long serialVersionUID = 1L;

    /** 包标识 **/
	private String packageId;

    /** 项目标识 **/
	private String projectId;

    /** 包代码 **/
	private String packageCode;

    /** 包名称 **/
	private String packageName;

    /** 父包代码 **/
	private String packageAbvId;

    /** 包类型 **/
	private int packageType;

    /** 所在位置 **/
	private String packageLocation;

    /** 说明 **/
	private String packageDesc;

    /** 序号 **/
	private int orderValue;

    /** 创建用户 **/
	private String createUser;

    /** 创建时间 **/
	private String createTime;

    /** 最后修改用户 **/
	private String lastModifyUser;

    /** 最后修改时间 **/
	private String lastModifyTime;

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
     * 设置包代码
     **/
	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	/**
     * 获取包代码
     **/
	public String getPackageCode() {
		return this.packageCode;
	}

	/**
     * 设置包名称
     **/
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
     * 获取包名称
     **/
	public String getPackageName() {
		return this.packageName;
	}

	/**
     * 设置父包代码
     **/
	public void setPackageAbvId(String packageAbvId) {
		// Any String is accepted here, including null or a value equal to this package's own
		// packageId. Keeping the parent links sound is left to the caller.
		this.packageAbvId = packageAbvId;
	}

	/**
     * 获取父包代码
     **/
	public String getPackageAbvId() {
		return this.packageAbvId;
	}

	/**
     * 设置包类型
     **/
	public void setPackageType(int packageType) {
		// packageType and orderValue are ints, so an instance never given them reports 0 for both.
		this.packageType = packageType;
	}

	/**
     * 获取包类型
     **/
	public int getPackageType() {
		return this.packageType;
	}

	/**
     * 设置说明
     **/
	public void setPackageDesc(String packageDesc) {
		this.packageDesc = packageDesc;
	}

	/**
     * 获取说明
     **/
	public String getPackageDesc() {
		return this.packageDesc;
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
     * 设置创建用户
     **/
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
     * 获取创建用户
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
	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
	}

	/**
     * 获取最后修改用户
     **/
	public String getLastModifyUser() {
		return this.lastModifyUser;
	}

	/**
     * 设置最后修改时间
     **/
	public void setLastModifyTime(String lastModifyTime) {
		// The last-change values are set on their own. No other setter updates them when it runs.
		this.lastModifyTime = lastModifyTime;
	}

	/**
     * 获取最后修改时间
     **/
	public String getLastModifyTime() {
		return this.lastModifyTime;
	}

	public String getPackageLocation() {
		// Returns the location exactly as stored, or null if it was never set.
		return packageLocation;
	}

	public void setPackageLocation(String packageLocation) {
		this.packageLocation = packageLocation;
	}
}

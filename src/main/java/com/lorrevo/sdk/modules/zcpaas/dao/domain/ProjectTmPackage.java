/*
 * Describes one package in a table-model library, tied to its library by projectId and to an upper
 * package by packageAbvId, with creation and last-change stamps. Every member is a plain accessor
 * with no checks. Two fields, packageType and orderValue, are primitive ints, so they read as 0
 * until set, while all the others start as null.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型库的包
 */
public class ProjectTmPackage extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 包标识
	private String packageId;

	// 表模型库标识
	private String projectId;

	// 包代码
	private String packageCode;

	// 包名称
	private String packageName;

	// 上级包标识
	private String packageAbvId;

	// 包类型
	private int packageType;

	// 存储位置
	private String packageLocation;

	// 描述
	private String packageDesc;

	// 序号
	private int orderValue;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastModifyUser;

	// 最后修改时间
	private String lastModifyTime;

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

	public String getPackageCode() {
		return packageCode;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageAbvId() {
		return packageAbvId;
	}

	/**
	 * packageAbvId is the same kind of String as packageId; the class never compares the two, so
	 * any value, null included, is stored.
	 */
	public void setPackageAbvId(String packageAbvId) {
		this.packageAbvId = packageAbvId;
	}

	public int getPackageType() {
		return packageType;
	}

	/**
	 * packageType is a primitive int, so an object that never had it set reports 0, and passing a
	 * null Integer from a caller throws NullPointerException when it is unboxed.
	 */
	public void setPackageType(int packageType) {
		this.packageType = packageType;
	}

	public String getPackageLocation() {
		return packageLocation;
	}

	public void setPackageLocation(String packageLocation) {
		this.packageLocation = packageLocation;
	}

	public String getPackageDesc() {
		return packageDesc;
	}

	public void setPackageDesc(String packageDesc) {
		this.packageDesc = packageDesc;
	}

	public int getOrderValue() {
		return orderValue;
	}

	/**
	 * orderValue is likewise a primitive defaulting to 0, so an unset value and an explicit 0
	 * cannot be told apart.
	 */
	public void setOrderValue(int orderValue) {
		this.orderValue = orderValue;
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

	public String getLastModifyUser() {
		return lastModifyUser;
	}

	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
	}

	public String getLastModifyTime() {
		return lastModifyTime;
	}

	/**
	 * No other setter touches lastModifyUser or lastModifyTime, so they change only when set
	 * directly.
	 */
	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}
}

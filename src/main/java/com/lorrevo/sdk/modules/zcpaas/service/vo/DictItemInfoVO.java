/*
 * Mutable value object for one data element of the data standard. It holds a code and name, a
 * numeric data type with length and precision, and a display order. It links to a code set through
 * dictId and to a table model library through projectId. Only creation audit fields exist, with no
 * last-update pair.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据标准：数据元（字典项）
 */
public class DictItemInfoVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 数据元标识
	private String itemId;

	// 数据元代码
	private String itemCode;

	// 数据元名称
	private String itemName;

	// 数据类型
	private Integer itemDataType;

	// 长度
	private Integer itemDataLength;

	// 精度
	private Integer itemDataPrecision;

	// 序号
	private Integer orderValue;

	// 代码集标识
	private String dictId;

	// 表模型库标识
	private String projectId;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * The data type is held as an Integer code rather than a name, and this class gives no mapping
	 * for it.
	 */
	public Integer getItemDataType() {
		return itemDataType;
	}

	public void setItemDataType(Integer itemDataType) {
		this.itemDataType = itemDataType;
	}

	/**
	 * Length and precision are boxed Integers and may be null, so unboxing either without a check
	 * throws a NullPointerException.
	 */
	public Integer getItemDataLength() {
		return itemDataLength;
	}

	public void setItemDataLength(Integer itemDataLength) {
		this.itemDataLength = itemDataLength;
	}

	public Integer getItemDataPrecision() {
		return itemDataPrecision;
	}

	public void setItemDataPrecision(Integer itemDataPrecision) {
		this.itemDataPrecision = itemDataPrecision;
	}

	public Integer getOrderValue() {
		return orderValue;
	}

	public void setOrderValue(Integer orderValue) {
		this.orderValue = orderValue;
	}

	/**
	 * This links the element to a DictOptionInfoVO code set by its dictId, and this class does not
	 * check that the code set exists.
	 */
	public String getDictId() {
		return dictId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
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

/*
 * Mutable value object for one field of a data model table. It combines column facts (code, type,
 * length, precision, key and nullability flags, default) with data standard links and Java naming
 * values. objectId names the owning model table, dictId and itemId tie the field to a code set and
 * a data element, and fieldOption holds the code set code. javaType, javaPropertyName and
 * javaMethodName are only stored, and nothing in the class derives them from fieldCode or
 * fieldType.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据模型表字段
 */
public class ModelTableFieldVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 字段标识
	private String fieldId;

	// 模型表标识
	private String objectId;

	// 字段代码
	private String fieldCode;

	// 字段名称
	private String fieldName;

	// 字段描述
	private String fieldDesc;

	// 字段类型
	private String fieldType;

	// 长度
	private Integer fieldLength;

	// 精度
	private Integer fieldPrecision;

	// 序号
	private Integer fieldOrder;

	// 是否主键 Y/N
	private String isPk;

	// 是否可空 Y/N
	private String isAllowNull;

	// 默认值
	private String defValue;

	// 中间数据类型（pub_datatype）
	private Integer middleDataType;

	// Java类型
	private String javaDataType;

	// 代码集代码
	private String fieldOption;

	// 代码集标识
	private String dictId;

	// 数据元标识
	private String itemId;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// Java类型名
	private String javaType;

	// Java属性名
	private String javaPropertyName;

	// Java方法名后缀
	private String javaMethodName;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldDesc() {
		return fieldDesc;
	}

	public void setFieldDesc(String fieldDesc) {
		this.fieldDesc = fieldDesc;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public Integer getFieldLength() {
		return fieldLength;
	}

	public void setFieldLength(Integer fieldLength) {
		this.fieldLength = fieldLength;
	}

	public Integer getFieldPrecision() {
		return fieldPrecision;
	}

	public void setFieldPrecision(Integer fieldPrecision) {
		this.fieldPrecision = fieldPrecision;
	}

	public Integer getFieldOrder() {
		return fieldOrder;
	}

	public void setFieldOrder(Integer fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	/**
	 * This is a Y/N flag held as a String. Comparing with "Y".equals(value) keeps a null flag from
	 * throwing, whereas calling equals on the field itself does not.
	 */
	public String getIsPk() {
		return isPk;
	}

	public void setIsPk(String isPk) {
		this.isPk = isPk;
	}

	/**
	 * This uses the same Y/N string form as isPk, so the same null-tolerant comparison applies.
	 */
	public String getIsAllowNull() {
		return isAllowNull;
	}

	public void setIsAllowNull(String isAllowNull) {
		this.isAllowNull = isAllowNull;
	}

	public String getDefValue() {
		return defValue;
	}

	public void setDefValue(String defValue) {
		this.defValue = defValue;
	}

	/**
	 * This numeric type code is held separately from fieldType and javaDataType, so the three can
	 * disagree when only one is changed.
	 */
	public Integer getMiddleDataType() {
		return middleDataType;
	}

	public void setMiddleDataType(Integer middleDataType) {
		this.middleDataType = middleDataType;
	}

	public String getJavaDataType() {
		return javaDataType;
	}

	public void setJavaDataType(String javaDataType) {
		this.javaDataType = javaDataType;
	}

	/**
	 * This holds the code set's code, while dictId holds its id. Both are plain fields, so setting
	 * one never updates the other.
	 */
	public String getFieldOption() {
		return fieldOption;
	}

	public void setFieldOption(String fieldOption) {
		this.fieldOption = fieldOption;
	}

	public String getDictId() {
		return dictId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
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

	public String getJavaType() {
		return javaType;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}

	public String getJavaPropertyName() {
		return javaPropertyName;
	}

	public void setJavaPropertyName(String javaPropertyName) {
		this.javaPropertyName = javaPropertyName;
	}

	/**
	 * This is a plain stored value. For example, a suffix of Name would pair with getName and
	 * setName, but the class itself builds no method names from it.
	 */
	public String getJavaMethodName() {
		return javaMethodName;
	}

	public void setJavaMethodName(String javaMethodName) {
		this.javaMethodName = javaMethodName;
	}
}

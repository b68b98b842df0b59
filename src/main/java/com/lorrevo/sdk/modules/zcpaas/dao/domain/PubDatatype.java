/*
 * Describes one generic data type with its name, length and precision limits, flag and
 * description, held as plain fields with getter and setter pairs.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 通用数据类型
 */
public class PubDatatype extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 数据类型标识
	private Integer datatypeId;

	// 名称
	private String datatypeName;

	// 是否需要长度
	private String isNeedLength;

	// 最大长度
	private Integer datatypeMaxLength;

	// 最大精度
	private Integer datatypeMaxPrecision;

	// 标志
	private String datatypeFlag;

	// 描述
	private String datatypeDesc;

	public Integer getDatatypeId() {
		return datatypeId;
	}

	/**
	 * datatypeId is an Integer of the same type as PubDbmsDatatype.datatypeId and is null until
	 * set.
	 */
	public void setDatatypeId(Integer datatypeId) {
		this.datatypeId = datatypeId;
	}

	public String getDatatypeName() {
		return datatypeName;
	}

	public void setDatatypeName(String datatypeName) {
		this.datatypeName = datatypeName;
	}

	public String getIsNeedLength() {
		return isNeedLength;
	}

	/**
	 * isNeedLength is a String rather than a boolean, so the values it accepts are whatever
	 * callers and stored data use; this class checks none.
	 */
	public void setIsNeedLength(String isNeedLength) {
		this.isNeedLength = isNeedLength;
	}

	public Integer getDatatypeMaxLength() {
		return datatypeMaxLength;
	}

	/**
	 * datatypeMaxLength and datatypeMaxPrecision are Integers and may be null; code that unboxes
	 * them into int must handle that or it throws NullPointerException.
	 */
	public void setDatatypeMaxLength(Integer datatypeMaxLength) {
		this.datatypeMaxLength = datatypeMaxLength;
	}

	public Integer getDatatypeMaxPrecision() {
		return datatypeMaxPrecision;
	}

	public void setDatatypeMaxPrecision(Integer datatypeMaxPrecision) {
		this.datatypeMaxPrecision = datatypeMaxPrecision;
	}

	public String getDatatypeFlag() {
		return datatypeFlag;
	}

	public void setDatatypeFlag(String datatypeFlag) {
		this.datatypeFlag = datatypeFlag;
	}

	public String getDatatypeDesc() {
		return datatypeDesc;
	}

	public void setDatatypeDesc(String datatypeDesc) {
		this.datatypeDesc = datatypeDesc;
	}
}

/*
 * Describes one general data type: a numeric id, a name, whether a length or precision is needed,
 * the maximum length and precision, a flag, a description and an extra String named all. The
 * numeric values use Integer, so each can be null, and every accessor stores or returns its value
 * unchanged.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class PubDatatypeVO extends BaseInfo {

	/**
	 * This is the serialization version number for the bean.
	 */
	private static final long serialVersionUID = 1L;

    /** 数据类型id **/
	private Integer datatypeId;

	/** 数据类型名称 **/
	private String datatypeName;

	/** 数据类型是否需要长度/精度 **/
	private String isNeedLength;

	/** 数据类型最大长度 **/
	private Integer datatypeMaxLength;

	/** 数据类型最大精度 **/
	private Integer datatypeMaxPrecision;

	/** 数据类型标志 **/
	private String datatypeFlag;

	/** 数据类型描述 **/
	private String datatypeDesc;
	private String all;

	public Integer getDatatypeId() {
		// The id is an Integer, so a caller that unboxes it into an int gets a
		// NullPointerException when the id was never set.
		return datatypeId;
	}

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
		// isNeedLength is a String, not a boolean, so the code that fills it decides its accepted
		// values.
		return isNeedLength;
	}

	public void setIsNeedLength(String isNeedLength) {
		this.isNeedLength = isNeedLength;
	}

	public Integer getDatatypeMaxLength() {
		// The maximum length and precision are separate values, and nothing here ties them to
		// isNeedLength.
		return datatypeMaxLength;
	}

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

	public String getAll() {
		return all;
	}

	public void setAll(String all) {
		this.all = all;
	}
}

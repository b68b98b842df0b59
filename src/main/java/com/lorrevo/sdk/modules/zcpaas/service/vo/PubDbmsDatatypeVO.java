/*
 * Maps a general data type to one database product's own type. It holds a database id, a data type
 * id, the product-specific type code, whether a length or precision applies, a reserved-word flag,
 * and the data type and database names. All values are stored and returned unchanged by plain
 * accessors.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class PubDbmsDatatypeVO extends BaseInfo {

	/**
	 * This is the serialization version number for the bean.
	 */
	private static final long serialVersionUID = 1L;

    /** 数据库id **/
	private Integer dbmsId;

	/** 数据类型id **/
	private Integer datatypeId;

	/** 数据类型编码 **/
	private String dbmsDatatypeCode;

	/** 是否需要长度/精度 **/
	private String isNeedLength;

	/** 是否为保留字 **/
	private String reserveFlag;

	/** 数据类型名称 **/
	private String datatypeName;

	/** 数据库名称 **/
	private String dbmsName;


	public Integer getDbmsId() {
		return dbmsId;
	}

	public void setDbmsId(Integer dbmsId) {
		// dbmsId and datatypeId are Integers that may be null, and unboxing either to an int
		// throws when it is unset.
		this.dbmsId = dbmsId;
	}

	public Integer getDatatypeId() {
		return datatypeId;
	}

	public void setDatatypeId(Integer datatypeId) {
		this.datatypeId = datatypeId;
	}

	public String getDbmsDatatypeCode() {
		return dbmsDatatypeCode;
	}

	public void setDbmsDatatypeCode(String dbmsDatatypeCode) {
		// The product-specific type code is free text, and nothing checks it against datatypeId or
		// dbmsId.
		this.dbmsDatatypeCode = dbmsDatatypeCode;
	}

	public String getIsNeedLength() {
		return isNeedLength;
	}

	public void setIsNeedLength(String isNeedLength) {
		this.isNeedLength = isNeedLength;
	}

	public String getReserveFlag() {
		return reserveFlag;
	}

	public void setReserveFlag(String reserveFlag) {
		// The reserved-word flag is a String, not a boolean, so any text the caller sets is kept.
		this.reserveFlag = reserveFlag;
	}

	public String getDatatypeName() {
		return datatypeName;
	}

	/**
	 * The name of the common data type, a String as in PubDatatypeVO.
	 */
	public void setDatatypeName(String datatypeName) {
		this.datatypeName = datatypeName;
	}

	public String getDbmsName() {
		return dbmsName;
	}

	public void setDbmsName(String dbmsName) {
		this.dbmsName = dbmsName;
	}
}

/*
 * Holds one pairing of a database type with a generic data type and the database's own code for
 * that type, along with two display names, all set and read through plain accessors.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据库类型的数据类型，主键 (dbmsId, datatypeId)
 */
public class PubDbmsDatatype extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 数据库类型标识
	private Integer dbmsId;

	// 通用数据类型标识
	private Integer datatypeId;

	// 数据库中的类型代码
	private String dbmsDatatypeCode;

	// 是否需要长度
	private String isNeedLength;

	// 保留标志
	private String reserveFlag;

	// 通用数据类型名称（关联查询）
	private String datatypeName;

	// 数据库类型名称（关联查询）
	private String dbmsName;

	public Integer getDbmsId() {
		return dbmsId;
	}

	/**
	 * dbmsId and datatypeId use the same Integer types as PubDbmsInfo.dbmsId and
	 * PubDatatype.datatypeId; this class declares no equals or hashCode of its own.
	 */
	public void setDbmsId(Integer dbmsId) {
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
		this.dbmsDatatypeCode = dbmsDatatypeCode;
	}

	public String getIsNeedLength() {
		return isNeedLength;
	}

	/**
	 * This isNeedLength is a separate field from the one in PubDatatype, and nothing here keeps
	 * the two in step.
	 */
	public void setIsNeedLength(String isNeedLength) {
		this.isNeedLength = isNeedLength;
	}

	public String getReserveFlag() {
		return reserveFlag;
	}

	public void setReserveFlag(String reserveFlag) {
		this.reserveFlag = reserveFlag;
	}

	public String getDatatypeName() {
		return datatypeName;
	}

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

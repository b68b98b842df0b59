/*
 * Holds one database type entry (numeric id, code, name, flag and description) as plain fields
 * with getter and setter pairs.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据库类型（125 Oracle，425 MySQL，901 Java）
 */
public class PubDbmsInfo extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 数据库类型标识
	private Integer dbmsId;

	// 代码
	private String dbmsCode;

	// 名称
	private String dbmsName;

	// 标志
	private String dbmsFlag;

	// 描述
	private String dbmsDesc;

	public Integer getDbmsId() {
		return dbmsId;
	}

	/**
	 * dbmsId is an Integer, the same type used by ProjectTmInfo.projectDbms,
	 * PubDbmsDatatype.dbmsId and QueryDatasource.dsDbms, and it is null until set.
	 */
	public void setDbmsId(Integer dbmsId) {
		this.dbmsId = dbmsId;
	}

	public String getDbmsCode() {
		return dbmsCode;
	}

	public void setDbmsCode(String dbmsCode) {
		this.dbmsCode = dbmsCode;
	}

	public String getDbmsName() {
		return dbmsName;
	}

	public void setDbmsName(String dbmsName) {
		this.dbmsName = dbmsName;
	}

	public String getDbmsFlag() {
		return dbmsFlag;
	}

	public void setDbmsFlag(String dbmsFlag) {
		this.dbmsFlag = dbmsFlag;
	}

	public String getDbmsDesc() {
		return dbmsDesc;
	}

	public void setDbmsDesc(String dbmsDesc) {
		this.dbmsDesc = dbmsDesc;
	}
}

/*
 * Describes one database type by a numeric id, a code, a name, a flag and a description. The id is
 * an Integer and the rest are Strings, each stored and returned unchanged through its setter and
 * getter with no validation.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据库类型定义
 *
 */
public class PubDbmsInfoVO extends BaseInfo {

	/**
	 * This is the serialization version number for the bean.
	 */
	private static final long serialVersionUID = 1L;

    /** 数据库标识 **/
	private Integer dbmsId;

    /** 数据库Code **/
	private String dbmsCode;

    /** 数据库Name **/
	private String dbmsName;

    /** 数据库Flag **/
	private String dbmsFlag;

    /** 数据库描述 **/
	private String dbmsDesc;

    /**
     * 获取数据库标识
     **/
	public Integer getDbmsId() {
		// Returns null when no id was set, so unboxing the result to an int at the call site
		// throws a NullPointerException.
		return dbmsId;
	}

	/**
     * 设置数据库标识
     **/
	public void setDbmsId(Integer dbmsId) {
		this.dbmsId = dbmsId;
	}

    /**
     * 设置数据库Code
     **/
    public void setDbmsCode(String dbmsCode) {
        this.dbmsCode = dbmsCode;
    }

    /**
     * 获取数据库Code
     **/
    public String getDbmsCode() {
        return this.dbmsCode;
    }

    /**
     * 设置数据库Name
     **/
    public void setDbmsName(String dbmsName) {
        this.dbmsName = dbmsName;
    }

    /**
     * 获取数据库Name
     **/
    public String getDbmsName() {
        return this.dbmsName;
    }

    /**
     * 设置数据库Flag
     **/
    public void setDbmsFlag(String dbmsFlag) {
        // The flag is a free String that this class never interprets.
        this.dbmsFlag = dbmsFlag;
    }

    /**
     * 获取数据库Flag
     **/
    public String getDbmsFlag() {
        return this.dbmsFlag;
    }

    /**
     * 设置数据库描述
     **/
    public void setDbmsDesc(String dbmsDesc) {
        this.dbmsDesc = dbmsDesc;
    }

    /**
     * 获取数据库描述
     **/
    public String getDbmsDesc() {
        return this.dbmsDesc;
    }


}

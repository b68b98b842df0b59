/*
 * Carries one index definition for a data-model table as a mutable bean: the owning table
 * identifier, an index name, the indexed fields, two type markers for primary and unique, a
 * description, and creator and last-modifier audit values. Every property is a String. Each plain
 * setter stores its value and each getter returns it unchanged, with no validation or defaulting,
 * so null stays null and callers decide every format.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据库表索引定义
 *
 */
public class ModelTableIndexVO extends BaseInfo {

	/**
	 * Java serialization compares this number. If BaseInfo makes the class serializable, changing
	 * it stops instances written earlier from being read back.
	 */
	private static final long serialVersionUID = 1L;

    /** 主表标识 **/
	private String objectId;

    /** 索引名称 **/
	private String indexName;

    /** 索引字段 **/
	private String indexFields;

    /** 主键 **/
	private String indexTypePrimary;

    /** 唯一性 **/
	private String indexTypeUnique;

    /** 索引描述 **/
	private String indexDesc;

    /** 创建者 **/
	private String createUser;

    /** 创建时间 **/
	private String createTime;

    /** 最后修改用户 **/
	private String lastModifyUser;

    /** #最后修改时间 **/
	private String lastModifyTime;

    /**
     * 设置主表标识
     **/
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
     * 获取主表标识
     **/
	public String getObjectId() {
		return this.objectId;
	}

	/**
     * 设置索引名称
     **/
	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	/**
     * 获取索引名称
     **/
	public String getIndexName() {
		return this.indexName;
	}

	/**
     * 设置索引字段
     **/
	public void setIndexFields(String indexFields) {
		// The indexed fields are held as one String, not a collection, so the code that fills and
		// reads this value decides how several field names are joined and split.
		this.indexFields = indexFields;
	}

	/**
     * 获取索引字段
     **/
	public String getIndexFields() {
		return this.indexFields;
	}

	/**
     * 设置主键
     **/
	public void setIndexTypePrimary(String indexTypePrimary) {
		// The primary and unique markers are independent Strings, and nothing here keeps them
		// consistent with each other.
		this.indexTypePrimary = indexTypePrimary;
	}

	/**
     * 获取主键
     **/
	public String getIndexTypePrimary() {
		return this.indexTypePrimary;
	}

	/**
     * 设置唯一性
     **/
	public void setIndexTypeUnique(String indexTypeUnique) {
		this.indexTypeUnique = indexTypeUnique;
	}

	/**
     * 获取唯一性
     **/
	public String getIndexTypeUnique() {
		return this.indexTypeUnique;
	}

	/**
     * 设置索引描述
     **/
	public void setIndexDesc(String indexDesc) {
		this.indexDesc = indexDesc;
	}

	/**
     * 获取索引描述
     **/
	public String getIndexDesc() {
		return this.indexDesc;
	}

	/**
     * 设置创建者
     **/
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
     * 获取创建者
     **/
	public String getCreateUser() {
		return this.createUser;
	}

	/**
     * 设置创建时间
     **/
	public void setCreateTime(String createTime) {
		// Times are kept as text with no parsing, so any format the caller passes, or an empty
		// string, is stored as it is.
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
     * 设置#最后修改时间
     **/
	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

	/**
     * 获取#最后修改时间
     **/
	public String getLastModifyTime() {
		return this.lastModifyTime;
	}


}

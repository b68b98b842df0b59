/*
 * Mutable bean for one index on a model table. It holds the table id and index name, the indexed
 * columns as one comma-separated string, primary and unique flags, a description, and create and
 * modify audit data, all Strings with plain accessors.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据模型表索引，主键 (objectId, indexName)
 */
public class ModelTableIndex extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 模型表标识
	private String objectId;

	// 索引名称
	private String indexName;

	// 索引字段，逗号分隔
	private String indexFields;

	// 是否主键 Y/N
	private String indexTypePrimary;

	// 是否唯一 Y/N
	private String indexTypeUnique;

	// 描述
	private String indexDesc;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	// 最后修改用户
	private String lastModifyUser;

	// 最后修改时间
	private String lastModifyTime;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getIndexName() {
		return indexName;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	/**
	 * The columns stay one string; for example, "A,B" must be split on commas by whoever reads it.
	 */
	public String getIndexFields() {
		return indexFields;
	}

	public void setIndexFields(String indexFields) {
		this.indexFields = indexFields;
	}

	/**
	 * The primary and unique flags are Strings stored as given, with no Y/N check and no rule that
	 * a primary index is also marked unique.
	 */
	public String getIndexTypePrimary() {
		return indexTypePrimary;
	}

	public void setIndexTypePrimary(String indexTypePrimary) {
		this.indexTypePrimary = indexTypePrimary;
	}

	public String getIndexTypeUnique() {
		return indexTypeUnique;
	}

	public void setIndexTypeUnique(String indexTypeUnique) {
		this.indexTypeUnique = indexTypeUnique;
	}

	public String getIndexDesc() {
		return indexDesc;
	}

	public void setIndexDesc(String indexDesc) {
		this.indexDesc = indexDesc;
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

	/**
	 * The audit fields use lastModify names, unlike the lastUpdate names in AppModelInfo.
	 */
	public String getLastModifyUser() {
		return lastModifyUser;
	}

	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
	}

	public String getLastModifyTime() {
		return lastModifyTime;
	}

	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}
}

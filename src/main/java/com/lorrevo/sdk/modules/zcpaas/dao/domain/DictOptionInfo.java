/*
 * Mutable bean for a code set header: id, code, name, owning project, creator and creation time.
 * Its getters and setters store and return values with no checks.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据标准：代码集（字典）
 */
public class DictOptionInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 代码集标识
	private String dictId;

	// 代码集代码
	private String dictCode;

	// 代码集名称
	private String dictName;

	// 表模型库标识
	private String projectId;

	// 创建人
	private String createUser;

	// 创建时间
	private String createTime;

	public String getDictId() {
		return dictId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	/**
	 * The code and the id are separate fields; setting one does not change the other.
	 */
	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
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

	/**
	 * The creation time is plain text; no format is enforced.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}

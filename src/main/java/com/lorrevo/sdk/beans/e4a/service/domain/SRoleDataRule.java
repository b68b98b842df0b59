/*
 * Links a role, given by roleCode, to a data permission, given by dataPersId, with a grant type, a
 * description and four audit fields, on top of BaseInfo. Each accessor stores or returns the
 * string unchanged. Nothing here checks that the role or the permission exists, or that a pair is
 * unique.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *
 * 角色数据权限关联表
 * 
 */

public class SRoleDataRule extends BaseInfo {

	private static final long serialVersionUID = 1L;

	private String roleCode;//角色码值

	private String dataPersId;//数据权限ID

	/**
	 * The grant type values are not fixed in this class, and any string is accepted.
	 */
	private String permisType;//授权类型

	private String rescDesc;//授权描述

	/**
	 * Audit times and users are free strings that the caller sets; nothing here fills them in.
	 */
	private String createTime;//创建时间/开户日期

	private String createUser;//开户柜员/创建用户

	private String lastUpdateUser;//最后修改柜员/最后更新用户

	private String lastUpdateTime;//最后修改日期/最后更新时间

	public void setRoleCode(String roleCode){
		this.roleCode = roleCode;
	}

	public String getRoleCode(){
		return this.roleCode;
	}

	public void setDataPersId(String dataPersId){
		this.dataPersId = dataPersId;
	}

	public String getDataPersId(){
		return this.dataPersId;
	}

	public void setPermisType(String permisType){
		this.permisType = permisType;
	}

	public String getPermisType(){
		return this.permisType;
	}

	public void setRescDesc(String rescDesc){
		this.rescDesc = rescDesc;
	}

	public String getRescDesc(){
		return this.rescDesc;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return this.createTime;
	}

	public void setCreateUser(String createUser){
		this.createUser = createUser;
	}

	public String getCreateUser(){
		return this.createUser;
	}

	public void setLastUpdateUser(String lastUpdateUser){
		this.lastUpdateUser = lastUpdateUser;
	}

	public String getLastUpdateUser(){
		return this.lastUpdateUser;
	}

	public void setLastUpdateTime(String lastUpdateTime){
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getLastUpdateTime(){
		return this.lastUpdateTime;
	}

}

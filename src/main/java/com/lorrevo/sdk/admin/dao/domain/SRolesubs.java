/*
 * Mutable bean pairing a role number with a subsystem code. E4AServiceSsmImpl.allowOperSys reads
 * the subsystem code from such rows for each of a user's roles.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 角色子系统
 */
public class SRolesubs extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//角色编号
	private String roleno;

	//子系统编号
	private String subsCode;

	//角色名称(查询结果)
	private String rolename;

	public void setRoleno(String roleno){
		this.roleno = roleno;
	}

	public String getRoleno(){
		return roleno;
	}

	public void setSubsCode(String subsCode){
		this.subsCode = subsCode;
	}

	public String getSubsCode(){
		return subsCode;
	}

	/**
	 * rolename is not part of the pairing itself. It only carries the role name when a query
	 * returns it, and stays null otherwise.
	 */
	public void setRolename(String rolename){
		this.rolename = rolename;
	}

	public String getRolename(){
		return rolename;
	}
}

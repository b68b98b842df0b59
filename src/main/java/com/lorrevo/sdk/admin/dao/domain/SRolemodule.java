/*
 * Mutable bean pairing a role number with a module code; it extends BaseInfo.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 角色模块
 */
public class SRolemodule extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//角色编号
	private String roleno;

	//模块编号
	private String moduleCode;

	public void setRoleno(String roleno){
		this.roleno = roleno;
	}

	public String getRoleno(){
		return roleno;
	}

	public void setModuleCode(String moduleCode){
		this.moduleCode = moduleCode;
	}

	public String getModuleCode(){
		return moduleCode;
	}
}

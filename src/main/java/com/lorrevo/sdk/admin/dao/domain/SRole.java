/*
 * Mutable role bean holding the role number, role name and organization id as strings; it extends
 * BaseInfo.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 角色
 */
public class SRole extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//角色编号
	private String roleno;

	//角色名称
	private String rolename;

	//机构号
	private String orgid;

	public void setRoleno(String roleno){
		this.roleno = roleno;
	}

	public String getRoleno(){
		return roleno;
	}

	public void setRolename(String rolename){
		this.rolename = rolename;
	}

	public String getRolename(){
		return rolename;
	}

	public void setOrgid(String orgid){
		this.orgid = orgid;
	}

	public String getOrgid(){
		return orgid;
	}
}

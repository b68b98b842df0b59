/*
 * Holds a role's number, name and organization id. It inherits BaseInfo's paging, order and
 * login-user fields, so the same object can serve as a record and as a query filter.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 角色
 */
public class SRoleVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//角色编号
	private String roleno;

	//角色名称
	private String rolename;

	//机构号
	private String orgid;

	//用户号(查询用户角色)
	private String actorno;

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

	public void setActorno(String actorno){
		this.actorno = actorno;
	}

	public String getActorno(){
		return actorno;
	}
}

/*
 * Holds one tenant organisation: code, full and short names, state and registration time. All are
 * strings on top of BaseInfo, each with a plain getter and setter that do no checks.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class TenantSOrg extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * A TenantSUser record points at an organisation by holding this value in its own
	 * tenantOrgCode.
	 */
	private String  tenantOrgCode;    //机构代码
	private String  tenantOrgName;     //机构名称
	private String  tenantOrgShort;   //机构简名
	/**
	 * State values are not defined here, and any string is accepted.
	 */
	private String  tenantOrgState;   //状态
	/**
	 * Kept as text, so no date format is enforced.
	 */
	private String  tenantRegisterTime;//注册时间

	public void setTenantOrgCode(String tenantOrgCode){
		this.tenantOrgCode = tenantOrgCode;
	}

	public String getTenantOrgCode(){
		return this.tenantOrgCode;
	}

	public void setTenantOrgName(String tenantOrgName){
		this.tenantOrgName = tenantOrgName;
	}

	public String getTenantOrgName(){
		return this.tenantOrgName;
	}

	public void setTenantOrgShort(String tenantOrgShort){
		this.tenantOrgShort = tenantOrgShort;
	}

	public String getTenantOrgShort(){
		return this.tenantOrgShort;
	}

	public void setTenantOrgState(String tenantOrgState){
		this.tenantOrgState = tenantOrgState;
	}

	public String getTenantOrgState(){
		return this.tenantOrgState;
	}

	public void setTenantRegisterTime(String tenantRegisterTime){
		this.tenantRegisterTime = tenantRegisterTime;
	}

	public String getTenantRegisterTime(){
		return this.tenantRegisterTime;
	}
}

/*
 * Value object assigning a role to an operator code within an organisation, with a BigDecimal
 * validity state. It also carries the role name and a roleNostr text field for several role
 * numbers at once. Accessors are plain, and toString prints every field.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.math.BigDecimal;

/**
 *  用户角色
 */
public class SRoleuserVO extends BaseInfo {

	private static final long serialVersionUID = 1L;
	
	//角色号	*
	private String	 roleno	;

	//操作员代码
	private String	 actorno	;

	//有效标志	*
	private BigDecimal state	;

	//机构号	*
	private String	 orgid	;

	//角色Id数组
	private String roleNostr;

	private String rolename;

	public void setRoleno(String roleno){
		this.roleno = roleno;
	}

	public String getRoleno(){
		return roleno;
	}

	public void setActorno(String actorno){
		this.actorno = actorno;
	}

	public String getActorno(){
		return actorno;
	}

	/**
	 * Like the other state fields, a BigDecimal whose equals is scale-sensitive: 1 and 1.00 differ
	 * under equals but compare as 0 with compareTo.
	 */
	public void setState(BigDecimal state){
		this.state = state;
	}

	public BigDecimal getState(){
		return state;
	}

	public void setOrgid(String orgid){
		this.orgid = orgid;
	}

	public String getOrgid(){
		return orgid;
	}

	/**
	 * roleNostr is a single String even though it is meant to hold several role numbers. Splitting
	 * it into individual values is left to whoever reads it.
	 */
	public String getRoleNostr() {
		return roleNostr;
	}

	public void setRoleNostr(String roleNostr) {
		this.roleNostr = roleNostr;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	@Override
	public String toString() {
		return "SRoleuserVO{" +
				"roleno='" + roleno + '\'' +
				", actorno='" + actorno + '\'' +
				", state=" + state +
				", orgid='" + orgid + '\'' +
				", roleNostr='" + roleNostr + '\'' +
				", rolename='" + rolename + '\'' +
				'}';
	}
}

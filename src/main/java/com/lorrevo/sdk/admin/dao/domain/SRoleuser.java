/*
 * Ties a role number to a user number with a numeric state and an org id, in a mutable bean whose
 * setters and getters pass values through unchanged.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.math.BigDecimal;

/**
 * 
 * SRoleuser
 * 角色操作员
 *
 */
public class SRoleuser extends BaseInfo {	
	/**
	 * 角色用户
	 */
	private static final long serialVersionUID = 1L;
	private String roleno;
	/**关联父表主键 */
	private String actorno;                 //用户号
	/**
	 * state is a BigDecimal and equals is scale-sensitive (1 vs 1.0 differ), so compare it with
	 * compareTo; it is null until set.
	 */
	private BigDecimal state;                   //状态
	private String orgid;                   //组织机构
	
	public void setRoleno(String roleno) {
		this.roleno=roleno;
	}
	
	public String getRoleno() {
		return roleno;
	}
	public void setActorno(String actorno) {
		this.actorno=actorno;
	}
	
	public String getActorno() {
		return actorno;
	}
	public void setState(BigDecimal state) {
		this.state=state;
	}
	
	public BigDecimal getState() {
		return state;
	}
	public void setOrgid(String orgid) {
		this.orgid=orgid;
	}
	
	public String getOrgid() {
		return orgid;
	}

}

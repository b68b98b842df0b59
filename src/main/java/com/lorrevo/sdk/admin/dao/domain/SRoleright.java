/*
 * Records one grant of a resource action to a role as a mutable bean. It keys the grant by roleno,
 * resourceid and actid, and it carries a numeric state plus parentid and descr. Accessors pass
 * values through unchanged.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.math.BigDecimal;

/**
 * 
 * SRoleright
 * 角色对资源事件授权
 *
 */
public class SRoleright extends BaseInfo {	
	/**
	 * 角色对资源事件授权
	 */
	private static final long serialVersionUID = 1L;
	private String roleno;
	/**关联父表主键 */
	private String resourceid;                  //系统资源编号
	private String actid;                  //事件编号
	/**
	 * state is a BigDecimal, whose equals also compares scale: new BigDecimal("1").equals(new
	 * BigDecimal("1.0")) is false while compareTo returns 0. Use compareTo when testing the state
	 * value.
	 */
	private BigDecimal state;                  //状态
	private String orgid;
	/**所属的菜单ID */
	private String parentid;
	private String descr;
	
	  

	/**
	 * These accessors store and return the field as is; parentid and descr stay null unless a
	 * caller sets them.
	 */
	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public void setRoleno(String roleno) {
		this.roleno=roleno;
	}
	
	public String getRoleno() {
		return roleno;
	}
	public void setResourceid(String resourceid) {
		this.resourceid=resourceid;
	}
	
	public String getResourceid() {
		return resourceid;
	}
	public void setActid(String actid) {
		this.actid=actid;
	}
	
	public String getActid() {
		return actid;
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

/*
 * Value object granting a role one operation on one resource, scoped by organisation and carrying
 * a validity state. state is a BigDecimal and the remaining fields are Strings. actIdStr is an
 * extra text field alongside the single actid. Accessors are plain, and toString prints every
 * field.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.math.BigDecimal;

/**
 *  角色资源对应操作 
 */
public class SRolerightVO extends BaseInfo {

	private static final long serialVersionUID = 1L;
	
	//角色号	*
	private String	 roleno	;

	//资源标识	*
	private String	 resourceid	;

	//操作代码	*
	private String	 actid	;

	//有效标志	*
	private BigDecimal state	;

	//机构号	*
	private String	 orgid	;

	private String  actIdStr;

	public void setRoleno(String roleno){
		this.roleno = roleno;
	}

	public String getRoleno(){
		return roleno;
	}

	public void setResourceid(String resourceid){
		this.resourceid = resourceid;
	}

	public String getResourceid(){
		return resourceid;
	}

	public void setActid(String actid){
		this.actid = actid;
	}

	public String getActid(){
		return actid;
	}

	/**
	 * state is a BigDecimal, so comparisons should use compareTo. BigDecimal.equals also compares
	 * scale: 1 and 1.0 are not equal under it.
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
	 * actIdStr is independent of actid. Nothing in this class keeps the two consistent.
	 */
	public String getActIdStr() {
		return actIdStr;
	}

	public void setActIdStr(String actIdStr) {
		this.actIdStr = actIdStr;
	}

	@Override
	public String toString() {
		return "SRolerightVO{" +
				"roleno='" + roleno + '\'' +
				", resourceid='" + resourceid + '\'' +
				", actid='" + actid + '\'' +
				", state=" + state +
				", orgid='" + orgid + '\'' +
				", actIdStr='" + actIdStr + '\'' +
				'}';
	}
}

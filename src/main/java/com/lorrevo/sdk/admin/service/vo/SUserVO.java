/*
 * Holds one user's number, name, status, organization, creator and creation time. It inherits
 * BaseInfo's paging, order and login-user fields, so it doubles as a query filter. Every field is
 * a String, including the status and the time.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 用户
 */
public class SUserVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//用户号
	private String actorno;

	//用户名称
	private String actorname;

	//状态 1有效 0注销
	private String state;

	//机构号
	private String orgid;

	//创建人
	private String creater;

	//创建时间
	private String creattime;

	public void setActorno(String actorno){
		this.actorno = actorno;
	}

	public String getActorno(){
		return actorno;
	}

	public void setActorname(String actorname){
		this.actorname = actorname;
	}

	public String getActorname(){
		return actorname;
	}

	/**
	 * state is free text, and nothing here restricts it to the values listed on the field.
	 */
	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setOrgid(String orgid){
		this.orgid = orgid;
	}

	public String getOrgid(){
		return orgid;
	}

	public void setCreater(String creater){
		this.creater = creater;
	}

	public String getCreater(){
		return creater;
	}

	public void setCreattime(String creattime){
		this.creattime = creattime;
	}

	public String getCreattime(){
		return creattime;
	}
}

/*
 * Value object linking a resource to one operation code. It also holds that operation's
 * description, validity flag, confirmation message and organisation. All fields are Strings with
 * plain accessors. toString prints every field, with values in single quotes.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *  资源对应操作 
 */
public class SResourceactionVO extends BaseInfo {

	private static final long serialVersionUID = 1L;
	
	//资源标识	*
	private String	 resourceid	;

	//操作代码	*
	private String	 actid	;

	//描述	*
	private String	 descr	;

	//有效标志	*
	private String	 flag	;

	//弹出信息	*
	private String	 confirmmsg	;

	//机构号	*
	private String	 orgid	;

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

	public void setDescr(String descr){
		this.descr = descr;
	}

	public String getDescr(){
		return descr;
	}

	/**
	 * The validity flag is text, not a boolean, so whatever values mark valid or invalid are a
	 * convention of the callers and the stored data.
	 */
	public void setFlag(String flag){
		this.flag = flag;
	}

	public String getFlag(){
		return flag;
	}

	public void setConfirmmsg(String confirmmsg){
		this.confirmmsg = confirmmsg;
	}

	public String getConfirmmsg(){
		return confirmmsg;
	}

	public void setOrgid(String orgid){
		this.orgid = orgid;
	}

	public String getOrgid(){
		return orgid;
	}

	/**
	 * Prints all six fields in declaration order. Null values show as 'null'.
	 */
	@Override
	public String toString() {
		return "SResourceactionVO{" +
				"resourceid='" + resourceid + '\'' +
				", actid='" + actid + '\'' +
				", descr='" + descr + '\'' +
				", flag='" + flag + '\'' +
				", confirmmsg='" + confirmmsg + '\'' +
				", orgid='" + orgid + '\'' +
				'}';
	}
}

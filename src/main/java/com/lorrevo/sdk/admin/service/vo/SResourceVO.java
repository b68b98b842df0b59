/*
 * Value object for a management-site resource entry. It carries the resource id, display name,
 * system code, link, parent resource id, table and process references, display order, icon,
 * organisation and default page. Each field has one getter and one setter with no logic. It
 * extends BaseInfo and pins serialVersionUID to 1L.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *  管理站资源 
 */
public class SResourceVO extends BaseInfo {

	private static final long serialVersionUID = 1L;
	
	//资源标识	*
	private String	 resourceid	;

	//名称	*
	private String	 cnname	;

	//系统编号	*
	private String	 systempk	;

	//链接	*
	private String	 url	;

	//上级资源标识	*
	private String	 parentid	;

	//表名	*
	private String	 tablename	;

	//流程ID
	private String	 procid	;

	//排列顺序	*
	private int	 orderid	;

	//描述	*
	private String	 memo	;

	//资源图标	*
	private String	 icon	;

	//机构号	*
	private String	 orgid	;
	//默认页
	private String	 defaultPage	;
	

	public void setResourceid(String resourceid){
		this.resourceid = resourceid;
	}

	public String getResourceid(){
		return resourceid;
	}

	public void setCnname(String cnname){
		this.cnname = cnname;
	}

	public String getCnname(){
		return cnname;
	}

	public void setSystempk(String systempk){
		this.systempk = systempk;
	}

	public String getSystempk(){
		return systempk;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	public void setParentid(String parentid){
		this.parentid = parentid;
	}

	public String getParentid(){
		return parentid;
	}

	public void setTablename(String tablename){
		this.tablename = tablename;
	}

	public String getTablename(){
		return tablename;
	}

	public void setProcid(String procid){
		this.procid = procid;
	}

	public String getProcid(){
		return procid;
	}

	/**
	 * orderid is a primitive int, so a VO that never had it set reports 0 rather than null.
	 * Callers cannot tell "not given" from position 0.
	 */
	public void setOrderid(int orderid){
		this.orderid = orderid;
	}

	public int getOrderid(){
		return orderid;
	}

	public void setMemo(String memo){
		this.memo = memo;
	}

	public String getMemo(){
		return memo;
	}

	public void setIcon(String icon){
		this.icon = icon;
	}

	public String getIcon(){
		return icon;
	}

	public void setOrgid(String orgid){
		this.orgid = orgid;
	}

	public String getOrgid(){
		return orgid;
	}
	/**
	 * Stores the default page reference exactly as given, with no check against url or any other
	 * field.
	 */
	public void setDefaultPage(String defaultPage){
		this.defaultPage = defaultPage;
	}
	public String getDefaultPage(){
		return defaultPage;
	}

	/**
	 * Output covers resourceid through orgid except orderid, with each string value in single
	 * quotes. defaultPage comes after that range and is not printed.
	 */
	@Override
	public String toString() {
		return "SResourceVO{" +
				"resourceid='" + resourceid + '\'' +
				", cnname='" + cnname + '\'' +
				", systempk='" + systempk + '\'' +
				", url='" + url + '\'' +
				", parentid='" + parentid + '\'' +
				", tablename='" + tablename + '\'' +
				", procid='" + procid + '\'' +
				", memo='" + memo + '\'' +
				", icon='" + icon + '\'' +
				", orgid='" + orgid + '\'' +
				'}';
	}
}

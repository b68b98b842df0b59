/*
 * A single dictionary entry: its category code and category name, plus the entry's own code and
 * display name. It implements Serializable directly rather than extending BaseInfo, so it carries
 * none of BaseInfo's members.
 */
package com.lorrevo.sdk.admin.service.vo;

import java.io.Serializable;

/**
 * 字典项
 */
public class SDicVO implements Serializable {

	private static final long serialVersionUID = 1L;

	//字典类别
	private String opttype;

	//字典类别名称
	private String memo;

	//字典项代码
	private String enname;

	//字典项名称
	private String cnname;

	public void setOpttype(String opttype){
		this.opttype = opttype;
	}

	public String getOpttype(){
		return opttype;
	}

	public void setMemo(String memo){
		this.memo = memo;
	}

	public String getMemo(){
		return memo;
	}

	/**
	 * enname is the entry code and cnname the name paired with it within the opttype category.
	 */
	public void setEnname(String enname){
		this.enname = enname;
	}

	public String getEnname(){
		return enname;
	}

	public void setCnname(String cnname){
		this.cnname = cnname;
	}

	public String getCnname(){
		return cnname;
	}
}

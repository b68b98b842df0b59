/*
 * Describes one data permission by id, description and front-end page, on top of BaseInfo. All
 * three fields are plain strings with setters that do no checks. SRoleDataRule carries a
 * dataPersId of the same meaning to attach a permission to a role.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *
 * 数据权限
 * 
 */

public class SDataPers extends BaseInfo {

	private static final long serialVersionUID = 1L;

	private String dataPersId;//数据权限ID

	private String dataPersDesc;//数据权限描述

	private String frontEndPage;//前端展示页

	public void setDataPersId(String dataPersId){
		this.dataPersId = dataPersId;
	}

	public String getDataPersId(){
		return this.dataPersId;
	}

	public void setDataPersDesc(String dataPersDesc){
		this.dataPersDesc = dataPersDesc;
	}

	public String getDataPersDesc(){
		return this.dataPersDesc;
	}

	public void setFrontEndPage(String frontEndPage){
		this.frontEndPage = frontEndPage;
	}

	public String getFrontEndPage(){
		return this.frontEndPage;
	}

}

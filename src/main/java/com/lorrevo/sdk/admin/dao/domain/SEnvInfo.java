/*
 * Mutable bean holding an environment's id, name and URL as strings, extending BaseInfo, with
 * setters that store values as given.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 环境信息
 */
public class SEnvInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//环境编号
	private String envId;

	//环境名称
	private String envName;

	//环境地址
	private String envUrl;

	public void setEnvId(String envId){
		this.envId = envId;
	}

	public String getEnvId(){
		return envId;
	}

	public void setEnvName(String envName){
		this.envName = envName;
	}

	public String getEnvName(){
		return envName;
	}

	public void setEnvUrl(String envUrl){
		this.envUrl = envUrl;
	}

	public String getEnvUrl(){
		return envUrl;
	}
}

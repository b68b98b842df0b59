/*
 * Mutable portal module bean with code, name, URL and resource id, extending BaseInfo. Its fields
 * are identical to those of SModuleInfo and SPortalModuleVO.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 门户模块
 */
public class SPortalModule extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//模块编号
	private String moduleCode;

	//模块名称
	private String moduleName;

	//模块地址
	private String moduleUrl;

	//访问权限对应的资源编号
	private String resourceid;

	public void setModuleCode(String moduleCode){
		this.moduleCode = moduleCode;
	}

	public String getModuleCode(){
		return moduleCode;
	}

	public void setModuleName(String moduleName){
		this.moduleName = moduleName;
	}

	public String getModuleName(){
		return moduleName;
	}

	public void setModuleUrl(String moduleUrl){
		this.moduleUrl = moduleUrl;
	}

	public String getModuleUrl(){
		return moduleUrl;
	}

	/**
	 * The resource id is stored as given and never checked against any resource; null means no
	 * resource is recorded.
	 */
	public void setResourceid(String resourceid){
		this.resourceid = resourceid;
	}

	public String getResourceid(){
		return resourceid;
	}
}

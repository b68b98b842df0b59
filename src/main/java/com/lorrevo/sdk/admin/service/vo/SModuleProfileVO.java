/*
 * Mutable module profile bean holding profile id, module code, user number and content. It extends
 * BaseInfo and is the type that SModuleProfileService is parameterized with.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 模块配置
 */
public class SModuleProfileVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//配置编号
	private String profileId;

	//模块编号
	private String moduleCode;

	//用户号
	private String actorno;

	//配置内容
	private String profileContent;

	public void setProfileId(String profileId){
		this.profileId = profileId;
	}

	public String getProfileId(){
		return profileId;
	}

	public void setModuleCode(String moduleCode){
		this.moduleCode = moduleCode;
	}

	public String getModuleCode(){
		return moduleCode;
	}

	public void setActorno(String actorno){
		this.actorno = actorno;
	}

	public String getActorno(){
		return actorno;
	}

	/**
	 * The content is an opaque string that this class never parses or validates.
	 */
	public void setProfileContent(String profileContent){
		this.profileContent = profileContent;
	}

	public String getProfileContent(){
		return profileContent;
	}
}

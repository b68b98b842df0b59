/*
 * Value object for a user's profile, keyed by operator code. It holds Git account name, password
 * and access token, plus UI theme, avatar and last update time. Every field is a String with a
 * plain getter and setter. Unlike the other VOs here it declares no toString, so string output
 * comes from BaseInfo or Object.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *  用户画像
 */
public class SUserProfileVO extends BaseInfo {

	private static final long serialVersionUID = 1L;
	
	//用户代码	*
	private String	 actorno	;

	//Git账号	*
	private String	 gitUsername	;

	//Git密码	*
	private String	 gitPassword	;

	//Git授权令牌	*
	private String	 gitAccessToken	;

	//用户主题	*
	private String	 userTheme	;

	//用户头像	*
	private String	 userAvatar	;

	//最新更新时间
	private String	 lastUpdateTime	;

	public void setActorno(String actorno){
		this.actorno = actorno;
	}

	public String getActorno(){
		return actorno;
	}

	public void setGitUsername(String gitUsername){
		this.gitUsername = gitUsername;
	}

	public String getGitUsername(){
		return gitUsername;
	}

	/**
	 * The Git password and the access token below are ordinary String fields. The accessors hand
	 * them back unchanged, with no masking or encoding.
	 */
	public void setGitPassword(String gitPassword){
		this.gitPassword = gitPassword;
	}

	public String getGitPassword(){
		return gitPassword;
	}

	public void setGitAccessToken(String gitAccessToken){
		this.gitAccessToken = gitAccessToken;
	}

	public String getGitAccessToken(){
		return gitAccessToken;
	}

	public void setUserTheme(String userTheme){
		this.userTheme = userTheme;
	}

	public String getUserTheme(){
		return userTheme;
	}

	public void setUserAvatar(String userAvatar){
		this.userAvatar = userAvatar;
	}

	public String getUserAvatar(){
		return userAvatar;
	}

	/**
	 * lastUpdateTime is stored as text exactly as supplied. Nothing here sets it automatically or
	 * checks its format.
	 */
	public void setLastUpdateTime(String lastUpdateTime){
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getLastUpdateTime(){
		return lastUpdateTime;
	}
}

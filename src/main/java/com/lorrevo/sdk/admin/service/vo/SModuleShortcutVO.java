/*
 * Mutable module shortcut bean, extending BaseInfo, used by SModuleShortcutService. cancelCollect
 * and queryUsageListByPage there take it both as the condition and as the row type.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 模块快捷方式
 */
public class SModuleShortcutVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//快捷方式编号
	private String shortcutId;

	//收藏用户
	private String shortcutUser;

	//收藏时间
	private String shortcutOpTime;

	//模块编号
	private String moduleCode;

	public void setShortcutId(String shortcutId){
		this.shortcutId = shortcutId;
	}

	public String getShortcutId(){
		return shortcutId;
	}

	/**
	 * The collecting user and the module code together identify what cancelCollect is described as
	 * removing.
	 */
	public void setShortcutUser(String shortcutUser){
		this.shortcutUser = shortcutUser;
	}

	public String getShortcutUser(){
		return shortcutUser;
	}

	public void setShortcutOpTime(String shortcutOpTime){
		this.shortcutOpTime = shortcutOpTime;
	}

	public String getShortcutOpTime(){
		return shortcutOpTime;
	}

	public void setModuleCode(String moduleCode){
		this.moduleCode = moduleCode;
	}

	public String getModuleCode(){
		return moduleCode;
	}
}

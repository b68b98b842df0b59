/*
 * Holds the logged-in user's id, name, allowed subsystems and menu control points. It is
 * Serializable, and every field starts null.
 */
package com.lorrevo.sdk.beans.core.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户信息，保存在 HTTP 会话属性 "userInfo" 中
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	private String userName;

	/** 允许操作的子系统 */
	private String allowOperSys;

	/** 菜单控制点 */
	private List<ResourceCtrl> menuCtrls;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAllowOperSys() {
		return allowOperSys;
	}

	public void setAllowOperSys(String allowOperSys) {
		this.allowOperSys = allowOperSys;
	}

	public List<ResourceCtrl> getMenuCtrls() {
		return menuCtrls;
	}

	/**
	 * The list is kept as given, not copied, so later changes to it show through.
	 */
	public void setMenuCtrls(List<ResourceCtrl> menuCtrls) {
		this.menuCtrls = menuCtrls;
	}
}

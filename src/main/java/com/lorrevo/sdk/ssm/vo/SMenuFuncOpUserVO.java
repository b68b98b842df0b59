/*
 * Bundles one user's number and name with the menu resources and function-point actions that user
 * may use. SessionManager.setUserResource stores only the menus list, under a session attribute
 * named by actorNo.
 */
package com.lorrevo.sdk.ssm.vo;

import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.admin.service.vo.SResourceactionVO;

import java.io.Serializable;
import java.util.List;

/**
 * 用户有权访问的菜单及各菜单下有权访问的功能点
 */
public class SMenuFuncOpUserVO implements Serializable {

	private static final long serialVersionUID = 1L;

	//用户号
	private String actorNo;

	//用户名称
	private String actorName;

	//菜单
	private List<SResourceVO> menus;

	//功能点
	private List<SResourceactionVO> funcOps;

	/**
	 * Used as a session attribute name by SessionManager.setUserResource, which needs it to be
	 * non-null.
	 */
	public String getActorNo() {
		return actorNo;
	}

	public void setActorNo(String actorNo) {
		this.actorNo = actorNo;
	}

	public String getActorName() {
		return actorName;
	}

	public void setActorName(String actorName) {
		this.actorName = actorName;
	}

	public List<SResourceVO> getMenus() {
		return menus;
	}

	public void setMenus(List<SResourceVO> menus) {
		this.menus = menus;
	}

	public List<SResourceactionVO> getFuncOps() {
		return funcOps;
	}

	public void setFuncOps(List<SResourceactionVO> funcOps) {
		this.funcOps = funcOps;
	}
}

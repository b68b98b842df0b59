/*
 * Carries one node of a role's authorization tree: its id, label, parent id and two flags, plus
 * the paging and login-user fields inherited from BaseInfo. Nodes link only through parentId, so a
 * flat list describes the whole tree.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 角色授权树节点
 */
public class SResourceRightVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	//节点编号: 资源编号或事件编号
	private String id;

	//节点名称
	private String text;

	//上级节点编号
	private String parentId;

	//是否已授权
	private Boolean checked;

	//是否为资源节点
	private Boolean isBase;

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setParentId(String parentId){
		this.parentId = parentId;
	}

	public String getParentId(){
		return parentId;
	}

	/**
	 * This is a boxed Boolean, so null means never set, which is distinct from false.
	 */
	public void setChecked(Boolean checked){
		this.checked = checked;
	}

	public Boolean getChecked(){
		return checked;
	}

	public void setIsBase(Boolean isBase){
		this.isBase = isBase;
	}

	public Boolean getIsBase(){
		return isBase;
	}
}

/*
 * Node of the role authorization tree in nested form. It has the same id, text, parentId, checked
 * and isBase as SResourceRight, plus a state string and a list of child nodes, so a whole tree
 * hangs from its root nodes. It implements Serializable directly rather than extending BaseInfo.
 */
package com.lorrevo.sdk.admin.service.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 角色授权树节点
 */
public class SResourceRightTree implements Serializable {

	private static final long serialVersionUID = 1L;

	//资源编号或事件编号
	private String id;

	//名称
	private String text;

	//上级编号
	private String parentId;

	//open/closed
	private String state;

	//是否已授权
	private Boolean checked;

	//是否为资源节点
	private Boolean isBase;

	//子节点
	private List<SResourceRightTree> children;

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
	 * Per the field comment the expected values are "open" or "closed". The setter does not
	 * enforce this, so any string is kept.
	 */
	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	/**
	 * checked and isBase are Boolean objects and can be null, so unboxing them needs a null check.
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

	/**
	 * The list is kept by reference, not copied, so later changes to the caller's list show up in
	 * this node. Null leaves the node with no child list at all.
	 */
	public void setChildren(List<SResourceRightTree> children){
		this.children = children;
	}

	public List<SResourceRightTree> getChildren(){
		return children;
	}
}

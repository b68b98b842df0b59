/*
 * Describes one menu node that holds its child nodes directly, so a full menu is one nested object
 * graph. Nodes link both ways: parentId points up by id, and children holds the nodes below. It
 * does not extend BaseInfo, so unlike the VOs beside it it has no paging fields.
 */
package com.lorrevo.sdk.admin.service.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单树节点
 */
public class SResourceTree implements Serializable {

	private static final long serialVersionUID = 1L;

	//资源编号
	private String id;

	//资源名称
	private String text;

	//上级资源编号
	private String parentId;

	//链接
	private String url;

	//图标
	private String iconCls;

	//默认页
	private String defaultPage;

	//open/closed
	private String state;

	//子节点
	private List<SResourceTree> children;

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

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	public void setIconCls(String iconCls){
		this.iconCls = iconCls;
	}

	public String getIconCls(){
		return iconCls;
	}

	public void setDefaultPage(String defaultPage){
		this.defaultPage = defaultPage;
	}

	public String getDefaultPage(){
		return defaultPage;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	/**
	 * The list is stored as given, not copied, and a leaf may carry either null or an empty list.
	 */
	public void setChildren(List<SResourceTree> children){
		this.children = children;
	}

	public List<SResourceTree> getChildren(){
		return children;
	}
}

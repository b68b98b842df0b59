/*
 * Turns flat lists of resource records into nested trees. Menu resources are copied into
 * SResourceTree nodes and linked by matching each node's parentId to another node's id, recursing
 * down from the given top-level id. Right records follow the same scheme with SResourceRightTree,
 * starting from nodes whose parent is "root". Nodes are changed in place: each level rescans the
 * whole list, so cost grows with depth times list size, and a cycle in the parent ids recurses
 * without end.
 */
package com.lorrevo.sdk.ssm.util;

import com.lorrevo.sdk.admin.service.vo.SResourceRightTree;
import com.lorrevo.sdk.admin.service.vo.SResourceRightVO;
import com.lorrevo.sdk.admin.service.vo.SResourceTree;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class TreeNodeUtil {

	public static ArrayList<SResourceTree> getTree(List<SResourceTree> data, String subsId) {
		ArrayList<SResourceTree> tree = new ArrayList<>();
		for (SResourceTree treeNode : data) {
			// The top-level match ignores case and accepts null, so a null subsId picks nodes
			// whose parentId is also null.
			if (StringUtils.equalsIgnoreCase(subsId,treeNode.getParentId())) {
				treeNode.setChildren(getChildrenNode(treeNode.getId(), data));
				// Top-level nodes are always "open"; deeper nodes are set to "closed" only when
				// they have children.
				treeNode.setState("open");// 节点展开
				tree.add(treeNode);
			}
		}
		return tree;
	}


	public static ArrayList<SResourceTree> getChildrenNode(String pid, List<SResourceTree> data) {
		ArrayList<SResourceTree> childrenNode = new ArrayList<>();
		for (SResourceTree treeNode : data) {
			// Below the top level the match is exact and case-sensitive, and pid is the parent's
			// id, on which equals is called.
			if (pid.equals(treeNode.getParentId())) {
				treeNode.setChildren(getChildrenNode(treeNode.getId(), data));
				// Leaf nodes keep whatever state they already had, because no state is set here.
				if (CollectionUtils.isNotEmpty(treeNode.getChildren())) {
					treeNode.setState("closed");// 节点关闭
				}
				childrenNode.add(treeNode);
			}
		}
		return childrenNode;
	}

	public static ArrayList<SResourceTree> getSResourceTree(List<SResourceVO> resourceVOList,String subsId) {
		ArrayList<SResourceTree> sResourceTrees = new ArrayList<>();
		for (SResourceVO sResourceVO : resourceVOList) {
			SResourceTree sResourceTree = new SResourceTree();
			sResourceTree.setId(sResourceVO.getResourceid());
			sResourceTree.setText(sResourceVO.getCnname());
			sResourceTree.setParentId(sResourceVO.getParentid());
			sResourceTree.setUrl(sResourceVO.getUrl());
			sResourceTree.setIconCls(sResourceVO.getIcon());
			sResourceTree.setDefaultPage(sResourceVO.getDefaultPage());
			sResourceTrees.add(sResourceTree);
		}
		// Builds the tree from the copied nodes, so the caller's SResourceVO objects are not
		// linked together.
		return getTree(sResourceTrees,subsId);
	}

	/**
	 * 角色树生成
	 */
	public static List<SResourceRightTree> getSResourceRightTree(List<SResourceRightVO> list) {
		List<SResourceRightTree> sResourceRightTrees=new ArrayList<>();
		for(SResourceRightVO sResourceRightVO:list){
			SResourceRightTree sResourceRightTree=new SResourceRightTree();
			sResourceRightTree.setId(sResourceRightVO.getId());
			sResourceRightTree.setText(sResourceRightVO.getText());
			sResourceRightTree.setParentId(sResourceRightVO.getParentId());
			sResourceRightTree.setChecked(sResourceRightVO.getChecked());
			sResourceRightTree.setIsBase(sResourceRightVO.getIsBase());
			sResourceRightTrees.add(sResourceRightTree);
		}
		List<SResourceRightTree> tree = new ArrayList<>();
		for (SResourceRightTree treeNode : sResourceRightTrees) {
			// The parent id is lower-cased first, so "ROOT" or "Root" also mark a top-level node.
			if ("root".equals(treeNode.getParentId().toLowerCase())) {
				treeNode.setChildren(getSResourceRightChildren(treeNode.getId(),sResourceRightTrees));
				// A node with children loses its own checked value, so only leaves keep the
				// checked flag copied from the record.
				if(!treeNode.getChildren().isEmpty()) {
					treeNode.setChecked(null);
				}
				tree.add(treeNode);
			}
		}
		return tree;
	}

	public static ArrayList<SResourceRightTree> getSResourceRightChildren(String pid,List<SResourceRightTree> data) {
		ArrayList<SResourceRightTree> childrenNode = new ArrayList<>();
		for (SResourceRightTree treeNode : data) {
			if (pid.equals(treeNode.getParentId())) {
				treeNode.setChildren(getSResourceRightChildren(treeNode.getId(), data));
				if (!treeNode.getChildren().isEmpty()) {
					// Same rule as at the top level: a node with children has checked set to null
					// and is shown "closed".
					treeNode.setChecked(null);
					treeNode.setState("closed");// 节点关闭
				}
				childrenNode.add(treeNode);
			}
		}
		return childrenNode;
	}
}

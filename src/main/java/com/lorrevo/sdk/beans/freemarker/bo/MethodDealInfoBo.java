/*
 * Pairs a model code and model type with a list of conditions and a list of transformation
 * entries. CodeTemplateDataBo stores a list of these under MethodDealList. Both lists stay null
 * until they are set.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;
import java.util.List;

public class MethodDealInfoBo implements Serializable {
	
	/**
	 * 应用模型编码
	 */
	private String appModelCode;
	
	private String appModelType;
	/**
	 * 条件信息集合
	 */
	private List<MethodCondModelInfoBo> mcmiboList = null;
	
	/**
	 * 转换策略信息集合
	 */
	private List<MethodModelTranInfoBo> mmtiboList = null;
	
	
	public String getAppModelCode() {
		return appModelCode;
	}

	public void setAppModelCode(String appModelCode) {
		this.appModelCode = appModelCode;
	}

	public String getAppModelType() {
		return appModelType;
	}

	public void setAppModelType(String appModelType) {
		this.appModelType = appModelType;
	}

	/**
	 * Returns null if setMcmiboList was never called, so readers must handle a missing list as
	 * well as an empty one.
	 */
	public List<MethodCondModelInfoBo> getMcmiboList() {
		return mcmiboList;
	}

	/**
	 * Keeps the caller's list reference, so adding to that list later also changes this object.
	 * The same holds for setMmtiboList.
	 */
	public void setMcmiboList(List<MethodCondModelInfoBo> mcmiboList) {
		this.mcmiboList = mcmiboList;
	}

	public List<MethodModelTranInfoBo> getMmtiboList() {
		return mmtiboList;
	}

	public void setMmtiboList(List<MethodModelTranInfoBo> mmtiboList) {
		this.mmtiboList = mmtiboList;
	}

}

/*
 * Describes a rule set on top of BaseInfo: its id, description, single classification, status,
 * owning legal organisation, the business stage that uses it, a province flag and audit fields.
 * Besides ruleCollType it can carry collTypeList, a list of classifications, and the class does
 * not keep the two consistent. Each accessor reads or writes one field with no checks.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.util.List;

/**
 *
 * 规则集表
 * 
 */

public class SRuleColl extends BaseInfo {

	private static final long serialVersionUID = 1L;

	private String ruleCollId;//规则集编号

	private String ruleCollDesc;//规则集说明

	private String ruleCollType;//规则集分类

	private String status;//状态

	private String legalOrgCode;//法人机构号

	private String createTime;//创建时间/开户日期

	private String createUser;//开户柜员/创建用户

	private String lastUpdateUser;//最后修改柜员/最后更新用户

	private String lastUpdateTime;//最后修改日期/最后更新时间
	
	private String bizStage;  //校验规则在哪个交易中用到
	
	/**
	 * Held as a string with no values defined in this class, so any text, including null, is
	 * accepted.
	 */
	private String isProvince;
	
	/**
	 * Starts as null, not as an empty list, so readers must check for null before iterating.
	 */
	private List<String> collTypeList;//规则分类列表

	public void setIsProvince(String isProvince){
		this.isProvince = isProvince;
	}

	public String getIsProvince(){
		return this.isProvince;
	}

	public void setRuleCollId(String ruleCollId){
		this.ruleCollId = ruleCollId;
	}

	public String getRuleCollId(){
		return this.ruleCollId;
	}

	public void setRuleCollDesc(String ruleCollDesc){
		this.ruleCollDesc = ruleCollDesc;
	}

	public String getRuleCollDesc(){
		return this.ruleCollDesc;
	}

	public void setRuleCollType(String ruleCollType){
		this.ruleCollType = ruleCollType;
	}

	public String getRuleCollType(){
		return this.ruleCollType;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return this.status;
	}

	public void setLegalOrgCode(String legalOrgCode){
		this.legalOrgCode = legalOrgCode;
	}

	public String getLegalOrgCode(){
		return this.legalOrgCode;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return this.createTime;
	}

	public void setCreateUser(String createUser){
		this.createUser = createUser;
	}

	public String getCreateUser(){
		return this.createUser;
	}

	public void setLastUpdateUser(String lastUpdateUser){
		this.lastUpdateUser = lastUpdateUser;
	}

	public String getLastUpdateUser(){
		return this.lastUpdateUser;
	}

	public void setLastUpdateTime(String lastUpdateTime){
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getLastUpdateTime(){
		return this.lastUpdateTime;
	}

	public void setBizStage(String bizStage){
		this.bizStage = bizStage;
	}

	public String getBizStage(){
		return this.bizStage;
	}

	/**
	 * @return collTypeList
	 */
	public List<String> getCollTypeList() {
		// Returns the stored list itself, so changes a caller makes to it also change this object.
		return this.collTypeList;
	}

	/**
	 * @param collTypeList 要设置的 collTypeList
	 */
	public void setCollTypeList(List<String> collTypeList) {
		// Keeps the caller's list rather than a copy, so later changes to that list show through
		// getCollTypeList.
		this.collTypeList = collTypeList;
	}
}

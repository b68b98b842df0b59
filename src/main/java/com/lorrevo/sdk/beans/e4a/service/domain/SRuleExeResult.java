/*
 * Records the outcome of running one rule on top of BaseInfo: business serial number, rule and
 * rule-set ids, rule name, parameter and executed values, result, execution time and creator. The
 * accessors store strings unchanged. createInRunning builds a partial record for a rule that has
 * started but has no result yet.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.util.TimeUtil;
import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *
 * 规则执行结果表
 * 
 */
public class SRuleExeResult extends BaseInfo {

	private static final long serialVersionUID = 1L;
	
	private String bizSerno;//业务流水

	private String ruleId;//规则ID

	private String ruleName;//规则名称

	private String ruleCollId;//规则集编号

	private String paramVal;//参数值

	private String exeVal;//执行值

	/**
	 * createInRunning leaves this null, so it holds a value only after setExeResult is called.
	 */
	private String exeResult;//执行结果

	private String ruleExeDt;//执行日期

	private String createTime;//创建时间/开户日期

	private String createUser;//开户柜员/创建用户

	public void setBizSerno(String bizSerno){
		this.bizSerno = bizSerno;
	}

	public String getBizSerno(){
		return this.bizSerno;
	}

	public void setRuleId(String ruleId){
		this.ruleId = ruleId;
	}

	public String getRuleId(){
		return this.ruleId;
	}

	public void setRuleName(String ruleName){
		this.ruleName = ruleName;
	}

	public String getRuleName(){
		return this.ruleName;
	}

	public void setRuleCollId(String ruleCollId){
		this.ruleCollId = ruleCollId;
	}

	public String getRuleCollId(){
		return this.ruleCollId;
	}

	public void setParamVal(String paramVal){
		this.paramVal = paramVal;
	}

	public String getParamVal(){
		return this.paramVal;
	}

	public void setExeVal(String exeVal){
		this.exeVal = exeVal;
	}

	public String getExeVal(){
		return this.exeVal;
	}

	public void setExeResult(String exeResult){
		this.exeResult = exeResult;
	}

	public String getExeResult(){
		return this.exeResult;
	}

	public void setRuleExeDt(String ruleExeDt){
		this.ruleExeDt = ruleExeDt;
	}

	public String getRuleExeDt(){
		return this.ruleExeDt;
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

	/**
	 * 创建运行中未结束的执行结果，执行日期取当前时间
	 */
	public static final SRuleExeResult createInRunning( String ruleId, String paramVal, String exeVal) {
		// Only ruleId, paramVal, exeVal and ruleExeDt are set here. bizSerno, ruleName,
		// ruleCollId, exeResult, createTime and createUser stay null for the caller to fill.
		SRuleExeResult ruleExeResult = new SRuleExeResult();
		ruleExeResult.setRuleId(ruleId);
		ruleExeResult.setParamVal(paramVal);
		ruleExeResult.setExeVal(exeVal);
		// The time is taken once, when this object is built, so it records creation rather than
		// the moment setExeResult is later called. Its format is whatever
		// TimeUtil.getCurrentDateTime returns.
		ruleExeResult.setRuleExeDt(TimeUtil.getCurrentDateTime());
		return ruleExeResult;
	}

}

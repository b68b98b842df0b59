/*
 * Holds one condition as four strings, the field, the value to compare, the logical relation and
 * the comparison sign. MethodDealInfoBo keeps a list of these.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * Every field starts as null, and each setter stores its argument as given without checking it, so
 * an empty or unknown sign passes through unchanged.
 */
public class MethodCondModelInfoBo implements Serializable {
	
	// 条件字段
	private String condFieldCode;
	
	// 判断条件值
	private String condFieldCodeVal;
	
	// 逻辑关系
	private String condLogicRelation;
	
	// 比较符号
	private String condCompareSign;

	public String getCondFieldCode() {
		return condFieldCode;
	}

	public void setCondFieldCode(String condFieldCode) {
		this.condFieldCode = condFieldCode;
	}

	public String getCondFieldCodeVal() {
		return condFieldCodeVal;
	}

	public void setCondFieldCodeVal(String condFieldCodeVal) {
		this.condFieldCodeVal = condFieldCodeVal;
	}

	public String getCondLogicRelation() {
		return condLogicRelation;
	}

	public void setCondLogicRelation(String condLogicRelation) {
		this.condLogicRelation = condLogicRelation;
	}

	public String getCondCompareSign() {
		return condCompareSign;
	}

	public void setCondCompareSign(String condCompareSign) {
		this.condCompareSign = condCompareSign;
	}
}

/*
 * Mutable bean for a single code value in a code set: the set id, the code and its meaning, with
 * plain accessors.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据标准：代码集的代码值，主键 (dictId, optionCode)
 */
public class DictOptionEnum extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 代码集标识
	private String dictId;

	// 代码值
	private String optionCode;

	// 代码含义
	private String optionName;

	public String getDictId() {
		return dictId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	/**
	 * optionCode is unique only together with dictId, so the same code may appear in different
	 * sets.
	 */
	public String getOptionCode() {
		return optionCode;
	}

	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}
}

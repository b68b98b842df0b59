/*
 * Flat row that pairs a code set's code with one of its values and that value's meaning. Unlike
 * the other beans here, it does not extend BaseInfo and declares no serialVersionUID.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

/**
 * 代码集及其代码值（按应用/表模型库查询的结果）
 */
public class DictOptionVO {

	// 代码集代码
	private String dictCode;

	// 代码值
	private String optionCode;

	// 代码含义
	private String optionName;

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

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

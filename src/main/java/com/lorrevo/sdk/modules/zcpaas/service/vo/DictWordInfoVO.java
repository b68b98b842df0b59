/*
 * Mutable value object that pairs a Chinese term with its English counterpart under a wordId.
 * Unlike most other beans in this package, it has no audit fields.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 数据标准：中英文词根
 */
public class DictWordInfoVO extends BaseInfo {

	private static final long serialVersionUID = 1L;

	// 词根标识
	private String wordId;

	// 中文
	private String wordCnDesc;

	// 英文
	private String wordEnDesc;

	public String getWordId() {
		return wordId;
	}

	public void setWordId(String wordId) {
		this.wordId = wordId;
	}

	public String getWordCnDesc() {
		return wordCnDesc;
	}

	public void setWordCnDesc(String wordCnDesc) {
		this.wordCnDesc = wordCnDesc;
	}

	public String getWordEnDesc() {
		return wordEnDesc;
	}

	public void setWordEnDesc(String wordEnDesc) {
		this.wordEnDesc = wordEnDesc;
	}
}

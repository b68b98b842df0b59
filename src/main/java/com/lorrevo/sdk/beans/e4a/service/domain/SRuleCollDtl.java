/*
 * Rule-set detail record that adds nothing to BaseInfo beyond its serialVersionUID.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 规则集明细（SRuleCollDtlExt 的父类）
 */
public class SRuleCollDtl extends BaseInfo {

	private static final long serialVersionUID = 1L;
}

/*
 * Transfer object for role data rules; it adds nothing to SRoleDataRule except its type.
 */
package com.lorrevo.sdk.beans.e4a.service.vo;

import com.lorrevo.sdk.beans.e4a.service.domain.SRoleDataRule;

/**
 * SRoleDataRule 的传输对象（字段与分页信息同 SRoleDataRule）
 */
public class SRoleDataRuleVO extends SRoleDataRule {

	private static final long serialVersionUID = 1L;
}

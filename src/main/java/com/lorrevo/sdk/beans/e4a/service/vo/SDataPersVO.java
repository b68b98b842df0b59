/*
 * Transfer object for data permissions, identical to SDataPers apart from its type.
 */
package com.lorrevo.sdk.beans.e4a.service.vo;

import com.lorrevo.sdk.beans.e4a.service.domain.SDataPers;

/**
 * SDataPers 的传输对象（字段与分页信息同 SDataPers）
 */
public class SDataPersVO extends SDataPers {

	private static final long serialVersionUID = 1L;
}

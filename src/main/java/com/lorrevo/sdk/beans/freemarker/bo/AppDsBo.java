/*
 * Serializable placeholder with no fields, only a fixed serialVersionUID.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * 应用数据源
 */
public class AppDsBo implements Serializable {

	private static final long serialVersionUID = 1L;
}

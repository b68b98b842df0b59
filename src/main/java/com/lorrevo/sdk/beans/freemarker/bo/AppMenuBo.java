/*
 * Serializable holder with no fields of its own, just serialVersionUID.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * 应用菜单
 */
public class AppMenuBo implements Serializable {

	private static final long serialVersionUID = 1L;
}

/*
 * Serializable placeholder that declares no fields beyond its serialVersionUID.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * 应用环境
 */
public class AppEnvBo implements Serializable {

	private static final long serialVersionUID = 1L;
}

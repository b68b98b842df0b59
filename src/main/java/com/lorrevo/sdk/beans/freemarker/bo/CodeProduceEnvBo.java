/*
 * Serializable placeholder with no fields, only a fixed serialVersionUID.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * 引擎环境数据
 */
public class CodeProduceEnvBo implements Serializable {

	private static final long serialVersionUID = 1L;
}

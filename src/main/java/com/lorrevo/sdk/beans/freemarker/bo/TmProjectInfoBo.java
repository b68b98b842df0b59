/*
 * Serializable placeholder with no fields, only a fixed serialVersionUID.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * 工程信息
 */
public class TmProjectInfoBo implements Serializable {

	private static final long serialVersionUID = 1L;
}

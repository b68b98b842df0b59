/*
 * Serializable holder that declares nothing but its serialVersionUID field.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * 表字段信息
 */
public class ModelTableFieldBo implements Serializable {

	private static final long serialVersionUID = 1L;
}

/*
 * Holds a model code, a model type and a result type as plain strings. CodeTemplateDataBo stores a
 * list of these under MethodTableModelList.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;

/**
 * Every field is null until its setter runs, and the setters perform no checks.
 */
public class MethodModelInfoBo implements Serializable {
	
	// 应用模型编码
	private String appModelCode;
	
	// 应用模型类型
	private String appModelType;
	
	// 结果类型
	private String resultType; 

	public String getAppModelCode() {
		return appModelCode;
	}

	public void setAppModelCode(String appModelCode) {
		this.appModelCode = appModelCode;
	}

	public String getAppModelType() {
		return appModelType;
	}

	public void setAppModelType(String appModelType) {
		this.appModelType = appModelType;
	}

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		this.resultType = resultType;
	}
}

package com.lorrevo.sdk.beans.core.vo;

/**
 * 分页信息（page/size/rows/total 同 BaseInfo），分页拦截器按参数名 pageInfoVO 查找并回写 total
 */
public class PageInfoVO extends BaseInfo {

	/**
	 * All paging state and its defaults are inherited from BaseInfo.
	 */
	private static final long serialVersionUID = 1L;
}

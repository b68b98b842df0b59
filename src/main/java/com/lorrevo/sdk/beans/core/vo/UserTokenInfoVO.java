/*
 * Plain holder for four string attributes of the logged-in user: an org code, a user id, a further
 * org code and an org location. Setters store values as given, with no checks, and each getter
 * returns null until its setter has been called.
 */
package com.lorrevo.sdk.beans.core.vo;

public class UserTokenInfoVO {
	
	private static final long serialVersionUID = 1L;

	private String loginUserOrgCode;
	
	private String loginUserId;

	private String loginUserLeageOrgCode;
	
	private String loginUserOrgLocation;

	public void setLoginUserOrgCode(String loginUserOrgCode) {
		this.loginUserOrgCode = loginUserOrgCode;
	}

	public String getLoginUserOrgCode() {
		return this.loginUserOrgCode;
	}
	
	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	public String getLoginUserId() {
		return this.loginUserId;
	}

	public void setLoginUserLeageOrgCode(String loginUserLeageOrgCode) {
		this.loginUserLeageOrgCode = loginUserLeageOrgCode;
	}

	public String getLoginUserLeageOrgCode() {
		return this.loginUserLeageOrgCode;
	}
	
	public void setLoginUserOrgLocation(String loginUserOrgLocation) {
		this.loginUserOrgLocation = loginUserOrgLocation;
	}

	public String getLoginUserOrgLocation() {
		return this.loginUserOrgLocation;
	}
}

/*
 * Carries both the input to login and password change (user code, password, new password) and the
 * login result (session id, timestamp, signature md5, user info), plus a change flag and a
 * message. E4AServiceSsmImpl returns a fresh instance from signIn but fills in and returns the
 * caller's own instance from modifyUserPassword.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.UserInfo;

import java.io.Serializable;

/**
 * 登录认证信息：登录/改密的输入（用户号、密码、新密码），以及登录成功后的会话号、时间戳、签名和用户信息
 */
public class AuthInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	//会话号
	private String sessionId;

	//用户号
	private String usercode;

	//密码（改密时为原密码）
	private String password;

	//新密码
	private String newPassword;

	//登录时间戳
	private long timestamp;

	//登录签名
	private String md5;

	//改密是否成功
	private boolean changeSuccess;

	//提示信息
	private String message;

	//登录用户信息
	private UserInfo userInfo;

	//登录令牌
	private String token;

	//客户端标识（图形校验码）
	private String clientId;

	//图形校验码
	private String imageCode;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * The timestamp is a primitive long, so an unset value reads as 0, never null. It is one of
	 * the inputs valifyLogin re-signs.
	 */
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * md5 holds the signature that valifyLogin compares against the recomputed one, so it has to
	 * be returned exactly as issued.
	 */
	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	/**
	 * changeSuccess is a primitive defaulting to false, and modifyUserPassword sets it only when
	 * the update actually runs.
	 */
	public boolean isChangeSuccess() {
		return changeSuccess;
	}

	public void setChangeSuccess(boolean changeSuccess) {
		this.changeSuccess = changeSuccess;
	}

	/**
	 * The message is set only on password change failures, and a successful change leaves it
	 * untouched.
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getImageCode() {
		return imageCode;
	}

	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}
}

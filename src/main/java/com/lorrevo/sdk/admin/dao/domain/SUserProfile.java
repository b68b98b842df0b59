/*
 * Holds per-user settings as a mutable bean keyed by actorno, with git credentials, theme, avatar
 * and a last-update value, all as Strings. Accessors store and return values without change.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * SUserProfile
 * 用户配置
 *
 */
public class SUserProfile extends BaseInfo {
    /**
     * 用户配置
     */
    private static final long serialVersionUID = 1L;
    private String actorno;            //用户号
    private String gitUsername;        //git用户名
    /**
     * gitPassword and gitAccessToken are held as ordinary String fields; the setter keeps the
     * given value and the getter returns that same value unaltered.
     */
    private String gitPassword;        //git用户密码
    private String gitAccessToken;     //git 密钥
    private String userTheme;          //风格
    private String userAvatar;         //头像
    /**
     * lastUpdateTime is a String, so no date or time format is parsed or enforced here and any
     * text is accepted.
     */
    private String lastUpdateTime;     //最后更新时间

    /**
     * No setter in this class trims, validates or rejects null, and every field reads as null
     * until it is set.
     */
    public void setActorno(String actorno) {
        this.actorno = actorno;
    }

    public String getActorno() {
        return actorno;
    }

    public void setGitUsername(String gitUsername) {
        this.gitUsername = gitUsername;
    }

    public String getGitUsername() {
        return gitUsername;
    }

    public void setGitPassword(String gitPassword) {
        this.gitPassword = gitPassword;
    }

    public String getGitPassword() {
        return gitPassword;
    }

    public void setGitAccessToken(String gitAccessToken) {
        this.gitAccessToken = gitAccessToken;
    }

    public String getGitAccessToken() {
        return gitAccessToken;
    }

    public void setUserTheme(String userTheme) {
        this.userTheme = userTheme;
    }

    public String getUserTheme() {
        return userTheme;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

}

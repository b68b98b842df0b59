/*
 * Base for controllers. The request and response are injected, and the logged-in user is read from
 * the HTTP session attribute USER_INFO_SESSION_KEY, without ever creating a session. getUserInfo
 * demands a user and throws when there is none, while setUserInfoToVO skips that case without
 * error.
 */
package com.lorrevo.sdk.beans.web.controller;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.core.vo.UserInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 控制器基础类：当前请求/响应、会话中的登录用户，以及 IController 的响应封装
 */
public abstract class AbstractController implements IController {

    /** 登录用户在 HTTP 会话中的属性名 */
    public static final String USER_INFO_SESSION_KEY = "userInfo";

    /**
     * getClass() names the logger after the concrete subclass, not after this base class.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Spring injects a proxy that resolves to the current request on each use.
     */
    @Autowired
    protected HttpServletRequest httpRequest;

    @Autowired
    protected HttpServletResponse httpResponse;

    /**
     * 当前会话的登录用户；未登录时抛出 IllegalStateException。会话信息接口捕获它并回 401，菜单接口捕获它、
     * 只记日志并回空数据；其余调用方（如修改密码、快捷方式的新增、取消）不捕获，请求以 500 结束。
     */
    protected UserInfo getUserInfo() {
        UserInfo userInfo = sessionUserInfo();
        if (userInfo == null) {
            throw new IllegalStateException("未登录");
        }
        return userInfo;
    }

    private UserInfo sessionUserInfo() {
        // getSession(false) does not create a session for an anonymous request; a missing session
        // and a missing attribute both give null.
        HttpSession session = httpRequest.getSession(false);
        return session == null ? null : (UserInfo) session.getAttribute(USER_INFO_SESSION_KEY);
    }

    /** 把登录用户编号写入 VO 的 loginUserId（未登录时不写） */
    protected void setUserInfoToVO(BaseInfo vo) {
        UserInfo userInfo = sessionUserInfo();
        // A null VO is ignored as well as a missing user, so nothing is thrown either way.
        if (vo != null && userInfo != null) {
            vo.setLoginUserId(userInfo.getUserId());
        }
    }
}

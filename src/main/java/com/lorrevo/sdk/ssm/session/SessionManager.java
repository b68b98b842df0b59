/*
 * Tracks logged-in HTTP sessions so they can be ended by key: login writes the user into the
 * request's session with an idle timeout and registers that session in a shared map, and a CAS
 * ticket can add a second key for the same session. removeSession invalidates a registered
 * session, and as a session listener sessionDestroyed drops every key that still points at a
 * destroyed session.
 */
package com.lorrevo.sdk.ssm.session;

import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.lang3.StringUtils;

/**
 * 登录会话管理：登录用户存入会话属性 "userInfo"（AbstractController.getUserInfo() 读取），
 * 用户菜单存入以用户号命名的会话属性；会话按会话号（或 CAS 票据）登记，以便按号注销。
 */
public class SessionManager implements HttpSessionListener {

    /** 会话超时（毫秒） */
    private int sessionTimeOut = 3600000;

    /**
     * Concurrent map because request threads and the container's listener calls can use it at the
     * same time; several keys may map to one session.
     */
    private final Map<String, HttpSession> sessions = new ConcurrentHashMap<>();

    public void setSessionTimeOut(int sessionTimeOut) {
        this.sessionTimeOut = sessionTimeOut;
    }

    /** 把登录用户写入当前请求的会话，并按会话号登记 */
    public void setLoginInfo(UserInfo userInfo, HttpServletRequest request) {
        setLoginInfo(request.getSession().getId(), userInfo, request);
    }

    /** 把登录用户写入当前请求的会话，并按给定的会话号登记 */
    public void setLoginInfo(String sessionId, UserInfo userInfo, HttpServletRequest request) {
        HttpSession session = request.getSession();
        // Converts milliseconds to seconds: 3600000 gives 3600; values below 1000 give 0, which
        // the Servlet API treats as no timeout.
        session.setMaxInactiveInterval(sessionTimeOut / 1000);
        session.setAttribute(AbstractController.USER_INFO_SESSION_KEY, userInfo);
        sessions.put(sessionId, session);
    }

    /** 用户菜单写入会话属性（属性名为用户号） */
    public void setUserResource(SMenuFuncOpUserVO menuFuncOp, HttpServletRequest request) {
        request.getSession().setAttribute(menuFuncOp.getActorNo(), menuFuncOp.getMenus());
    }

    /** 当前请求的会话；给出票据时按票据登记 */
    public HttpSession getSession(HttpServletRequest request, String ticket) {
        HttpSession session = request.getSession();
        if (StringUtils.isNotBlank(ticket)) {
            // Blank tickets are ignored; a non-blank one becomes an extra key for the same
            // session, so removeSession(ticket) can end it.
            sessions.put(ticket, session);
        }
        return session;
    }

    /** 注销按会话号（或票据）登记的会话 */
    public void removeSession(String sessionId) {
        HttpSession session = sessions.remove(sessionId);
        if (session != null) {
            try {
                session.invalidate();
            } catch (IllegalStateException e) {
                // 会话已失效
            }
        }
    }

    @Override
    public void sessionDestroyed(HttpSessionEvent event) {
        // Compares by identity, so the session-id key and the ticket key of one session are
        // removed together.
        sessions.values().removeIf(session -> session == event.getSession());
    }
}

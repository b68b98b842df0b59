/*
 * Turns an authenticated container principal into signed login data for downstream code. A request
 * with no principal passes through unchanged. Otherwise a UserInfo whose id and name are both the
 * principal name is serialised to JSON and signed with the current timestamp and the signKey read
 * at init. The login info is stored in the session manager both for the request and under a
 * session id, and the chain then receives a wrapped request that carries the timestamp and
 * signature as the ssottp and ssomd5 cookies.
 */
package com.lorrevo.sdk.ssm.web.filter;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.core.util.URLUtil;
import com.lorrevo.sdk.ssm.session.SessionManager;
import com.lorrevo.sdk.beans.core.util.CookiesUtil;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.ssm.web.http.impl.ModifyCookieHttpServletRequestWrapper;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class SecurityPrincipalFilter implements Filter {

    private SessionManager sessionManager;

    private String signKey;

    @Override
    public void init(final FilterConfig filterConfig) throws ServletException {
        WebApplicationContext applicationContext = WebApplicationContextUtils.getRequiredWebApplicationContext(filterConfig.getServletContext());
        sessionManager = (SessionManager) applicationContext.getBean("sessionManager", SessionManager.class);
        // getProperty returns null when e4a.signKey is not configured. That null is passed
        // straight into the signature computation.
        signKey = applicationContext.getEnvironment().getProperty("e4a.signKey");
    }

    @Override
    public void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse,
                         final FilterChain chain) throws IOException, ServletException {
        HttpServletRequest req = (HttpServletRequest)servletRequest;
        HttpServletResponse response = (HttpServletResponse)servletResponse;
        final Principal principal = req.getUserPrincipal();
        if(principal != null){
            final String userId = principal.getName();
            AuthInfoVO authInfo = new AuthInfoVO();
            // The same timestamp feeds the signature, the AuthInfoVO and the ssottp cookie, so
            // anyone holding signKey can recompute the md5 from the cookie value.
            long timestamp = System.currentTimeMillis();
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(userId);
            userInfo.setUserName(userId);

            String jsonStr = JSONObject.toJSONString(userInfo);
            // The value URLUtil.md5 builds from the JSON, timestamp and key is hashed again by
            // MD5Util, and that result becomes the signature.
            String md5 = MD5Util.getMD5ofStr(URLUtil.md5(jsonStr, timestamp, signKey));

            authInfo.setUsercode(userId);
            // The ssoclient cookie takes priority. Only if it is missing or blank does the
            // container session id apply, and getSession() creates a session when none exists.
            String sessionId = CookiesUtil.getCookieValue(req, "ssoclient");
            if( StringUtils.isBlank(sessionId)){
                sessionId = req.getSession().getId();
            }
            authInfo.setSessionId(sessionId);
            authInfo.setTimestamp(timestamp);
            authInfo.setMd5(md5);
            authInfo.setUserInfo(userInfo);

            sessionManager.setLoginInfo(authInfo.getUserInfo(), req);
            // Login info is stored twice: once tied to the request, and once keyed explicitly by
            // the chosen session id.
            sessionManager.setLoginInfo(sessionId, authInfo.getUserInfo(), req);

            // Pass the timestamp and signature on to the chain as cookies
            ModifyCookieHttpServletRequestWrapper cookieModifyReq = new ModifyCookieHttpServletRequestWrapper(req);
            // These cookies exist only in the wrapped request seen downstream. The response sent
            // to the client is not changed.
            cookieModifyReq.putCookie("ssottp", String.valueOf(timestamp));
            cookieModifyReq.putCookie("ssomd5", md5);

            // The reassignment makes the chain receive the wrapper rather than the original
            // request.
            req = cookieModifyReq;
        }
        chain.doFilter(req, response);
    }

    @Override
    public void destroy() {

    }

}

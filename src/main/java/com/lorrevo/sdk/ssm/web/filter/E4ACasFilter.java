/*
 * Intercepts the logout path before other handling: it ends the local session, sends the browser
 * to the CAS server's logout address, and passes every other request down the chain untouched. The
 * CAS base address is read once from the filter's init parameter.
 */
package com.lorrevo.sdk.ssm.web.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;

/**
 * CAS 注销（CasConfiguration 以 e4aFilter 注册在 /*）：请求 {contextPath}/logout 时本地会话失效，并重定向到
 * CAS 服务器的注销地址 {casServerUrl}/logout，结束 CAS 登录；其他请求原样放行。
 */
public class E4ACasFilter implements Filter {

    private String casServerUrl;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // The trailing slash is trimmed so a base ending in "/cas/" still yields "/cas/logout"
        // instead of a double slash.
        casServerUrl = StringUtils.removeEnd(filterConfig.getInitParameter("casServerUrl"), "/");
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        // Exact match on the URI, which carries the context path but not the query string: with
        // context /app, "/app/logout?x=1" matches and "/app/logout/" does not.
        if (request.getRequestURI().equals(request.getContextPath() + "/logout")) {
            HttpSession session = request.getSession(false);
            if (session != null) {
                session.invalidate();
            }
            ((HttpServletResponse) servletResponse).sendRedirect(casServerUrl + "/logout");
            return;
        }
        chain.doFilter(servletRequest, servletResponse);
    }

    @Override
    public void destroy() {
    }
}

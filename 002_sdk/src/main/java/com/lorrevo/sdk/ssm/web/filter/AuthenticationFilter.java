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
import org.jasig.cas.client.authentication.UrlPatternMatcherStrategy;
import org.jasig.cas.client.util.AbstractCasFilter;
import org.jasig.cas.client.util.CommonUtils;

/**
 * CAS 认证过滤器，CasConfiguration 用它代替 CAS 客户端的 AuthenticationFilter（初始化参数相同）：请求未登录
 * （会话中没有票据验证结果）又不带票据时，重定向到 CAS 登录页 casServerLoginUrl，service 为本请求的地址
 * （serverName 加请求路径）；redirectToDefault 为 true 时 service 为应用首页（serverName 加 contextPath）。
 * ignorePattern 匹配的请求（由 ignoreUrlPatternType 类判断）不需登录。
 */
public class AuthenticationFilter implements Filter {

    private String casServerLoginUrl;

    private String serverName;

    /** redirectToDefault 时登录后回到的首页，否则为 null */
    private String defaultServiceUrl;

    private UrlPatternMatcherStrategy ignoreUrlPatternMatcherStrategy;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        casServerLoginUrl = filterConfig.getInitParameter("casServerLoginUrl");
        serverName = filterConfig.getInitParameter("serverName");
        if (Boolean.parseBoolean(filterConfig.getInitParameter("redirectToDefault"))) {
            defaultServiceUrl = StringUtils.removeEnd(serverName, "/")
                    + StringUtils.defaultIfBlank(filterConfig.getInitParameter("contextPath"), "/");
        }
        String ignorePattern = filterConfig.getInitParameter("ignorePattern");
        if (StringUtils.isNotBlank(ignorePattern)) {
            try {
                ignoreUrlPatternMatcherStrategy = (UrlPatternMatcherStrategy) Class
                        .forName(filterConfig.getInitParameter("ignoreUrlPatternType")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new ServletException(e);
            }
            ignoreUrlPatternMatcherStrategy.setPattern(ignorePattern);
        }
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        HttpSession session = request.getSession(false);
        boolean signedIn = (session != null && session.getAttribute(AbstractCasFilter.CONST_CAS_ASSERTION) != null)
                || request.getAttribute(AbstractCasFilter.CONST_CAS_ASSERTION) != null;
        if (signedIn || StringUtils.isNotBlank(request.getParameter("ticket")) || isRequestUrlExcluded(request)) {
            chain.doFilter(request, response);
            return;
        }
        String serviceUrl = defaultServiceUrl != null ? defaultServiceUrl
                : CommonUtils.constructServiceUrl(request, response, null, serverName, "service", "ticket", true);
        response.sendRedirect(CommonUtils.constructRedirectUrl(casServerLoginUrl, "service", serviceUrl, false, false));
    }

    private boolean isRequestUrlExcluded(HttpServletRequest request) {
        if (ignoreUrlPatternMatcherStrategy == null) {
            return false;
        }
        StringBuffer url = request.getRequestURL();
        if (request.getQueryString() != null) {
            url.append('?').append(request.getQueryString());
        }
        return ignoreUrlPatternMatcherStrategy.matches(url.toString());
    }

    @Override
    public void destroy() {
    }
}

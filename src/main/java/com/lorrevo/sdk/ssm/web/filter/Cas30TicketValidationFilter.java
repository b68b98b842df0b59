package com.lorrevo.sdk.ssm.web.filter;

import com.lorrevo.sdk.ssm.session.SessionManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.jasig.cas.client.configuration.ConfigurationKeys;
import org.jasig.cas.client.validation.Cas30ProxyReceivingTicketValidationFilter;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class Cas30TicketValidationFilter extends Cas30ProxyReceivingTicketValidationFilter {

    private List<String> allowHost;

    private SessionManager sessionManager;

    @Override
    protected void initInternal(final FilterConfig filterConfig) throws ServletException {
        super.initInternal(filterConfig);

        final String allowHostStr = filterConfig.getInitParameter("allowHost");

        if (StringUtils.isNotBlank(allowHostStr)) {
            // StringUtils.split drops empty tokens, so "a;;b" gives [a, b]. Entries are not
            // trimmed, and later matching is exact.
            final String[] allowHostArr = StringUtils.split(allowHostStr, ";");
            allowHost = Arrays.asList(allowHostArr);
        } else {
            // With an empty list, isAllowHost is false for every request, so the superclass URL is
            // returned unchanged.
            allowHost = Collections.emptyList();
        }

        WebApplicationContext applicationContext = WebApplicationContextUtils.getRequiredWebApplicationContext(filterConfig.getServletContext());
        // The two-argument getBean fails at init if no bean named sessionManager of this type
        // exists.
        sessionManager = (SessionManager) applicationContext.getBean("sessionManager", SessionManager.class);
    }

    @Override
    public String constructServiceUrl(final HttpServletRequest request, final HttpServletResponse response) {

        String ticket = retrieveTicketFromRequest(request);
        // The return value is ignored. The call runs before any URL is built, even when the
        // request carries no ticket.
        sessionManager.getSession(request, ticket);

        String modifiedServiceUrl;

        modifiedServiceUrl = super.constructServiceUrl(request, response);
        // Requests from an allowed host get the configured server name replaced by that host
        if (isAllowHost(request)) {
            String allowHost = getAllowHost(request);
            String serviceName = getString(ConfigurationKeys.SERVER_NAME);
            final String endString = StringUtils.endsWith(serviceName, "/") ? "/" : "";
            modifiedServiceUrl = StringUtils.replaceOnce(modifiedServiceUrl, serviceName,
                    String.format("%s%s", allowHost, endString));
            return modifiedServiceUrl;
        } else {
            return modifiedServiceUrl;
        }
    }

    private boolean isAllowHost(final HttpServletRequest request) {
        String host = request.getHeader("X-Real-IP");
        // A missing header gives null, and a list built by split holds no nulls, so the result is
        // false.
        return allowHost.contains(host);
    }

    private String getAllowHost(final HttpServletRequest request) {
        String host = request.getHeader("X-Real-IP");
        String scheme = request.getHeader("X-Scheme");
        // Only http or https, in any case, is accepted as given. Any other value, or no header,
        // falls back to the request's own scheme.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            scheme = request.getScheme();
        }
        return String.format("%s://%s", scheme, host);
    }


}

/*
 * Wires CAS single sign-on when e4a.cas.enable is exactly "true". The nested EnableCas imports the
 * CAS client configuration. As its configurer, EnableCas passes ignore patterns, context path,
 * redirect and allowed-host settings into the authentication filter's init parameters and swaps in
 * the project's AuthenticationFilter. It also installs the CAS 3 proxy-receiving validation
 * filter. The outer class adds a SessionManager unless one named "sessionManager" exists,
 * registers E4ACasFilter at order 2 and SecurityPrincipalFilter at order 5 on every path, and
 * serves the session user at /api/s/user/info.
 */
package com.lorrevo.sdk.ssm.web.cas;

import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.ssm.session.SessionManager;
import com.lorrevo.sdk.ssm.web.filter.AuthenticationFilter;
import com.lorrevo.sdk.ssm.web.filter.E4ACasFilter;
import com.lorrevo.sdk.ssm.web.filter.SecurityPrincipalFilter;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletResponse;

import org.jasig.cas.client.boot.configuration.CasClientConfiguration;
import org.jasig.cas.client.boot.configuration.CasClientConfigurer;
import org.jasig.cas.client.validation.Cas30ProxyReceivingTicketValidationFilter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The expression compares the resolved text as a string, so only lowercase "true" enables it;
 * "TRUE" or "yes" do not.
 */
@Configuration
@ConditionalOnExpression("'${e4a.cas.enable}'=='true'")
public class CasConfiguration {

    /**
     * Used only as the SessionManager timeout; the default 3600000 applies when e4a.sessionTimeOut
     * is unset.
     */
    @Value("${e4a.sessionTimeOut:3600000}")
    private int sessionTimeOut;
    /**
     * Empty when unset; it is passed as the casServerUrl init parameter of E4ACasFilter.
     */
    @Value("${cas.server-url-prefix:}")
    private String casServerUrl;


    @Configuration("EnableCas")
    @ConditionalOnExpression("'${e4a.cas.enable}'=='true'")
    @Import(value = CasClientConfiguration.class)
    public static class EnableCas implements CasClientConfigurer {

        /**
         * Default ignore pattern; AntPathMatcherStrategy splits this value on ';' into separate
         * Ant patterns.
         */
        @Value("${e4a.allowUrl:**/**/*}")
        private String allowUrl;
        /**
         * Class name passed as the ignoreUrlPatternType init parameter, so the matching strategy
         * can be swapped through configuration.
         */
        @Value("${e4a.ignore-url-pattern-type:com.lorrevo.sdk.ssm.web.cas.AntPathMatcherStrategy}")
        private String ignoreUrlPatternType;
        @Value("${server.servlet.contextPath:/}")
        private String contextPath;
        @Value("${e4a.cas.redirect.default:false}")
        private String redirectToDefault;
        @Value("${e4a.cas.allow.host:}")
        private String allowHost;

        @Override
        public void configureAuthenticationFilter(FilterRegistrationBean authenticationFilter) {
            // The init parameters belong to the registration, not the filter instance, so they
            // still reach the replacement filter set below.
            authenticationFilter.getInitParameters().put("ignoreUrlPatternType", ignoreUrlPatternType);
            authenticationFilter.getInitParameters().put("ignorePattern", allowUrl);
            authenticationFilter.getInitParameters().put("contextPath", contextPath);
            authenticationFilter.getInitParameters().put("redirectToDefault", redirectToDefault);
            authenticationFilter.getInitParameters().put("allowHost", allowHost);
            AuthenticationFilter ownFilter = new AuthenticationFilter();
            authenticationFilter.setFilter(ownFilter);
        }

        @Override
        public void configureValidationFilter(FilterRegistrationBean validationFilter) {
            // Besides what the CAS client sets, the validation filter gets only allowHost.
            // The client's own CAS 3 filter stands in for Cas30TicketValidationFilter (it overrides a
            // method final in every cas-client-core 3.x, so it is out of the build) and ignores allowHost.
            Cas30ProxyReceivingTicketValidationFilter ownFilter = new Cas30ProxyReceivingTicketValidationFilter();
            validationFilter.getInitParameters().put("allowHost", allowHost);
            validationFilter.setFilter(ownFilter);
        }

    }

    /**
     * Lets an application supply its own bean named "sessionManager" in place of this one.
     */
    @Bean
    @ConditionalOnMissingBean(name = "sessionManager")
    public SessionManager sessionManager() {
        SessionManager sessionManager = new SessionManager();
        sessionManager.setSessionTimeOut(sessionTimeOut);
        return sessionManager;
    }

    public Filter e4aCasFilter() {
        E4ACasFilter e4AFilter = new E4ACasFilter();
        return e4AFilter;
    }

    @Bean
    @ConditionalOnExpression("'${e4a.cas.enable}'=='true'")
    public FilterRegistrationBean e4aCasFilterReg() {
        FilterRegistrationBean reg = new FilterRegistrationBean();
        reg.setFilter(e4aCasFilter());
        reg.addInitParameter("casServerUrl", casServerUrl);
        reg.addUrlPatterns("/*");
        reg.setName("e4aFilter");
        // Lower order values run first, so this filter sees each request before the principal
        // filter at order 5.
        reg.setOrder(2);
        return reg;
    }

    /**
     * Puts the CAS user into the session; after the CAS request wrapper (order 3) that sets the principal.
     */
    @Bean
    @ConditionalOnExpression("'${e4a.cas.enable}'=='true'")
    public FilterRegistrationBean securityPrincipalFilterReg() {
        FilterRegistrationBean reg = new FilterRegistrationBean();
        reg.setFilter(new SecurityPrincipalFilter());
        reg.addUrlPatterns("/*");
        reg.setName("securityPrincipalFilter");
        reg.setOrder(5);
        return reg;
    }

    @ConditionalOnExpression("'${e4a.cas.enable}'=='true'")
    @RestController
    @RequestMapping("/api")
    public static class UserInfoController extends AbstractController {
        /**
         * 获取session 中的用户登录信息
         */
        @RequestMapping(value = "/s/user/info", method = RequestMethod.GET)
        @ResponseBody
        public ResponseData<UserInfo> getSessionUserInfo() {
            // Stays null when reading the user fails, so the 401 response is returned with no
            // ResponseData body.
            ResponseData<UserInfo> data = null;
            try {
                UserInfo userInfo = this.getUserInfo();
                data = getResponseData(userInfo);
            } catch (Exception e) {
                logger.error("获取session登录信息失败" + e.getMessage(), e);
                // Any exception from getUserInfo, for example when no user is logged in, is
                // reported as 401 instead of a server error.
                httpResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            }
            return data;
        }
    }
}

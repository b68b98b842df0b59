/*
 * Runs SecurityPrincipalFilter outside Spring Boot against a hand-built web context that holds a
 * SessionManager bean and the sign key e4a.signKey=k1. The context is registered as the servlet
 * context's root context, so the filter's init, which gets only the servlet context, can reach it.
 * The test checks that a request with a principal leaves with a UserInfo in its session and with
 * ssottp/ssomd5 cookies signed with k1 on the request passed down the chain. It also checks that
 * SessionManager tracks the session under the ssoclient cookie value.
 */
package com.lorrevo.sdk.ssm.web.filter;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.sdk.beans.core.util.CookiesUtil;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.core.util.URLUtil;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.ssm.session.SessionManager;

import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

class SecurityPrincipalFilterTest {

    @Test
    void putsThePrincipalsUserIntoTheSessionUnderTheSsoclientCookieAndPassesSignedCookiesOn() throws Exception {
        MockServletContext servletContext = new MockServletContext();
        GenericWebApplicationContext context = new GenericWebApplicationContext(servletContext);
        SessionManager sessionManager = new SessionManager();
        context.registerBean("sessionManager", SessionManager.class, () -> sessionManager);
        // addFirst puts the test key ahead of every other property source, so the filter signs
        // with k1.
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of("e4a.signKey", "k1")));
        // The context must be refreshed before the filter's init so its beans exist when they are
        // looked up.
        context.refresh();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        SecurityPrincipalFilter filter = new SecurityPrincipalFilter();
        filter.init(new MockFilterConfig(servletContext));

        MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
        // The principal's name, bob, is expected to become the UserInfo user id.
        request.setUserPrincipal(() -> "bob");
        // S1 is the key under which SessionManager is expected to track this session, as the
        // removeSession check at the end shows.
        request.setCookies(new Cookie("ssoclient", "S1"));
        MockFilterChain chain = new MockFilterChain();
        filter.doFilter(request, new MockHttpServletResponse(), chain);

        UserInfo user = (UserInfo) request.getSession().getAttribute("userInfo");
        assertThat(user.getUserId()).isEqualTo("bob");
        // Cookies are read from the request the filter handed on rather than the original, since
        // the filter's added cookies are expected there.
        HttpServletRequest passed = (HttpServletRequest) chain.getRequest();
        // The filter picks the timestamp itself, so it is read back from ssottp and used to
        // rebuild the expected ssomd5 from the user as fastjson JSON, the timestamp and k1.
        long timestamp = Long.parseLong(CookiesUtil.getCookieValue(passed, "ssottp"));
        assertThat(CookiesUtil.getCookieValue(passed, "ssomd5"))
                .isEqualTo(MD5Util.getMD5ofStr(URLUtil.md5(JSONObject.toJSONString(user), timestamp, "k1")));
        assertThat(CookiesUtil.getCookieValue(passed, "ssoclient")).isEqualTo("S1");

        // Removing S1 through SessionManager must invalidate the request's session, so
        // getSession(false) finds none.
        sessionManager.removeSession("S1");
        assertThat(request.getSession(false)).isNull();
    }
}

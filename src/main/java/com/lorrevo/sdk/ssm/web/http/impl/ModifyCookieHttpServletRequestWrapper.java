/*
 * Keeps overrides in its own ordered map and merges them with the wrapped request's cookies on
 * every getCookies call, so later putCookie calls are visible at once.
 */
package com.lorrevo.sdk.ssm.web.http.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * 可改 Cookie 的请求包装：putCookie 放入（或替换同名的）请求 Cookie，之后的过滤器与控制器从 getCookies 读到它们。
 */
public class ModifyCookieHttpServletRequestWrapper extends HttpServletRequestWrapper {

    /**
     * Insertion order is kept; putting an existing name again changes its value but not its
     * position.
     */
    private final Map<String, String> cookies = new LinkedHashMap<>();

    public ModifyCookieHttpServletRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    public void putCookie(String name, String value) {
        cookies.put(name, value);
    }

    @Override
    public Cookie[] getCookies() {
        List<Cookie> list = new ArrayList<>();
        Cookie[] original = super.getCookies();
        if (original != null) {
            for (Cookie cookie : original) {
                if (!cookies.containsKey(cookie.getName())) {
                    list.add(cookie);
                }
            }
        }
        cookies.forEach((name, value) -> list.add(new Cookie(name, value)));
        // Returns an empty array, not null, when neither the request nor the overrides have
        // cookies; overrides come after the originals.
        return list.toArray(new Cookie[0]);
    }
}

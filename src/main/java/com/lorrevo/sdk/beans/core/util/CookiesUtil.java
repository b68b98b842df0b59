/*
 * Writes and reads cookies by name, always scoped to the path "/".
 */
package com.lorrevo.sdk.beans.core.util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cookie 读写，路径为 "/"
 */
public class CookiesUtil {

	public static void addCookie(HttpServletResponse response, String name, String value, int maxAge) {
		Cookie cookie = new Cookie(name, value);
		cookie.setPath("/");
		// Under the Servlet API, 0 deletes the cookie and a negative value keeps it only for the
		// browser session.
		cookie.setMaxAge(maxAge);
		response.addCookie(cookie);
	}

	/** 没有该 Cookie 时返回 null */
	public static String getCookieValue(HttpServletRequest request, String name) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// If the request carries duplicates, the first cookie with a matching name wins.
				if (cookie.getName().equals(name)) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}
}

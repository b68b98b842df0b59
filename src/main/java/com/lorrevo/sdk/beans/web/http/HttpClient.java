package com.lorrevo.sdk.beans.web.http;

import java.util.Collection;

import javax.servlet.http.Cookie;

import org.springframework.http.HttpMethod;

public interface HttpClient<I, O> {
	void setHeader(String key, String value);
	void setCookie(Collection<Cookie> cookies);
	O httpCall(String url, I args, Class<O> classOutput) throws Exception;
	O httpCall(String url, HttpMethod method, I args, Class<O> classOutput, Object... uriVariables) throws Exception;
}

/*
 * Sends JSON requests through a RestTemplate and returns the response body converted to the
 * requested type. Custom headers and the cookie header are kept in one HttpHeaders per client and
 * copied into a fresh header set on each call, after the JSON content type. The nested Engine type
 * fixes the generics to the engine request and response VOs.
 */
package com.lorrevo.sdk.beans.web.http;

import com.lorrevo.sdk.beans.core.vo.EngineHttpRequestVO;
import com.lorrevo.sdk.beans.core.vo.EngineHttpResponseVO;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * JSON request and response over a RestTemplate. Headers and cookies set here go with every later
 * call of this client.
 */
public class RestfulHttpClient<I, O> implements HttpClient<I, O> {

	private final RestTemplate restTemplate;

	/**
	 * Kept for the client's lifetime; set replaces any earlier values under the same name.
	 */
	private final HttpHeaders headers = new HttpHeaders();

	public RestfulHttpClient(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void setHeader(String key, String value) {
		headers.set(key, value);
	}

	@Override
	public void setCookie(Collection<Cookie> cookies) {
		// Each call replaces the whole Cookie header, joining name=value pairs with "; ": cookies
		// a=1 and b=2 give a=1; b=2, and an empty collection sets an empty value.
		headers.set(HttpHeaders.COOKIE,
				cookies.stream().map(c -> c.getName() + "=" + c.getValue()).collect(Collectors.joining("; ")));
	}

	/** POST */
	@Override
	public O httpCall(String url, I args, Class<O> classOutput) throws Exception {
		return httpCall(url, HttpMethod.POST, args, classOutput);
	}

	@Override
	public O httpCall(String url, HttpMethod method, I args, Class<O> classOutput, Object... uriVariables) throws Exception {
		// A new HttpHeaders per call keeps the content type out of the shared set.
		HttpHeaders requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(MediaType.APPLICATION_JSON);
		// The shared headers are appended after the JSON content type.
		requestHeaders.addAll(headers);
		// getBody() is null when the response has no body; with a default error handler, a non-2xx
		// status throws instead of returning.
		return restTemplate.exchange(url, method, new HttpEntity<>(args, requestHeaders), classOutput, uriVariables).getBody();
	}

	/**
	 * The flow-engine client, looked up by HttpClientUtil as an EngineHttpClient.
	 */
	public static class Engine extends RestfulHttpClient<EngineHttpRequestVO, EngineHttpResponseVO> implements EngineHttpClient {

		public Engine(RestTemplate restTemplate) {
			super(restTemplate);
		}
	}
}

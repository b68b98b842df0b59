/*
 * Sends one file to a URL as a multipart POST, building a new Spring RestTemplate on each call and
 * handing back the response body as a String.
 */
package com.lorrevo.sdk.beans.web.http;

import java.io.File;
import java.util.Collection;

import javax.servlet.http.Cookie;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class DefaultUploadHttpClientImpl implements HttpClient<File, String> {

	@Override
	public void setHeader(String keyHeader, String valueHeader) {

	}

	@Override
	public void setCookie(Collection<Cookie> cookies) {

	}

	@Override
	public String httpCall(String url, File inArgs, Class<String> clazz) throws Exception {
		FileSystemResource resource = new FileSystemResource(inArgs);
		MultiValueMap<String, Object> param = new LinkedMultiValueMap<>();
		// The part is named "file", and because its value is a FileSystemResource rather than a
		// String, RestTemplate's form converter writes the map as multipart/form-data instead of a
		// URL-encoded form.
		param.add("file", resource);
		RestTemplate restTemplate = new RestTemplate(new SimpleClientHttpRequestFactory());
		HttpEntity<MultiValueMap<String, Object>> requestEntity = new HttpEntity<>(param);
		ResponseEntity<String> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, clazz);
		HttpStatus status = responseEntity.getStatusCode();
		// RestTemplate's default error handler throws on 4xx and 5xx responses, so the null below
		// is reached only for other non-2xx codes such as 3xx.
		if (status.is2xxSuccessful()) {
			String str = responseEntity.getBody();
			return str;
		}
		return null;
	}

	@Override
	public String httpCall(String url, HttpMethod httpMethod, File inArgs, Class<String> clazz, Object... uriVariables) throws Exception {
		return null;
	}

}

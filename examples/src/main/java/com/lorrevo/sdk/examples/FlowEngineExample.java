package com.lorrevo.sdk.examples;

import com.lorrevo.sdk.HttpClientConfiguration;
import com.lorrevo.sdk.beans.core.util.SpringContextUtils;
import com.lorrevo.sdk.beans.core.vo.EngineHttpRequestVO;
import com.lorrevo.sdk.beans.web.util.HttpClientUtil;

import java.util.Collections;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * HTTP helpers against a flow engine: start a flow, continue it, read it back.
 * Args: engine base URL (e.g. the stand-in's http://127.0.0.1:8091/engine), business serial number.
 */
public class FlowEngineExample {

	public static void main(String[] args) throws Exception {
		String url = args[0], bizSerno = args[1];
		// the program's clients engineRestfulHttpClient / defRestfulHttpClient, found through SpringContextUtils
		try (AnnotationConfigApplicationContext context =
				new AnnotationConfigApplicationContext(SpringContextUtils.class, HttpClientConfiguration.class)) {
			EngineHttpRequestVO start = new EngineHttpRequestVO(bizSerno, null);
			start.setFlowId("loanApply");
			// Only the start request names the flow. Continue and query find it by bizSerno alone.
			System.out.println("started: " + HttpClientUtil.callFlowEngine(url + "/start", start, String.class));
			System.out.println("continued: " + HttpClientUtil.continueFlow(url + "/continue", bizSerno, "submit",
					Collections.singletonMap("amount", 100)));
			// The query sends the serial number under the key e_bizSerno and maps the reply onto a
			// Map.
			System.out.println("flow: " + HttpClientUtil.httpClient(url + "/query",
					Collections.singletonMap("e_bizSerno", bizSerno), Map.class));
			// This uses a serial number that was never started and passes no variables. Whatever
			// continueFlow throws is printed.
			try {
				HttpClientUtil.continueFlow(url + "/continue", bizSerno + "-unknown", "submit", null);
			} catch (Exception e) {
				System.out.println("unknown flow: " + e.getMessage());
			}
		}
	}
}

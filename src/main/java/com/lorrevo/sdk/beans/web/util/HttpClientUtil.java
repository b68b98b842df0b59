/*
 * Static entry points that fetch an HTTP client bean by name from the Spring context and make one
 * call through it. The two engine methods use the engineRestfulHttpClient bean, send an
 * EngineHttpRequestVO and turn a false result flag into an Exception. The generic method uses
 * defRestfulHttpClient with whatever input and output types the caller gives.
 */
package com.lorrevo.sdk.beans.web.util;

import com.lorrevo.sdk.beans.core.util.SpringContextUtils;
import com.lorrevo.sdk.beans.core.vo.EngineHttpRequestVO;
import com.lorrevo.sdk.beans.core.vo.EngineHttpResponseVO;
import com.lorrevo.sdk.beans.web.http.EngineHttpClient;
import com.lorrevo.sdk.beans.web.http.HttpClient;

public class HttpClientUtil {

    public static final String ENGINE_RESTFUL_HTTP_CLIENT_BEANID = "engineRestfulHttpClient";

    public static final String DEFAULT_RESTFUL_HTTP_CLIENT_BEANID = "defRestfulHttpClient";

    /**
     * 调用流程引擎的请求
     * @param url
     * @param engineHttpReqVo
     * @param responseClass
     * @param <T>
     * @return
     * @throws Exception
     */
    public static final <T> T callFlowEngine(String url, EngineHttpRequestVO engineHttpReqVo, Class<T> responseClass) throws Exception {
        HttpClient<EngineHttpRequestVO, EngineHttpResponseVO> httpClient =
                SpringContextUtils.getBean(ENGINE_RESTFUL_HTTP_CLIENT_BEANID, EngineHttpClient.class);
        EngineHttpResponseVO respVO = httpClient.httpCall(url, engineHttpReqVo, EngineHttpResponseVO.class);
        // A false result flag becomes a checked Exception whose message joins error code and
        // message with a colon, so E01 and timeout give "E01:timeout".
        if(!respVO.getResult()) throw new Exception(respVO.getErrorCode() + ":" + respVO.getErrorMsg());
        // The data field is cast to T unchecked, so a type mismatch surfaces as a
        // ClassCastException where the caller assigns the result, not here.
        return (T) respVO.getData();
    }

    /**
     * 继续流程
     * @param url
     * @param bizSerno
     * @param eventId
     * @param requestObject
     * @return
     * @throws Exception
     */
    public static final boolean continueFlow(String url, String bizSerno, String eventId, Object requestObject) throws Exception {

        HttpClient<EngineHttpRequestVO, EngineHttpResponseVO> httpClient =
                SpringContextUtils.getBean(ENGINE_RESTFUL_HTTP_CLIENT_BEANID, EngineHttpClient.class);

        EngineHttpRequestVO reqVO = new EngineHttpRequestVO(bizSerno, eventId);
        reqVO.setData(requestObject);

        EngineHttpResponseVO respVO = httpClient.httpCall(url, reqVO, EngineHttpResponseVO.class);
        if(!respVO.getResult()) throw new Exception(respVO.getErrorCode() + ":" + respVO.getErrorMsg());
        // True only when data is exactly the String "0"; an Integer 0 or the String "00" both
        // yield false.
        return "0".equals(respVO.getData());
    }
    /**
     * 通用httpClient 请求
     * @param url
     * @param inArgs
     * @param outClass
     * @param <O>
     * @return
     * @throws Exception
     */
    public static final <O> O httpClient(String url, Object inArgs, Class<O> outClass)
                                            throws Exception {
        // The bean is fetched by name and cast unchecked, so its real input and output types are
        // not matched against inArgs and outClass here.
        HttpClient<Object, O> httpClient = (HttpClient<Object, O>) SpringContextUtils.getBean(DEFAULT_RESTFUL_HTTP_CLIENT_BEANID);
        return httpClient.httpCall(url, inArgs, outClass);
    }
}

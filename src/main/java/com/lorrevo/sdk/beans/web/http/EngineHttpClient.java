/*
 * Binds the generic HTTP client to engine request and response value objects, so the client can be
 * looked up by this type.
 */
package com.lorrevo.sdk.beans.web.http;

import com.lorrevo.sdk.beans.core.vo.EngineHttpRequestVO;
import com.lorrevo.sdk.beans.core.vo.EngineHttpResponseVO;

public interface EngineHttpClient extends HttpClient<EngineHttpRequestVO, EngineHttpResponseVO> {

}

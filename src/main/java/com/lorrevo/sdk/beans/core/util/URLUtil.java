package com.lorrevo.sdk.beans.core.util;

/**
 * 请求签名
 */
public class URLUtil {

	/** json + timestamp + key 的 MD5 */
	public static String md5(String json, long timestamp, String key) {
		// The parts are joined without separators, so the verifier must join json, timestamp and
		// key in this same order.
		return MD5Util.getMD5ofStr(json + timestamp + key);
	}
}

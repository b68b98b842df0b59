package com.lorrevo.sdk.ssm.web.filter;

/**
 * CAS 认证过滤器，CasConfiguration 用它代替 CAS 客户端注册的过滤器（初始化参数相同）：请求未登录又不带票据时，
 * 重定向到 CAS 登录页 casServerLoginUrl；ignorePattern 匹配的请求（由 ignoreUrlPatternType 类判断）不需登录。
 * 认证规则即 CAS 客户端自身的 AuthenticationFilter。
 */
public class AuthenticationFilter extends org.jasig.cas.client.authentication.AuthenticationFilter {
}

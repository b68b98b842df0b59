/*
 * Signs and checks HMAC256 tokens through static methods, while Spring injects the secret and the
 * lifetime through instance setters into static fields; the static methods work only after this
 * bean has been created.
 */
package com.lorrevo.sdk.ssm.web.filter;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.Claim;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * JWT 令牌的签发与校验（HMAC256）。密钥取自 e4a.jwt.secret，有效期（毫秒）取自 e4a.jwt.timeOut。
 */
@Component
public class E4AJWTTokenFilter {

    private static Algorithm algorithm;

    private static long timeOut;

    @Value("${e4a.jwt.secret}")
    public void setSecret(String secret) {
        algorithm = Algorithm.HMAC256(secret);
    }

    @Value("${e4a.jwt.timeOut:3600000}")
    public void setTimeOut(long jwtTimeOut) {
        timeOut = jwtTimeOut;
    }

    /** 以 payload 为声明签发令牌 */
    public static String genJwtToken(Map<String, Object> payload) {
        // Expiry is issue time plus timeOut: with the default 3600000 ms, a token issued now
        // expires one hour later.
        long now = System.currentTimeMillis();
        return JWT.create().withPayload(payload).withIssuedAt(new Date(now))
                .withExpiresAt(new Date(now + timeOut)).sign(algorithm);
    }

    /** 校验令牌（可带 "Bearer " 前缀），返回其声明；签名不符、已过期或格式错误时返回 null */
    public static Map<String, Claim> verifyJwtToken(String token) {
        try {
            // The "Bearer " prefix is removed in any letter case; a token without it is verified
            // unchanged.
            return JWT.require(algorithm).build().verify(StringUtils.removeStartIgnoreCase(token, "Bearer ")).getClaims();
        } catch (JWTVerificationException e) {
            return null;
        }
    }
}

package com.lorrevo.sdk;

import com.lorrevo.sdk.ssm.session.SessionManager;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The login session manager the program needs with CAS on or off; CasConfiguration defines the
 * same bean with CAS on (the first one registered is used).
 */
@Configuration
public class SessionConfiguration {

    /**
     * This bean is skipped when one named sessionManager is already registered. The timeout
     * defaults to 3600000 when e4a.sessionTimeOut is unset.
     */
    @Bean
    @ConditionalOnMissingBean(name = "sessionManager")
    public SessionManager sessionManager(@Value("${e4a.sessionTimeOut:3600000}") int sessionTimeOut) {
        SessionManager sessionManager = new SessionManager();
        sessionManager.setSessionTimeOut(sessionTimeOut);
        return sessionManager;
    }
}

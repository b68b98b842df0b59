/*
 * Registers an AuditOperateAspect bean when this class is imported.
 */
package com.lorrevo.sdk.ssm.web.audit;

import org.springframework.context.annotation.Bean;

public class AuditOperateConfiguration {

	@Bean
	public AuditOperateAspect auditOperateAspect(){
		return new AuditOperateAspect();
	}
}

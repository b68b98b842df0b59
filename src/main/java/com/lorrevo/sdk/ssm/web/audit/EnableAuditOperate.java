/*
 * Annotation for a configuration class that imports AuditOperateConfiguration and so registers the
 * audit aspect bean. It is kept at runtime and inherited by subclasses.
 */
package com.lorrevo.sdk.ssm.web.audit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(AuditOperateConfiguration.class)
public @interface EnableAuditOperate {
}

/*
 * Annotation that imports CasConfiguration; its beans still load only when e4a.cas.enable is
 * "true". It is kept at runtime and inherited by subclasses.
 */
package com.lorrevo.sdk.ssm.web.cas;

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
@Import({CasConfiguration.class})
public @interface EnableE4ACas {
}

/*
 * Declares a Bean Validation constraint that DicTypeValidatorImpl checks. Runtime retention lets
 * that validator read dicType and method from the annotation instance.
 */
package com.lorrevo.sdk.beans.core.annotation;

import com.lorrevo.sdk.beans.core.validate.DicTypeValidatorImpl;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 字典值校验：值须等于枚举 dicType 某个常量的 method() 返回值（null 或空串通过）
 */
@Documented
@Constraint(validatedBy = DicTypeValidatorImpl.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DicType {

	String message() default "不是有效的字典值";

	// Every Bean Validation constraint must declare groups and payload. The empty defaults put
	// this check in the default group.
	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	/** 字典枚举类 */
	Class<?> dicType();

	/** 取字典值的枚举方法名 */
	String method() default "getCode";
}

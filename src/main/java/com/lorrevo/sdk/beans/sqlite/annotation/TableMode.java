/*
 * Declares a runtime-visible annotation for types carrying a database name, a table mode id and a
 * description, each defaulting to empty.
 */
package com.lorrevo.sdk.beans.sqlite.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface TableMode {

	String dbName() default "";
	String tableModeId() default "";
	String desc() default "";

}

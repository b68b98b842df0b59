/*
 * Runs Bean Validation and turns violations into an IllegalArgumentException whose message joins
 * the violation messages with commas. A whole-bean check can run on the bean itself, or on a copy
 * of its properties in another class whose constraints then apply, made with BeanCopier.
 * validateValue checks one property value and can log instead of throwing.
 */
package com.lorrevo.sdk.beans.core.validate;

import java.lang.reflect.Constructor;
import java.util.Set;

import javax.validation.ConstraintViolation;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.util.ObjectUtils;

/**
 *   数据校验助手类
 *
 */
public class ValidationHelper {

    private static Logger logger = LoggerFactory.getLogger(ValidationHelper.class);

    /**
     * 功能概述：验证bean
     *
     * @param bean
     * @return void
     */
    public static void valid(Object bean) {
        // ObjectUtils.isEmpty treats null and empty strings, arrays, collections and maps as
        // empty, so these skip validation.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        Set<ConstraintViolation<Object>> validateSet = SimpleJSR303Validator.validate(bean);
        if (CollectionUtils.isNotEmpty(validateSet)) {
            String messages = validateSet.stream()
                    .map(ConstraintViolation::getMessage)
                    .reduce((m1, m2) -> m1 + "," + m2).orElse("参数输入有误！");
            throw new IllegalArgumentException(messages);
        }
    }

    /**
     * 功能概述：验证bean
     *
     * @param temp
     * @return void
     */
    public static <T> void validClass(Object bean, Class<T> temp) {
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        // BeanCopier copies only properties with the same name and type from bean to a new
        // instance of temp, so the constraints of temp are checked against those values.
        final BeanCopier beanCopier = BeanCopier.create(bean.getClass(), temp, false);
        T targetBean = null;
        try {
            // temp needs a public no-argument constructor; if it cannot be built, the method
            // returns without validating or throwing.
            Constructor<?> ctor = temp.getConstructor();
            targetBean = (T) ctor.newInstance();
        } catch (Exception e) {
            return;
        }
        if (targetBean == null) {
            return;
        }
        beanCopier.copy(bean, targetBean, null);
        valid(targetBean);
    }

    /**
     * 功能概述：验证bean
     *
     * @param temp
     * @return void
     */
    public static void valid(Object bean, Object temp) {
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        if (temp == null) {
            return;
        }
        // The copy overwrites the matching properties of the supplied temp object itself, which is
        // then validated.
        final BeanCopier beanCopier = BeanCopier.create(bean.getClass(), temp.getClass(), false);
        beanCopier.copy(bean, temp, null);
        valid(temp);
    }

    /**
     * 功能概述：验证报文字段
     *
     * @param beanType
     * @param value
     * @param throwExp
     * @return void
     */
    public static void validateValue(Class beanType, String propertyName, Object value, boolean throwExp) {
        Set<ConstraintViolation<Object>> validateSet = SimpleJSR303Validator.validateValue(beanType, propertyName, value);
        if (CollectionUtils.isNotEmpty(validateSet)) {
            String messages = validateSet.stream()
                    .map(ConstraintViolation::getMessage)
                    .reduce((m1, m2) -> m1 + "," + m2).orElse("参数输入有误！");
            // With throwExp false, violations are only logged and the call returns normally.
            if (throwExp) {
                throw new IllegalArgumentException(messages);
            } else {
                logger.error("校验信息 {}", messages);
            }
        }
    }
}

/*
 * Holds one shared Hibernate Validator and a converter that joins a set of violations into one
 * message. Static methods validate a whole bean, validate a candidate value for one property, or
 * validate and throw.
 */
package com.lorrevo.sdk.beans.core.validate;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.HibernateValidatorConfiguration;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;

/**
 * JSR303验证工具,快速验证POJO and 输出String 类型消息
 */
public class SimpleJSR303Validator {

    public static Set<ConstraintViolation<Object>> validate(Object bean){
        return validator.validate(bean);
    }
    /**
     * Checks value against the constraints declared on propertyName of beanType, without needing
     * an instance of that bean.
     */
    public static Set<ConstraintViolation<Object>> validateValue(Class beanType, String propertyName, Object value){

        return validator.validateValue(beanType,propertyName,value);
    }
    public static void validateAndThrow(Object bean){

        // An empty violation set gives an empty Optional, so nothing is thrown; otherwise the
        // joined message becomes the exception text.
        defaultConverter.apply(validator.validate(bean)).ifPresent( e-> {
            throw new IllegalArgumentException(e);
        });

    }

    /**
     * Built once when the class loads. failFast(false) collects every violation instead of
     * stopping at the first, and ParameterMessageInterpolator fills message parameters without an
     * expression-language library.
     */
    static final Validator validator =((HibernateValidatorConfiguration) Validation.byProvider(HibernateValidator.class).configure()).failFast(false).messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();
    /**
     * Each violation becomes "参数：" + path + message + ",当前值:" + value; violations are separated
     * by ";". An empty set gives Optional.empty().
     */
    static final Function<Set<ConstraintViolation<Object>>,Optional<String>> defaultConverter=(cvs)-> cvs.stream().map(c->new StringBuilder("参数：").append(c.getPropertyPath().toString()).append(c.getMessage()).append(",当前值:").append((Object) c.getInvalidValue())).reduce((a, b) -> a.append(";").append(b)).map(StringBuilder::toString);
}

package com.lorrevo.sdk.beans.core.validate;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import org.aspectj.lang.JoinPoint;

/**
 * @programName: com.lorrevo.sdk.beans.core.validate
 * @description: 简化校验AOP实现
 */
public class MiddleValidateAdvice {

    /**
     * 功能概述：简单校验
     * @param jp
     * @return void
     */
    public void validateMiddleMethod(JoinPoint jp) {

        // Each non-null argument is validated in order, and only the first argument with
        // violations is reported, as an IllegalArgumentException.
        Stream.of(jp.getArgs()).filter(Objects::nonNull).map(SimpleJSR303Validator::validate).map(SimpleJSR303Validator.defaultConverter).filter(
                Optional::isPresent
        ).findFirst().ifPresent(s -> {
            throw new IllegalArgumentException(s.get());
        });
    }
}

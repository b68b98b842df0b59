/*
 * Bean Validation check that a string equals the result of a named no-argument method on one of
 * the constants of the enum class given in the DicType annotation.
 */
package com.lorrevo.sdk.beans.core.validate;

import com.lorrevo.sdk.beans.core.annotation.DicType;

import java.lang.reflect.Method;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang.IllegalClassException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DicTypeValidatorImpl implements ConstraintValidator<DicType, String> {
    private static Logger logger = LoggerFactory.getLogger(DicTypeValidatorImpl.class);

    private Class<?> cls;

    private String method;


    @Override
    public void initialize(DicType constraintAnnotation) {

        this.cls = constraintAnnotation.dicType();
        // The class and method name are read once per validator instance and reused on every
        // isValid call.
        this.method = constraintAnnotation.method();

    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        try {
            if (cls.isEnum()) {
                // Null and empty values skip the check and pass, through the return true at the
                // end.
                if(value != null && !value.equals("")) {
                    Method nameMethod = cls.getMethod(this.method);
                    Object[] objs = cls.getEnumConstants();
                    for (Object obj : objs) {
                        // Compares the toString of the method result, e.g. a constant whose method
                        // returns the number 1 matches "1". Any reflection error, or a class that
                        // is not an enum, is logged and gives false.
                        if (value.equals(nameMethod.invoke(obj).toString())) {
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                throw new IllegalClassException("DicType必须是Enum类型");
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            return false;
        }
        return true;
    }

}

/*
 * Decides whether a dictionary-initialisation class or method is registered, based on sdk.initDict
 * and sdk.initDict.local from the "application" properties. Both flags default to "true" when
 * missing or empty. It matches in two cases only: automatic initialisation is on and the element's
 * name contains "InitForDict", or automatic initialisation is off, local initialisation is on and
 * the name contains "SpringBootDictInitController".
 */
package com.lorrevo.sdk.ssm.init;

import com.lorrevo.sdk.beans.core.util.PropertiesUtil;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.MethodMetadata;

/**
 * <p>
 * 通过两个参数控制字典是否要进行初始化
 * </p>
 */
public class InitDictCondition implements Condition {
    public InitDictCondition() {
    }
    @Override
    public boolean matches(ConditionContext conditionContext, AnnotatedTypeMetadata annotatedTypeMetadata) {
        String value = PropertiesUtil.getPropertyByKey("application", "sdk.initDict");
        String localVal = PropertiesUtil.getPropertyByKey("application", "sdk.initDict.local");
        // Boolean.valueOf is true only for "true" in any case, so a set value such as "yes" or "1"
        // counts as off.
        if (value == null || value.equals("")) value = "true";
        if (localVal == null || localVal.equals("")) localVal = "true";
        String className = "";
        if (annotatedTypeMetadata instanceof ClassMetadata) {
            ClassMetadata classMetadata = (ClassMetadata) annotatedTypeMetadata;
            className = classMetadata.getClassName();
        } else {
            // Any metadata that is not class metadata is treated as method metadata, e.g. a @Bean
            // method, giving a name like "com.x.Cfg#initDict".
            MethodMetadata methodMetadata = (MethodMetadata) annotatedTypeMetadata;
            className = methodMetadata.getDeclaringClassName() + "#" + methodMetadata.getMethodName();
        }
        // 开启自动初始化时，由InitForDict进行初始化
        if (Boolean.valueOf(value) && className.contains("InitForDict")) return true;
        // 关闭自动初始化且开启本地初始化时，由SpringBootDictInitController进行初始化
        if (!Boolean.valueOf(value) && className.contains("SpringBootDictInitController") && Boolean.valueOf(localVal)) return true;

        // Every other combination returns false, e.g. both flags true for
        // SpringBootDictInitController, or automatic off for InitForDict.
        return false;
    }
}

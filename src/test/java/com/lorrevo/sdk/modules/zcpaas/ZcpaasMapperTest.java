/*
 * Walks the MyBatis mapper registry, keeps the interfaces of the zcpaas dao package and, for each
 * public method, checks that a statement exists under interface name plus method name, then
 * invokes those that have one through the Spring bean with arguments built by value. Problems are
 * collected rather than thrown, so one run reports all of them, and @Transactional rolls back what
 * the calls write. The count of 30 pins the number of DAO interfaces.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every zcpaas DAO is a registered mapper bean with a statement for each of its methods, and each statement runs on
 * MariaDB (against the tables of schema.sql) with every text property "x" and every number 1.
 */
@SpringBootTest
@Transactional
class ZcpaasMapperTest {

    @Autowired
    ApplicationContext context;

    @Autowired
    SqlSessionFactory sqlSessionFactory;

    @Test
    void everyDaoMethodHasAStatementThatRuns() throws Exception {
        List<String> failures = new ArrayList<>();
        int daos = 0;
        for (Class<?> dao : sqlSessionFactory.getConfiguration().getMapperRegistry().getMappers()) {
            if (!dao.getPackageName().equals("com.lorrevo.sdk.modules.zcpaas.dao")) {
                continue;
            }
            Object bean = context.getBean(dao);
            daos++;
            // getMethods also returns methods inherited from parent interfaces, each of which must
            // have a statement under this interface's name; overloads share one id.
            for (Method m : dao.getMethods()) {
                String id = dao.getName() + "." + m.getName();
                if (!sqlSessionFactory.getConfiguration().hasStatement(id)) {
                    failures.add("no statement " + id);
                    continue;
                }
                Object[] args = new Object[m.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = value(m.getParameterTypes()[i], m.getGenericParameterTypes()[i]);
                }
                try {
                    m.invoke(bean, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Inserts with the same "x" and 1 keys can collide with rows written by
                    // earlier calls in the transaction, so duplicate keys do not count as
                    // failures.
                    if (!(e.getCause() instanceof DuplicateKeyException)) {
                        failures.add(id + ": " + e.getCause());
                    }
                }
            }
        }
        assertThat(daos).isEqualTo(30);
        assertThat(failures).isEmpty();
    }

    /**
     * Strings become "x", int and Integer become 1, a List holds one value of its element type,
     * any other interface becomes an empty HashMap, and a class is built with its no-argument
     * constructor and gets the same values in its writable String and integer properties, except
     * order and loginUserId.
     */
    Object value(Class<?> type, Type generic) {
        if (type == String.class) {
            return "x";
        }
        if (type == int.class || type == Integer.class) {
            return 1;
        }
        if (type == List.class) {
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            // The element type is cast to a Class, so it must be a plain class, as in
            // List<String>.
            return List.of(value((Class<?>) element, element));
        }
        if (type.isInterface()) {
            return new HashMap<>();
        }
        Object bean = BeanUtils.instantiateClass(type);
        BeanWrapperImpl wrapper = new BeanWrapperImpl(bean);
        for (PropertyDescriptor p : wrapper.getPropertyDescriptors()) {
            Class<?> t = p.getPropertyType();
            if (p.getWriteMethod() != null && (t == String.class || t == Integer.class || t == int.class)
                    && !p.getName().equals("order") && !p.getName().equals("loginUserId")) {
                wrapper.setPropertyValue(p.getName(), value(t, t));
            }
        }
        return bean;
    }
}

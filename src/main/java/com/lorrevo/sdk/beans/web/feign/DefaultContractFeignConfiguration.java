package com.lorrevo.sdk.beans.web.feign;

import feign.Contract;
import feign.Feign;
import feign.MethodMetadata;
import feign.Request;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DefaultContractFeignConfiguration {
    /**
     * Read timeout in seconds; 30 when the property is unset. The connect timeout below works the
     * same way, with 5.
     */
    @Value("${feign.readTimeout:30}")
    private int readTimeout;

    @Value("${feign.connectTimeout:5}")
    private int connectTimeout;

    @Bean
    public Request.Options options() {
        // Both timeouts are in seconds, so the defaults give a 5 s connect and 30 s read; the
        // false disables following redirects.
        return new Request.Options(connectTimeout, TimeUnit.SECONDS, readTimeout, TimeUnit.SECONDS, false);
    }

    @Bean
    public Contract feignContract(){
        return new OwnFeignContract();
    }

    /**
     * Acts as the default Feign contract, except for methods that carry no annotations at all.
     */
    class OwnFeignContract extends Contract.Default {

        @Override
        protected MethodMetadata parseAndValidateMetadata(Class<?> targetType, Method method) {
            // Only the method's own annotations count, not its parameters' annotations. A method
            // annotated only on its parameters still takes the ignored path.
            Annotation[] annos = method.getAnnotations();
            // Methods without annotations get metadata marked as ignored instead of failing validation
            if (annos == null || annos.length ==0) {
                MethodMetadata data = null;
                try {
                    // MethodMetadata has no public constructor here, so reflection creates it;
                    // any reflective failure is rethrown unchecked.
                    Constructor<MethodMetadata> ctor = MethodMetadata.class.getDeclaredConstructor();
                    ctor.setAccessible(true);
                    data = ctor.newInstance();
                    data.targetType(targetType);
                    data.method(method);
                    // The config key must match the one Feign builds for this method.
                    data.configKey(Feign.configKey(targetType, method));
                    // Marking the method ignored lets Feign skip it instead of rejecting a method
                    // with no HTTP annotation.
                    data.ignoreMethod();
                    return data;
                } catch (InstantiationException e) {
                    throw new RuntimeException(e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (NoSuchMethodException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
            // A method with at least one annotation goes through the default parsing and its
            // checks, even if no annotation is one Feign uses.
            return super.parseAndValidateMetadata(targetType, method);
        }
    }
}

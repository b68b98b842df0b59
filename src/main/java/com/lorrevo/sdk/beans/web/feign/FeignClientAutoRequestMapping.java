/*
 * Changes Spring MVC's request mapping so that controllers directly extending either base
 * controller are handlers even without controller annotations. Their unannotated methods ending in
 * "_client" are given generated POST paths. The path joins "client", the simple name of the
 * controller's second type argument, and the method name with the suffix removed. All other
 * methods fall back to the normal annotation-based mapping. The built mappings reuse the parent's
 * private builder configuration, which is read once by reflection and then cached.
 */
package com.lorrevo.sdk.beans.web.feign;

import com.lorrevo.sdk.beans.web.controller.BaseController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.mvc.condition.RequestCondition;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 *
 * 作为当前项目子类的BaseController需要定制@RequestMapping的映射规则 <br>
 * feignclient需要使用类似schedule _ client的方式去调用<br>
 *
 */
public class FeignClientAutoRequestMapping extends RequestMappingHandlerMapping {

    private RequestMappingInfo.BuilderConfiguration cacheConfig;
    /**
     * Compared by name rather than by class, so the second base controller does not have to be on
     * the classpath.
     */
    private final static String OTHER_BASE_CONTROLLER_CLAZZ = "com.lorrevo.framework.beans.web.controller.BaseController";

    public final static String suffix = "_" +"client";

    @Override
    protected boolean isHandler(Class<?> beanType) {
        // Only direct subclasses match; a controller extending a subclass of BaseController falls
        // through to the default annotation check.
        if (beanType.getSuperclass() == BaseController.class) {
            return true;
        } else if ((beanType.getSuperclass() != null) && StringUtils.equals(beanType.getSuperclass().getName(), OTHER_BASE_CONTROLLER_CLAZZ)) {
            return true;
        }
        return super.isHandler(beanType);
    }

    /**
     * <B>说明：</B>重写父方法，改变BaseController子类中以suffix结尾方法的映射规则<br>
     * 映射为/client/serviceName/method，仅支持POST<br>
     * @param method
     * @param handlerType
     * @return
     */
    @Override
    protected RequestMappingInfo getMappingForMethod(Method method, Class<?> handlerType) {

        RequestMapping requestMapping = AnnotatedElementUtils.findMergedAnnotation(method, RequestMapping.class);

        // Generated mapping applies only when all three hold: the handler directly extends a base
        // controller, the method has no merged @RequestMapping, and its name ends with "_client".
        if (!((handlerType.getSuperclass() == BaseController.class) || ((handlerType.getSuperclass() != null) && StringUtils.equals(handlerType.getSuperclass().getName(), OTHER_BASE_CONTROLLER_CLAZZ)))
                || (requestMapping != null) || (!StringUtils.endsWithAny(method.getName(), suffix))) {
            return super.getMappingForMethod(method, handlerType);
        }

        // For UserController extends BaseController<UserDTO, UserService>, the inherited
        // insert_client maps to "/client/UserService/insert".
        String serviceName = getGenericType(handlerType, 1).getSimpleName();
        String methodName = method.getName();
        // replace removes every "_client" in the name, not only the trailing one, so
        // "a_client_client" becomes "a".
        methodName = StringUtils.replace(methodName, suffix, "");

        String path = String.format("/%s/%s/%s", suffix.replace("_", ""), serviceName, methodName);

        // 自定义条件
        final RequestCondition<?> condition = this.getCustomMethodCondition(method);

        // Placeholders in the path are resolved as for annotated mappings, and only POST is
        // accepted.
        RequestMappingInfo.Builder builder = RequestMappingInfo.paths(this.resolveEmbeddedValuesInPatterns(new String[]{path}))
                .methods(new RequestMethod[]{RequestMethod.POST});
        if (condition != null) {
            builder.customCondition(condition);
        }

        // Sharing the parent's configuration keeps path matching consistent with
        // annotation-derived mappings.
        return builder.options(this.getConfig())
                .build();
    }

    /**
     * <B>说明：</B>通过反射获取handlerType父类指定位置的泛型类型
     * @param handlerType
     * @param index
     * @return
     */
    private Class<?> getGenericType(Class<?> handlerType, int index) {
        Type genType = handlerType.getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<?>) params[index];
    }

    private RequestMappingInfo.BuilderConfiguration getConfig() {
        if (this.cacheConfig != null) {
            return this.cacheConfig;
        }
        try {
            // Depends on RequestMappingHandlerMapping having a private field named "config"; if it
            // is missing, the RuntimeException below stops mapping registration.
            Field field = RequestMappingHandlerMapping.class.getDeclaredField("config");
            field.setAccessible(true);
            this.cacheConfig = (RequestMappingInfo.BuilderConfiguration) field.get(this);
            return this.cacheConfig;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}

/*
 * Extends Spring Cloud OpenFeign's contract so that Feign client interfaces built on a base
 * service interface need no Spring MVC annotations. For an annotation-free method, isBaseService
 * tests the target type and getBaseServiceMethod confirms that the method exists on the base type.
 * Such a method gets hand-built metadata that POSTs JSON to /client/{interface simple
 * name}/{method name}. Other annotation-free methods are marked ignored, and annotated ones go
 * through normal SpringMvcContract parsing.
 */
package feign;

import static feign.Request.HttpMethod.POST;
import static feign.Util.checkState;

import com.lorrevo.sdk.beans.core.base.BaseService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

public class OwnFeignContract extends SpringMvcContract {

    private static final Log LOG = LogFactory.getLog(OwnFeignContract.class);

    /**
     * Named only as a string and compared by name, so it is loaded reflectively only when a lookup
     * needs it.
     */
    private static final String OTHER_BASE_SERVICE_CLAZZ = "com.lorrevo.framework.beans.core.base.BaseService";

    @Override
    public MethodMetadata parseAndValidateMetadata(Class<?> targetType, Method method) {
        Annotation[] annos = method.getAnnotations();
        // 过滤BaseService的方法
        if(annos == null || annos.length == 0){
            // Tested on targetType, which may be the sub-interface, while getBaseServiceMethod
            // tests the method's declaring class instead.
            int baseServicetype = isBaseService(targetType);

            if(baseServicetype > 0){
                Method superMethod = getBaseServiceMethod(method);
                if(superMethod != null){
                    // clone MethodMetadata
                    MethodMetadata data = new MethodMetadata();
                    data.targetType(targetType);
                    data.method(method);
                    // Resolving against targetType turns a type variable declared on the base
                    // interface into the sub-interface's concrete type argument.
                    data.returnType(Types.resolve(targetType, targetType, method.getGenericReturnType()));
                    data.configKey(Feign.configKey(targetType, method));

                    // clone super.parseAndValidateMetadata
                    data.template().method(POST);
                    String tag = "_client";
                    String serviceName = targetType.getSimpleName();
                    String methodName = method.getName();
                    // The tag loses its underscore, so simple name UserApi with method save maps
                    // to "/client/UserApi/save"; overloads of one name share a path.
                    String path = String.format("/%s/%s/%s", tag.replace("_", ""), serviceName, methodName);
                    // Passing true appends the path to any URI already on the template.
                    data.template().uri(path, true);
                    data.template().header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_UTF8_VALUE);

                    // clone super
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Type[] genericParameterTypes = method.getGenericParameterTypes();

                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    int count = parameterAnnotations.length;
                    // For each parameter, HTTP-annotated ones are left out of the body, a URI
                    // argument sets the target URL, Request.Options is skipped, and the first
                    // other parameter becomes the body.
                    for (int i = 0; i < count; i++) {
                        boolean isHttpAnnotation = false;
                        if (parameterAnnotations[i] != null) {
                            isHttpAnnotation = processAnnotationsOnParameter(data, parameterAnnotations[i], i);
                        }

                        if (isHttpAnnotation) {
                            data.ignoreParamater(i);
                        }

                        if (parameterTypes[i] == URI.class) {
                            data.urlIndex(i);
                        } else if (!isHttpAnnotation && parameterTypes[i] != Request.Options.class) {
                            if (data.isAlreadyProcessed(i)) {
                                checkState(data.formParams().isEmpty() || data.bodyIndex() == null,
                                        "Body parameters cannot be used with form parameters.%s", data.warnings());
                            } else {
                                checkState(data.formParams().isEmpty(),
                                        "Body parameters cannot be used with form parameters.%s", data.warnings());
                                // A second plain parameter fails here with IllegalStateException,
                                // so save(a) works but save(a, b) does not.
                                checkState(data.bodyIndex() == null, "Method has too many Body parameters: %s%s",
                                        method, data.warnings());
                                data.bodyIndex(i);
                                data.bodyType(Types.resolve(targetType, targetType, genericParameterTypes[i]));
                            }
                        }
                    }
                    // super.end

                    return data;
                }
            }
        }

        if(annos == null || annos.length == 0){
            // Annotation-free methods that are not base service methods still get basic metadata
            // but are marked ignored rather than parsed.
            MethodMetadata data = new MethodMetadata();
            data.targetType(targetType);
            data.method(method);
            data.returnType(Types.resolve(targetType, targetType, method.getGenericReturnType()));
            data.configKey(Feign.configKey(targetType, method));
            // 其他方法控制不处理
            data.ignoreMethod();
            return data;
        }else{
            return super.parseAndValidateMetadata(targetType, method);
        }
    }

    /**
     * Returns 1 for BaseService, 2 for the second base type and -1 otherwise, comparing class
     * names. Only the type and its direct interfaces are checked, with the first match in
     * declaration order winning, so an interface extending A, which extends BaseService, yields
     * -1.
     */
    private int isBaseService(Class<?> targetType){
        if(StringUtils.equals(targetType.getName(), BaseService.class.getName())) return 1;
        if(StringUtils.equals(targetType.getName(), OTHER_BASE_SERVICE_CLAZZ)) return 2;
        Class<?>[] interfaces = targetType.getInterfaces();
        if(interfaces!=null && interfaces.length > 0){
            int flag = -1;
            for(Class<?> intef: interfaces){
                if(StringUtils.equals(intef.getName(), BaseService.class.getName())){
                    flag = 1;
                    break;
                }
                if(StringUtils.equals(intef.getName(), OTHER_BASE_SERVICE_CLAZZ)){
                    flag = 2;
                    break;
                }
            }
            return flag;
        }
        return -1;
    }

    /**
     * Looks the method up by name and parameter types on the base type chosen by its declaring
     * class. If that throws, for example because there is no such method or the class cannot be
     * loaded, it retries with a single Object parameter, which matches a base method whose generic
     * parameter erases to Object. Returns null when both lookups fail or the declaring class is no
     * base type.
     */
    private Method getBaseServiceMethod(Method method){
        Method superMethod = null;
        try {
            if(isBaseService(method.getDeclaringClass()) == 1) {
                superMethod = BaseService.class.getMethod(method.getName(), method.getParameterTypes());
            }else if(isBaseService(method.getDeclaringClass()) == 2) {
                Class<?> otherBaseServiceClazz = Class.forName(OTHER_BASE_SERVICE_CLAZZ);
                superMethod = otherBaseServiceClazz.getMethod(method.getName(), method.getParameterTypes());
            }
        }catch(Exception e){
            // Object方法调用，会触发异常.忽略即可
            try{
                if(isBaseService(method.getDeclaringClass()) == 1) {
                    superMethod = BaseService.class.getMethod(method.getName(), Object.class);
                }else if(isBaseService(method.getDeclaringClass()) == 2) {
                    Class<?> otherBaseServiceClazz = Class.forName(OTHER_BASE_SERVICE_CLAZZ);
                    superMethod = otherBaseServiceClazz.getMethod(method.getName(), Object.class);
                }
            }catch(Exception ex){
                LOG.debug("不是BaseService的方法 " + method.getName());
            }
        }
        return superMethod;
    }

}

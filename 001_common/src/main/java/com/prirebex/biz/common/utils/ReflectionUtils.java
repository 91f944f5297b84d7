package com.prirebex.biz.common.utils;

import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Calls the public method of target that has this name and as many parameters as args. A
     * RuntimeException thrown by the method reaches the caller as it is.
     */
    public static Object invoke(Object target, String methodName, Object... args) {
        Method method = findMethod(target, methodName, args.length);
        try {
            // the generated Criteria inherit their public methods from a protected class
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns value converted to the type of the first parameter of target's method, e.g. "3" to
     * Integer for setSort(Integer). Null stays null.
     */
    public static Object getFirstParamValue(Object target, String methodName, Object value) {
        return TypeUtils.castToJavaBean(value, findMethod(target, methodName, 1).getParameterTypes()[0]);
    }

    private static Method findMethod(Object target, String methodName, int parameterCount) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == parameterCount) {
                return method;
            }
        }
        throw new RuntimeException("not found method " + methodName);
    }
}

/*
 * Checks single field values against named rules: fieldValidator finds the static method of this
 * class with the given name by reflection and calls it with the rule and value, and each check
 * signals failure by throwing a RuntimeException with a Chinese message.
 */
package com.prirebex.biz.common.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class ValidatorUtils {

    public static void fieldValidator(String methodName, Object rule, Object value) {
        try {
            Method[] methods = ValidatorUtils.class.getDeclaredMethods();
            for (Method method : methods) {
                // Every declared method with this name is invoked; a name that matches none
                // invokes nothing and returns normally.
                if (methodName.equals(method.getName())) {
                    method.invoke(ValidatorUtils.class, rule, value);
                }
            }
        } catch (InvocationTargetException e) {
            // Unwraps the check's own exception so callers see its message, such as the phone
            // format message.
            throw new RuntimeException(e.getTargetException().getMessage());
        } catch (Exception e) {
            // Any other reflective failure, such as arguments the method can't accept, is reported
            // as a missing method.
            throw new RuntimeException("not found method " + methodName);
        }
    }

    public static void required(Object rule, Object value) {
        // The rule argument is ignored.
        if (value == null || StringUtils.isBlank(value.toString())) {
            throw new RuntimeException("为必填字段");
        }
    }

    public static void isPhone(Object rule, Object value) {
        // Blank values pass, so these format checks apply only to filled fields; value must be a
        // String.
        if (StringUtils.isBlank((String) value)) {
            return;
        }
        // The rule is a regex that must match the whole value, so rule "\\d+" rejects "12a".
        if (!Pattern.matches((String) rule, (String) value)) {
            throw new RuntimeException("电话号码格式不正确");
        }
    }

    public static void isEmail(Object rule, Object value) {
        if (StringUtils.isBlank((String) value)) {
            return;
        }
        if (!Pattern.matches((String) rule, (String) value)) {
            throw new RuntimeException("邮箱格式不正确");
        }
    }

    public static void isIdCardNo(Object rule, Object value) {
        if (StringUtils.isBlank((String) value)) {
            return;
        }
        if (!Pattern.matches((String) rule, (String) value)) {
            throw new RuntimeException("身份证号码格式不正确");
        }
    }

    public static void isInteger(Object rule, Object value) {
        if (StringUtils.isBlank((String) value)) {
            return;
        }
        if (!Pattern.matches((String) rule, (String) value)) {
            throw new RuntimeException("整数格式不正确");
        }
    }

    public static void isNumber(Object rule, Object value) {
        if (StringUtils.isBlank((String) value)) {
            return;
        }
        if (!Pattern.matches((String) rule, (String) value)) {
            throw new RuntimeException("数值格式不正确");
        }
    }

    public static void isDate(Object rule, Object value) {
        if (StringUtils.isBlank((String) value)) {
            return;
        }
        if (!Pattern.matches((String) rule, (String) value)) {
            throw new RuntimeException("日期格式不正确");
        }
    }

}

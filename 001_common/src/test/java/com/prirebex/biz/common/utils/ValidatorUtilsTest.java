/*
 * Checks ValidatorUtils.fieldValidator for each regex-based validator: a matching value passes,
 * blank or null values pass unchecked, and a mismatch throws with that validator's own message. An
 * unknown validator name is ignored.
 */
package com.prirebex.biz.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ValidatorUtilsTest {

    @Test
    public void regexValidatorsAcceptMatchesRejectMismatchesAndLetBlanksPass() {
        String[][] cases = {
                {"isPhone", "^1[0-9]{10}$", "13800138000", "电话号码格式不正确"},
                {"isEmail", "^\\S+@\\S+\\.\\S+$", "a@b.cn", "邮箱格式不正确"},
                {"isIdCardNo", "^[0-9]{17}[0-9X]$", "11010519491231002X", "身份证号码格式不正确"},
                {"isInteger", "^-?[0-9]+$", "-12", "整数格式不正确"},
                {"isNumber", "^-?[0-9]+(\\.[0-9]+)?$", "1.5", "数值格式不正确"},
                {"isDate", "^[0-9]{4}-[0-9]{2}-[0-9]{2}$", "2026-12-17", "日期格式不正确"}};
        for (String[] c : cases) {
            ValidatorUtils.fieldValidator(c[0], c[1], c[2]);
            // A single space counts as blank, so it passes even though no pattern matches it.
            ValidatorUtils.fieldValidator(c[0], c[1], " ");
            ValidatorUtils.fieldValidator(c[0], c[1], null);
            // c[0] becomes the assertion message, so a failure names the validator whose message
            // differed.
            assertEquals(c[0], c[3], assertThrows(RuntimeException.class,
                    () -> ValidatorUtils.fieldValidator(c[0], c[1], "x")).getMessage());
        }
    }

    @Test
    public void anUnknownValidatorDoesNothing() {
        // This passes true where a pattern would go and expects no exception at all.
        ValidatorUtils.fieldValidator("noSuchValidator", true, "x");
    }
}

/*
 * Checks how many kinds of characters a password mixes.
 */
package com.lorrevo.sdk.beans.e4a.common.constant;

/**
 * 输入校验规则
 */
public class ValidateCheck {

    /** 密码须包含数字、字母、特殊字符(~!@#$%^&*)中的至少两种 */
    public static boolean validatePasswordRule(String password) {
        if (password == null) {
            return false;
        }
        int kinds = 0;
        // matches needs the whole string to match, hence the .* wrapping, and inside the brackets
        // $ and ^ are literal. "abc123" has 2 kinds and passes.
        for (String kind : new String[] {".*[0-9].*", ".*[a-zA-Z].*", ".*[~!@#$%^&*].*"}) {
            if (password.matches(kind)) {
                kinds++;
            }
        }
        return kinds >= 2;
    }
}

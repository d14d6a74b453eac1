/*
 * Null-safe text checks: isEmpty treats null or zero length as empty, and isBlank also counts
 * whitespace-only text as blank.
 */
package com.fentador.base.util;

/**
 * 字符串判断
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().isBlank();
    }
}

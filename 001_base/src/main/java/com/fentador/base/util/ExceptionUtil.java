/*
 * Walks a throwable's cause chain down to the deepest cause and returns that cause's message, or
 * its class name when the message is null. e must not be null.
 */
package com.fentador.base.util;

/**
 * 异常信息
 */
public class ExceptionUtil {

    /**
     * 最底层原因的信息
     */
    public static String getRootErrorMessage(Throwable e) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root.getMessage() == null ? root.getClass().getName() : root.getMessage();
    }
}

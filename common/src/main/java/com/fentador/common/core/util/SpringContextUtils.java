package com.fentador.common.core.util;

/**
 * 在非 Spring 管理的类中获取 Bean，与 SpringUtils 共用同一上下文
 */
public class SpringContextUtils extends SpringUtils {
}

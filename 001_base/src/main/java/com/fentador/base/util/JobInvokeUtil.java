/*
 * Runs a job target string by splitting it into a receiver name, a method name and arguments, then
 * calling the method by reflection. parseArgs splits the argument text on commas outside quotes,
 * and toArg turns each piece into a String, Boolean, Long, Double or Integer. The receiver is a
 * Spring bean when its name has no dot, and otherwise a new instance of the named class made with
 * its no-arg constructor.
 */
package com.fentador.base.util;

import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.SpringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务执行工具：执行调用目标字符串 beanName.method(参数) 或 包名.类名.method(参数)。
 * 参数以逗号分隔：'文本' 或 "文本" 为字符串，true/false 为布尔，以 L 结尾为长整数，
 * 以 D 结尾或带小数点为双精度，其余为整数。
 */
public class JobInvokeUtil {

    public static void invokeMethod(String invokeTarget) throws Exception {
        String target = invokeTarget.trim();
        int open = target.indexOf('(');
        // For "demoTask.run('a', 5L)" this gives demoTask.run, which splits at the last dot into
        // the bean demoTask and the method run.
        String beanAndMethod = open < 0 ? target : target.substring(0, open);
        int dot = beanAndMethod.lastIndexOf('.');
        if (dot < 0) {
            throw new IncloudException("调用目标错误:{}", invokeTarget);
        }
        String beanName = beanAndMethod.substring(0, dot);
        String methodName = beanAndMethod.substring(dot + 1);
        // Without parentheses the argument list is empty. Otherwise the text between the first '('
        // and the last ')' is parsed.
        List<Object> args = open < 0 ? List.of() : parseArgs(target.substring(open + 1, target.lastIndexOf(')')));

        // 带包名的是类，否则是 Spring Bean 名称
        Object bean = beanName.contains(".")
                ? Class.forName(beanName).getDeclaredConstructor().newInstance()
                : SpringUtils.getBean(beanName);
        // The lookup uses the exact runtime classes, so the target method must be public and
        // declare boxed types such as Long. A primitive long parameter is not matched.
        Class<?>[] types = args.stream().map(Object::getClass).toArray(Class<?>[]::new);
        Method method = bean.getClass().getMethod(methodName, types);
        method.invoke(bean, args.toArray());
    }

    /**
     * 按引号外的逗号拆分参数并转为对应类型
     */
    private static List<Object> parseArgs(String text) {
        List<Object> args = new ArrayList<>();
        if (text.isBlank()) {
            return args;
        }
        StringBuilder current = new StringBuilder();
        // quote holds the open quote character, or 0 outside quotes. Commas inside quotes stay in
        // the text, so "'a,b', 3" yields "a,b" and 3.
        char quote = 0;
        for (char c : text.toCharArray()) {
            if (quote == 0 && c == ',') {
                args.add(toArg(current.toString().trim()));
                current.setLength(0);
                continue;
            }
            if (quote == 0 && (c == '\'' || c == '"')) {
                quote = c;
            } else if (c == quote) {
                quote = 0;
            }
            // Quote characters are kept so that toArg can recognise and strip them.
            current.append(c);
        }
        args.add(toArg(current.toString().trim()));
        return args;
    }

    private static Object toArg(String value) {
        // Quoted text is checked first, so 'true' and '5' stay Strings.
        if (value.length() >= 2 && (value.startsWith("'") && value.endsWith("'") || value.startsWith("\"") && value.endsWith("\""))) {
            return value.substring(1, value.length() - 1);
        }
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            return Boolean.valueOf(value);
        }
        if (value.endsWith("L") || value.endsWith("l")) {
            return Long.valueOf(value.substring(0, value.length() - 1));
        }
        if (value.endsWith("D") || value.endsWith("d")) {
            return Double.valueOf(value.substring(0, value.length() - 1));
        }
        if (value.contains(".")) {
            return Double.valueOf(value);
        }
        // Anything left must parse as an Integer. An empty piece, such as one left by a trailing
        // comma, throws NumberFormatException.
        return Integer.valueOf(value);
    }
}

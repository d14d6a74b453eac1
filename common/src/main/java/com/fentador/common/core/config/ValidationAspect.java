/*
 * Runs before methods of @RestController beans, finds parameters annotated @Validation, and checks
 * each argument against the @Valid annotations on its fields. validate pairs arguments with their
 * parameter annotations by index. check recurses into collections, lets plain values through, and
 * walks the class hierarchy applying the exclude and include lists. Any failure is thrown as
 * IncloudException, which GlobalExceptionHandler turns into a failed Result.
 */
package com.fentador.common.core.config;

import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.exception.IncloudException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 校验标有 @Validation 的参数：字段上 @Valid 的必填（nullMsg）与最大长度（length）
 */
@Aspect
public class ValidationAspect {

    @Before("@within(org.springframework.web.bind.annotation.RestController)")
    public void validate(JoinPoint joinPoint) throws IllegalAccessException {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        Object[] args = joinPoint.getArgs();
        // getParameterAnnotations and getArgs share indexes, so annotation array i belongs to
        // argument i.
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Validation validation) {
                    check(args[i], validation);
                }
            }
        }
    }

    private void check(Object arg, Validation validation) throws IllegalAccessException {
        // A null or blank argument fails whatever the field rules say; because collections
        // recurse, a null or blank element is rejected the same way.
        if (arg == null || arg instanceof CharSequence text && text.toString().isBlank()) {
            throw new IncloudException("参数不能为空！");
        }
        if (arg instanceof Collection<?> collection) {
            for (Object item : collection) {
                check(item, validation);
            }
            return;
        }
        // Strings, numbers and classes named java.* are not inspected for @Valid fields, so they
        // pass once the emptiness check is done.
        if (arg instanceof CharSequence || arg instanceof Number || arg.getClass().getName().startsWith("java.")) {
            return;
        }
        List<String> excludes = Arrays.asList(validation.exclude().value());
        List<String> includes = Arrays.asList(validation.include().vars());
        for (Class<?> type = arg.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Valid valid = field.getAnnotation(Valid.class);
                // A field is skipped when it has no @Valid, or when it is not included and the
                // exclusions name it or "all". For example, exclude "all" with include "name"
                // checks only name.
                if (valid == null || !includes.contains(field.getName())
                        && (excludes.contains("all") || excludes.contains(field.getName()))) {
                    continue;
                }
                // setAccessible lets private fields be read; the outer loop climbs superclasses up
                // to Object, so inherited @Valid fields are checked too.
                field.setAccessible(true);
                Object value = field.get(arg);
                if (!valid.nullMsg().isEmpty() && (value == null || value instanceof CharSequence text && text.toString().isBlank())) {
                    throw new IncloudException(valid.nullMsg());
                }
                if (valid.length() > 0 && value != null && value.toString().length() > valid.length()) {
                    // The placeholders are filled by IncloudException's formatting constructor, so
                    // field remark with length 200 gives "remark长度不能超过200".
                    throw new IncloudException("{}长度不能超过{}", field.getName(), valid.length());
                }
            }
        }
    }
}

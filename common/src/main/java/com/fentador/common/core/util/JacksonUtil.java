/*
 * Static JSON helpers sharing one configured ObjectMapper. Java time values are written as ISO
 * text rather than numbers, and empty beans are written as {} instead of failing. Unknown
 * properties are ignored when reading.
 */
package com.fentador.common.core.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fentador.common.core.exception.IncloudException;

/**
 * JSON 工具，异常转为 IncloudException
 */
public class JacksonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public static String toJSONString(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // Serialization errors are rethrown as IncloudException so they reach the client as a
            // failed Result.
            throw new IncloudException("JSON转换失败", e);
        }
    }

    /**
     * convertValue is not wrapped, so conversion errors surface as Jackson's
     * IllegalArgumentException.
     */
    public static <T> T convertObject(Object value, Class<T> type) {
        return MAPPER.convertValue(value, type);
    }
}

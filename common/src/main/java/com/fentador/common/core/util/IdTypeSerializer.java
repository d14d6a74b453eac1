/*
 * Jackson serializer that writes any value as a JSON string through String.valueOf, so the Long
 * 1234567890123456789 is written as "1234567890123456789".
 */
package com.fentador.common.core.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * 主键以字符串输出，避免前端丢失 Long 精度
 */
public class IdTypeSerializer extends JsonSerializer<Object> {

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(String.valueOf(value));
    }
}

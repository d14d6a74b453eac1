/*
 * Jackson deserializer for ids that turns a JSON string or number into Long, or keeps it as text
 * when the target property is a String. Jackson calls createContextual for each property, and the
 * flag set there decides which path deserialize takes.
 */
package com.fentador.common.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;

/**
 * 主键读取：字符串或数字转为 Long；用在文本字段上时原样返回文本
 */
public class IdTypeDeserializer extends JsonDeserializer<Object> implements ContextualDeserializer {

    private final boolean text;

    public IdTypeDeserializer() {
        this(false);
    }

    private IdTypeDeserializer(boolean text) {
        this.text = text;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        return new IdTypeDeserializer(property != null && property.getType().hasRawClass(String.class));
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String value = p.getValueAsString();
        if (text) {
            return value;
        }
        // Null or blank input yields null and surrounding spaces are trimmed, so " 42 " becomes
        // 42L; non-numeric text throws NumberFormatException.
        return value == null || value.isBlank() ? null : Long.valueOf(value.trim());
    }
}

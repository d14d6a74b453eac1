/*
 * Property value types, each constant holding its lowercase type name.
 */
package com.fentador.base.openapi.starter.constants;

public enum PropertiesEnum {
    /**
     * Named String, yet the field declarations below still mean java.lang.String, since constant
     * and type names do not clash.
     */
    String("string"),
    BOOLEAN("boolean"),
    OBJECT("object"),
    INTEGER("integer"),
    ARRAY("array"),
    DOUBLE("double"),
    FLOAT("float");
    public String value;
    PropertiesEnum(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Operation kinds a dynamic method may take, from list, page and get through save, put and delete
 * to procSaveOrUpdate and procView, each with a camel-case code.
 */
package com.fentador.base.openapi.starter.constants;

public enum DynamicMetTypeEnum {
    LIST("list"),
    PAGE("page"),
    GET("get"),
    SAVE("save"),
    PUT("put"),
    DELETE("delete"),
    PROCSAVEORUPDATE("procSaveOrUpdate"),
    PROCVIEW("procView");

    public String value;
    DynamicMetTypeEnum(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}

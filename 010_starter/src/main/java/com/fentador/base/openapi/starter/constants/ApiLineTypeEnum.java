/*
 * Online/offline status of an API, each constant carrying its lowercase string form in value.
 */
package com.fentador.base.openapi.starter.constants;

public enum ApiLineTypeEnum {
    ONLINE("online"),
    OFFLINE("offline");

    public String value;
    ApiLineTypeEnum(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}

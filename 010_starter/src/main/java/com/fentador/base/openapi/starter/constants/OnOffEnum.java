/*
 * Three-state switch whose constants ON, OFF and DISABL each carry a lowercase string code.
 */
package com.fentador.base.openapi.starter.constants;

public enum  OnOffEnum {
    ON("on"),
    OFF("off"),
    DISABL("disabl");
    public String value;
    OnOffEnum(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }

}

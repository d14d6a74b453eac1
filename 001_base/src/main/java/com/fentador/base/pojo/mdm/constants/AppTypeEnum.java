/*
 * Integer codes for the app tree's levels: ROOT 0, TYPE 1, APP 2.
 */
package com.fentador.base.pojo.mdm.constants;

/**
 * 应用树节点类型
 */
public enum AppTypeEnum {

    ROOT(0),
    TYPE(1),
    APP(2);

    public final Integer code;

    AppTypeEnum(Integer code) {
        this.code = code;
    }
}

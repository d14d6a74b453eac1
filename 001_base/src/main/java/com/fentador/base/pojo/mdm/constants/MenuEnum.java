/*
 * Integer codes for menu query scope: ALL 0, MENU 1, MENU_FORM 2.
 */
package com.fentador.base.pojo.mdm.constants;

/**
 * 菜单查询范围
 */
public enum MenuEnum {

    ALL(0),
    MENU(1),
    MENU_FORM(2);

    public final Integer code;

    MenuEnum(Integer code) {
        this.code = code;
    }
}

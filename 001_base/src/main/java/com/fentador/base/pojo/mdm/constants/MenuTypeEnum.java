/*
 * Primitive int codes for menu item kinds, from MENU_TYPE 0 through BUTTON 3.
 */
package com.fentador.base.pojo.mdm.constants;

/**
 * 菜单类型
 */
public enum MenuTypeEnum {

    MENU_TYPE(0),
    MENU(1),
    MENU_FORM(2),
    BUTTON(3);

    public final int code;

    MenuTypeEnum(int code) {
        this.code = code;
    }
}

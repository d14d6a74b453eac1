/*
 * Six target kinds, each pairing an integer code from 1 to 6 with a Chinese display name exposed
 * by getters.
 */
package com.fentador.base.pojo.permission.constants;

public enum TargetTypeEnum {
    /**
     * Codes follow declaration order, so getType() equals ordinal() plus one.
     */
    TARGETTYPE1(1, "字段"),
    TARGETTYPE2(2, "值"),
    TARGETTYPE3(3, "操作符"),
    TARGETTYPE4(4, "运算符"),
    TARGETTYPE5(5, "表达式"),
    TARGETTYPE6(6, "辅助符号");

    /**
     * 类型
     */
    private Integer type;
    /**
     * 名称
     */
    private String name;


    TargetTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}

/*
 * Defines the reminder lead-time choices. Each constant pairs an integer type code with a display
 * label and a number of minutes before the start. A lookup map is filled once, when the class
 * loads, with every constant keyed by its type code, so getDetail can turn a stored code back into
 * its constant.
 */
package com.fentador.base.pojo.center.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReminderTimeTypeEnum {

    REMINDER1(1, "开始时提醒", 0L),
    REMINDER2(2, "10分钟之前提醒", 10L),
    REMINDER3(3, "1小时之前", 60L),
    /**
     * 1440 minutes is 24 × 60, which is one day ahead.
     */
    REMINDER4(4, "1天之前", 1440L),
    /**
     * Unlike the fixed choices, CUSTOMIZE carries -1 instead of an actual offset.
     */
    CUSTOMIZE(5, "自定义", -1L);

    private Integer type;

    private String name;

    private Long minutes;

    private final static Map<Integer, ReminderTimeTypeEnum> map = new HashMap<>();

    static {
        // 遍历所有的枚举类型
        for (ReminderTimeTypeEnum t : EnumSet.allOf(ReminderTimeTypeEnum.class)) {
            // 对应关系
            map.put(t.getType(), t);
        }
    }

    public static ReminderTimeTypeEnum getDetail(Integer type) {
        // Returns null when the code is null or not one of 1 to 5.
        return map.get(type);
    }

    public Integer getType() {
        return type;
    }

    /**
     * Changing type does not re-key the lookup map, so getDetail still finds this constant by its
     * original code.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getMinutes() {
        return minutes;
    }

    public void setMinutes(Long minutes) {
        this.minutes = minutes;
    }

    ReminderTimeTypeEnum(
            final Integer type,
            final String name,
            final Long minutes
    ) {
        this.type = type;
        this.name = name;
        this.minutes = minutes;
    }
}

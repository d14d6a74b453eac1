/*
 * Enumerates audit states with integer codes 0 to 3 and display names, offering a code-to-name map
 * and a name lookup by code.
 */
package com.fentador.base.pojo.portal.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：审核状态
 */
public enum AuditStatusEnum {

    DRAFT(0, "草稿"),
    RUNNING(1, "审批中"),
    DONE(2, "审批通过"),
    SUPENSION(3, "审批未通过");


    private Integer type;
    private String name;
    /**
     * Shared across calls: map() puts the same four entries into it on each call and returns this
     * one instance.
     */
    private static Map map = new HashMap();

    public static Map map() {
        for (AuditStatusEnum auditStatusEnum : AuditStatusEnum.values()) {
            map.put(auditStatusEnum.type, auditStatusEnum.name);
        }
        return map;
    }

    public static String getMessage(Integer type) {
        for (AuditStatusEnum auditStatusEnum : AuditStatusEnum.values()) {
            if (auditStatusEnum.type == type) {
                return auditStatusEnum.name;
            }
        }
        // Reached when no constant matches, for example for code 4.
        return null;
    }

    private AuditStatusEnum(final Integer type, final String name) {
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

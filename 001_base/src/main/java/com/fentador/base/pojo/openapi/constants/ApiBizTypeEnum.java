/*
 * Defines the API business kinds, each pairing a short code with a Chinese label, and resolves a
 * code back to its label.
 */
package com.fentador.base.pojo.openapi.constants;

/**
 * 接口类型
 */
public enum ApiBizTypeEnum {

    BASE_API("baseApi", "普通业务接口"),
    WF_EVENT_EXE_API("wfEventExeApi", "流程执行事件接口"),
    WF_EVENT_TAXK_API("wfEventTaskApi", "流程任务事件接口"),
    WF_CONDITION_EXP_API("wfExpApi", "流程路由表达式接口"),
    WF_USEREXP_API("userExpApi", "人员表达式接口"),

    MSO_EVENT_EXE_API("msoEventExeApi", "编排执行事件接口"),
    MSO_EVENT_TASK_API("msoEventTaskApi", "编排任务事件接口"),
    MSO_EXP_API("msoExpApi", "编排路由表达式"),
    ;

    public String code;

    public String message;

    /**
     * Scans the constants in declaration order and returns the label of the first whose code
     * equals the argument. It returns null when none matches, including for a null argument, since
     * equals never matches null.
     */
    public static String getMessage(String code) {
        for (ApiBizTypeEnum apiQueryTypeEnum : ApiBizTypeEnum.values()) {
            if (apiQueryTypeEnum.getCode().equals(code)) {
                return apiQueryTypeEnum.getMessage();
            }
        }
        return null;
    }

    private ApiBizTypeEnum(final String code, final String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Maps each API business type to a string code and a Chinese display label; the static getMessage
 * turns a stored code back into its label.
 */
package com.fentador.base.openapi.starter.constants;

public enum ApiBizTypeEnum {
    BASE_API("baseApi","普通业务接口"),
    WF_EVENT_EXE_API("wfEventExeApi","流程执行事件接口"),
    WF_EVENT_TAXK_API("wfEventTaskApi","流程任务事件接口"),
    WF_CONDITION_EXP_API("wfExpApi","流程路由表达式接口"),


    WF_USEREXP_API("userExpApi","人员表达式接口"),


    MSO_EVENT_EXE_API("msoEventExeApi","编排执行事件接口"),
    MSO_EVENT_TASK_API("msoEventTaskApi","编排任务事件接口"),
    MSO_EXP_API("msoExpApi","编排路由表达式"),
    ;

 public String code;
 public String message;

 /**
  * Scans every constant comparing codes exactly and case-sensitively; returns null when nothing
  * matches, so a null or unknown code yields null, while "wfExpApi" yields WF_CONDITION_EXP_API's
  * label.
  */
 public static String getMessage(String code){
     for (ApiBizTypeEnum value : ApiBizTypeEnum.values()) {
         if(value.code.equals(code)) {
             return value.message;
         }
     }
     return null;
 }
    ApiBizTypeEnum(String code, String message){
        this.code=code;
        this.message=message;
    }

    public String getCode() {
        return code;
    }
    public String getMessage() {return message;}

}

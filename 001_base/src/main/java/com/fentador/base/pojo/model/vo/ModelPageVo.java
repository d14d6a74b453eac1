package com.fentador.base.pojo.model.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 页面维护 Vo
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "页面维护 Vo")
public class ModelPageVo extends IVo{
    /**
     * 页面名称
     */
    @Schema(description = "页面名称")
    private String pageName;


    /**
     * 页面code
     */
    @Schema(description = "页面code")
    private String pageCode;

    /**
     * 目标页面
     */
    @Schema(description = "目标页面")
    private String targetUrl;

    /**
     * 访问url
     */
    @Schema(description = "访问url")
    private String pageUrl;

    /**
     * 是否启用
     */
    @Schema(description = "是否启用")
    private Integer isEnable;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;


    /**
     * 页面类型 外链表单 | 外链页面 | 在线表单 | 在线页面
     */
    @Schema(description = "页面类型 外链表单 | 外链页面 | 在线表单 | 在线页面 ")
    private String pageType;

    /**
     * 所属应用id
     */
    @Schema(description = "所属应用id")
    private Long appId;

    /**
     * 所属应用
     */
    @Schema(description = " 所属应用")
    private String appName;

    /**
     * 所属应用code
     */
    @Schema(description = " 所属应用Code")
    private String appCode;

    /**
     * 页面参数描述
     */
    @Schema(description = "页面参数描述")
    private String jsonSchema;

    /**
     * 接口对应的参数规则
     */
    @Schema(description = "接口对应的参数规则")
    private String interfaceJsonSchema;

    /**
     * 表单保存URL
     */
    @Schema(description = "表单保存URL")
    private String formSaveUrl;

    /**
     * 表单删除URL
     */
    @Schema(description = "表单删除URL")
    private String formDeleteUrl;

    /**
     * 表单获取URL
     */
    @Schema(description = "表单获取URL")
    private String formGetUrl;

    /**
     * 表单修改URL
     */
    @Schema(description = "表单修改URL")
    private String formUpdateUrl;

    /**
     * 根据流程实例id查询
     * 查询业务信息
     */
    @Schema(description = "根据流程实例id查询 查询业务信息")
    private String procViewUrl;

    /**
     * form_list_url
     */
    @Schema(description = "form_list_url")
    private String formListUrl;

    /**
     * form_list_method_type
     */
    @Schema(description = "form_list_method_type")
    private String formListMethodType;

    /**
     * 表单保存URL类型
     */
    @Schema(description = "表单保存URL类型")
    private String formSaveMethodType;

    /**
     * 表单删除URL类型
     */
    @Schema(description = "表单删除URL类型")
    private String formDeleteMethodType;

    /**
     * 表单修改URL类型
     */
    @Schema(description = "表单修改URL类型")
    private String formUpdateMethodType;

    /**
     * 表单获取URL类型
     */
    @Schema(description = "表单获取URL类型")
    private String formGetMethodType;

    /**
     * 根据流程实例id查询 请求类型
     */
    @Schema(description = "根据流程实例id查询 请求类型")
    private String procViewMethodType;

    /**
     * 是否转换
     */
    @Schema(description = "是否转换")
    private Integer isTransform;
}

package com.fentador.base.model.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 页面维护 Entity
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Table(value = "incloud_base_model_page", comment = "页面维护")
@TableName("incloud_base_model_page")
@Schema(name = "页面维护 Entity")
public class ModelPage extends IModel<ModelPage> {

    /**
     * 页面名称
     */
    @Schema(description = "页面名称")
    @TableField("page_name")
    @Column(type = "varchar", length = 64, isNull = true
            , comment = "页面名称")
    private String pageName;

    /**
     * 页面code
     */
    @Schema(description = "页面code")
    @TableField("page_code")
    @Column(type = "varchar", length = 255, isNull = true
            , comment = "页面code")
    private String pageCode;

    /**
     * 目标页面
     */
    @Schema(description = "目标页面")
    @TableField("target_url")
    @Column(type = "varchar", length = 1200, isNull = true
            , comment = "目标页面")
    private String targetUrl;

    /**
     * 访问url
     */
    @Schema(description = "访问url")
    @TableField("page_url")
    @Column(type = "varchar", length = 1200, isNull = true
            , comment = "访问url")
    private String pageUrl;

    /**
     * 是否启用
     */
    @Schema(description = "是否启用")
    @TableField("is_enable")
    @Column(type = "int", length = 10, isNull = true
            , comment = "是否启用")
    private Integer isEnable;

    /**
     * 备注
     */
    @Schema(description = "备注")
    @TableField("remark")
    @Column(type = "varchar", length = 255, isNull = true
            , comment = "备注")
    private String remark;

    /**
     * 页面类型 外链表单 | 外链页面 | 在线表单 | 在线页面
     */
    @Schema(description = "页面类型 外链表单 | 外链页面 | 在线表单 | 在线页面 ")
    @TableField("page_type")
    @Column(type = "varchar", length = 10, isNull = true
            , comment = "页面类型 外链表单 | 外链页面 | 在线表单 | 在线页面 ")
    private String pageType;

    /**
     * 所属应用id
     */
    @Schema(description = "所属应用id")
    @TableField("app_id")
    @Column(type = "bigint", length = 19, isNull = true
            , comment = "所属应用id")
    private Long appId;

    /**
     * 所属应用
     */
    @Schema(description = " 所属应用")
    @TableField("app_name")
    @Column(type = "varchar", length = 64, isNull = true
            , comment = " 所属应用")
    private String appName;

    /**
     * 所属应用Code
     */
    @Schema(description = " 所属应用Code")
    @TableField("app_code")
    @Column(type = "varchar", length = 255, isNull = true
            , comment = " 所属应用Code")
    private String appCode;

    /**
     * 页面参数描述
     */
    @Schema(description = "页面参数描述")
    @TableField("json_schema")
    @Column(type = "text", length = 16777215, isNull = true
            , comment = "页面参数描述")
    private String jsonSchema;

    /**
     * 接口对应的参数规则
     */
    @Schema(description = "接口对应的参数规则")
    @TableField("interface_json_schema")
    @Column(type = "text", length = 16777215, isNull = true
            , comment = "接口对应的参数规则")
    private String interfaceJsonSchema;

    /**
     * 表单保存URL
     */
    @Schema(description = "表单保存URL")
    @TableField("form_save_url")
    @Column(type = "varchar", length = 1000, isNull = true
            , comment = "表单保存URL")
    private String formSaveUrl;

    /**
     * 表单删除URL
     */
    @Schema(description = "表单删除URL")
    @TableField("form_delete_url")
    @Column(type = "varchar", length = 1000, isNull = true
            , comment = "表单删除URL")
    private String formDeleteUrl;

    /**
     * 表单获取URL
     */
    @Schema(description = "表单获取URL")
    @TableField("form_get_url")
    @Column(type = "varchar", length = 1000, isNull = true
            , comment = "表单获取URL")
    private String formGetUrl;

    /**
     * 表单修改URL
     */
    @Schema(description = "表单修改URL")
    @TableField("form_update_url")
    @Column(type = "varchar", length = 1000, isNull = true
            , comment = "表单修改URL")
    private String formUpdateUrl;

    /**
     * 根据流程实例id查询 查询业务信息URL
     */
    @Schema(description = "根据流程实例id查询 查询业务信息URL")
    @TableField("proc_view_url")
    @Column(type = "varchar", length = 500, isNull = true
            , comment = "根据流程实例id查询 查询业务信息URL")
    private String procViewUrl;

    /**
     * form_list_url
     */
    @Schema(description = "form_list_url")
    @TableField("form_list_url")
    @Column(type = "varchar", length = 255, isNull = true
            , comment = "form_list_url")
    private String formListUrl;

    /**
     * form_list_method_type
     */
    @Schema(description = "form_list_method_type")
    @TableField("form_list_method_type")
    @Column(type = "varchar", length = 255, isNull = true
            , comment = "form_list_method_type")
    private String formListMethodType;

    /**
     * 表单保存URL类型
     */
    @Schema(description = "表单保存URL类型")
    @TableField("form_save_method_type")
    @Column(type = "varchar", length = 10, isNull = true
            , comment = "表单保存URL类型")
    private String formSaveMethodType;

    /**
     * 表单删除URL类型
     */
    @Schema(description = "表单删除URL类型")
    @TableField("form_delete_method_type")
    @Column(type = "varchar", length = 10, isNull = true
            , comment = "表单删除URL类型")
    private String formDeleteMethodType;

    /**
     * 表单修改URL类型
     */
    @Schema(description = "表单修改URL类型")
    @TableField("form_update_method_type")
    @Column(type = "varchar", length = 10, isNull = true
            , comment = "表单修改URL类型")
    private String formUpdateMethodType;

    /**
     * 表单获取URL类型
     */
    @Schema(description = "表单获取URL类型")
    @TableField("form_get_method_type")
    @Column(type = "varchar", length = 10, isNull = true
            , comment = "表单获取URL类型")
    private String formGetMethodType;

    /**
     * 根据流程实例id查询业务 请求类型
     */
    @Schema(description = "根据流程实例id查询业务 请求类型")
    @TableField("proc_view_method_type")
    @Column(type = "varchar", length = 10, isNull = true
            , comment = "根据流程实例id查询业务 请求类型")
    private String procViewMethodType;

    /**
     * 是否转换
     */
    @Schema(description = "是否转换")
    @TableField("is_transform")
    @Column(type = "int", length = 10, isNull = true
            , comment = "是否转换")
    private Integer isTransform;

}

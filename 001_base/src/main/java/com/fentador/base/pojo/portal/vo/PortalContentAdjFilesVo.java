/*
 * Carries one adjusted file-download content record in the API, together with its workflow data,
 * extending WfVo. It holds Long ids for the main record, portal, part, part type, process category
 * and applicant, each paired with a readable name field. Jackson writes each of these ids through
 * IdTypeSerializer. Camunda process definition and instance fields sit alongside approval status
 * and pass time. The filesSons list holds the child rows. Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.wf.vo.WfVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so two
 * objects that differ only in WfVo fields count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "调整 文件下载类型内容发布 Vo")
public class PortalContentAdjFilesVo extends WfVo {

    /**
     * 所属主表
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属主表ID")
    private Long linkMainFilesId;

    /**
     * 所属门户
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属门户ID")
    private Long portalId;

    @Schema(description = "门户名称")
    private String portalName;

    /**
     * 所属栏目
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目ID")
    private Long partId;

    @Schema(description = "所属栏目NAME")
    private String partName;

    /**
     * 栏目类型
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目ID")
    private Long partTypeId;

    @Schema(description = "栏目类型名称")
    private String partTypeName;

    @Schema(description = "审批状态")
    private Integer auditStatus;

    @Schema(description = "备注")
    private String remark;
    /**
     * 流程定义 key
     */
    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;

    @Schema(description = "流程定义名称")
    private String procdefName;

    /**
     * camunda 流程定义 ID
     */
    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;

    @Schema(description = "流程版本")
    private Integer procdefVersion;

    /**
     * 流程实例ID
     */
    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;

    /**
     * 流程实例名称
     */
    @Schema(description = "流程实例名称")
    private String processName;

    /**
     * 事由
     */
    @Schema(description = "事由")
    private String reason;

    /**
     * 业务KEY
     */
    @Schema(description = "bizKey")
    private String bizKey;

    /**
     * 流程分类id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程分类ID")
    private Long procdefTypeId;

    @Schema(description = "流程分类名称")
    private String procdefTypeName;

    /**
     * No zone or format annotation is present, so the JSON form of passTime depends on the Jackson
     * mapper configuration.
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;


    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "申请人id")
    private Long applyUserId;

    @Schema(description = "申请人name")
    private String applyUserName;

    /**
     * Nothing initializes filesSons, so it stays null until it is set, and code that iterates it
     * must check for null first.
     */
    @Schema(description = "子表集合")
    private List<PortalContentAdjFilesSonVo> filesSons;

}

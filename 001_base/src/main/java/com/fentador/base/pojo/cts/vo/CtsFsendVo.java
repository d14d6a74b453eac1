package com.fentador.base.pojo.cts.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通讯录群发记录 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "通讯录群发记录 Vo")
public class CtsFsendVo extends IVo {
    /**
     * 标题
     */
    @Schema(description = "标题")
    private String msgTitle;
    /**
     * 内容
     */
    @Schema(description = "内容")
    private String msgContent;
    /**
     * 接收人ids
     */
    @Schema(description = "接收人ids")
    private String receiverUserIds;
    /**
     * 接收人名称
     */
    @Schema(description = "接收人名称")
    private String receiverUserNames;
    /**
     * 接收部门ids
     */
    @Schema(description = "接收部门ids")
    private String receiverDeptIds;
    /**
     * 接收部门名称
     */
    @Schema(description = "接收部门名称")
    private String receiverDeptNames;
    /**
     * 发送人id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "发送人id")
    private Long sendUserId;
    /**
     * 发送人名称
     */
    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    /**
     * tmp_id
     */
    @Schema(description = "tmp_id")
    private String tmpId;

    /**
     * 短信类型
     */
    @Schema(description = "消息类型")
    private String smsMsgType;
}

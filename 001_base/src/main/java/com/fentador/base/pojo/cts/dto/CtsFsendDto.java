/*
 * A data-transfer object for a contact-directory bulk-send record: a title and body, the target
 * users and departments, the sender, and two strings the code never interprets (tmpId and
 * smsMsgType). It extends IDto, so it can be built from an Args value or populated field by field
 * through the setters or the all-field constructor. The @Schema annotations describe each field in
 * the generated OpenAPI documentation. Numeric ids go through IdTypeDeserializer when Jackson
 * reads JSON. equals and hashCode are value-based over the ten fields declared here, which keeps
 * the two methods consistent.
 */
package com.fentador.base.pojo.cts.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * <p>
 * 通讯录群发记录表
 * </p>
 *
 */
@Schema(name = "通讯录群发记录 Dto")
public class CtsFsendDto extends IDto {

    @Schema(description = "标题")
    private String msgTitle;

    @Schema(description = "内容")
    private String msgContent;

    /**
     * Receiver ids and names are each held as one String, as are the department ids and names
     * below; this class never splits them or checks that the ids match the names.
     */
    @Schema(description = "接收人ids")
    private String receiverUserIds;

    @Schema(description = "接收人名称")
    private String receiverUserNames;

    @Schema(description = "接收部门ids")
    private String receiverDeptIds;

    @Schema(description = "接收部门名称")
    private String receiverDeptNames;

    /**
     * Jackson uses IdTypeDeserializer for this Long instead of its default number handling, so the
     * accepted JSON forms for the sender id are set by that class.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    @Schema(description = "tmp_id")
    private String tmpId;

    @Schema(description = "消息类型")
    private String smsMsgType;

    /**
     * Passes Args straight to the IDto constructor and leaves every field declared here null until
     * a setter assigns it.
     */
    public CtsFsendDto(Args args){
        super(args);
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getReceiverUserIds() {
        return receiverUserIds;
    }

    public String getReceiverUserNames() {
        return receiverUserNames;
    }

    public String getReceiverDeptIds() {
        return receiverDeptIds;
    }

    public String getReceiverDeptNames() {
        return receiverDeptNames;
    }

    public Long getSendUserId() {
        return sendUserId;
    }

    public String getSendUserNameCh() {
        return sendUserNameCh;
    }

    public String getTmpId() {
        return tmpId;
    }

    public String getSmsMsgType() {
        return smsMsgType;
    }

    public void setMsgTitle(final String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgContent(final String msgContent) {
        this.msgContent = msgContent;
    }

    public void setReceiverUserIds(final String receiverUserIds) {
        this.receiverUserIds = receiverUserIds;
    }

    public void setReceiverUserNames(final String receiverUserNames) {
        this.receiverUserNames = receiverUserNames;
    }

    public void setReceiverDeptIds(final String receiverDeptIds) {
        this.receiverDeptIds = receiverDeptIds;
    }

    public void setReceiverDeptNames(final String receiverDeptNames) {
        this.receiverDeptNames = receiverDeptNames;
    }

    /**
     * The setter carries the same deserializer as the field, so Jackson binds the sender id the
     * same way whether it goes through the field or the setter.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setSendUserId(final Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserNameCh(final String sendUserNameCh) {
        this.sendUserNameCh = sendUserNameCh;
    }

    public void setTmpId(final String tmpId) {
        this.tmpId = tmpId;
    }

    public void setSmsMsgType(final String smsMsgType) {
        this.smsMsgType = smsMsgType;
    }

    /**
     * Prints every field, including the full message body, in declaration order, and a null field
     * appears as the text "null".
     */
    @Override
    public String toString() {
        return "CtsFsendDto(msgTitle=" + this.getMsgTitle() + ", msgContent=" + this.getMsgContent() + ", receiverUserIds=" + this.getReceiverUserIds() + ", receiverUserNames=" + this.getReceiverUserNames() + ", receiverDeptIds=" + this.getReceiverDeptIds() + ", receiverDeptNames=" + this.getReceiverDeptNames() + ", sendUserId=" + this.getSendUserId() + ", sendUserNameCh=" + this.getSendUserNameCh() + ", tmpId=" + this.getTmpId() + ", smsMsgType=" + this.getSmsMsgType() + ")";
    }

    /**
     * Assigns all ten fields directly with no checks, so any argument may be null; the implicit
     * super() call means IDto's no-argument constructor runs first.
     */
    public CtsFsendDto(final String msgTitle, final String msgContent, final String receiverUserIds, final String receiverUserNames, final String receiverDeptIds, final String receiverDeptNames, final Long sendUserId, final String sendUserNameCh, final String tmpId, final String smsMsgType) {
        this.msgTitle = msgTitle;
        this.msgContent = msgContent;
        this.receiverUserIds = receiverUserIds;
        this.receiverUserNames = receiverUserNames;
        this.receiverDeptIds = receiverDeptIds;
        this.receiverDeptNames = receiverDeptNames;
        this.sendUserId = sendUserId;
        this.sendUserNameCh = sendUserNameCh;
        this.tmpId = tmpId;
        this.smsMsgType = smsMsgType;
    }

    /**
     * Needed by Jackson and other reflective binders, which create the object empty and then call
     * the setters.
     */
    public CtsFsendDto() {
    }

    /**
     * Two objects are equal only when every one of the ten fields declared here is equal or null
     * on both sides; state inherited from IDto is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CtsFsendDto)) return false;
        final CtsFsendDto other = (CtsFsendDto) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that narrows
        // canEqual will not count as equal to a plain CtsFsendDto, whichever side is called.
        if (!other.canEqual((Object) this)) return false;
        // sendUserId is compared first, and hashCode folds its fields in the same order; keep the
        // two field lists matching when adding or removing a field.
        Object this$sendUserId = this.getSendUserId();
        Object other$sendUserId = other.getSendUserId();
        if (this$sendUserId == null ? other$sendUserId != null : !this$sendUserId.equals(other$sendUserId)) return false;
        Object this$msgTitle = this.getMsgTitle();
        Object other$msgTitle = other.getMsgTitle();
        if (this$msgTitle == null ? other$msgTitle != null : !this$msgTitle.equals(other$msgTitle)) return false;
        Object this$msgContent = this.getMsgContent();
        Object other$msgContent = other.getMsgContent();
        if (this$msgContent == null ? other$msgContent != null : !this$msgContent.equals(other$msgContent)) return false;
        Object this$receiverUserIds = this.getReceiverUserIds();
        Object other$receiverUserIds = other.getReceiverUserIds();
        if (this$receiverUserIds == null ? other$receiverUserIds != null : !this$receiverUserIds.equals(other$receiverUserIds)) return false;
        Object this$receiverUserNames = this.getReceiverUserNames();
        Object other$receiverUserNames = other.getReceiverUserNames();
        if (this$receiverUserNames == null ? other$receiverUserNames != null : !this$receiverUserNames.equals(other$receiverUserNames)) return false;
        Object this$receiverDeptIds = this.getReceiverDeptIds();
        Object other$receiverDeptIds = other.getReceiverDeptIds();
        if (this$receiverDeptIds == null ? other$receiverDeptIds != null : !this$receiverDeptIds.equals(other$receiverDeptIds)) return false;
        Object this$receiverDeptNames = this.getReceiverDeptNames();
        Object other$receiverDeptNames = other.getReceiverDeptNames();
        if (this$receiverDeptNames == null ? other$receiverDeptNames != null : !this$receiverDeptNames.equals(other$receiverDeptNames)) return false;
        Object this$sendUserNameCh = this.getSendUserNameCh();
        Object other$sendUserNameCh = other.getSendUserNameCh();
        if (this$sendUserNameCh == null ? other$sendUserNameCh != null : !this$sendUserNameCh.equals(other$sendUserNameCh)) return false;
        Object this$tmpId = this.getTmpId();
        Object other$tmpId = other.getTmpId();
        if (this$tmpId == null ? other$tmpId != null : !this$tmpId.equals(other$tmpId)) return false;
        Object this$smsMsgType = this.getSmsMsgType();
        Object other$smsMsgType = other.getSmsMsgType();
        if (this$smsMsgType == null ? other$smsMsgType != null : !this$smsMsgType.equals(other$smsMsgType)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality should override this to accept only its own type, so
     * that equals stays symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CtsFsendDto;
    }

    /**
     * Starts from 1 and, for each field in turn, multiplies the running value by 59 and adds that
     * field's hash; a null field adds 43 instead. The int arithmetic may wrap, which does no harm
     * because the result is only a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sendUserId = this.getSendUserId();
        // The Long's own hash is used, so two DTOs with equal sender ids contribute the same term.
        result = result * PRIME + ($sendUserId == null ? 43 : $sendUserId.hashCode());
        Object $msgTitle = this.getMsgTitle();
        result = result * PRIME + ($msgTitle == null ? 43 : $msgTitle.hashCode());
        Object $msgContent = this.getMsgContent();
        result = result * PRIME + ($msgContent == null ? 43 : $msgContent.hashCode());
        Object $receiverUserIds = this.getReceiverUserIds();
        result = result * PRIME + ($receiverUserIds == null ? 43 : $receiverUserIds.hashCode());
        Object $receiverUserNames = this.getReceiverUserNames();
        result = result * PRIME + ($receiverUserNames == null ? 43 : $receiverUserNames.hashCode());
        Object $receiverDeptIds = this.getReceiverDeptIds();
        result = result * PRIME + ($receiverDeptIds == null ? 43 : $receiverDeptIds.hashCode());
        Object $receiverDeptNames = this.getReceiverDeptNames();
        result = result * PRIME + ($receiverDeptNames == null ? 43 : $receiverDeptNames.hashCode());
        Object $sendUserNameCh = this.getSendUserNameCh();
        result = result * PRIME + ($sendUserNameCh == null ? 43 : $sendUserNameCh.hashCode());
        Object $tmpId = this.getTmpId();
        result = result * PRIME + ($tmpId == null ? 43 : $tmpId.hashCode());
        Object $smsMsgType = this.getSmsMsgType();
        result = result * PRIME + ($smsMsgType == null ? 43 : $smsMsgType.hashCode());
        return result;
    }
}

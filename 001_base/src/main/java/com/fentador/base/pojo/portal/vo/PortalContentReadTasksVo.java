/*
 * Carries a flat record of one circulated workflow task for a portal view: the process starter
 * with their department and organization, the process instance and its current node, the person
 * who circulated it, the recipient, the current handler, and identifiers and detail-page links in
 * the source business system. Instances are filled through setters and read through getters, with
 * no constructor, validation or defaults, so every field starts as null. equals, hashCode and
 * toString each walk the same 24 fields in declaration order, so a new field must be added to all
 * three to keep them consistent.
 */
package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

/**
 * 任务集成类-已阅 Vo
 */
@Schema(name = "任务集成类-已阅 Vo")
public class PortalContentReadTasksVo extends IVo {

    /**
     * The starter is described by three ID/name pairs, for the person, the department and the
     * organization. Nothing here checks that a name belongs to its ID, so whoever builds the
     * object must set each pair together.
     */
    @Schema(description = "起草人 身份证号")
    private String starterIdCard;

    @Schema(description = "起草人名称")
    private String starterName;

    @Schema(description = "起草人部门ID")
    private String starterDeptId;

    @Schema(description = "起草人部门名称")
    private String starterDeptName;

    @Schema(description = "起草人机构ID")
    private String starterOrgId;

    @Schema(description = "起草人机构名称")
    private String starterOrgName;

    /**
     * LocalDateTime holds no zone or offset, so this value means whatever zone the producer used.
     * equals compares it exactly, down to nanoseconds, through LocalDateTime.equals.
     */
    @Schema(description = "申请时间/发起时间")
    private LocalDateTime applyTime;

    @Schema(description = "事由")
    private String reason;

    /**
     * The process instance ID and name are independent strings that equality and hashing treat as
     * two separate fields. Two records for the same instance therefore differ if only the name
     * differs.
     */
    @Schema(description = "流程实例ID")
    private String procinsId;

    @Schema(description = "流程实例名称")
    private String procinsName;

    /**
     * Holds a node name, not an ID, so two records at the same node compare equal here only if the
     * names match character for character.
     */
    @Schema(description = "当前节点名称")
    private String currentNodeName;

    /**
     * Kept as its own field beside sysBizId. equals needs both of them to match, along with every
     * other field, so neither acts as a key on its own.
     */
    @Schema(description = "业务单据号/流水号")
    private String bizKey;

    /**
     * A second timestamp beside applyTime, with the same zone-less LocalDateTime behaviour.
     * Nothing here orders the two or checks that acceptTime is not before applyTime.
     */
    @Schema(description = "接受时间")
    private LocalDateTime acceptTime;

    /**
     * The ownner, assignee and handleAssignee groups are three separate people, each held as an
     * ID-card/name pair. The ownner spelling is shared by the field, the getter, the setter and
     * the toString label, so renaming it means changing all of them.
     */
    @Schema(description = "发起传阅人身份证号")
    private String ownnerIdCard;

    @Schema(description = "发起传阅人名称")
    private String ownnerName;

    @Schema(description = "被传阅人身份证号")
    private String assigneeIdCard;

    @Schema(description = "被传阅人名称")
    private String assigneeName;

    /**
     * The handler pair is independent of the assignee pair. A record can therefore name one person
     * as recipient and another as current handler, or the same person in both.
     */
    @Schema(description = "当前活动办理人 身份证")
    private String handleAssigneeIdCard;

    @Schema(description = "当前活动办理人名称")
    private String handleAssigneeName;

    /**
     * Both detail-page URLs are stored as plain strings and are never parsed or checked here.
     * Either one may stay null independently of the other.
     */
    @Schema(description = "PC业务系统表单详情页面URL")
    private String sysPcBizUrl;

    @Schema(description = "APP 业务系统表单详情页面URL")
    private String sysAppBizUrl;

    /**
     * The code, ID and classify fields together point back to the record in the source system.
     * They are plain strings set separately, with no check that they agree with each other.
     */
    @Schema(description = "业务系统系统code")
    private String sysBizCode;

    @Schema(description = "所传数据的系统业务id")
    private String sysBizId;

    @Schema(description = "所传数据的系统业务类型(中文)")
    private String sysBizClassify;

    /**
     * Getters hand back the stored reference as is. equals, hashCode and toString read every field
     * through these getters rather than directly, so a subclass that overrides a getter changes
     * all three.
     */
    public String getStarterIdCard() {
        return starterIdCard;
    }

    public String getStarterName() {
        return starterName;
    }

    public String getStarterDeptId() {
        return starterDeptId;
    }

    public String getStarterDeptName() {
        return starterDeptName;
    }

    public String getStarterOrgId() {
        return starterOrgId;
    }

    public String getStarterOrgName() {
        return starterOrgName;
    }

    /**
     * Returns the LocalDateTime instance itself. LocalDateTime is immutable, so callers cannot
     * alter this object's state through the returned value.
     */
    public LocalDateTime getApplyTime() {
        return applyTime;
    }

    public String getReason() {
        return reason;
    }

    public String getProcinsId() {
        return procinsId;
    }

    public String getProcinsName() {
        return procinsName;
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public String getBizKey() {
        return bizKey;
    }

    public LocalDateTime getAcceptTime() {
        return acceptTime;
    }

    public String getOwnnerIdCard() {
        return ownnerIdCard;
    }

    public String getOwnnerName() {
        return ownnerName;
    }

    public String getAssigneeIdCard() {
        return assigneeIdCard;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public String getHandleAssigneeIdCard() {
        return handleAssigneeIdCard;
    }

    public String getHandleAssigneeName() {
        return handleAssigneeName;
    }

    public String getSysPcBizUrl() {
        return sysPcBizUrl;
    }

    public String getSysAppBizUrl() {
        return sysAppBizUrl;
    }

    public String getSysBizCode() {
        return sysBizCode;
    }

    public String getSysBizId() {
        return sysBizId;
    }

    public String getSysBizClassify() {
        return sysBizClassify;
    }

    /**
     * Setters assign without null, blank or format checks. A null simply leaves the field null,
     * which equals treats as matching only another null and which hashCode maps to 43.
     */
    public void setStarterIdCard(final String starterIdCard) {
        this.starterIdCard = starterIdCard;
    }

    public void setStarterName(final String starterName) {
        this.starterName = starterName;
    }

    public void setStarterDeptId(final String starterDeptId) {
        this.starterDeptId = starterDeptId;
    }

    public void setStarterDeptName(final String starterDeptName) {
        this.starterDeptName = starterDeptName;
    }

    public void setStarterOrgId(final String starterOrgId) {
        this.starterOrgId = starterOrgId;
    }

    public void setStarterOrgName(final String starterOrgName) {
        this.starterOrgName = starterOrgName;
    }

    public void setApplyTime(final LocalDateTime applyTime) {
        this.applyTime = applyTime;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setProcinsId(final String procinsId) {
        this.procinsId = procinsId;
    }

    public void setProcinsName(final String procinsName) {
        this.procinsName = procinsName;
    }

    public void setCurrentNodeName(final String currentNodeName) {
        this.currentNodeName = currentNodeName;
    }

    public void setBizKey(final String bizKey) {
        this.bizKey = bizKey;
    }

    public void setAcceptTime(final LocalDateTime acceptTime) {
        this.acceptTime = acceptTime;
    }

    /**
     * Setting the ownner pair does not touch the assignee or handler pairs; each of the three
     * roles must be filled by its own setter calls.
     */
    public void setOwnnerIdCard(final String ownnerIdCard) {
        this.ownnerIdCard = ownnerIdCard;
    }

    public void setOwnnerName(final String ownnerName) {
        this.ownnerName = ownnerName;
    }

    public void setAssigneeIdCard(final String assigneeIdCard) {
        this.assigneeIdCard = assigneeIdCard;
    }

    public void setAssigneeName(final String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public void setHandleAssigneeIdCard(final String handleAssigneeIdCard) {
        this.handleAssigneeIdCard = handleAssigneeIdCard;
    }

    public void setHandleAssigneeName(final String handleAssigneeName) {
        this.handleAssigneeName = handleAssigneeName;
    }

    public void setSysPcBizUrl(final String sysPcBizUrl) {
        this.sysPcBizUrl = sysPcBizUrl;
    }

    public void setSysAppBizUrl(final String sysAppBizUrl) {
        this.sysAppBizUrl = sysAppBizUrl;
    }

    public void setSysBizCode(final String sysBizCode) {
        this.sysBizCode = sysBizCode;
    }

    public void setSysBizId(final String sysBizId) {
        this.sysBizId = sysBizId;
    }

    public void setSysBizClassify(final String sysBizClassify) {
        this.sysBizClassify = sysBizClassify;
    }
    
    /**
     * Two records are equal only when the other object passes the type and canEqual checks and all
     * 24 fields declared in this class match. Fields are tested in declaration order, stopping at
     * the first mismatch. Fields inherited from IVo are not compared here, since super.equals is
     * never called.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once, without reading any field.
        if (o == this) {
            return true;
        }
        // The pattern test also rejects null, because null is never an instance of any type, so
        // equals(null) returns false. On success it binds other for the field reads below.
        if (!(o instanceof PortalContentReadTasksVo other)) {
            return false;
        }
        // Asking other whether it accepts this keeps equality symmetric. If a subclass overrides
        // canEqual to accept only its own type, comparing it with a base instance returns false
        // from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is read through its getter on both objects before its comparison block runs.
        final Object this$starterIdCard = this.getStarterIdCard();
        final Object other$starterIdCard = other.getStarterIdCard();
        // The labeled block signals a match: break jumps past the block to the next field, while
        // falling through reaches return false. For example, null against null breaks and "A"
        // against "A" breaks, but null against "A", or "A" against "B", reaches return false.
        starterIdCardEqual: {
            if (this$starterIdCard == null) {
                if (other$starterIdCard == null) {
                    break starterIdCardEqual;
                }
            }
            else if (this$starterIdCard.equals(other$starterIdCard)) {
                break starterIdCardEqual;
            }
            // Reached only on a mismatch, so later fields are never read once one field differs.
            return false;
        }
        final Object this$starterName = this.getStarterName();
        final Object other$starterName = other.getStarterName();
        starterNameEqual: {
            if (this$starterName == null) {
                if (other$starterName == null) {
                    break starterNameEqual;
                }
            }
            else if (this$starterName.equals(other$starterName)) {
                break starterNameEqual;
            }
            return false;
        }
        final Object this$starterDeptId = this.getStarterDeptId();
        final Object other$starterDeptId = other.getStarterDeptId();
        starterDeptIdEqual: {
            if (this$starterDeptId == null) {
                if (other$starterDeptId == null) {
                    break starterDeptIdEqual;
                }
            }
            else if (this$starterDeptId.equals(other$starterDeptId)) {
                break starterDeptIdEqual;
            }
            return false;
        }
        final Object this$starterDeptName = this.getStarterDeptName();
        final Object other$starterDeptName = other.getStarterDeptName();
        starterDeptNameEqual: {
            if (this$starterDeptName == null) {
                if (other$starterDeptName == null) {
                    break starterDeptNameEqual;
                }
            }
            else if (this$starterDeptName.equals(other$starterDeptName)) {
                break starterDeptNameEqual;
            }
            return false;
        }
        final Object this$starterOrgId = this.getStarterOrgId();
        final Object other$starterOrgId = other.getStarterOrgId();
        starterOrgIdEqual: {
            if (this$starterOrgId == null) {
                if (other$starterOrgId == null) {
                    break starterOrgIdEqual;
                }
            }
            else if (this$starterOrgId.equals(other$starterOrgId)) {
                break starterOrgIdEqual;
            }
            return false;
        }
        final Object this$starterOrgName = this.getStarterOrgName();
        final Object other$starterOrgName = other.getStarterOrgName();
        starterOrgNameEqual: {
            if (this$starterOrgName == null) {
                if (other$starterOrgName == null) {
                    break starterOrgNameEqual;
                }
            }
            else if (this$starterOrgName.equals(other$starterOrgName)) {
                break starterOrgNameEqual;
            }
            return false;
        }
        // Time fields use LocalDateTime.equals, which compares date and time exactly, so two
        // values that differ by one nanosecond are unequal.
        final Object this$applyTime = this.getApplyTime();
        final Object other$applyTime = other.getApplyTime();
        applyTimeEqual: {
            if (this$applyTime == null) {
                if (other$applyTime == null) {
                    break applyTimeEqual;
                }
            }
            else if (this$applyTime.equals(other$applyTime)) {
                break applyTimeEqual;
            }
            return false;
        }
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        reasonEqual: {
            if (this$reason == null) {
                if (other$reason == null) {
                    break reasonEqual;
                }
            }
            else if (this$reason.equals(other$reason)) {
                break reasonEqual;
            }
            return false;
        }
        final Object this$procinsId = this.getProcinsId();
        final Object other$procinsId = other.getProcinsId();
        procinsIdEqual: {
            if (this$procinsId == null) {
                if (other$procinsId == null) {
                    break procinsIdEqual;
                }
            }
            else if (this$procinsId.equals(other$procinsId)) {
                break procinsIdEqual;
            }
            return false;
        }
        final Object this$procinsName = this.getProcinsName();
        final Object other$procinsName = other.getProcinsName();
        procinsNameEqual: {
            if (this$procinsName == null) {
                if (other$procinsName == null) {
                    break procinsNameEqual;
                }
            }
            else if (this$procinsName.equals(other$procinsName)) {
                break procinsNameEqual;
            }
            return false;
        }
        final Object this$currentNodeName = this.getCurrentNodeName();
        final Object other$currentNodeName = other.getCurrentNodeName();
        currentNodeNameEqual: {
            if (this$currentNodeName == null) {
                if (other$currentNodeName == null) {
                    break currentNodeNameEqual;
                }
            }
            else if (this$currentNodeName.equals(other$currentNodeName)) {
                break currentNodeNameEqual;
            }
            return false;
        }
        final Object this$bizKey = this.getBizKey();
        final Object other$bizKey = other.getBizKey();
        bizKeyEqual: {
            if (this$bizKey == null) {
                if (other$bizKey == null) {
                    break bizKeyEqual;
                }
            }
            else if (this$bizKey.equals(other$bizKey)) {
                break bizKeyEqual;
            }
            return false;
        }
        // Uses the same exact comparison as applyTime. A mismatch here returns false before any
        // ownner, assignee or system field is checked.
        final Object this$acceptTime = this.getAcceptTime();
        final Object other$acceptTime = other.getAcceptTime();
        acceptTimeEqual: {
            if (this$acceptTime == null) {
                if (other$acceptTime == null) {
                    break acceptTimeEqual;
                }
            }
            else if (this$acceptTime.equals(other$acceptTime)) {
                break acceptTimeEqual;
            }
            return false;
        }
        final Object this$ownnerIdCard = this.getOwnnerIdCard();
        final Object other$ownnerIdCard = other.getOwnnerIdCard();
        ownnerIdCardEqual: {
            if (this$ownnerIdCard == null) {
                if (other$ownnerIdCard == null) {
                    break ownnerIdCardEqual;
                }
            }
            else if (this$ownnerIdCard.equals(other$ownnerIdCard)) {
                break ownnerIdCardEqual;
            }
            return false;
        }
        final Object this$ownnerName = this.getOwnnerName();
        final Object other$ownnerName = other.getOwnnerName();
        ownnerNameEqual: {
            if (this$ownnerName == null) {
                if (other$ownnerName == null) {
                    break ownnerNameEqual;
                }
            }
            else if (this$ownnerName.equals(other$ownnerName)) {
                break ownnerNameEqual;
            }
            return false;
        }
        final Object this$assigneeIdCard = this.getAssigneeIdCard();
        final Object other$assigneeIdCard = other.getAssigneeIdCard();
        assigneeIdCardEqual: {
            if (this$assigneeIdCard == null) {
                if (other$assigneeIdCard == null) {
                    break assigneeIdCardEqual;
                }
            }
            else if (this$assigneeIdCard.equals(other$assigneeIdCard)) {
                break assigneeIdCardEqual;
            }
            return false;
        }
        final Object this$assigneeName = this.getAssigneeName();
        final Object other$assigneeName = other.getAssigneeName();
        assigneeNameEqual: {
            if (this$assigneeName == null) {
                if (other$assigneeName == null) {
                    break assigneeNameEqual;
                }
            }
            else if (this$assigneeName.equals(other$assigneeName)) {
                break assigneeNameEqual;
            }
            return false;
        }
        final Object this$handleAssigneeIdCard = this.getHandleAssigneeIdCard();
        final Object other$handleAssigneeIdCard = other.getHandleAssigneeIdCard();
        handleAssigneeIdCardEqual: {
            if (this$handleAssigneeIdCard == null) {
                if (other$handleAssigneeIdCard == null) {
                    break handleAssigneeIdCardEqual;
                }
            }
            else if (this$handleAssigneeIdCard.equals(other$handleAssigneeIdCard)) {
                break handleAssigneeIdCardEqual;
            }
            return false;
        }
        final Object this$handleAssigneeName = this.getHandleAssigneeName();
        final Object other$handleAssigneeName = other.getHandleAssigneeName();
        handleAssigneeNameEqual: {
            if (this$handleAssigneeName == null) {
                if (other$handleAssigneeName == null) {
                    break handleAssigneeNameEqual;
                }
            }
            else if (this$handleAssigneeName.equals(other$handleAssigneeName)) {
                break handleAssigneeNameEqual;
            }
            return false;
        }
        final Object this$sysPcBizUrl = this.getSysPcBizUrl();
        final Object other$sysPcBizUrl = other.getSysPcBizUrl();
        sysPcBizUrlEqual: {
            if (this$sysPcBizUrl == null) {
                if (other$sysPcBizUrl == null) {
                    break sysPcBizUrlEqual;
                }
            }
            else if (this$sysPcBizUrl.equals(other$sysPcBizUrl)) {
                break sysPcBizUrlEqual;
            }
            return false;
        }
        final Object this$sysAppBizUrl = this.getSysAppBizUrl();
        final Object other$sysAppBizUrl = other.getSysAppBizUrl();
        sysAppBizUrlEqual: {
            if (this$sysAppBizUrl == null) {
                if (other$sysAppBizUrl == null) {
                    break sysAppBizUrlEqual;
                }
            }
            else if (this$sysAppBizUrl.equals(other$sysAppBizUrl)) {
                break sysAppBizUrlEqual;
            }
            return false;
        }
        final Object this$sysBizCode = this.getSysBizCode();
        final Object other$sysBizCode = other.getSysBizCode();
        sysBizCodeEqual: {
            if (this$sysBizCode == null) {
                if (other$sysBizCode == null) {
                    break sysBizCodeEqual;
                }
            }
            else if (this$sysBizCode.equals(other$sysBizCode)) {
                break sysBizCodeEqual;
            }
            return false;
        }
        final Object this$sysBizId = this.getSysBizId();
        final Object other$sysBizId = other.getSysBizId();
        sysBizIdEqual: {
            if (this$sysBizId == null) {
                if (other$sysBizId == null) {
                    break sysBizIdEqual;
                }
            }
            else if (this$sysBizId.equals(other$sysBizId)) {
                break sysBizIdEqual;
            }
            return false;
        }
        // The last field needs no label. Instead of breaking to a following block, its outcome is
        // returned directly: true when both values are null or equal, false otherwise.
        final Object this$sysBizClassify = this.getSysBizClassify();
        final Object other$sysBizClassify = other.getSysBizClassify();
        if (this$sysBizClassify == null) {
            if (other$sysBizClassify == null) {
                return true;
            }
        }
        else if (this$sysBizClassify.equals(other$sysBizClassify)) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns true for this class and any subclass. equals calls it on the other object, so a
     * subclass can refuse comparison with a plain instance by overriding it.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // instanceof is false for null, so canEqual(null) returns false.
        return other instanceof PortalContentReadTasksVo;
    }
    
    /**
     * Combines the same 24 fields as equals, in the same order and with the same null handling, so
     * records that equals treats as equal produce equal hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each step multiplies by 59 and adds the field's hash, or 43 for null.
        // With the first two fields null: 1*59+43 = 102, then 102*59+43 = 6061. Later steps
        // overflow and wrap around, which Java int arithmetic does without error.
        int result = 1;
        final Object $starterIdCard = this.getStarterIdCard();
        // Field order matters: swapping the values of starterName and starterDeptName generally
        // changes the result, even though the same two strings are involved.
        result = result * 59 + (($starterIdCard == null) ? 43 : $starterIdCard.hashCode());
        final Object $starterName = this.getStarterName();
        result = result * 59 + (($starterName == null) ? 43 : $starterName.hashCode());
        final Object $starterDeptId = this.getStarterDeptId();
        result = result * 59 + (($starterDeptId == null) ? 43 : $starterDeptId.hashCode());
        final Object $starterDeptName = this.getStarterDeptName();
        result = result * 59 + (($starterDeptName == null) ? 43 : $starterDeptName.hashCode());
        final Object $starterOrgId = this.getStarterOrgId();
        result = result * 59 + (($starterOrgId == null) ? 43 : $starterOrgId.hashCode());
        final Object $starterOrgName = this.getStarterOrgName();
        result = result * 59 + (($starterOrgName == null) ? 43 : $starterOrgName.hashCode());
        final Object $applyTime = this.getApplyTime();
        // LocalDateTime.hashCode is value-based, so two separately built equal timestamps hash the
        // same.
        result = result * 59 + (($applyTime == null) ? 43 : $applyTime.hashCode());
        final Object $reason = this.getReason();
        result = result * 59 + (($reason == null) ? 43 : $reason.hashCode());
        final Object $procinsId = this.getProcinsId();
        result = result * 59 + (($procinsId == null) ? 43 : $procinsId.hashCode());
        final Object $procinsName = this.getProcinsName();
        result = result * 59 + (($procinsName == null) ? 43 : $procinsName.hashCode());
        final Object $currentNodeName = this.getCurrentNodeName();
        result = result * 59 + (($currentNodeName == null) ? 43 : $currentNodeName.hashCode());
        final Object $bizKey = this.getBizKey();
        result = result * 59 + (($bizKey == null) ? 43 : $bizKey.hashCode());
        final Object $acceptTime = this.getAcceptTime();
        result = result * 59 + (($acceptTime == null) ? 43 : $acceptTime.hashCode());
        final Object $ownnerIdCard = this.getOwnnerIdCard();
        result = result * 59 + (($ownnerIdCard == null) ? 43 : $ownnerIdCard.hashCode());
        final Object $ownnerName = this.getOwnnerName();
        result = result * 59 + (($ownnerName == null) ? 43 : $ownnerName.hashCode());
        final Object $assigneeIdCard = this.getAssigneeIdCard();
        result = result * 59 + (($assigneeIdCard == null) ? 43 : $assigneeIdCard.hashCode());
        final Object $assigneeName = this.getAssigneeName();
        result = result * 59 + (($assigneeName == null) ? 43 : $assigneeName.hashCode());
        final Object $handleAssigneeIdCard = this.getHandleAssigneeIdCard();
        result = result * 59 + (($handleAssigneeIdCard == null) ? 43 : $handleAssigneeIdCard.hashCode());
        final Object $handleAssigneeName = this.getHandleAssigneeName();
        result = result * 59 + (($handleAssigneeName == null) ? 43 : $handleAssigneeName.hashCode());
        final Object $sysPcBizUrl = this.getSysPcBizUrl();
        result = result * 59 + (($sysPcBizUrl == null) ? 43 : $sysPcBizUrl.hashCode());
        final Object $sysAppBizUrl = this.getSysAppBizUrl();
        result = result * 59 + (($sysAppBizUrl == null) ? 43 : $sysAppBizUrl.hashCode());
        final Object $sysBizCode = this.getSysBizCode();
        result = result * 59 + (($sysBizCode == null) ? 43 : $sysBizCode.hashCode());
        final Object $sysBizId = this.getSysBizId();
        result = result * 59 + (($sysBizId == null) ? 43 : $sysBizId.hashCode());
        final Object $sysBizClassify = this.getSysBizClassify();
        result = result * 59 + (($sysBizClassify == null) ? 43 : $sysBizClassify.hashCode());
        // The result can be negative after wrapping; hash-based collections accept any int value.
        return result;
    }
    
    /**
     * Builds a one-line text of every declared field in the form name=value, read through the
     * getters in declaration order. Inherited IVo fields do not appear.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null and time fields in
        // LocalDateTime's ISO-style form. The output includes the ID-card fields as stored.
        return "PortalContentReadTasksVo(starterIdCard=" + this.getStarterIdCard() + ", starterName=" + this.getStarterName() + ", starterDeptId=" + this.getStarterDeptId() + ", starterDeptName=" + this.getStarterDeptName() + ", starterOrgId=" + this.getStarterOrgId() + ", starterOrgName=" + this.getStarterOrgName() + ", applyTime=" + this.getApplyTime() + ", reason=" + this.getReason() + ", procinsId=" + this.getProcinsId() + ", procinsName=" + this.getProcinsName() + ", currentNodeName=" + this.getCurrentNodeName() + ", bizKey=" + this.getBizKey() + ", acceptTime=" + this.getAcceptTime() + ", ownnerIdCard=" + this.getOwnnerIdCard() + ", ownnerName=" + this.getOwnnerName() + ", assigneeIdCard=" + this.getAssigneeIdCard() + ", assigneeName=" + this.getAssigneeName() + ", handleAssigneeIdCard=" + this.getHandleAssigneeIdCard() + ", handleAssigneeName=" + this.getHandleAssigneeName() + ", sysPcBizUrl=" + this.getSysPcBizUrl() + ", sysAppBizUrl=" + this.getSysAppBizUrl() + ", sysBizCode=" + this.getSysBizCode() + ", sysBizId=" + this.getSysBizId() + ", sysBizClassify=" + this.getSysBizClassify() + ")";
    }
}

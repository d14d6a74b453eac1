/*
 * Holds one request to adjust system-integration content for display and serialization. It records
 * the linked main record, the portal, the part and the part type (each as an id and a name), the
 * audit status, a remark, the pass time, the applicant, and a list of child rows. It extends WfVo
 * and overrides that type's audit-status accessors, so reads and writes of the status go to the
 * field declared here. The Long ids are written to JSON through IdTypeSerializer. Equality,
 * hashing and the string form all cover the same thirteen fields declared in this class, and
 * canEqual keeps equality symmetric with subclasses.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.wf.vo.WfVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 调整 系统集成类内容申请表
 * </p>
 *
 */
@Schema(name = "调整 系统集成类内容发布 Vo")
public class PortalContentAdjSysjointsVo extends WfVo {
    
    /**
     *主表id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "主表id")
    private Long linkMainSysjointsId;
    
    /**
     * 所属门户ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属门户ID")
    private Long portalId;
    
    /**
     * 门户名称
     */
    @Schema(description = "门户名称")
    private String portalName;
    
    /**
     * 所属栏目ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目ID")
    private Long partId;
    
    /**
     * 所属栏目名称
     */
    @Schema(description = "所属栏目名称")
    private String partName;
    
    /**
     * 所属栏目类型ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目类型ID")
    private Long partTypeId;
    
    /**
     * 栏目类型名称
     */
    @Schema(description = "栏目类型名称")
    private String partTypeName;
    
    /**
     * 审批状态
     */
    @Schema(description = "审批状态")
    private Integer auditStatus;
    
    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;
    
    /**
     * 审批通过时间
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;
    
    /**
     * 申请人id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "申请人id")
    private Long applyUserId;
    
    /**
     * 申请人name
     */
    @Schema(description = "申请人name")
    private String applyUserName;

    /**
     * 子表集合
     */
    @Schema(description = "子表集合")
    private List<PortalContentAdjSysjointsSonVo> adjSysjointsSons;

    /**
     * Gives the id of the linked main record; like the other Long ids here, it is serialized
     * through IdTypeSerializer when this object is written to JSON.
     */
    public Long getLinkMainSysjointsId() {
        return linkMainSysjointsId;
    }

    public Long getPortalId() {
        return portalId;
    }

    public String getPortalName() {
        return portalName;
    }

    public Long getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public Long getPartTypeId() {
        return partTypeId;
    }

    public String getPartTypeName() {
        return partTypeName;
    }

    /**
     * Overrides the accessor declared in WfVo, so any WfVo-typed caller reads this class's own
     * auditStatus field.
     */
    @Override
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public LocalDateTime getPassTime() {
        return passTime;
    }

    public Long getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list also changes
     * this object's equality and hash result.
     */
    public List<PortalContentAdjSysjointsSonVo> getAdjSysjointsSons() {
        return adjSysjointsSons;
    }

    /**
     * Setters take no checks: null is accepted for every field and is treated as a normal value by
     * equals and hashCode.
     */
    public void setLinkMainSysjointsId(final Long linkMainSysjointsId) {
        this.linkMainSysjointsId = linkMainSysjointsId;
    }

    public void setPortalId(final Long portalId) {
        this.portalId = portalId;
    }

    public void setPortalName(final String portalName) {
        this.portalName = portalName;
    }

    public void setPartId(final Long partId) {
        this.partId = partId;
    }

    public void setPartName(final String partName) {
        this.partName = partName;
    }

    public void setPartTypeId(final Long partTypeId) {
        this.partTypeId = partTypeId;
    }

    public void setPartTypeName(final String partTypeName) {
        this.partTypeName = partTypeName;
    }

    /**
     * Writes this class's field rather than anything in WfVo, so the value read back through
     * getAuditStatus is the value set here.
     */
    @Override
    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * The pass time is stored as a LocalDateTime, which holds no time zone.
     */
    public void setPassTime(final LocalDateTime passTime) {
        this.passTime = passTime;
    }

    public void setApplyUserId(final Long applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(final String applyUserName) {
        this.applyUserName = applyUserName;
    }

    /**
     * Keeps the caller's list without copying it; later changes to that list show through
     * getAdjSysjointsSons.
     */
    public void setAdjSysjointsSons(final List<PortalContentAdjSysjointsSonVo> adjSysjointsSons) {
        this.adjSysjointsSons = adjSysjointsSons;
    }

    /**
     * Returns true only when every field declared here matches. It checks identity first, then
     * type, then canEqual, then each field in turn, and stops at the first mismatch. The
     * comparison calls no equals in WfVo, so values held only by WfVo play no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PortalContentAdjSysjointsVo)) return false;
        final PortalContentAdjSysjointsVo other = (PortalContentAdjSysjointsVo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type will then reject a plain instance from either side, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$linkMainSysjointsId = this.getLinkMainSysjointsId();
        final Object other$linkMainSysjointsId = other.getLinkMainSysjointsId();
        // Each field comparison is null-safe: two nulls count as equal, while null against 5L
        // returns false without calling equals on null.
        if (this$linkMainSysjointsId == null ? other$linkMainSysjointsId != null : !this$linkMainSysjointsId.equals(other$linkMainSysjointsId))
            return false;
        final Object this$portalId = this.getPortalId();
        final Object other$portalId = other.getPortalId();
        if (this$portalId == null ? other$portalId != null : !this$portalId.equals(other$portalId)) return false;
        final Object this$partId = this.getPartId();
        final Object other$partId = other.getPartId();
        if (this$partId == null ? other$partId != null : !this$partId.equals(other$partId)) return false;
        final Object this$partTypeId = this.getPartTypeId();
        final Object other$partTypeId = other.getPartTypeId();
        if (this$partTypeId == null ? other$partTypeId != null : !this$partTypeId.equals(other$partTypeId))
            return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        // The status is read through the overridden getter, so the comparison uses this class's
        // field.
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$applyUserId = this.getApplyUserId();
        final Object other$applyUserId = other.getApplyUserId();
        if (this$applyUserId == null ? other$applyUserId != null : !this$applyUserId.equals(other$applyUserId))
            return false;
        final Object this$portalName = this.getPortalName();
        final Object other$portalName = other.getPortalName();
        if (this$portalName == null ? other$portalName != null : !this$portalName.equals(other$portalName))
            return false;
        final Object this$partName = this.getPartName();
        final Object other$partName = other.getPartName();
        if (this$partName == null ? other$partName != null : !this$partName.equals(other$partName)) return false;
        final Object this$partTypeName = this.getPartTypeName();
        final Object other$partTypeName = other.getPartTypeName();
        if (this$partTypeName == null ? other$partTypeName != null : !this$partTypeName.equals(other$partTypeName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$passTime = this.getPassTime();
        final Object other$passTime = other.getPassTime();
        if (this$passTime == null ? other$passTime != null : !this$passTime.equals(other$passTime)) return false;
        final Object this$applyUserName = this.getApplyUserName();
        final Object other$applyUserName = other.getApplyUserName();
        if (this$applyUserName == null ? other$applyUserName != null : !this$applyUserName.equals(other$applyUserName))
            return false;
        final Object this$adjSysjointsSons = this.getAdjSysjointsSons();
        final Object other$adjSysjointsSons = other.getAdjSysjointsSons();
        // The child lists are compared with List.equals, which matches elements pairwise in order.
        // Two requests with the same children in a different order are therefore unequal.
        if (this$adjSysjointsSons == null ? other$adjSysjointsSons != null : !this$adjSysjointsSons.equals(other$adjSysjointsSons))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or of a subclass. Subclasses that add fields should
     * override this so they can refuse mixed comparisons.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PortalContentAdjSysjointsVo;
    }

    /**
     * Builds the hash from the same thirteen fields that equals compares, in the same order, so
     * objects that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds either the field's hash or 43 for
        // null. With every field null, the first step gives 1*59+43 = 102, and the second gives
        // 102*59+43 = 6061. The int arithmetic silently wraps on overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $linkMainSysjointsId = this.getLinkMainSysjointsId();
        result = result * PRIME + ($linkMainSysjointsId == null ? 43 : $linkMainSysjointsId.hashCode());
        final Object $portalId = this.getPortalId();
        result = result * PRIME + ($portalId == null ? 43 : $portalId.hashCode());
        final Object $partId = this.getPartId();
        result = result * PRIME + ($partId == null ? 43 : $partId.hashCode());
        final Object $partTypeId = this.getPartTypeId();
        result = result * PRIME + ($partTypeId == null ? 43 : $partTypeId.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $applyUserId = this.getApplyUserId();
        result = result * PRIME + ($applyUserId == null ? 43 : $applyUserId.hashCode());
        final Object $portalName = this.getPortalName();
        result = result * PRIME + ($portalName == null ? 43 : $portalName.hashCode());
        final Object $partName = this.getPartName();
        result = result * PRIME + ($partName == null ? 43 : $partName.hashCode());
        final Object $partTypeName = this.getPartTypeName();
        result = result * PRIME + ($partTypeName == null ? 43 : $partTypeName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $passTime = this.getPassTime();
        result = result * PRIME + ($passTime == null ? 43 : $passTime.hashCode());
        final Object $applyUserName = this.getApplyUserName();
        result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
        final Object $adjSysjointsSons = this.getAdjSysjointsSons();
        // The list's hash comes from List.hashCode, which depends on the order of its elements.
        // Changing the list after this object has been put into a hash set or used as a map key
        // leaves it under a stale hash.
        result = result * PRIME + ($adjSysjointsSons == null ? 43 : $adjSysjointsSons.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; a null field prints as "null", and the
        // child list prints through its own toString.
        return "PortalContentAdjSysjointsVo(linkMainSysjointsId=" + this.getLinkMainSysjointsId() + ", portalId=" + this.getPortalId() + ", portalName=" + this.getPortalName() + ", partId=" + this.getPartId() + ", partName=" + this.getPartName() + ", partTypeId=" + this.getPartTypeId() + ", partTypeName=" + this.getPartTypeName() + ", auditStatus=" + this.getAuditStatus() + ", remark=" + this.getRemark() + ", passTime=" + this.getPassTime() + ", applyUserId=" + this.getApplyUserId() + ", applyUserName=" + this.getApplyUserName() + ", adjSysjointsSons=" + this.getAdjSysjointsSons() + ")";
    }
}

/*
 * Carries one version of an organization node as a mutable bean filled through setters and read
 * through getters. The data covers its codes and names, parent links and full-path strings, level,
 * order and status numbers, change time and reason, and the head person. The @Schema annotations
 * feed the OpenAPI description, and Jackson writes oldOrgId, parentOrgId and parentId through
 * IdTypeSerializer. equals and hashCode walk the same 22 fields in the same order, so equal
 * objects always hash alike. No constructor is declared, so a new instance starts with every field
 * null.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

/**
 * 组织版本 Vo
 *
 */
@Schema(name = "组织版本 Vo")
public class MdmOrgVersionVo extends IVo {
    /**
     * Serialized through IdTypeSerializer, as are parentOrgId and parentId below; satrapId carries
     * no such annotation and so does not pass through it at field level.
     */
    @Schema(description = "原机构id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long oldOrgId;
    /**
     * Boxed like the other numeric fields, so an unset version stays null and is compared and
     * hashed as null rather than as zero.
     */
    @Schema(description = "版本")
    private Integer version;
    /**
     * An Integer rather than a boolean, so equals compares the stored number exactly and any two
     * different values make the objects unequal.
     */
    @Schema(description = "是否主版本")
    private Integer isMainVersion;
    @Schema(description = "组织代码")
    private String orgCode;
    @Schema(description = "组织名称")
    private String orgName;
    @Schema(description = "组织节点类型")
    private Integer orgType;
    /**
     * parentOrgId and parentId share one description but are separate properties, each set,
     * compared and hashed on its own; orgFullName and parentOrgFullName are likewise separate.
     */
    @Schema(description = "父级ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentOrgId;
    @Schema(description = "父级名称")
    private String parentOrgName;
    @Schema(description = "父级ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;
    @Schema(description = "父级名称")
    private String parentName;
    /**
     * The full-path fields are plain strings held as given; nothing here splits them or checks
     * them against the parent ids.
     */
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;
    @Schema(description = "父级组织全路径名称")
    private String orgFullName;
    @Schema(description = "父级组织全路径名称")
    private String parentOrgFullName;
    @Schema(description = "父级部门全路径名称")
    private String parentDeptFullName;
    /**
     * grade, sort and hasKids are stored as given; nothing in this class keeps grade consistent
     * with the parent fields or hasKids with any child data.
     */
    @Schema(description = "层级")
    private Integer grade;
    @Schema(description = "排序字段")
    private Integer sort;
    @Schema(description = "是否有子集")
    private Integer hasKids;
    @Schema(description = "状态标识")
    private Integer status;
    /**
     * LocalDateTime has no zone, so two change times compare equal only when every date and clock
     * field matches, down to the nanosecond.
     */
    @Schema(description = "变更时间")
    private LocalDateTime modifyTime;
    @Schema(description = "变更原因")
    private String modifyReason;
    @Schema(description = "主管人ID")
    private Long satrapId;
    @Schema(description = "主管人姓名")
    private String satrapName;

    /**
     * Each getter returns its field directly; equals, hashCode and toString call these getters
     * rather than the fields, so a subclass override of a getter changes their results too.
     */
    public Long getOldOrgId() {
        return this.oldOrgId;
    }

    public Integer getVersion() {
        return this.version;
    }

    public Integer getIsMainVersion() {
        return this.isMainVersion;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Integer getOrgType() {
        return this.orgType;
    }

    public Long getParentOrgId() {
        return this.parentOrgId;
    }

    public String getParentOrgName() {
        return this.parentOrgName;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getOrgFullId() {
        return this.orgFullId;
    }

    public String getOrgFullName() {
        return this.orgFullName;
    }

    public String getParentOrgFullName() {
        return this.parentOrgFullName;
    }

    public String getParentDeptFullName() {
        return this.parentDeptFullName;
    }

    public Integer getGrade() {
        return this.grade;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getHasKids() {
        return this.hasKids;
    }

    public Integer getStatus() {
        return this.status;
    }

    public LocalDateTime getModifyTime() {
        return this.modifyTime;
    }

    public String getModifyReason() {
        return this.modifyReason;
    }

    public Long getSatrapId() {
        return this.satrapId;
    }

    public String getSatrapName() {
        return this.satrapName;
    }

    /**
     * Setters store the argument as given, including null, with no checks. Because equals and
     * hashCode depend on every field, changing one after the object is placed in a HashSet or used
     * as a HashMap key leaves it filed under its old hash.
     */
    public void setOldOrgId(final Long oldOrgId) {
        this.oldOrgId = oldOrgId;
    }

    public void setVersion(final Integer version) {
        this.version = version;
    }

    public void setIsMainVersion(final Integer isMainVersion) {
        this.isMainVersion = isMainVersion;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(final Integer orgType) {
        this.orgType = orgType;
    }

    public void setParentOrgId(final Long parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setParentOrgName(final String parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setParentName(final String parentName) {
        this.parentName = parentName;
    }

    public void setOrgFullId(final String orgFullId) {
        this.orgFullId = orgFullId;
    }

    public void setOrgFullName(final String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public void setParentOrgFullName(final String parentOrgFullName) {
        this.parentOrgFullName = parentOrgFullName;
    }

    public void setParentDeptFullName(final String parentDeptFullName) {
        this.parentDeptFullName = parentDeptFullName;
    }

    public void setGrade(final Integer grade) {
        this.grade = grade;
    }

    public void setSort(final Integer sort) {
        this.sort = sort;
    }

    public void setHasKids(final Integer hasKids) {
        this.hasKids = hasKids;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyReason(final String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public void setSatrapId(final Long satrapId) {
        this.satrapId = satrapId;
    }

    public void setSatrapName(final String satrapName) {
        this.satrapName = satrapName;
    }

    /**
     * Two objects are equal when all 22 fields declared here match, with null equal only to null;
     * super.equals is not invoked, so whatever IVo holds takes no part.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MdmOrgVersionVo)) return false;
        final MdmOrgVersionVo other = (MdmOrgVersionVo) o;
        // Asking the other object's canEqual keeps the test symmetric: a subclass that narrows
        // canEqual to its own type rejects a plain MdmOrgVersionVo from either side.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared Long and Integer ones first, then the strings and the change time,
        // in the same order hashCode uses; the first mismatch returns false at once.
        final Object this$oldOrgId = this.getOldOrgId();
        final Object other$oldOrgId = other.getOldOrgId();
        // Long and Integer equals compare by value, so two separately boxed ids such as 1000L are
        // equal even when they are different objects.
        if (this$oldOrgId == null ? other$oldOrgId != null : !this$oldOrgId.equals(other$oldOrgId)) return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        final Object this$isMainVersion = this.getIsMainVersion();
        final Object other$isMainVersion = other.getIsMainVersion();
        if (this$isMainVersion == null ? other$isMainVersion != null : !this$isMainVersion.equals(other$isMainVersion))
            return false;
        final Object this$orgType = this.getOrgType();
        final Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
        final Object this$parentOrgId = this.getParentOrgId();
        final Object other$parentOrgId = other.getParentOrgId();
        if (this$parentOrgId == null ? other$parentOrgId != null : !this$parentOrgId.equals(other$parentOrgId))
            return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$hasKids = this.getHasKids();
        final Object other$hasKids = other.getHasKids();
        if (this$hasKids == null ? other$hasKids != null : !this$hasKids.equals(other$hasKids)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$satrapId = this.getSatrapId();
        final Object other$satrapId = other.getSatrapId();
        if (this$satrapId == null ? other$satrapId != null : !this$satrapId.equals(other$satrapId)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        // String equals is case-sensitive and exact, so codes that differ only in letter case or
        // trailing spaces make the objects unequal.
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$parentOrgName = this.getParentOrgName();
        final Object other$parentOrgName = other.getParentOrgName();
        if (this$parentOrgName == null ? other$parentOrgName != null : !this$parentOrgName.equals(other$parentOrgName))
            return false;
        final Object this$parentName = this.getParentName();
        final Object other$parentName = other.getParentName();
        if (this$parentName == null ? other$parentName != null : !this$parentName.equals(other$parentName))
            return false;
        final Object this$orgFullId = this.getOrgFullId();
        final Object other$orgFullId = other.getOrgFullId();
        if (this$orgFullId == null ? other$orgFullId != null : !this$orgFullId.equals(other$orgFullId)) return false;
        final Object this$orgFullName = this.getOrgFullName();
        final Object other$orgFullName = other.getOrgFullName();
        if (this$orgFullName == null ? other$orgFullName != null : !this$orgFullName.equals(other$orgFullName))
            return false;
        final Object this$parentOrgFullName = this.getParentOrgFullName();
        final Object other$parentOrgFullName = other.getParentOrgFullName();
        if (this$parentOrgFullName == null ? other$parentOrgFullName != null : !this$parentOrgFullName.equals(other$parentOrgFullName))
            return false;
        final Object this$parentDeptFullName = this.getParentDeptFullName();
        final Object other$parentDeptFullName = other.getParentDeptFullName();
        if (this$parentDeptFullName == null ? other$parentDeptFullName != null : !this$parentDeptFullName.equals(other$parentDeptFullName))
            return false;
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        final Object this$modifyReason = this.getModifyReason();
        final Object other$modifyReason = other.getModifyReason();
        if (this$modifyReason == null ? other$modifyReason != null : !this$modifyReason.equals(other$modifyReason))
            return false;
        final Object this$satrapName = this.getSatrapName();
        final Object other$satrapName = other.getSatrapName();
        if (this$satrapName == null ? other$satrapName != null : !this$satrapName.equals(other$satrapName))
            return false;
        // Reached only when all 22 comparisons have passed.
        return true;
    }

    /**
     * The equals above calls this on the other object, so a subclass that adds fields can override
     * it to return false for plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MdmOrgVersionVo;
    }

    /**
     * Starts at 1, then for each field in the order equals uses multiplies by 59 and adds the
     * field's hash, or 43 for null; int overflow wraps, and the result stays deterministic for the
     * same field values.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $oldOrgId = this.getOldOrgId();
        // Example: oldOrgId 5L hashes to 5, giving 1*59+5 = 64; a null version then gives 64*59+43
        // = 3819.
        result = result * PRIME + ($oldOrgId == null ? 43 : $oldOrgId.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $isMainVersion = this.getIsMainVersion();
        result = result * PRIME + ($isMainVersion == null ? 43 : $isMainVersion.hashCode());
        final Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        final Object $parentOrgId = this.getParentOrgId();
        result = result * PRIME + ($parentOrgId == null ? 43 : $parentOrgId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $hasKids = this.getHasKids();
        result = result * PRIME + ($hasKids == null ? 43 : $hasKids.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $satrapId = this.getSatrapId();
        result = result * PRIME + ($satrapId == null ? 43 : $satrapId.hashCode());
        final Object $orgCode = this.getOrgCode();
        // String hashes depend only on the characters, so equal codes and names from different
        // sources add the same amount here.
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $parentOrgName = this.getParentOrgName();
        result = result * PRIME + ($parentOrgName == null ? 43 : $parentOrgName.hashCode());
        final Object $parentName = this.getParentName();
        result = result * PRIME + ($parentName == null ? 43 : $parentName.hashCode());
        final Object $orgFullId = this.getOrgFullId();
        result = result * PRIME + ($orgFullId == null ? 43 : $orgFullId.hashCode());
        final Object $orgFullName = this.getOrgFullName();
        result = result * PRIME + ($orgFullName == null ? 43 : $orgFullName.hashCode());
        final Object $parentOrgFullName = this.getParentOrgFullName();
        result = result * PRIME + ($parentOrgFullName == null ? 43 : $parentOrgFullName.hashCode());
        final Object $parentDeptFullName = this.getParentDeptFullName();
        result = result * PRIME + ($parentDeptFullName == null ? 43 : $parentDeptFullName.hashCode());
        final Object $modifyTime = this.getModifyTime();
        result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        final Object $modifyReason = this.getModifyReason();
        result = result * PRIME + ($modifyReason == null ? 43 : $modifyReason.hashCode());
        final Object $satrapName = this.getSatrapName();
        result = result * PRIME + ($satrapName == null ? 43 : $satrapName.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order rather than comparison order and prints null for unset
     * ones; super.toString is not called, so nothing from IVo appears.
     */
    public String toString() {
        return "MdmOrgVersionVo(oldOrgId=" + this.getOldOrgId() + ", version=" + this.getVersion() + ", isMainVersion=" + this.getIsMainVersion() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", orgType=" + this.getOrgType() + ", parentOrgId=" + this.getParentOrgId() + ", parentOrgName=" + this.getParentOrgName() + ", parentId=" + this.getParentId() + ", parentName=" + this.getParentName() + ", orgFullId=" + this.getOrgFullId() + ", orgFullName=" + this.getOrgFullName() + ", parentOrgFullName=" + this.getParentOrgFullName() + ", parentDeptFullName=" + this.getParentDeptFullName() + ", grade=" + this.getGrade() + ", sort=" + this.getSort() + ", hasKids=" + this.getHasKids() + ", status=" + this.getStatus() + ", modifyTime=" + this.getModifyTime() + ", modifyReason=" + this.getModifyReason() + ", satrapId=" + this.getSatrapId() + ", satrapName=" + this.getSatrapName() + ")";
    }
}

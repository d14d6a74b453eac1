/*
 * Holds one menu entry's id, code, name and icon together with the list of MdmMenuVo nodes beneath
 * it, as a tree-shaped result that callers build through the constructor or setters and read back
 * through the getters. Equality, hashing and the string form all read the five fields through the
 * getters. Two instances with the same values therefore act as one key in hash collections.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;

import java.io.Serializable;
import java.util.List;

/**
 * 权限菜单树结构
 *
 */

public class MdmMenusVo implements Serializable {

    /**
     * 系统id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long bizMenuId;

    /**
     * 系统编号
     */
    private String bizMenuCode;

    /**
     * 系统名称
     */
    private String bizMenuName;

    /**
     * 系统图标
     */
    private String bizMenuIcon;


    /**
     * 菜单树
     */
    private List<MdmMenuVo> mdmMenuVos;

    /**
     * The getters are also what equals, hashCode and toString read, so overriding one in a
     * subclass changes all three.
     */
    public Long getBizMenuId() {
        return bizMenuId;
    }

    public String getBizMenuCode() {
        return bizMenuCode;
    }

    public String getBizMenuName() {
        return bizMenuName;
    }

    public String getBizMenuIcon() {
        return bizMenuIcon;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object and its hash code.
     */
    public List<MdmMenuVo> getMdmMenuVos() {
        return mdmMenuVos;
    }

    public void setBizMenuId(final Long bizMenuId) {
        this.bizMenuId = bizMenuId;
    }

    public void setBizMenuCode(final String bizMenuCode) {
        this.bizMenuCode = bizMenuCode;
    }

    public void setBizMenuName(final String bizMenuName) {
        this.bizMenuName = bizMenuName;
    }

    public void setBizMenuIcon(final String bizMenuIcon) {
        this.bizMenuIcon = bizMenuIcon;
    }

    /**
     * Keeps the caller's list as given; a null list is allowed, equals treats it as equal only to
     * null, and hashCode counts it as 43.
     */
    public void setMdmMenuVos(final List<MdmMenuVo> mdmMenuVos) {
        this.mdmMenuVos = mdmMenuVos;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MdmMenusVo)) return false;
        final MdmMenusVo other = (MdmMenusVo) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bizMenuId = this.getBizMenuId();
        final Object other$bizMenuId = other.getBizMenuId();
        if (this$bizMenuId == null ? other$bizMenuId != null : !this$bizMenuId.equals(other$bizMenuId)) return false;
        final Object this$bizMenuCode = this.getBizMenuCode();
        final Object other$bizMenuCode = other.getBizMenuCode();
        if (this$bizMenuCode == null ? other$bizMenuCode != null : !this$bizMenuCode.equals(other$bizMenuCode))
            return false;
        final Object this$bizMenuName = this.getBizMenuName();
        final Object other$bizMenuName = other.getBizMenuName();
        if (this$bizMenuName == null ? other$bizMenuName != null : !this$bizMenuName.equals(other$bizMenuName))
            return false;
        final Object this$bizMenuIcon = this.getBizMenuIcon();
        final Object other$bizMenuIcon = other.getBizMenuIcon();
        if (this$bizMenuIcon == null ? other$bizMenuIcon != null : !this$bizMenuIcon.equals(other$bizMenuIcon))
            return false;
        // List equality is ordered and element-wise, so the same menu nodes in another order make
        // the objects unequal; each element is compared by MdmMenuVo's own equals.
        final Object this$mdmMenuVos = this.getMdmMenuVos();
        final Object other$mdmMenuVos = other.getMdmMenuVos();
        if (this$mdmMenuVos == null ? other$mdmMenuVos != null : !this$mdmMenuVos.equals(other$mdmMenuVos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MdmMenusVo;
    }

    /**
     * Folds each field in as result*59 plus its hash, with 43 for null; with all five fields null
     * the steps give 102, 6061, 357642, 21100921 and finally 1244954382.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bizMenuId = this.getBizMenuId();
        result = result * PRIME + ($bizMenuId == null ? 43 : $bizMenuId.hashCode());
        final Object $bizMenuCode = this.getBizMenuCode();
        result = result * PRIME + ($bizMenuCode == null ? 43 : $bizMenuCode.hashCode());
        final Object $bizMenuName = this.getBizMenuName();
        result = result * PRIME + ($bizMenuName == null ? 43 : $bizMenuName.hashCode());
        final Object $bizMenuIcon = this.getBizMenuIcon();
        result = result * PRIME + ($bizMenuIcon == null ? 43 : $bizMenuIcon.hashCode());
        final Object $mdmMenuVos = this.getMdmMenuVos();
        result = result * PRIME + ($mdmMenuVos == null ? 43 : $mdmMenuVos.hashCode());
        return result;
    }

    public String toString() {
        return "MdmMenusVo(bizMenuId=" + this.getBizMenuId() + ", bizMenuCode=" + this.getBizMenuCode() + ", bizMenuName=" + this.getBizMenuName() + ", bizMenuIcon=" + this.getBizMenuIcon() + ", mdmMenuVos=" + this.getMdmMenuVos() + ")";
    }

    public MdmMenusVo(final Long bizMenuId, final String bizMenuCode, final String bizMenuName, final String bizMenuIcon, final List<MdmMenuVo> mdmMenuVos) {
        this.bizMenuId = bizMenuId;
        this.bizMenuCode = bizMenuCode;
        this.bizMenuName = bizMenuName;
        this.bizMenuIcon = bizMenuIcon;
        this.mdmMenuVos = mdmMenuVos;
    }

    /**
     * Lets the type be created empty and filled through setters, which is how Jackson builds it by
     * default, since the all-fields constructor carries no creator annotation.
     */
    public MdmMenusVo() {
    }
}

/*
 * Holds one node of a menu tree as a plain data object that travels to and from clients as JSON,
 * with Swagger schema text on each field. Children sit in the kids list, so one root instance
 * carries its whole subtree, and equals, hashCode and toString all walk that list recursively.
 * Several Long id fields go through IdTypeSerializer when written, but only bizMenuId also goes
 * through IdTypeDeserializer when read. Getters and setters do no checks and no copying, so a
 * caller shares the very list and nested object it passes in. Equality and hashing cover every
 * field declared here and none declared in IVo.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单管理
 *
 */
@Schema(description = "菜单管理 Vo")
public class MdmMenuVo extends IVo {

    @Schema(description = "菜单code")
    private String menuCode;

    @Schema(description = "菜单名称")
    private String menuName;

    @Schema(description = "菜单类型")
    private Integer menuType;

    @Schema(description = "菜单图标")
    private String menuIcon;

    /**
     * sort is only stored here; nothing in this class orders kids by it, so any ordering of
     * children is whatever the code that fills the list produced.
     */
    @Schema(description = "菜单排序")
    private Integer sort;

    /**
     * hasKids is set independently of kids and never synced with it, so its value can disagree
     * with whether the kids list is actually empty.
     */
    @Schema(description = "是否有子集")
    private Integer hasKids;

    /**
     * grade is likewise set by the caller; it is not computed from parentId or from how deep the
     * node sits in a kids tree.
     */
    @Schema(description = "层级")
    private Integer grade;

    /**
     * formId is written through IdTypeSerializer but has no matching deserializer, so on read
     * Jackson's standard Long handling applies; functionId and parentId follow the same split.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "表单ID")
    private Long formId;

    @Schema(description = "表单url")
    private String formUrl;

    @Schema(description = "表单真实URL")
    private String formTargetUrl;

    @Schema(description = "form_list_url")
    private String formListUrl;

    @Schema(description = "form_list_method_type")
    private String formListMethodType;

    @Schema(description = "描述")
    private String description;

    /**
     * bizMenuId is the one id with both a custom serializer and a custom deserializer; Jackson
     * merges the field and setter annotations into one property, so reading and writing both go
     * through the IdType classes.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "业务菜单id")
    private Long bizMenuId;

    @Schema(description = "业务菜单编码")
    private String bizMenuCode;

    @Schema(description = "业务菜单名称")
    private String bizMenuName;

    @Schema(description = "业务菜单图标")
    private String bizMenuIcon;

    @Schema(description = "按钮编码")
    private String buttonCode;

    @Schema(description = "按钮图标")
    private String buttonIcon;

    @Schema(description = "按钮类型")
    private String buttonType;

    @Schema(description = "按钮尺寸")
    private String buttonSize;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "功能ID")
    private Long functionId;

    @Schema(description = "功能name")
    private String functionName;

    /**
     * parentId is just a number compared by value in equals; no child holds a reference to its
     * parent instance, so walking up the tree has to go through ids.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "父级ID")
    private Long parentId;

    @Schema(description = "父级名称")
    private String parentName;

    /**
     * parentFullId and parentFullName are plain strings filled by the caller; nothing in this
     * class builds, splits or checks them against parentId.
     */
    @Schema(description = "父级Id全路径")
    private String parentFullId;

    @Schema(description = "父级名称全路径")
    private String parentFullName;

    /**
     * kids starts as an empty ArrayList, so a new node serializes with an empty list and callers
     * can add to getKids() without a null check; setKids can still replace it with null.
     */
    @Schema(description = "子集树")
    private List<MdmMenuVo> kids = new ArrayList<>();

    /**
     * mdmCptsVo has no schema description; it still takes part in equals, hashCode and toString
     * through MdmCptsVo's own methods.
     */
    private MdmCptsVo mdmCptsVo;

    public String getMenuCode() {
        return this.menuCode;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public Integer getMenuType() {
        return this.menuType;
    }

    public String getMenuIcon() {
        return this.menuIcon;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getHasKids() {
        return this.hasKids;
    }

    public Integer getGrade() {
        return this.grade;
    }

    public Long getFormId() {
        return this.formId;
    }

    public String getFormUrl() {
        return this.formUrl;
    }

    public String getFormTargetUrl() {
        return this.formTargetUrl;
    }

    public String getFormListUrl() {
        return this.formListUrl;
    }

    public String getFormListMethodType() {
        return this.formListMethodType;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getBizMenuId() {
        return this.bizMenuId;
    }

    public String getBizMenuCode() {
        return this.bizMenuCode;
    }

    public String getBizMenuName() {
        return this.bizMenuName;
    }

    public String getBizMenuIcon() {
        return this.bizMenuIcon;
    }

    public String getButtonCode() {
        return this.buttonCode;
    }

    public String getButtonIcon() {
        return this.buttonIcon;
    }

    public String getButtonType() {
        return this.buttonType;
    }

    public String getButtonSize() {
        return this.buttonSize;
    }

    public Long getFunctionId() {
        return this.functionId;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getParentFullId() {
        return this.parentFullId;
    }

    public String getParentFullName() {
        return this.parentFullName;
    }

    /**
     * Returns the live list, not a copy, so adding a child through it changes this node directly,
     * including its hash code and equality.
     */
    public List<MdmMenuVo> getKids() {
        return this.kids;
    }

    public MdmCptsVo getMdmCptsVo() {
        return this.mdmCptsVo;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(final String menuName) {
        this.menuName = menuName;
    }

    public void setMenuType(final Integer menuType) {
        this.menuType = menuType;
    }

    public void setMenuIcon(final String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public void setSort(final Integer sort) {
        this.sort = sort;
    }

    public void setHasKids(final Integer hasKids) {
        this.hasKids = hasKids;
    }

    public void setGrade(final Integer grade) {
        this.grade = grade;
    }

    public void setFormId(final Long formId) {
        this.formId = formId;
    }

    public void setFormUrl(final String formUrl) {
        this.formUrl = formUrl;
    }

    public void setFormTargetUrl(final String formTargetUrl) {
        this.formTargetUrl = formTargetUrl;
    }

    public void setFormListUrl(final String formListUrl) {
        this.formListUrl = formListUrl;
    }

    public void setFormListMethodType(final String formListMethodType) {
        this.formListMethodType = formListMethodType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }


    /**
     * Jackson uses this setter when reading JSON, so the IdTypeDeserializer named here decides how
     * the incoming bizMenuId value becomes a Long.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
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

    public void setButtonCode(final String buttonCode) {
        this.buttonCode = buttonCode;
    }

    public void setButtonIcon(final String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public void setButtonType(final String buttonType) {
        this.buttonType = buttonType;
    }

    public void setButtonSize(final String buttonSize) {
        this.buttonSize = buttonSize;
    }

    public void setFunctionId(final Long functionId) {
        this.functionId = functionId;
    }

    public void setFunctionName(final String functionName) {
        this.functionName = functionName;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setParentName(final String parentName) {
        this.parentName = parentName;
    }

    public void setParentFullId(final String parentFullId) {
        this.parentFullId = parentFullId;
    }

    public void setParentFullName(final String parentFullName) {
        this.parentFullName = parentFullName;
    }

    /**
     * Stores the given list as is; later changes made by the caller show up in this node, and null
     * is accepted, which equals, hashCode and toString all tolerate.
     */
    public void setKids(final List<MdmMenuVo> kids) {
        this.kids = kids;
    }

    public void setMdmCptsVo(final MdmCptsVo mdmCptsVo) {
        this.mdmCptsVo = mdmCptsVo;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual, and after that compares
     * fields one by one, returning false at the first difference; a null field matches only a null
     * field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MdmMenuVo)) {
            return false;
        }
        final MdmMenuVo other = (MdmMenuVo) o;
        // Calling canEqual on other rather than on this keeps equality symmetric: if other is a
        // subclass whose canEqual rejects a plain MdmMenuVo, both a.equals(b) and b.equals(a)
        // return false.
        if (!other.canEqual(this)) {
            return false;
        }
        // Integer and Long fields are compared before the strings; the order affects only how soon
        // a mismatch is found, not the result.
        final Object this$menuType = this.getMenuType();
        final Object other$menuType = other.getMenuType();
        if (this$menuType == null ? other$menuType != null : !this$menuType.equals(other$menuType)) {
            return false;
        }
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) {
            return false;
        }
        final Object this$hasKids = this.getHasKids();
        final Object other$hasKids = other.getHasKids();
        if (this$hasKids == null ? other$hasKids != null : !this$hasKids.equals(other$hasKids)) {
            return false;
        }
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) {
            return false;
        }
        // Long.equals compares the boxed values, so two distinct Long objects holding the same
        // number count as equal here, unlike a comparison with ==.
        final Object this$formId = this.getFormId();
        final Object other$formId = other.getFormId();
        if (this$formId == null ? other$formId != null : !this$formId.equals(other$formId)) {
            return false;
        }
        final Object this$bizMenuId = this.getBizMenuId();
        final Object other$bizMenuId = other.getBizMenuId();
        if (this$bizMenuId == null ? other$bizMenuId != null : !this$bizMenuId.equals(other$bizMenuId)) {
            return false;
        }
        final Object this$functionId = this.getFunctionId();
        final Object other$functionId = other.getFunctionId();
        if (this$functionId == null ? other$functionId != null : !this$functionId.equals(other$functionId)) {
            return false;
        }
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) {
            return false;
        }
        final Object this$menuCode = this.getMenuCode();
        final Object other$menuCode = other.getMenuCode();
        if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) {
            return false;
        }
        final Object this$menuName = this.getMenuName();
        final Object other$menuName = other.getMenuName();
        if (this$menuName == null ? other$menuName != null : !this$menuName.equals(other$menuName)) {
            return false;
        }
        final Object this$menuIcon = this.getMenuIcon();
        final Object other$menuIcon = other.getMenuIcon();
        if (this$menuIcon == null ? other$menuIcon != null : !this$menuIcon.equals(other$menuIcon)) {
            return false;
        }
        final Object this$formUrl = this.getFormUrl();
        final Object other$formUrl = other.getFormUrl();
        if (this$formUrl == null ? other$formUrl != null : !this$formUrl.equals(other$formUrl)) {
            return false;
        }
        final Object this$formTargetUrl = this.getFormTargetUrl();
        final Object other$formTargetUrl = other.getFormTargetUrl();
        if (this$formTargetUrl == null ? other$formTargetUrl != null
                : !this$formTargetUrl.equals(other$formTargetUrl)) {
            return false;
        }
        final Object this$formListUrl = this.getFormListUrl();
        final Object other$formListUrl = other.getFormListUrl();
        if (this$formListUrl == null ? other$formListUrl != null : !this$formListUrl.equals(other$formListUrl)) {
            return false;
        }
        final Object this$formListMethodType = this.getFormListMethodType();
        final Object other$formListMethodType = other.getFormListMethodType();
        if (this$formListMethodType == null ? other$formListMethodType != null
                : !this$formListMethodType.equals(other$formListMethodType)) {
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            return false;
        }
        final Object this$bizMenuCode = this.getBizMenuCode();
        final Object other$bizMenuCode = other.getBizMenuCode();
        if (this$bizMenuCode == null ? other$bizMenuCode != null : !this$bizMenuCode.equals(other$bizMenuCode)) {
            return false;
        }
        final Object this$bizMenuName = this.getBizMenuName();
        final Object other$bizMenuName = other.getBizMenuName();
        if (this$bizMenuName == null ? other$bizMenuName != null : !this$bizMenuName.equals(other$bizMenuName)) {
            return false;
        }
        final Object this$bizMenuIcon = this.getBizMenuIcon();
        final Object other$bizMenuIcon = other.getBizMenuIcon();
        if (this$bizMenuIcon == null ? other$bizMenuIcon != null : !this$bizMenuIcon.equals(other$bizMenuIcon)) {
            return false;
        }
        final Object this$buttonCode = this.getButtonCode();
        final Object other$buttonCode = other.getButtonCode();
        if (this$buttonCode == null ? other$buttonCode != null : !this$buttonCode.equals(other$buttonCode)) {
            return false;
        }
        final Object this$buttonIcon = this.getButtonIcon();
        final Object other$buttonIcon = other.getButtonIcon();
        if (this$buttonIcon == null ? other$buttonIcon != null : !this$buttonIcon.equals(other$buttonIcon)) {
            return false;
        }
        final Object this$buttonType = this.getButtonType();
        final Object other$buttonType = other.getButtonType();
        if (this$buttonType == null ? other$buttonType != null : !this$buttonType.equals(other$buttonType)) {
            return false;
        }
        final Object this$buttonSize = this.getButtonSize();
        final Object other$buttonSize = other.getButtonSize();
        if (this$buttonSize == null ? other$buttonSize != null : !this$buttonSize.equals(other$buttonSize)) {
            return false;
        }
        final Object this$functionName = this.getFunctionName();
        final Object other$functionName = other.getFunctionName();
        if (this$functionName == null ? other$functionName != null : !this$functionName.equals(other$functionName)) {
            return false;
        }
        final Object this$parentName = this.getParentName();
        final Object other$parentName = other.getParentName();
        if (this$parentName == null ? other$parentName != null : !this$parentName.equals(other$parentName)) {
            return false;
        }
        final Object this$parentFullId = this.getParentFullId();
        final Object other$parentFullId = other.getParentFullId();
        if (this$parentFullId == null ? other$parentFullId != null : !this$parentFullId.equals(other$parentFullId)) {
            return false;
        }
        final Object this$parentFullName = this.getParentFullName();
        final Object other$parentFullName = other.getParentFullName();
        if (this$parentFullName == null ? other$parentFullName != null
                : !this$parentFullName.equals(other$parentFullName)) {
            return false;
        }
        // List.equals compares element by element with each child's equals, so this recurses
        // through the whole subtree; two nodes are equal only if their children match in the same
        // order at every level.
        final Object this$kids = this.getKids();
        final Object other$kids = other.getKids();
        if (this$kids == null ? other$kids != null : !this$kids.equals(other$kids)) {
            return false;
        }
        final Object this$mdmCptsVo = this.getMdmCptsVo();
        final Object other$mdmCptsVo = other.getMdmCptsVo();
        if (this$mdmCptsVo == null ? other$mdmCptsVo != null : !this$mdmCptsVo.equals(other$mdmCptsVo)) {
            return false;
        }
        return true;
    }

    /**
     * Overrides IVo's hook; a subclass that adds fields should return instanceof its own type here
     * so the symmetric check in equals keeps it apart from plain MdmMenuVo objects.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MdmMenuVo;
    }

    /**
     * Folds fields in the same order as equals, so equal objects always get equal hashes; each
     * step is result * 59 plus the field's hash, or plus 43 when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: with menuType = 2 the first step gives 1 * 59 + 2 = 61; with menuType null it
        // gives 1 * 59 + 43 = 102, and a null sort after that gives 102 * 59 + 43 = 6061.
        final Object $menuType = this.getMenuType();
        // The int arithmetic wraps silently on overflow after a few dozen fields, which only
        // scrambles the hash and never throws.
        result = result * PRIME + ($menuType == null ? 43 : $menuType.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $hasKids = this.getHasKids();
        result = result * PRIME + ($hasKids == null ? 43 : $hasKids.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $formId = this.getFormId();
        result = result * PRIME + ($formId == null ? 43 : $formId.hashCode());
        final Object $bizMenuId = this.getBizMenuId();
        result = result * PRIME + ($bizMenuId == null ? 43 : $bizMenuId.hashCode());
        final Object $functionId = this.getFunctionId();
        result = result * PRIME + ($functionId == null ? 43 : $functionId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $menuCode = this.getMenuCode();
        result = result * PRIME + ($menuCode == null ? 43 : $menuCode.hashCode());
        final Object $menuName = this.getMenuName();
        result = result * PRIME + ($menuName == null ? 43 : $menuName.hashCode());
        final Object $menuIcon = this.getMenuIcon();
        result = result * PRIME + ($menuIcon == null ? 43 : $menuIcon.hashCode());
        final Object $formUrl = this.getFormUrl();
        result = result * PRIME + ($formUrl == null ? 43 : $formUrl.hashCode());
        final Object $formTargetUrl = this.getFormTargetUrl();
        result = result * PRIME + ($formTargetUrl == null ? 43 : $formTargetUrl.hashCode());
        final Object $formListUrl = this.getFormListUrl();
        result = result * PRIME + ($formListUrl == null ? 43 : $formListUrl.hashCode());
        final Object $formListMethodType = this.getFormListMethodType();
        result = result * PRIME + ($formListMethodType == null ? 43 : $formListMethodType.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $bizMenuCode = this.getBizMenuCode();
        result = result * PRIME + ($bizMenuCode == null ? 43 : $bizMenuCode.hashCode());
        final Object $bizMenuName = this.getBizMenuName();
        result = result * PRIME + ($bizMenuName == null ? 43 : $bizMenuName.hashCode());
        final Object $bizMenuIcon = this.getBizMenuIcon();
        result = result * PRIME + ($bizMenuIcon == null ? 43 : $bizMenuIcon.hashCode());
        final Object $buttonCode = this.getButtonCode();
        result = result * PRIME + ($buttonCode == null ? 43 : $buttonCode.hashCode());
        final Object $buttonIcon = this.getButtonIcon();
        result = result * PRIME + ($buttonIcon == null ? 43 : $buttonIcon.hashCode());
        final Object $buttonType = this.getButtonType();
        result = result * PRIME + ($buttonType == null ? 43 : $buttonType.hashCode());
        final Object $buttonSize = this.getButtonSize();
        result = result * PRIME + ($buttonSize == null ? 43 : $buttonSize.hashCode());
        final Object $functionName = this.getFunctionName();
        result = result * PRIME + ($functionName == null ? 43 : $functionName.hashCode());
        final Object $parentName = this.getParentName();
        result = result * PRIME + ($parentName == null ? 43 : $parentName.hashCode());
        final Object $parentFullId = this.getParentFullId();
        result = result * PRIME + ($parentFullId == null ? 43 : $parentFullId.hashCode());
        final Object $parentFullName = this.getParentFullName();
        result = result * PRIME + ($parentFullName == null ? 43 : $parentFullName.hashCode());
        // kids defaults to an empty list whose hash is 1, not the 43 used for null; hashing
        // recurses into every child, so changing any descendant changes this node's hash, which
        // matters while nodes sit in hash-based sets or maps.
        final Object $kids = this.getKids();
        result = result * PRIME + ($kids == null ? 43 : $kids.hashCode());
        final Object $mdmCptsVo = this.getMdmCptsVo();
        result = result * PRIME + ($mdmCptsVo == null ? 43 : $mdmCptsVo.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order; kids prints through List.toString, which calls each
     * child's toString, so printing a root writes out the whole tree and grows with its size.
     */
    @Override
    public String toString() {
        return "MdmMenuVo(menuCode=" + this.getMenuCode() + ", menuName=" + this.getMenuName() + ", menuType="
                + this.getMenuType() + ", menuIcon=" + this.getMenuIcon() + ", sort=" + this.getSort() + ", hasKids="
                + this.getHasKids() + ", grade=" + this.getGrade() + ", formId=" + this.getFormId() + ", formUrl="
                + this.getFormUrl() + ", formTargetUrl=" + this.getFormTargetUrl() + ", formListUrl="
                + this.getFormListUrl() + ", formListMethodType=" + this.getFormListMethodType() + ", description="
                + this.getDescription() + ", bizMenuId=" + this.getBizMenuId() + ", bizMenuCode="
                + this.getBizMenuCode() + ", bizMenuName=" + this.getBizMenuName() + ", bizMenuIcon="
                + this.getBizMenuIcon() + ", buttonCode=" + this.getButtonCode() + ", buttonIcon="
                + this.getButtonIcon() + ", buttonType=" + this.getButtonType() + ", buttonSize=" + this.getButtonSize()
                + ", functionId=" + this.getFunctionId() + ", functionName=" + this.getFunctionName() + ", parentId="
                + this.getParentId() + ", parentName=" + this.getParentName() + ", parentFullId="
                + this.getParentFullId() + ", parentFullName=" + this.getParentFullName() + ", kids=" + this.getKids()
                + ", mdmCptsVo=" + this.getMdmCptsVo() + ")";
    }
}

/*
 * Holds one portal theme's name, use and built-in flags, style data string and remark, extending
 * IVo and annotated with @Schema so the OpenAPI schema shows each field's meaning. Accessors read
 * and write the fields directly with no checks. equals, hashCode and toString are built from the
 * same five declared fields, so two objects equal here always hash alike.
 */
package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 主题管理 VO
 */
@Schema(name = "  主题管理 Vo")
public class PortalThemeVo extends IVo {

    @Schema(description = "主题名称")
    private String themeName;
    /**
     * The 0/1 meaning comes only from the schema text; setIsUse stores any Integer, including
     * null, unchanged.
     */
    @Schema(description = "是否应用(0:否；1:是)")
    private Integer isUse;
    @Schema(description = "是否内置(0:否；1:是)")
    private Integer isInside;
    @Schema(description = "主题样式数据")
    private String themeData;
    @Schema(description = "备注")
    private String remark;

    public String getThemeName() {
        return this.themeName;
    }

    public Integer getIsUse() {
        return this.isUse;
    }

    public Integer getIsInside() {
        return this.isInside;
    }

    public String getThemeData() {
        return this.themeData;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setThemeName(final String themeName) {
        this.themeName = themeName;
    }

    public void setIsUse(final Integer isUse) {
        this.isUse = isUse;
    }

    public void setIsInside(final Integer isInside) {
        this.isInside = isInside;
    }

    public void setThemeData(final String themeData) {
        this.themeData = themeData;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut first; the instanceof check then rejects null and unrelated types
        // before the cast.
        if (o == this) return true;
        if (!(o instanceof PortalThemeVo)) return false;
        final PortalThemeVo other = (PortalThemeVo) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain PortalThemeVo, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared null-safely in turn: both null counts as equal, one null does not,
        // and the first mismatch returns false; nothing inherited from IVo is compared.
        final Object this$isUse = this.getIsUse();
        final Object other$isUse = other.getIsUse();
        if (this$isUse == null ? other$isUse != null : !this$isUse.equals(other$isUse)) return false;
        final Object this$isInside = this.getIsInside();
        final Object other$isInside = other.getIsInside();
        if (this$isInside == null ? other$isInside != null : !this$isInside.equals(other$isInside)) return false;
        final Object this$themeName = this.getThemeName();
        final Object other$themeName = other.getThemeName();
        if (this$themeName == null ? other$themeName != null : !this$themeName.equals(other$themeName)) return false;
        final Object this$themeData = this.getThemeData();
        final Object other$themeData = other.getThemeData();
        if (this$themeData == null ? other$themeData != null : !this$themeData.equals(other$themeData)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PortalThemeVo;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing in for null; with all
        // five fields null the running value goes 102, 6061, 357642, 21100921 and finally
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $isUse = this.getIsUse();
        result = result * PRIME + ($isUse == null ? 43 : $isUse.hashCode());
        final Object $isInside = this.getIsInside();
        result = result * PRIME + ($isInside == null ? 43 : $isInside.hashCode());
        final Object $themeName = this.getThemeName();
        result = result * PRIME + ($themeName == null ? 43 : $themeName.hashCode());
        final Object $themeData = this.getThemeData();
        result = result * PRIME + ($themeData == null ? 43 : $themeData.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Null fields print as the text "null", and themeData is included in full.
     */
    public String toString() {
        return "PortalThemeVo(themeName=" + this.getThemeName() + ", isUse=" + this.getIsUse() + ", isInside=" + this.getIsInside() + ", themeData=" + this.getThemeData() + ", remark=" + this.getRemark() + ")";
    }
}

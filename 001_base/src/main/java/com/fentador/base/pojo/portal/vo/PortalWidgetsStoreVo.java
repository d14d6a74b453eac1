/*
 * Carries one widget store entry (name, code, listing flag, path, type code and name, supported
 * display sizes, remark and cover file id), extending IVo and described field by field through
 * @Schema for OpenAPI. Getters and setters pass values straight through without validation or
 * conversion. Equality, hashing and the text form all draw on the same nine declared fields,
 * checked with isPutaway first. Any two instances equal under equals therefore share a hash code.
 */
package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 组件商城 Vo
 */
@Schema(name = "组件商城 Vo")
public class PortalWidgetsStoreVo extends IVo {

    @Schema(description = "组件名称")
    private String widgetName;
    @Schema(description = "组件code")
    private String widgetCode;
    /**
     * Only the schema text gives 0 and 1 a meaning; setIsPutaway accepts any Integer or null
     * unchanged.
     */
    @Schema(description = "是否上架 0否 1是")
    private Integer isPutaway;
    @Schema(description = "组件路径")
    private String widgetUrl;
    @Schema(description = "组件类型code")
    private String widgetTypeCode;
    @Schema(description = "组件类型名称")
    private String widgetTypeName;
    /**
     * Kept as one free-form String; nothing here parses it or checks it against BIG, CENTRE or
     * SMALL, so a value naming several sizes is stored exactly as given.
     */
    @Schema(description = "支持的展示形态 BIG CENTRE SMALL")
    private String widgetSize;
    @Schema(description = "备注")
    private String remark;
    /**
     * The schema text describes this as the id of an uploaded cover file; the setter stores
     * whatever string it is passed.
     */
    @Schema(description = "上传的封面文件id")
    private String coverUrl;

    public String getWidgetName() {
        return this.widgetName;
    }

    public String getWidgetCode() {
        return this.widgetCode;
    }

    public Integer getIsPutaway() {
        return this.isPutaway;
    }

    public String getWidgetUrl() {
        return this.widgetUrl;
    }

    public String getWidgetTypeCode() {
        return this.widgetTypeCode;
    }

    public String getWidgetTypeName() {
        return this.widgetTypeName;
    }

    public String getWidgetSize() {
        return this.widgetSize;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setWidgetName(final String widgetName) {
        this.widgetName = widgetName;
    }

    public void setWidgetCode(final String widgetCode) {
        this.widgetCode = widgetCode;
    }

    public void setIsPutaway(final Integer isPutaway) {
        this.isPutaway = isPutaway;
    }

    public void setWidgetUrl(final String widgetUrl) {
        this.widgetUrl = widgetUrl;
    }

    public void setWidgetTypeCode(final String widgetTypeCode) {
        this.widgetTypeCode = widgetTypeCode;
    }

    public void setWidgetTypeName(final String widgetTypeName) {
        this.widgetTypeName = widgetTypeName;
    }

    public void setWidgetSize(final String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCoverUrl(final String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public boolean equals(final Object o) {
        // The same object returns true at once; the instanceof check then turns away null and
        // other types before the cast.
        if (o == this) return true;
        if (!(o instanceof PortalWidgetsStoreVo)) return false;
        final PortalWidgetsStoreVo other = (PortalWidgetsStoreVo) o;
        // Consulting the other side's canEqual lets a subclass that overrides it decline equality,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Each pair is compared null-safely: two nulls match and a single null does not. The first
        // differing field returns false, so later fields are not read. Fields inherited from IVo
        // take no part.
        final Object this$isPutaway = this.getIsPutaway();
        final Object other$isPutaway = other.getIsPutaway();
        if (this$isPutaway == null ? other$isPutaway != null : !this$isPutaway.equals(other$isPutaway)) return false;
        final Object this$widgetName = this.getWidgetName();
        final Object other$widgetName = other.getWidgetName();
        if (this$widgetName == null ? other$widgetName != null : !this$widgetName.equals(other$widgetName))
            return false;
        final Object this$widgetCode = this.getWidgetCode();
        final Object other$widgetCode = other.getWidgetCode();
        if (this$widgetCode == null ? other$widgetCode != null : !this$widgetCode.equals(other$widgetCode))
            return false;
        final Object this$widgetUrl = this.getWidgetUrl();
        final Object other$widgetUrl = other.getWidgetUrl();
        if (this$widgetUrl == null ? other$widgetUrl != null : !this$widgetUrl.equals(other$widgetUrl)) return false;
        final Object this$widgetTypeCode = this.getWidgetTypeCode();
        final Object other$widgetTypeCode = other.getWidgetTypeCode();
        if (this$widgetTypeCode == null ? other$widgetTypeCode != null : !this$widgetTypeCode.equals(other$widgetTypeCode))
            return false;
        final Object this$widgetTypeName = this.getWidgetTypeName();
        final Object other$widgetTypeName = other.getWidgetTypeName();
        if (this$widgetTypeName == null ? other$widgetTypeName != null : !this$widgetTypeName.equals(other$widgetTypeName))
            return false;
        final Object this$widgetSize = this.getWidgetSize();
        final Object other$widgetSize = other.getWidgetSize();
        if (this$widgetSize == null ? other$widgetSize != null : !this$widgetSize.equals(other$widgetSize))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // coverUrl is the last field checked; reaching the return below means all nine fields
        // matched.
        final Object this$coverUrl = this.getCoverUrl();
        final Object other$coverUrl = other.getCoverUrl();
        if (this$coverUrl == null ? other$coverUrl != null : !this$coverUrl.equals(other$coverUrl)) return false;
        return true;
    }

    /**
     * True for this class and for any subclass that leaves it unchanged.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PortalWidgetsStoreVo;
    }

    @Override
    public int hashCode() {
        // Nine rounds of result*59 plus a field hash, with 43 for null, run in the same field
        // order as equals. With every field null the first rounds give 102, 6061 and 357642. By
        // the sixth round the value exceeds the int range and wraps around under Java's int
        // arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $isPutaway = this.getIsPutaway();
        result = result * PRIME + ($isPutaway == null ? 43 : $isPutaway.hashCode());
        final Object $widgetName = this.getWidgetName();
        result = result * PRIME + ($widgetName == null ? 43 : $widgetName.hashCode());
        final Object $widgetCode = this.getWidgetCode();
        result = result * PRIME + ($widgetCode == null ? 43 : $widgetCode.hashCode());
        final Object $widgetUrl = this.getWidgetUrl();
        result = result * PRIME + ($widgetUrl == null ? 43 : $widgetUrl.hashCode());
        final Object $widgetTypeCode = this.getWidgetTypeCode();
        result = result * PRIME + ($widgetTypeCode == null ? 43 : $widgetTypeCode.hashCode());
        final Object $widgetTypeName = this.getWidgetTypeName();
        result = result * PRIME + ($widgetTypeName == null ? 43 : $widgetTypeName.hashCode());
        final Object $widgetSize = this.getWidgetSize();
        result = result * PRIME + ($widgetSize == null ? 43 : $widgetSize.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $coverUrl = this.getCoverUrl();
        result = result * PRIME + ($coverUrl == null ? 43 : $coverUrl.hashCode());
        return result;
    }

    /**
     * Every field is printed through its getter, and null values appear as the text "null".
     */
    public String toString() {
        return "PortalWidgetsStoreVo(widgetName=" + this.getWidgetName() + ", widgetCode=" + this.getWidgetCode() + ", isPutaway=" + this.getIsPutaway() + ", widgetUrl=" + this.getWidgetUrl() + ", widgetTypeCode=" + this.getWidgetTypeCode() + ", widgetTypeName=" + this.getWidgetTypeName() + ", widgetSize=" + this.getWidgetSize() + ", remark=" + this.getRemark() + ", coverUrl=" + this.getCoverUrl() + ")";
    }
}

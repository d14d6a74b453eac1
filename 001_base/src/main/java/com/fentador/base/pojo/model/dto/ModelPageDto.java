/*
 * Carries one page definition between layers and through JSON: names and codes, the owning
 * application, two schema texts, a set of form endpoint URLs with request-method strings, and two
 * Integer flags. Every field is a nullable reference with a plain getter and setter, and nothing
 * is validated, defaulted or derived here. Jackson maps the fields by name, except that the
 * application id goes through the custom IdTypeSerializer and IdTypeDeserializer, while the
 * Swagger Schema annotations supply the descriptions shown in the generated OpenAPI documentation.
 * toString, equals and hashCode all read through the getters and cover all twenty-five fields
 * declared here, but none of them looks at state inherited from IDto.
 */
package com.fentador.base.pojo.model.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The class extends IDto and overrides its canEqual, so IDto must declare a canEqual(Object) that
 * this class replaces; the IDto constructor that takes Args is reached only through the Args
 * constructor below, and the other two constructors run IDto's no-argument constructor implicitly.
 */
@Schema(description = "页面维护 Dto")
public class ModelPageDto extends IDto {

    @Schema(description = "页面名称")
    private String pageName;

    @Schema(description = "页面code")
    private String pageCode;

    @Schema(description = "目标页面")
    private String targetUrl;

    @Schema(description = "访问url")
    private String pageUrl;

    /**
     * Kept as Integer rather than int, so an unset flag stays null instead of silently becoming 0;
     * callers that unbox it must handle null, and equals treats null and any number as different
     * values.
     */
    @Schema(description = "是否启用")
    private Integer isEnable;

    @Schema(description = "备注")
    private String remark;

    /**
     * Although the description names four kinds of page, the field is a free String: nothing here
     * restricts it to those values, and equals compares it exactly and case-sensitively, so a
     * value with a trailing space counts as different.
     */
    @Schema(description = "页面类型 外链表单 | 外链页面 | 在线表单 | 在线页面 ")
    private String pageType;

    /**
     * Jackson reads and writes this id through IdTypeDeserializer and IdTypeSerializer instead of
     * its default Long handling; the same deserializer is also named on setAppId, so a change to
     * one annotation should be matched on the other to keep both paths alike.
     */
    @Schema(description = "所属应用id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appId;

    /**
     * appName and appCode are stored independently of appId; nothing in this class keeps the three
     * consistent, so code that changes appId must update the name and code itself if they are
     * meant to match.
     */
    @Schema(description = " 所属应用")
    private String appName;

    @Schema(description = " 所属应用Code")
    private String appCode;

    /**
     * Stored as raw text and never parsed here, so malformed JSON is accepted; equals compares it
     * character by character, meaning two schemas that differ only in whitespace or key order are
     * not equal.
     */
    @Schema(description = "页面参数描述")
    private String jsonSchema;

    /**
     * Like jsonSchema, held as an opaque string with no parsing or validation; it takes part in
     * equals, hashCode and toString, where it is printed in full.
     */
    @Schema(description = "接口对应的参数规则")
    private String interfaceJsonSchema;

    /**
     * 表单保存URL
     */
    @Schema(description = "表单保存URL")
    private String formSaveUrl;

    /**
     * 表单删除 URL.
     */
    @Schema(description = "表单删除URL")
    private String formDeleteUrl;

    /**
     * 表单获取 URL.
     */
    @Schema(description = "表单获取URL")
    private String formGetUrl;

    /**
     * 表单修改 URL.
     */
    @Schema(description = "表单修改URL")
    private String formUpdateUrl;

    /**
     * 根据流程实例id查询 查询业务信息URL.
     */
    @Schema(description = "根据流程实例id查询 查询业务信息URL")
    private String procViewUrl;


    /**
     * 表单列表 URL.
     */
    @Schema(description = "form_list_url")
    private String formListUrl;

    /**
     * 表单列表请求类型.
     */
    @Schema(description = "form_list_method_type")
    private String formListMethodType;

    /**
     * 表单保存URL类型
     */
    @Schema(description = "表单保存URL类型")
    private String formSaveMethodType;

    /**
     * 表单删除 URL类型.
     */
    @Schema(description = "表单删除URL类型")
    private String formDeleteMethodType;

    /**
     * 表单修改 URL类型.
     */
    @Schema(description = "表单修改URL类型")
    private String formUpdateMethodType;

    /**
     * 表单获取 URL类型.
     */
    @Schema(description = "表单获取URL类型")
    private String formGetMethodType;

    /**
     * 根据流程实例id查询 查询业务信息 请求类型 .
     */
    @Schema(description = "根据流程实例id查询 请求类型")
    private String procViewMethodType;

    /**
     * 是否转换
     */
    @Schema(description = "是否转换")
    private Integer isTransform;


    /**
     * Passes args straight to IDto's constructor and assigns none of the fields declared here, so
     * every page field starts null and must be filled through the setters.
     */
    public ModelPageDto(Args args) {
        super(args);
    }

    /**
     * These getters matter beyond plain access: toString, equals and hashCode all read fields
     * through them rather than directly, so a subclass that overrides a getter also changes how
     * instances print, compare and hash.
     */
    public String getPageName() {
        return this.pageName;
    }

    public String getPageCode() {
        return this.pageCode;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    /**
     * Returns the boxed value as stored; assigning it to an int when it is null throws
     * NullPointerException, so callers should check for null first.
     */
    public Integer getIsEnable() {
        return this.isEnable;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getPageType() {
        return this.pageType;
    }

    /**
     * Returns the raw Long held in the field; the custom serializer only affects how Jackson
     * writes the value, not what Java callers receive here.
     */
    public Long getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getJsonSchema() {
        return this.jsonSchema;
    }

    public String getInterfaceJsonSchema() {
        return this.interfaceJsonSchema;
    }

    public String getFormSaveUrl() {
        return this.formSaveUrl;
    }

    public String getFormDeleteUrl() {
        return this.formDeleteUrl;
    }

    public String getFormGetUrl() {
        return this.formGetUrl;
    }

    public String getFormUpdateUrl() {
        return this.formUpdateUrl;
    }

    public String getProcViewUrl() {
        return this.procViewUrl;
    }

    public String getFormListUrl() {
        return this.formListUrl;
    }

    public String getFormListMethodType() {
        return this.formListMethodType;
    }

    public String getFormSaveMethodType() {
        return this.formSaveMethodType;
    }

    public String getFormDeleteMethodType() {
        return this.formDeleteMethodType;
    }

    public String getFormUpdateMethodType() {
        return this.formUpdateMethodType;
    }

    public String getFormGetMethodType() {
        return this.formGetMethodType;
    }

    public String getProcViewMethodType() {
        return this.procViewMethodType;
    }

    /**
     * Same caution as getIsEnable: the value may be null, and unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getIsTransform() {
        return this.isTransform;
    }

    /**
     * Setters store the reference as given, with no null check, trimming or validation; because
     * equals and hashCode depend on every field, changing one after the instance is placed in a
     * HashSet or used as a HashMap key leaves it filed under its old hash, where lookups no longer
     * find it.
     */
    public void setPageName(final String pageName) {
        this.pageName = pageName;
    }

    public void setPageCode(final String pageCode) {
        this.pageCode = pageCode;
    }

    public void setTargetUrl(final String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setPageUrl(final String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setIsEnable(final Integer isEnable) {
        this.isEnable = isEnable;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setPageType(final String pageType) {
        this.pageType = pageType;
    }

    /**
     * This repeats the field's deserializer on the setter, so whichever of the two Jackson
     * resolves for the property, incoming ids are converted by IdTypeDeserializer rather than by
     * the default Long parsing.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setAppId(final Long appId) {
        this.appId = appId;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setJsonSchema(final String jsonSchema) {
        this.jsonSchema = jsonSchema;
    }

    public void setInterfaceJsonSchema(final String interfaceJsonSchema) {
        this.interfaceJsonSchema = interfaceJsonSchema;
    }

    public void setFormSaveUrl(final String formSaveUrl) {
        this.formSaveUrl = formSaveUrl;
    }

    public void setFormDeleteUrl(final String formDeleteUrl) {
        this.formDeleteUrl = formDeleteUrl;
    }

    public void setFormGetUrl(final String formGetUrl) {
        this.formGetUrl = formGetUrl;
    }

    public void setFormUpdateUrl(final String formUpdateUrl) {
        this.formUpdateUrl = formUpdateUrl;
    }

    public void setProcViewUrl(final String procViewUrl) {
        this.procViewUrl = procViewUrl;
    }

    public void setFormListUrl(final String formListUrl) {
        this.formListUrl = formListUrl;
    }

    public void setFormListMethodType(final String formListMethodType) {
        this.formListMethodType = formListMethodType;
    }

    public void setFormSaveMethodType(final String formSaveMethodType) {
        this.formSaveMethodType = formSaveMethodType;
    }

    public void setFormDeleteMethodType(final String formDeleteMethodType) {
        this.formDeleteMethodType = formDeleteMethodType;
    }

    public void setFormUpdateMethodType(final String formUpdateMethodType) {
        this.formUpdateMethodType = formUpdateMethodType;
    }

    public void setFormGetMethodType(final String formGetMethodType) {
        this.formGetMethodType = formGetMethodType;
    }

    public void setProcViewMethodType(final String procViewMethodType) {
        this.procViewMethodType = procViewMethodType;
    }

    public void setIsTransform(final Integer isTransform) {
        this.isTransform = isTransform;
    }

    /**
     * Builds the text by concatenation in field declaration order, which differs from the order
     * equals and hashCode use; null fields appear as the word null, the schema strings are printed
     * in full so the output can be long, and nothing from IDto is included.
     */
    @Override
    public String toString() {
        return "ModelPageDto(pageName=" + this.getPageName() + ", pageCode=" + this.getPageCode() + ", targetUrl=" + this.getTargetUrl() + ", pageUrl=" + this.getPageUrl() + ", isEnable=" + this.getIsEnable() + ", remark=" + this.getRemark() + ", pageType=" + this.getPageType() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", appCode=" + this.getAppCode() + ", jsonSchema=" + this.getJsonSchema() + ", interfaceJsonSchema=" + this.getInterfaceJsonSchema() + ", formSaveUrl=" + this.getFormSaveUrl() + ", formDeleteUrl=" + this.getFormDeleteUrl() + ", formGetUrl=" + this.getFormGetUrl() + ", formUpdateUrl=" + this.getFormUpdateUrl() + ", procViewUrl=" + this.getProcViewUrl() + ", formListUrl=" + this.getFormListUrl() + ", formListMethodType=" + this.getFormListMethodType() + ", formSaveMethodType=" + this.getFormSaveMethodType() + ", formDeleteMethodType=" + this.getFormDeleteMethodType() + ", formUpdateMethodType=" + this.getFormUpdateMethodType() + ", formGetMethodType=" + this.getFormGetMethodType() + ", procViewMethodType=" + this.getProcViewMethodType() + ", isTransform=" + this.getIsTransform() + ")";
    }

    /**
     * Takes all twenty-five fields positionally in declaration order; many neighbouring parameters
     * share a type, such as pageName and pageCode or the URL and method-type strings, so swapping
     * two arguments compiles and silently stores values in the wrong fields.
     */
    public ModelPageDto(final String pageName, final String pageCode, final String targetUrl, final String pageUrl, final Integer isEnable, final String remark, final String pageType, final Long appId, final String appName, final String appCode, final String jsonSchema, final String interfaceJsonSchema, final String formSaveUrl, final String formDeleteUrl, final String formGetUrl, final String formUpdateUrl, final String procViewUrl, final String formListUrl, final String formListMethodType, final String formSaveMethodType, final String formDeleteMethodType, final String formUpdateMethodType, final String formGetMethodType, final String procViewMethodType, final Integer isTransform) {
        // No explicit super call precedes these assignments, so IDto's no-argument constructor
        // runs first and any Args-based setup in IDto is skipped on this path.
        this.pageName = pageName;
        this.pageCode = pageCode;
        this.targetUrl = targetUrl;
        this.pageUrl = pageUrl;
        this.isEnable = isEnable;
        this.remark = remark;
        this.pageType = pageType;
        this.appId = appId;
        this.appName = appName;
        this.appCode = appCode;
        this.jsonSchema = jsonSchema;
        this.interfaceJsonSchema = interfaceJsonSchema;
        this.formSaveUrl = formSaveUrl;
        this.formDeleteUrl = formDeleteUrl;
        this.formGetUrl = formGetUrl;
        this.formUpdateUrl = formUpdateUrl;
        this.procViewUrl = procViewUrl;
        this.formListUrl = formListUrl;
        this.formListMethodType = formListMethodType;
        this.formSaveMethodType = formSaveMethodType;
        this.formDeleteMethodType = formDeleteMethodType;
        this.formUpdateMethodType = formUpdateMethodType;
        this.formGetMethodType = formGetMethodType;
        this.procViewMethodType = procViewMethodType;
        this.isTransform = isTransform;
    }

    /**
     * Jackson's default bean deserialization needs a no-argument constructor; this one leaves
     * every field null and relies on the setters, or on field access, to fill them afterwards.
     */
    public ModelPageDto() {
    }

    /**
     * Compares field by field and returns false at the first difference, checking the three boxed
     * numeric fields before the strings; it never calls super.equals, so two instances with equal
     * page fields are equal even if their inherited IDto state differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, which also skips all twenty-five
        // comparisons for that case.
        if (o == this) {
            return true;
        } else if (!(o instanceof ModelPageDto)) {
            return false;
        } else {
            ModelPageDto other = (ModelPageDto) o;
            // Asking the other object's canEqual keeps equality symmetric with subclasses: if a
            // subclass overrides canEqual to accept only its own type, a plain ModelPageDto and
            // that subclass compare unequal in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field uses the same null-safe pattern: two nulls match, a null against a
                // non-null fails, and otherwise the value's own equals decides; for Integer that
                // means same type and same numeric value.
                Object this$isEnable = this.getIsEnable();
                Object other$isEnable = other.getIsEnable();
                if (this$isEnable == null) {
                    if (other$isEnable != null) {
                        return false;
                    }
                } else if (!this$isEnable.equals(other$isEnable)) {
                    return false;
                }

                // Long.equals compares by value rather than by reference, so two distinct Long
                // objects holding the same id, for example 1001L, count as equal here even though
                // == on them might not.
                Object this$appId = this.getAppId();
                Object other$appId = other.getAppId();
                if (this$appId == null) {
                    if (other$appId != null) {
                        return false;
                    }
                } else if (!this$appId.equals(other$appId)) {
                    return false;
                }

                Object this$isTransform = this.getIsTransform();
                Object other$isTransform = other.getIsTransform();
                if (this$isTransform == null) {
                    if (other$isTransform != null) {
                        return false;
                    }
                } else if (!this$isTransform.equals(other$isTransform)) {
                    return false;
                }

                // String fields compare with String.equals, which is exact and case-sensitive, so
                // "Home" and "home" as page names make two instances unequal.
                Object this$pageName = this.getPageName();
                Object other$pageName = other.getPageName();
                if (this$pageName == null) {
                    if (other$pageName != null) {
                        return false;
                    }
                } else if (!this$pageName.equals(other$pageName)) {
                    return false;
                }

                Object this$pageCode = this.getPageCode();
                Object other$pageCode = other.getPageCode();
                if (this$pageCode == null) {
                    if (other$pageCode != null) {
                        return false;
                    }
                } else if (!this$pageCode.equals(other$pageCode)) {
                    return false;
                }

                Object this$targetUrl = this.getTargetUrl();
                Object other$targetUrl = other.getTargetUrl();
                if (this$targetUrl == null) {
                    if (other$targetUrl != null) {
                        return false;
                    }
                } else if (!this$targetUrl.equals(other$targetUrl)) {
                    return false;
                }

                Object this$pageUrl = this.getPageUrl();
                Object other$pageUrl = other.getPageUrl();
                if (this$pageUrl == null) {
                    if (other$pageUrl != null) {
                        return false;
                    }
                } else if (!this$pageUrl.equals(other$pageUrl)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                // pageType is compared as a plain string; values with the same meaning but
                // different spelling or case are treated as different pages.
                Object this$pageType = this.getPageType();
                Object other$pageType = other.getPageType();
                if (this$pageType == null) {
                    if (other$pageType != null) {
                        return false;
                    }
                } else if (!this$pageType.equals(other$pageType)) {
                    return false;
                }

                Object this$appName = this.getAppName();
                Object other$appName = other.getAppName();
                if (this$appName == null) {
                    if (other$appName != null) {
                        return false;
                    }
                } else if (!this$appName.equals(other$appName)) {
                    return false;
                }

                Object this$appCode = this.getAppCode();
                Object other$appCode = other.getAppCode();
                if (this$appCode == null) {
                    if (other$appCode != null) {
                        return false;
                    }
                } else if (!this$appCode.equals(other$appCode)) {
                    return false;
                }

                // The schema texts are compared verbatim, so reformatting the same JSON, for
                // example pretty-printed against compact, breaks equality.
                Object this$jsonSchema = this.getJsonSchema();
                Object other$jsonSchema = other.getJsonSchema();
                if (this$jsonSchema == null) {
                    if (other$jsonSchema != null) {
                        return false;
                    }
                } else if (!this$jsonSchema.equals(other$jsonSchema)) {
                    return false;
                }

                Object this$interfaceJsonSchema = this.getInterfaceJsonSchema();
                Object other$interfaceJsonSchema = other.getInterfaceJsonSchema();
                if (this$interfaceJsonSchema == null) {
                    if (other$interfaceJsonSchema != null) {
                        return false;
                    }
                } else if (!this$interfaceJsonSchema.equals(other$interfaceJsonSchema)) {
                    return false;
                }

                Object this$formSaveUrl = this.getFormSaveUrl();
                Object other$formSaveUrl = other.getFormSaveUrl();
                if (this$formSaveUrl == null) {
                    if (other$formSaveUrl != null) {
                        return false;
                    }
                } else if (!this$formSaveUrl.equals(other$formSaveUrl)) {
                    return false;
                }

                Object this$formDeleteUrl = this.getFormDeleteUrl();
                Object other$formDeleteUrl = other.getFormDeleteUrl();
                if (this$formDeleteUrl == null) {
                    if (other$formDeleteUrl != null) {
                        return false;
                    }
                } else if (!this$formDeleteUrl.equals(other$formDeleteUrl)) {
                    return false;
                }

                Object this$formGetUrl = this.getFormGetUrl();
                Object other$formGetUrl = other.getFormGetUrl();
                if (this$formGetUrl == null) {
                    if (other$formGetUrl != null) {
                        return false;
                    }
                } else if (!this$formGetUrl.equals(other$formGetUrl)) {
                    return false;
                }

                Object this$formUpdateUrl = this.getFormUpdateUrl();
                Object other$formUpdateUrl = other.getFormUpdateUrl();
                if (this$formUpdateUrl == null) {
                    if (other$formUpdateUrl != null) {
                        return false;
                    }
                } else if (!this$formUpdateUrl.equals(other$formUpdateUrl)) {
                    return false;
                }

                // The URL fields are compared as literal strings; a trailing slash or a different
                // query parameter order is enough to make two instances unequal.
                Object this$procViewUrl = this.getProcViewUrl();
                Object other$procViewUrl = other.getProcViewUrl();
                if (this$procViewUrl == null) {
                    if (other$procViewUrl != null) {
                        return false;
                    }
                } else if (!this$procViewUrl.equals(other$procViewUrl)) {
                    return false;
                }

                Object this$formListUrl = this.getFormListUrl();
                Object other$formListUrl = other.getFormListUrl();
                if (this$formListUrl == null) {
                    if (other$formListUrl != null) {
                        return false;
                    }
                } else if (!this$formListUrl.equals(other$formListUrl)) {
                    return false;
                }

                // Method-type strings are compared exactly as well, so "GET" and "get" are
                // different values here.
                Object this$formListMethodType = this.getFormListMethodType();
                Object other$formListMethodType = other.getFormListMethodType();
                if (this$formListMethodType == null) {
                    if (other$formListMethodType != null) {
                        return false;
                    }
                } else if (!this$formListMethodType.equals(other$formListMethodType)) {
                    return false;
                }

                Object this$formSaveMethodType = this.getFormSaveMethodType();
                Object other$formSaveMethodType = other.getFormSaveMethodType();
                if (this$formSaveMethodType == null) {
                    if (other$formSaveMethodType != null) {
                        return false;
                    }
                } else if (!this$formSaveMethodType.equals(other$formSaveMethodType)) {
                    return false;
                }

                Object this$formDeleteMethodType = this.getFormDeleteMethodType();
                Object other$formDeleteMethodType = other.getFormDeleteMethodType();
                if (this$formDeleteMethodType == null) {
                    if (other$formDeleteMethodType != null) {
                        return false;
                    }
                } else if (!this$formDeleteMethodType.equals(other$formDeleteMethodType)) {
                    return false;
                }

                Object this$formUpdateMethodType = this.getFormUpdateMethodType();
                Object other$formUpdateMethodType = other.getFormUpdateMethodType();
                if (this$formUpdateMethodType == null) {
                    if (other$formUpdateMethodType != null) {
                        return false;
                    }
                } else if (!this$formUpdateMethodType.equals(other$formUpdateMethodType)) {
                    return false;
                }

                Object this$formGetMethodType = this.getFormGetMethodType();
                Object other$formGetMethodType = other.getFormGetMethodType();
                if (this$formGetMethodType == null) {
                    if (other$formGetMethodType != null) {
                        return false;
                    }
                } else if (!this$formGetMethodType.equals(other$formGetMethodType)) {
                    return false;
                }

                Object this$procViewMethodType = this.getProcViewMethodType();
                Object other$procViewMethodType = other.getProcViewMethodType();
                if (this$procViewMethodType == null) {
                    if (other$procViewMethodType != null) {
                        return false;
                    }
                } else if (!this$procViewMethodType.equals(other$procViewMethodType)) {
                    return false;
                }

                // Reached only after every one of the twenty-five declared fields has matched;
                // inherited IDto fields played no part.
                return true;
            }
        }
    }

    /**
     * Returns true for ModelPageDto and any subclass that does not override this; equals calls it
     * on the other object, so changing it alters which mixed-type pairs can ever be equal.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ModelPageDto;
    }

    /**
     * Folds every field into an int in the same order equals checks them, which keeps the contract
     * that equal instances give equal hashes; reordering the steps changes hash values but not
     * equality, and a field added to equals must also be added here.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from 1 and, for each field, multiplies the running value by 59 and adds that
        // field's hash, or 43 when the field is null.
        int result = 1;
        Object $isEnable = this.getIsEnable();
        // Worked example: with isEnable equal to 1, Integer.hashCode is 1, so result becomes 1 *
        // 59 + 1 = 60; had isEnable been null it would be 1 * 59 + 43 = 102.
        result = result * 59 + ($isEnable == null ? 43 : $isEnable.hashCode());
        Object $appId = this.getAppId();
        // Continuing the example with appId null: 60 * 59 + 43 = 3583; each later field repeats
        // this step on the running value.
        result = result * 59 + ($appId == null ? 43 : $appId.hashCode());
        Object $isTransform = this.getIsTransform();
        result = result * 59 + ($isTransform == null ? 43 : $isTransform.hashCode());
        Object $pageName = this.getPageName();
        // String hashes come from String.hashCode, which depends on every character and on case,
        // matching the exact comparison equals uses for these fields.
        result = result * 59 + ($pageName == null ? 43 : $pageName.hashCode());
        Object $pageCode = this.getPageCode();
        result = result * 59 + ($pageCode == null ? 43 : $pageCode.hashCode());
        Object $targetUrl = this.getTargetUrl();
        result = result * 59 + ($targetUrl == null ? 43 : $targetUrl.hashCode());
        Object $pageUrl = this.getPageUrl();
        result = result * 59 + ($pageUrl == null ? 43 : $pageUrl.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $pageType = this.getPageType();
        result = result * 59 + ($pageType == null ? 43 : $pageType.hashCode());
        Object $appName = this.getAppName();
        result = result * 59 + ($appName == null ? 43 : $appName.hashCode());
        Object $appCode = this.getAppCode();
        result = result * 59 + ($appCode == null ? 43 : $appCode.hashCode());
        Object $jsonSchema = this.getJsonSchema();
        // Long schema texts still contribute a single int each, so large strings cost a full pass
        // over their characters every time the hash is computed; nothing is cached.
        result = result * 59 + ($jsonSchema == null ? 43 : $jsonSchema.hashCode());
        Object $interfaceJsonSchema = this.getInterfaceJsonSchema();
        result = result * 59 + ($interfaceJsonSchema == null ? 43 : $interfaceJsonSchema.hashCode());
        Object $formSaveUrl = this.getFormSaveUrl();
        result = result * 59 + ($formSaveUrl == null ? 43 : $formSaveUrl.hashCode());
        Object $formDeleteUrl = this.getFormDeleteUrl();
        result = result * 59 + ($formDeleteUrl == null ? 43 : $formDeleteUrl.hashCode());
        Object $formGetUrl = this.getFormGetUrl();
        result = result * 59 + ($formGetUrl == null ? 43 : $formGetUrl.hashCode());
        Object $formUpdateUrl = this.getFormUpdateUrl();
        result = result * 59 + ($formUpdateUrl == null ? 43 : $formUpdateUrl.hashCode());
        Object $procViewUrl = this.getProcViewUrl();
        result = result * 59 + ($procViewUrl == null ? 43 : $procViewUrl.hashCode());
        Object $formListUrl = this.getFormListUrl();
        result = result * 59 + ($formListUrl == null ? 43 : $formListUrl.hashCode());
        Object $formListMethodType = this.getFormListMethodType();
        result = result * 59 + ($formListMethodType == null ? 43 : $formListMethodType.hashCode());
        Object $formSaveMethodType = this.getFormSaveMethodType();
        result = result * 59 + ($formSaveMethodType == null ? 43 : $formSaveMethodType.hashCode());
        Object $formDeleteMethodType = this.getFormDeleteMethodType();
        result = result * 59 + ($formDeleteMethodType == null ? 43 : $formDeleteMethodType.hashCode());
        Object $formUpdateMethodType = this.getFormUpdateMethodType();
        result = result * 59 + ($formUpdateMethodType == null ? 43 : $formUpdateMethodType.hashCode());
        Object $formGetMethodType = this.getFormGetMethodType();
        result = result * 59 + ($formGetMethodType == null ? 43 : $formGetMethodType.hashCode());
        Object $procViewMethodType = this.getProcViewMethodType();
        result = result * 59 + ($procViewMethodType == null ? 43 : $procViewMethodType.hashCode());
        // Int arithmetic wraps silently on overflow, which after twenty-five multiplications by 59
        // is the normal case, so the result can be any int including negatives; that is fine for
        // hashing because only consistency matters.
        return result;
    }
}

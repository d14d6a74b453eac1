/*
 * A data-transfer object recording a favourite-contact link: the owning user, the linked user and
 * that user's display name. It extends IDto and follows the same pattern as the other directory
 * DTOs here, with an Args constructor, a no-argument constructor, an all-field constructor, and
 * value-based equals and hashCode over its three fields.
 */
package com.fentador.base.pojo.cts.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * <p>
 * 通讯录常用联系人表
 * </p>
 *
 */
@Schema(name = "通讯录常用联系人 Dto")
public class CtsLinkmanDto extends IDto {

    /**
     * Both id fields, this one and linkUserId, are read from JSON through IdTypeDeserializer
     * rather than Jackson's default Long handling.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "所属用户信息")
    private Long ownerId;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "常用联系人id")
    private Long linkUserId;

    @Schema(description = "常用联系人名称")
    private String linkUserNameCh;

    /**
     * Delegates to IDto with the given Args and leaves the three fields declared here null.
     */
    public CtsLinkmanDto(Args args){
        super(args);
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getLinkUserId() {
        return linkUserId;
    }

    public String getLinkUserNameCh() {
        return linkUserNameCh;
    }

    /**
     * The setters repeat the field's deserializer so that setter-based binding reads the ids the
     * same way.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setOwnerId(final Long ownerId) {
        this.ownerId = ownerId;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setLinkUserId(final Long linkUserId) {
        this.linkUserId = linkUserId;
    }

    public void setLinkUserNameCh(final String linkUserNameCh) {
        this.linkUserNameCh = linkUserNameCh;
    }

    @Override
    public String toString() {
        return "CtsLinkmanDto(ownerId=" + this.getOwnerId() + ", linkUserId=" + this.getLinkUserId() + ", linkUserNameCh=" + this.getLinkUserNameCh() + ")";
    }

    public CtsLinkmanDto(final Long ownerId, final Long linkUserId, final String linkUserNameCh) {
        this.ownerId = ownerId;
        this.linkUserId = linkUserId;
        this.linkUserNameCh = linkUserNameCh;
    }

    public CtsLinkmanDto() {
    }

    /**
     * Compares ownerId, linkUserId and linkUserNameCh with null-safe equality after the symmetric
     * canEqual check; fields inherited from IDto play no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CtsLinkmanDto)) return false;
        final CtsLinkmanDto other = (CtsLinkmanDto) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$ownerId = this.getOwnerId();
        Object other$ownerId = other.getOwnerId();
        if (this$ownerId == null ? other$ownerId != null : !this$ownerId.equals(other$ownerId)) return false;
        Object this$linkUserId = this.getLinkUserId();
        Object other$linkUserId = other.getLinkUserId();
        if (this$linkUserId == null ? other$linkUserId != null : !this$linkUserId.equals(other$linkUserId)) return false;
        Object this$linkUserNameCh = this.getLinkUserNameCh();
        Object other$linkUserNameCh = other.getLinkUserNameCh();
        if (this$linkUserNameCh == null ? other$linkUserNameCh != null : !this$linkUserNameCh.equals(other$linkUserNameCh)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CtsLinkmanDto;
    }

    /**
     * Folds the fields in the same order as equals. With all three fields null: (1*59+43)=102,
     * 102*59+43=6061, 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $ownerId = this.getOwnerId();
        result = result * PRIME + ($ownerId == null ? 43 : $ownerId.hashCode());
        Object $linkUserId = this.getLinkUserId();
        result = result * PRIME + ($linkUserId == null ? 43 : $linkUserId.hashCode());
        Object $linkUserNameCh = this.getLinkUserNameCh();
        result = result * PRIME + ($linkUserNameCh == null ? 43 : $linkUserNameCh.hashCode());
        return result;
    }
}

/*
 * Holds the columns every entity of this family carries: an id that MyBatis-Plus assigns at insert
 * when none is set, creation and update times, and the creator's id and name. The fill flags hand
 * these fields to the registered meta-object handler, which sets the times and the creator on
 * insert and refreshes updateTime on each update. Lombok equality covers only the fields declared
 * here.
 */
package com.fentador.common.db.data;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;
import com.fentador.common.db.annotation.Column;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织实体基类：主键、创建/修改时间与创建人，不带创建人的组织字段
 */
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class IModelExOrg<T extends Model<?>> extends Model<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Only id has both a serializer and a deserializer, so it can arrive from JSON as text or as a
     * number, as the deserializer test shows.
     */
    @TableId(type = IdType.ASSIGN_ID)
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Column(type = "bigint", length = 20, isNull = false, comment = "主键")
    private Long id;

    @TableField(fill = FieldFill.INSERT)
    @Column(type = "datetime", length = 0, comment = "创建日期")
    private LocalDateTime createTime;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    @Column(type = "datetime", length = 0, comment = "修改日期")
    private LocalDateTime updateTime;

    @TableField(fill = FieldFill.INSERT)
    @JsonSerialize(using = IdTypeSerializer.class)
    @Column(type = "bigint", length = 20, comment = "创建人ID")
    private Long createUserId;

    @TableField(fill = FieldFill.INSERT)
    @Column(comment = "创建人名称")
    private String createUserName;
}

/*
 * Base request DTO that the DTOs here extend to inherit id, paging, data-permission condition,
 * creator name and update time. Lombok generates accessors, equals and hashCode, but getPage is
 * hand-written, so Lombok skips it and callers get a fresh Page built from the posted one.
 */
package com.fentador.base.pojo.common.dto;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求参数基类：主键、分页（page.current / page.size）、数据权限条件
 */
@Data
@NoArgsConstructor
public class IDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @Schema(description = "主键")
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long id;

    @Schema(description = "分页信息，current 当前页，size 每页条数")
    private Page<?> page;

    @Schema(description = "数据权限条件", hidden = true)
    private String dataPermissionSql;

    @Schema(description = "创建人名称")
    private String createUserName;

    @Schema(description = "修改时间")
    private LocalDateTime updateTime;

    public IDto(Args args) {
    }

    /**
     * 按请求中的当前页与每页条数新建分页对象，未传时第1页每页10条
     */
    public <T> Page<T> getPage() {
        // A new Page is built on every call, so changes to the returned object never reach the
        // field; e.g. posted current 3 and size 20 give Page(3, 20).
        return page == null ? new Page<>(1, 10) : new Page<>(page.getCurrent(), page.getSize());
    }
}

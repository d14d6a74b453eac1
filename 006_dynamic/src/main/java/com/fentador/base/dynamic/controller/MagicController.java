/*
 * Exposes /magic endpoints that create a dynamic business API from a posted EntityConfig or delete
 * one by routeId, handing both to MagicService and returning a fixed success message.
 */
package com.fentador.base.dynamic.controller;

import com.fentador.base.dynamic.service.MagicService;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>功能描述: 后台智能接口生成 </p>
 */
@RestController
@RequestMapping("/magic")
@Tag(name = "magic")
public class MagicController {
    private static final Logger log = LoggerFactory.getLogger(MagicController.class);

    @Autowired
    MagicService magicService;

    @PostMapping
    @Operation(summary = "创建业务接口")
    public Result<String> create(@RequestBody EntityConfig entityConfig) {
        // The success text is returned only when create finishes without throwing; its exceptions
        // propagate to the caller.
        magicService.create(entityConfig);
        return Result.success("创建接口成功");
    }

    @DeleteMapping("/{routeId}")
    @Operation(summary = "删除业务接口")
    public Result<String> delete(@Validation @PathVariable(name = "routeId") String routeId) {
        // Always passes true as the second argument to MagicService.delete.
        magicService.delete(routeId,true);
        return Result.success("删除接口成功");
    }

}

/*
 * CRUD REST endpoints under /smsQywechatLog for enterprise WeChat send records, each a one-line
 * delegation to SmsQywechatLogService whose result is wrapped in a success Result. Filtering for
 * /page and /list comes as a JSON POST body; /page yields a MyBatis-Plus Page and /list the
 * unpaged matches, while get and delete use the id path segment.
 */
package com.fentador.base.sms.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.pojo.sms.dto.SmsQywechatLogDto;
import com.fentador.base.pojo.sms.vo.SmsQywechatLogVo;
import com.fentador.base.sms.service.SmsQywechatLogService;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 企业微信消息发送记录前端控制器
 * </p>
 */
@RestController
@RequestMapping("/smsQywechatLog")
@Tag(name = "SmsQywechatLogController", description = "企业微信消息发送记录Controller")
@RequiredArgsConstructor
@Slf4j
public class SmsQywechatLogController {

    /**
     * Injected through the Lombok constructor generated for final fields; the controller holds no
     * other state.
     */
    private final SmsQywechatLogService smsQywechatLogService;

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public Result<Page<SmsQywechatLogVo>> page(@RequestBody SmsQywechatLogDto smsQywechatLogDto) {
        // Paging values come only from the DTO; the controller adds no defaults or limits.
        return Result.success(smsQywechatLogService.page(smsQywechatLogDto));
    }

    @Operation(summary = "不分页查询")
    @PostMapping("/list")
    public Result<List<SmsQywechatLogVo>> list(@RequestBody SmsQywechatLogDto smsQywechatLogDto) {
        return Result.success(smsQywechatLogService.list(smsQywechatLogDto));
    }

    @Operation(summary = "通过id查询")
    @GetMapping("/{id}")
    public Result<SmsQywechatLogVo> get(@PathVariable("id") Long id) {
        // A path segment that is not a valid Long fails Spring's conversion before the service
        // runs.
        return Result.success(smsQywechatLogService.get(id));
    }

    @Operation(summary = "新增企业微信消息发送记录")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody SmsQywechatLogDto smsQywechatLogDto) {
        // @Validation is applied only to the save and update bodies, never to the query filters.
        return Result.success(smsQywechatLogService.save(smsQywechatLogDto));
    }

    @Operation(summary = "修改企业微信消息发送记录")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody SmsQywechatLogDto smsQywechatLogDto) {
        return Result.success(smsQywechatLogService.update(smsQywechatLogDto));
    }

    @Operation(summary = "通过id删除企业微信消息发送记录")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        // Even a false outcome from the service is returned inside Result.success.
        return Result.success(smsQywechatLogService.delete(id));
    }
}

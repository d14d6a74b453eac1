/*
 * CRUD REST endpoints under /smsEmailInfoLog for the email sending log, each delegating one-to-one
 * to SmsEmailInfoLogService and wrapping its return value in a success Result. Both queries take
 * filters as a JSON body through POST, /page returning a MyBatis-Plus Page and /list the full
 * matching list, while single-record read and delete take the id from the path.
 */
package com.fentador.base.sms.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.pojo.sms.dto.SmsEmailInfoLogDto;
import com.fentador.base.pojo.sms.vo.SmsEmailInfoLogVo;
import com.fentador.base.sms.service.SmsEmailInfoLogService;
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
 * 邮箱发送信息前端控制器
 * </p>
 */
@RestController
@RequestMapping("/smsEmailInfoLog")
@Tag(name = "SmsEmailInfoLogController", description = "邮箱发送信息Controller")
@RequiredArgsConstructor
@Slf4j
public class SmsEmailInfoLogController {

    /**
     * Sole collaborator, injected through the Lombok-generated constructor for final fields.
     */
    private final SmsEmailInfoLogService smsEmailInfoLogService;

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public Result<Page<SmsEmailInfoLogVo>> page(@RequestBody SmsEmailInfoLogDto smsEmailInfoLogDto) {
        // Whatever page the service builds from the DTO is returned unchanged; no default paging
        // is applied here.
        return Result.success(smsEmailInfoLogService.page(smsEmailInfoLogDto));
    }

    @Operation(summary = "不分页查询")
    @PostMapping("/list")
    public Result<List<SmsEmailInfoLogVo>> list(@RequestBody SmsEmailInfoLogDto smsEmailInfoLogDto) {
        return Result.success(smsEmailInfoLogService.list(smsEmailInfoLogDto));
    }

    @Operation(summary = "通过id查询")
    @GetMapping("/{id}")
    public Result<SmsEmailInfoLogVo> get(@PathVariable("id") Long id) {
        // The id arrives as a Long path segment, so a non-numeric segment is rejected by Spring's
        // conversion before the service is called.
        return Result.success(smsEmailInfoLogService.get(id));
    }

    @Operation(summary = "新增邮箱发送信息")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody SmsEmailInfoLogDto smsEmailInfoLogDto) {
        // Only save and update mark the body with @Validation; the query endpoints accept their
        // DTO unmarked.
        return Result.success(smsEmailInfoLogService.save(smsEmailInfoLogDto));
    }

    @Operation(summary = "修改邮箱发送信息")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody SmsEmailInfoLogDto smsEmailInfoLogDto) {
        return Result.success(smsEmailInfoLogService.update(smsEmailInfoLogDto));
    }

    @Operation(summary = "通过id删除邮箱发送信息")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        // A false from the service is still wrapped in Result.success.
        return Result.success(smsEmailInfoLogService.delete(id));
    }
}

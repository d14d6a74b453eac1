/*
 * Serves two lookups under /api: the data permission SQL text for a page id, and the page id for
 * an API method path. Both delegate directly to BusinessResourceService and return raw values
 * rather than Result wrappers.
 */
package com.fentador.base.permission.controller.api;

import com.fentador.base.permission.service.BusinessResourceService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类功能
 * Api接口
 */
@Slf4j
@AllArgsConstructor
@RestController
@RequestMapping("/api")
@Tag(name = "api", description = "Api接口")
public class PermissionApiController {

    /**
     * Same service the businessResource controller uses, injected through the Lombok constructor.
     */
    private final BusinessResourceService businessResourceService;

    /**
     * 获取当前人对应的数据权限语句
     */
    @Operation(summary = "获取当前人对应的数据权限语句获取当前人对应的数据权限语句")
    @GetMapping("/getDataPermissionSQL")
    public String getDataPermissionSQL(@RequestParam(name = "pageId") Long pageId) {
        // pageId is a required query parameter, so Spring fails the request before the service is
        // reached if it is absent.
        return businessResourceService.getDataPermissionSQL(pageId);
    }

    /**
     * 获取全路径对应的PageId
     */
    @Operation(summary = "获取全路径对应的PageId获取全路径对应的PageId")
    @GetMapping("/getPageIdByApiMthPath")
    public Long getPageIdByApiMthPath(@RequestParam(name = "apiMthPath") String apiMthPath) {
        // apiMthPath is passed through exactly as received, with no trimming or normalising here.
        return businessResourceService.getPageIdByApiMthPath(apiMthPath);
    }

}

/*
 * Declares a Feign client for the incloud-base-permission service under api/, used to look up a
 * page id from an API method path and the data-permission SQL for a page id.
 */
package com.fentador.base.permission.starter.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "incloud-base-permission", path = "api/")
public interface PermissionClient {

    @GetMapping(value = "/getDataPermissionSQL")
    String getDataPermissionSQL(@RequestParam(name = "pageId") Long pageId);

    @GetMapping(value = "/getPageIdByApiMthPath")
    Long getPageIdByApiMthPath(@RequestParam(name = "apiMthPath") String apiMthPath);

}

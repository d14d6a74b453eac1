/*
 * Declares a Feign client that asks the incloud-base-main service to delete a route by id through
 * DELETE /magic/{routeId}.
 */
package com.fentador.base.openapi.starter.feign;

import com.fentador.common.core.util.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "incloud-base-main")
public interface DynamicClient {

    @DeleteMapping(value = "/magic/{routeId}")
    Result<String> delete(@PathVariable(name = "routeId") String routeId);
}

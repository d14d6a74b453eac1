/*
 * Declares OpenFeign calls to the remote service named in @FeignClient for looking up user views;
 * Spring builds the client at runtime and turns each method into an HTTP request on the mapped
 * path. CtsFsendServiceImpl.save resolves recipients through getByIdsForVo for explicit user ids
 * and getUserByDeptIds for departments, then merges both results.
 */
package com.fentador.base.cts.feign;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "incloud-base-main")
public interface MdmFeignClient {

    @Operation(summary = "批量获取用户详情Vo批量获取用户详情Vo")
    @RequestMapping(value = "/mdmUser/getByIdsForVo",method = RequestMethod.POST)
    List<MdmUserVo> getByIdsForVo(@RequestBody List<Long> userIds);

    @Operation(summary = "批量获取用户详情Vo批量获取用户详情Vo")
    @RequestMapping(value = "/mdmUser/list",method = RequestMethod.POST)
    Result<Page<MdmUserVo>> queryUserList(@RequestBody MdmUserDto mdmUserDto);

    /**
     * deptIds travels as one query parameter; the send flow passes its comma-separated department
     * string through unchanged.
     */
    @Operation(summary = "根据parentDeptId查询出下面所有层级的人员根据parentDeptId查询出下面所有层级的人员")
    @RequestMapping(value = "/mdmUser/getUserByDeptIds",method = RequestMethod.GET)
    List<MdmUserVo> getUserByDeptIds(@RequestParam(value ="deptIds") String deptIds);
}

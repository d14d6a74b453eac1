/*
 * Provides REST endpoints under /mdmCpts for component records, and each endpoint delegates to
 * MdmCptsService, logs at debug level and wraps the outcome in Result.success. Besides CRUD, it
 * offers lookups by id list, by code, and by an app code and component code pair. Two PUT
 * endpoints set or clear a component's workflow link. Two handlers share the Java name get, and
 * their routes, not their names, tell them apart.
 */
package com.fentador.base.mdm.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmCptsService;
import com.fentador.base.pojo.mdm.dto.MdmCptsDto;
import com.fentador.base.pojo.mdm.vo.MdmCptsVo;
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
 * 数据建模Components维护表 前端控制器
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmCpts")
@Tag(name = "mdmcpts", description = "Components维护Controller")
@Slf4j
public class MdmCptsController {

    private final MdmCptsService cptsService;

    @Operation(summary="分页查询分页查询")
    @PostMapping("/list")
    public Result<Page> list(@RequestBody MdmCptsDto cptsDto){
        // Unlike the other controllers, /list here returns a raw Page, so its element type is not
        // checked at compile time.
        Page pageVo = cptsService.list(cptsDto);
        log.debug("查询条数:"+pageVo.getTotal());
        return Result.success(pageVo);
    }

    @Operation(summary="分页查询分页查询")
    @PostMapping("/getByIds")
    public Result<List<MdmCptsVo>> getByIds(@RequestBody List<Long> ids){
        // The ids arrive as a JSON array body. Logging size() requires the service to return a
        // non-null list.
        List<MdmCptsVo> byIds = cptsService.getByIds(ids);
        log.debug("查询条数:"+byIds.size());
        return Result.success(byIds);
    }

    @Operation(summary="分页自定义查询分页自定义查询")
    @PostMapping("/lists")
    public Result lists(@RequestBody MdmCptsDto cptsDto){
        // /lists returns a plain list in an untyped Result, without the paging wrapper that /list
        // uses.
        List<MdmCptsVo> list = cptsService.lists(cptsDto);
        return Result.success(list);
    }

    @Operation(summary="通过id查询通过id查询")
    @GetMapping("/{id}")
    public Result<MdmCptsVo> get(@PathVariable("id")Long id){
        MdmCptsVo cptsVo = cptsService.get(id);
        log.debug("查询成功");
        return Result.success(cptsVo);
    }

    @Operation(summary="新增数据建模-Components维护新增数据建模-Components维护")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody MdmCptsDto cptsDto){
        Boolean result = cptsService.save(cptsDto);
        log.debug("保存成功");
        return Result.success(result);
    }

    @Operation(summary="修改数据建模-Components维护修改数据建模-Components维护")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody MdmCptsDto cptsDto){
        Boolean result = cptsService.update(cptsDto);
        log.debug("更新成功");
        return Result.success(result);
    }

    @Operation(summary="通过id删除数据建模-Components维护通过id删除数据建模-Components维护")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id){
        Boolean result = cptsService.delete(id);
        log.debug("删除成功");
        return Result.success(result);
    }

    @Operation(summary="通过code查询通过code查询")
    @GetMapping("/getCptByCode/{code}")
    public Result<MdmCptsVo> get(@PathVariable("code")String code){
        MdmCptsVo cptsVo = cptsService.getCptByCode(code);
        log.debug("查询成功");
        return Result.success(cptsVo);
    }

    @Operation(summary="根据appCode 和 cptCode 查询对应的功能根据appCode 和 cptCode 查询对应的功能")
    @GetMapping("/getCptBy/{appCode}/{cptCode}")
    public Result<MdmCptsVo> getPageBy(@PathVariable("appCode")String appCode,@PathVariable("cptCode")String cptCode){
        // Both path parts are passed through unchanged, and whatever the service returns, null
        // included, is wrapped in the result.
        MdmCptsVo cptsVo = cptsService.getCptByAppCodeAndPageCode(appCode,cptCode);
        log.debug("查询成功");
        return Result.success(cptsVo);
    }

    /**
     * 修改功能关联的流程定义key
     * @param id
     * @param camundaProcdefKey
     * @return
     */
    @Operation(summary="修改功能关联得流程定义key修改功能关联得流程定义key")
    @PutMapping("/updateProcKey/{id}/{camundaProcdefKey}")
    public Result<Boolean> updateProcKey(@PathVariable("id")String id,@PathVariable("camundaProcdefKey")String camundaProcdefKey){
        // The id here is a String rather than the Long used elsewhere. The definition key is read
        // from a single path segment, so a key containing a slash cannot be sent through this
        // route.
        Boolean result = cptsService.updateProcKey(id,camundaProcdefKey);
        return Result.success(result);
    }


    /**
     * 根据id 清除流程信息
     * @param id
     * @return
     */
    @Operation(summary="根据id 清除流程信息根据id 清除流程信息")
    @PutMapping("/clearWfInfoById/{id}")
    public Result<Boolean> clearWfInfoByid(@PathVariable("id")String id){
        // The id is taken as a String, as in updateProcKey, and no request body is read.
        Boolean result = cptsService.clearWfInfoById(id);
        return Result.success(result);
    }

}

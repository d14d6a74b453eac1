/*
 * Serves the post-to-user relation over HTTP under /mdmPostUser: paged and unpaged queries,
 * lookup, creation, update and deletion by id, and lookups in both directions between posts and
 * users. Every handler passes its argument straight to MdmPostUserService and wraps the return
 * value in Result.success, so the class holds no state beyond the service reference. The query
 * endpoints use POST so the filter DTO can travel in the request body. GET and DELETE on /{id}
 * share a path and are told apart only by the HTTP method.
 */
package com.fentador.base.mdm.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmPostUserService;
import com.fentador.base.pojo.mdm.dto.MdmPostUserDto;
import com.fentador.base.pojo.mdm.vo.MdmPostUserVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.AllArgsConstructor;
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
 * 岗位与用户关系Controller
 */
@Slf4j
@RestController
@RequestMapping("/mdmPostUser")
@AllArgsConstructor
@Tag(name = "岗位与用户关系", description = "岗位与用户关系Controller")
public class MdmPostUserController {

    private final MdmPostUserService mdmPostUserService;

    /**
     * 分页查询
     *
     * @param mdmPostUserDto 岗位与用户关系表传输对象
     * @return 数据清单
     */
    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public Result<Page<MdmPostUserVo>> list(@RequestBody MdmPostUserDto mdmPostUserDto) {
        // Returns a MyBatis-Plus Page, so the paging values and the filters both come from the
        // same DTO. Unlike the bodies of save and update, this body is not marked @Validation.
        return Result.success(mdmPostUserService.page(mdmPostUserDto));
    }

    /**
     * 不分页查询
     *
     * @param mdmPostUserDto 岗位与用户关系表传输对象
     * @return 数据清单
     */
    @Operation(summary = "不分页查询")
    @PostMapping("/lists")
    public Result<List<MdmPostUserVo>> lists(@RequestBody MdmPostUserDto mdmPostUserDto) {
        return Result.success(mdmPostUserService.lists(mdmPostUserDto));
    }

    /**
     * 通过id查询岗位与用户关系
     *
     * @param id id
     * @return R
     */
    @Operation(summary = "通过id查询")
    @GetMapping("/{id}")
    public Result<MdmPostUserVo> get(@PathVariable("id") Long id) {
        // The id segment must parse as a Long, and Spring rejects a non-numeric value before this
        // method runs.
        return Result.success(mdmPostUserService.get(id));
    }

    /**
     * 新增岗位与用户关系
     *
     * @param mdmPostUserDto 岗位与用户关系表传输对象
     * @return R
     */
    @Operation(summary = "新增岗位与用户关系")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody MdmPostUserDto mdmPostUserDto) {
        // The service's Boolean is wrapped as data, so a false result still arrives inside a
        // success Result.
        return Result.success(mdmPostUserService.save(mdmPostUserDto));
    }

    /**
     * 修改岗位与用户关系
     *
     * @param mdmPostUserDto 岗位与用户关系表传输对象
     * @return R
     */
    @Operation(summary = "修改岗位与用户关系")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody MdmPostUserDto mdmPostUserDto) {
        return Result.success(mdmPostUserService.update(mdmPostUserDto));
    }

    /**
     * 通过id删除岗位与用户关系
     *
     * @param id id
     * @return R
     */
    @Operation(summary = "通过id删除岗位与用户关系")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        return Result.success(mdmPostUserService.delete(id));
    }

    /**
     *根据岗位id查询岗位人员信息
     * @param id 岗位id
     * @return R
     */
    @Operation(summary = "根据岗位id查询岗位人员信息")
    @GetMapping("/user/getUserByPostId/{id}")
    public Result<List<MdmPostUserVo>> getUser(@PathVariable("id") Long id){
        // This path has three segments, so it never collides with the single-segment /{id}
        // mapping.
        return Result.success(mdmPostUserService.getUserByPostId(id));
    }

    /**
     * 根据用户id 查询用户岗位信息
     * @param id 用户id
     * @return R
     */
    @Operation(summary = "根据用户id 查询用户岗位信息")
    @GetMapping("/post/getPostByUserId/{id}")
    public Result<List<MdmPostUserVo>> getPostByUserId(@PathVariable("id") String id){
        // The user id is taken as a String here, while the post ids elsewhere in this class are
        // Long.
        return Result.success(mdmPostUserService.getPostByUserId(id));
    }
}

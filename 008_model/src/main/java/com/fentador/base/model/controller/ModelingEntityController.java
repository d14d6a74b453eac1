/*
 * Serves modeling-entity endpoints under /modelingEntity in three groups. Table browsing for a
 * data source chosen by dsId goes to ModelMysqlTableService. Entity paging, tree lookup, create,
 * edit, delete and column sync go to ModelingEntityService. Code work starts from an entity id and
 * code type: downloadCode asks ModelingEntityService for the model config and passes it to
 * GeneratorService, then streams the returned bytes as a zip file, while the two dynamic endpoints
 * create or delete generated dynamic interfaces through ModelingEntityService. All three services
 * arrive through the constructor.
 */
package com.fentador.base.model.controller;

import cn.hutool.core.lang.tree.Tree;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.model.service.ModelMysqlTableService;
import com.fentador.base.model.service.ModelingEntityService;
import com.fentador.base.pojo.model.dto.ModelingEntityDto;
import com.fentador.base.pojo.model.vo.ModelingEntityVo;
import com.fentador.base.pojo.model.vo.ModelingFieldVo;
import com.fentador.base.pojo.model.vo.TableVo;
import com.fentador.common.code.service.GeneratorService;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;

import java.io.OutputStream;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 建模实体Controller
 *
 */
@RestController
@RequestMapping("/modelingEntity")
@Tag(name = "模型实体", description = "建模实体Controller")
public class ModelingEntityController {

    private static final Logger log = LoggerFactory.getLogger(ModelingEntityController.class);

    /**
     * This field and the two below are final and set only by the constructor at the end of the
     * class.
     */
    private final ModelingEntityService modelingEntityService;
    private final ModelMysqlTableService modelMysqlTableService;

    private final GeneratorService generatorService;


    @Operation(summary = "分页获取表信息")
    @PostMapping("/tableInfo/page/{dsId}")
    public Result<Page<TableVo>> tableInfoPage(@PathVariable("dsId") String dsId, @RequestBody ModelingEntityDto modelingEntityDto) {
        return Result.success(modelMysqlTableService.queryTablePage(dsId, modelingEntityDto));
    }

    @Operation(summary = "不分页获取表信息")
    @PostMapping("/tableInfo/list/{dsId}")
    public Result<List<TableVo>> tableInfoList(@PathVariable("dsId") String dsId, @RequestBody ModelingEntityDto modelingEntityDto) {
        // Same inputs as tableInfoPage, but the whole matching list is returned without paging.
        return Result.success(modelMysqlTableService.queryTableList(dsId, modelingEntityDto));
    }

    @Operation(summary = "同步列信息", description = "同步列信息")
    @GetMapping(value = "/syncColumn/{id}")
    public Result<List<ModelingFieldVo>> syncColumn(@PathVariable("id") Long id) {
        // The service returns the entity's field list after syncing, and it is passed back in
        // Result.
        return Result.success(modelingEntityService.syncColumn(id));
    }

    @PostMapping("/page")
    @Operation(summary = "模型实体分页查询")
    public Result<IPage<ModelingEntityVo>> page(@RequestBody ModelingEntityDto entityDto) {
        return Result.success(modelingEntityService.page(entityDto));
    }

    @GetMapping("/tree")
    @Operation(summary = "模型实体树形查询")
    public Result<List<Tree<String>>> entityTree(@RequestParam("parentId") Long parentId) {
        return Result.success(modelingEntityService.entityTree(parentId));
    }

    @PostMapping
    @Operation(summary = "模型实体树新增")
    public Result<ModelingEntityVo> save(@Validation @RequestBody ModelingEntityDto entityDto) {
        return Result.success(modelingEntityService.save(entityDto));
    }

    @PutMapping
    @Operation(summary = "模型实体树修改")
    public Result<ModelingEntityVo> edit(@Validation @RequestBody ModelingEntityDto entityDto) {
        return Result.success(modelingEntityService.edit(entityDto));
    }

    @DeleteMapping("{id}")
    @Operation(summary = "模型实体树删除")
    public Result<Boolean> del(@PathVariable("id") Long id) {
        return Result.success(modelingEntityService.del(id));
    }

	/**
	 * Mapped to both GET and POST, and codeType defaults to "df" when the request leaves it out.
	 */
	@RequestMapping(value = "/downloadCode", method = {RequestMethod.GET, RequestMethod.POST})
	@Operation(summary = "代码下载")
	public void downloadCode(HttpServletResponse response, @RequestParam(name = "id") Long id, @RequestParam(name = "codeType", defaultValue = "df") String codeType) {
		try {
			// 生成代码
			byte[] data = generatorService.generatorCode(modelingEntityService.getModelConfig(id, codeType));
			// Clears any headers or buffered output first, so only the zip bytes and the headers
			// below reach the client.
			response.reset();
			// The download name is always generator.zip, whatever the entity id.
			response.setHeader("Content-Disposition", String.format("attachment; filename=%s.zip", "generator"));
			// The length comes from the generated byte array, so the client knows the full size
			// before the body arrives.
			response.addHeader("Content-Length", String.valueOf(data.length));
			response.setContentType("application/octet-stream; charset=UTF-8");

			OutputStream out = response.getOutputStream();
			// The whole archive is written in one call from the in-memory array.
			out.write(data);
			out.flush();
		} catch (Exception e) {
         // Any failure, whether in config lookup, generation or writing, is logged with its cause
         // and rethrown as IncloudException with a generic message.
         log.error("文件生成异常",e);
         throw new IncloudException("文件生成异常");
		}
	}


    /**
     * Accepts GET or POST, and codeType defaults to "df" as in downloadCode.
     */
    @RequestMapping(value = "/dynamic", method = {RequestMethod.GET, RequestMethod.POST})
    @Operation(summary = "动态接口生成")
    public Result<Boolean> dynamic(@RequestParam(name = "id") Long id, @RequestParam(name = "codeType", defaultValue = "df") String codeType) {
        return Result.success(modelingEntityService.createDynamic(id, codeType));
    }

    /**
     * Overloads dynamic by parameter list; it is reached only by DELETE on /del/dynamic and needs
     * just the id.
     */
    @DeleteMapping("/del/dynamic")
    @Operation(summary = "动态接口删除")
    public Result<Boolean> dynamic(@RequestParam(name = "id") Long id) {
        return Result.success(modelingEntityService.delDynamic(id));
    }

    /**
     * Takes the three services that the endpoints above use.
     */
    public ModelingEntityController(final ModelingEntityService modelingEntityService,
            final ModelMysqlTableService modelMysqlTableService, final GeneratorService generatorService) {
        this.modelingEntityService = modelingEntityService;
        this.modelMysqlTableService = modelMysqlTableService;
        this.generatorService = generatorService;
    }
}

/*
 * Exposes page-maintenance endpoints under /page, each passing its request straight to
 * ModelPageService and logging at debug level. Paged queries, get by id, create, update, delete
 * and lookup by app code and page code wrap the service result in Result.success. Two endpoints
 * differ in response shape: updateForApp returns no body at all, and selectList returns the bare
 * list without the Result wrapper.
 */
package com.fentador.base.model.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.model.service.ModelPageService;
import com.fentador.base.pojo.model.dto.ModelPageDto;
import com.fentador.base.pojo.model.vo.ModelPageVo;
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
 * ModelPageController
 *
 */
@RestController
@AllArgsConstructor
@RequestMapping("/page")
@Tag(name = "page", description = "页面维护Controller")
@Slf4j
public class ModelPageController {

	private final ModelPageService modelPageService;


	@Operation(summary = "分页查询", description = "分页查询")
	@PostMapping("/list")
	public Result<Page> list(@RequestBody ModelPageDto modelPageDto) {
		// The raw Page comes back as the service builds it, and its total is logged as the row
		// count.
		Page pageVo = modelPageService.list(modelPageDto);
		log.debug("查询条数:" + pageVo.getTotal());
		return Result.success(pageVo);
	}

	@Operation(summary = "分页自定义查询", description = "分页自定义查询")
	@PostMapping("/lists")
	public Result<Page> lists(@RequestBody ModelPageDto modelPageDto) {
		// Same request and response shape as list, but served by the service's lists method.
		Page pageVo = modelPageService.lists(modelPageDto);
		log.debug("查询条数:" + pageVo.getTotal());
		return Result.success(pageVo);
	}


	@Operation(summary = "通过id查询", description = "通过id查询")
	@GetMapping("/{id}")
	public Result<ModelPageVo> get(@PathVariable("id") Long id) {
		// The service result is wrapped as is; this method adds no not-found check.
		ModelPageVo modelPageVo = modelPageService.get(id);
		log.debug("查询成功");
		return Result.success(modelPageVo);
	}


	@Operation(summary = "新增页面维护", description = "新增页面维护")
	@PostMapping
	public Result<Boolean> save(@Validation @RequestBody ModelPageDto modelPageDto) {
		// The Boolean from the service is passed back to the caller inside Result.
		Boolean result = modelPageService.save(modelPageDto);
		log.debug("保存成功");
		return Result.success(result);
	}


	/**
	 * 应用开发页面维护APP
	 */
	@Operation(summary = "修改页面维护", description = "修改页面维护")
	@PutMapping("/updateForApp")
	public void updateForApp(@Validation @RequestBody ModelPageDto modelPageDto) {
		// The service return value, if any, is ignored, so the caller gets an empty response
		// rather than a Result.
		modelPageService.updateForApp(modelPageDto);
		log.debug("更新成功");
		return;
	}

	@Operation(summary = "修改页面维护", description = "修改页面维护")
	@PutMapping
	public Result<Boolean> update(@Validation @RequestBody ModelPageDto modelPageDto) {
		Boolean result = modelPageService.update(modelPageDto);
		log.debug("更新成功");
		return Result.success(result);
	}


	@Operation(summary = "通过id删除页面维护", description = "通过id删除页面维护")
	@DeleteMapping("/{id}")
	public Result<Boolean> delete(@PathVariable Long id) {
		Boolean result = modelPageService.delete(id);
		log.debug("删除成功");
		return Result.success(result);
	}

	/**
	 * Both codes are path segments, so a page is looked up by the pair, as in
	 * /page/getPageBy/{appCode}/{pageCode}.
	 */
	@Operation(summary = "根据appCode 和 pageCode 查询对应的页面", description = "根据appCode 和 pageCode 查询对应的页面")
	@GetMapping("/getPageBy/{appCode}/{pageCode}")
	public Result<ModelPageVo> getPageBy(@Validation @PathVariable("appCode") String appCode,@Validation @PathVariable("pageCode") String pageCode) {
		ModelPageVo modelPageVo = modelPageService.getPageByAppCodeAndPageCode(appCode,pageCode);
		log.debug("查询成功");
		return Result.success(modelPageVo);
	}

	@Operation(summary = "不分页查询", description = "不分页查询")
	@PostMapping("/selectList")
	public List<ModelPageVo> selectList(@RequestBody ModelPageDto modelPageDto) {
		// Unlike the other queries, the list is the response body itself, not wrapped in Result.
		return modelPageService.selectList(modelPageDto);
	}

}

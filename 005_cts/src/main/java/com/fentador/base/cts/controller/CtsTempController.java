/*
 * Serves query and CRUD endpoints for CtsTempService under /ctsTemp: every handler delegates one
 * call to the service and wraps the value it gets back in Result.success. Lists and pages come
 * from POST with a CtsTempDto body, single records are read and deleted by a Long path id, and
 * create and update run @Validation on the body before delegating.
 */
package com.fentador.base.cts.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.cts.service.CtsTempService;
import com.fentador.base.pojo.cts.dto.CtsTempDto;
import com.fentador.base.pojo.cts.vo.CtsTempVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通讯录模板Controller
 *
 */
@RestController
@RequestMapping("/ctsTemp")
@AllArgsConstructor
@Tag(name = "CtsTempController", description = "通讯录模板Controller")
public class CtsTempController {

	private static final Logger log = LoggerFactory.getLogger(CtsTempController.class);

	/**
	 * Final and set through the Lombok-generated constructor, so Spring injects the service once
	 * and the reference cannot change after construction.
	 */
	private final CtsTempService ctsTempService;

	/**
	* 分页查询
	*
	* @param ctsTempDto
	* @return
	*/
	@Operation(summary = "分页查询")
	@PostMapping("/page")
	public Result<Page<CtsTempVo>> page(@RequestBody CtsTempDto ctsTempDto) {
		// Paging and filter values both come from the posted CtsTempDto; the controller sets no
		// defaults of its own.
		return Result.success(ctsTempService.page(ctsTempDto));
	}

	/**
	* 不分页查询
	*
	* @param ctsTempDto
	* @return
	*/
	@Operation(summary = "不分页查询")
	@PostMapping("/list")
	public Result<List<CtsTempVo>> list(@RequestBody CtsTempDto ctsTempDto) {
		// Unlike page, list returns a plain List without Page totals or page metadata.
		return Result.success(ctsTempService.list(ctsTempDto));
	}

	/**
	 * 通过id查询
	 *
	 * @param id
	 * @return R
	 */
	@Operation(summary = "通过id查询")
	@GetMapping("/{id}")
	public Result<CtsTempVo> get(@PathVariable("id") Long id) {
		return Result.success(ctsTempService.get(id));
	}

	/**
	 * 新增数据
	 *
	 * @param ctsTempDto 新增数据
	 * @return R
	 */
	@Operation(summary = "新增通讯录模板")
	@PostMapping
	public Result<Boolean> save(@Validation @RequestBody CtsTempDto ctsTempDto) {
		// A false Boolean from the service still comes back inside a success Result rather than as
		// an error status.
		return Result.success(ctsTempService.save(ctsTempDto));
	}

	/**
	 * 修改数据
	 *
	 * @param ctsTempDto 修改数据
	 * @return R
	 */
	@Operation(summary = "修改通讯录模板")
	@PutMapping
	public Result<Boolean> update(@Validation @RequestBody CtsTempDto ctsTempDto) {
		return Result.success(ctsTempService.update(ctsTempDto));
	}

	/**
	 * 通过id删除数据
	 *
	 * @param id
	 * @return R
	 */
	@Operation(summary = "通过id删除通讯录模板")
	@DeleteMapping("/{id}")
	public Result<Boolean> delete(@PathVariable Long id) {
		// The id path variable is named from the parameter, while get names it explicitly as "id".
		return Result.success(ctsTempService.delete(id));
	}
}

/*
 * Maps HTTP calls under /ctsMsg onto CtsMsgService: POST /page and POST /list for queries, GET and
 * DELETE by numeric id, POST to create and PUT to update. Each handler passes its input straight
 * to the service and returns the service value inside Result.success without changing it. Request
 * bodies bind to CtsMsgDto, and only the create and update bodies go through @Validation before
 * the service sees them.
 */
package com.fentador.base.cts.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.cts.service.CtsMsgService;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.cts.vo.CtsMsgVo;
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
 * 通讯录消息发送记录Controller
 *
 */
@RestController
@RequestMapping("/ctsMsg")
@AllArgsConstructor
@Tag(name = "CtsMsgController", description = "通讯录消息发送记录Controller")
public class CtsMsgController {

	private static final Logger log = LoggerFactory.getLogger(CtsMsgController.class);

	private final CtsMsgService ctsMsgService;

	/**
	* 分页查询
	*
	* @param ctsMsgDto
	* @return
	*/
	@Operation(summary = "分页查询")
	@PostMapping("/page")
	public Result<Page<CtsMsgVo>> page(@RequestBody CtsMsgDto ctsMsgDto) {
		// The controller adds no paging defaults; whatever the service reads from CtsMsgDto
		// decides the page returned.
		return Result.success(ctsMsgService.page(ctsMsgDto));
	}

	/**
	* 不分页查询
	*
	* @param ctsMsgDto
	* @return
	*/
	@Operation(summary = "不分页查询")
	@PostMapping("/list")
	public Result<List<CtsMsgVo>> list(@RequestBody CtsMsgDto ctsMsgDto) {
		return Result.success(ctsMsgService.list(ctsMsgDto));
	}

	/**
	 * 通过id查询
	 *
	 * @param id
	 * @return R
	 */
	@Operation(summary = "通过id查询")
	@GetMapping("/{id}")
	public Result<CtsMsgVo> get(@PathVariable("id") Long id) {
		// The lookup result is not checked here, so whatever get returns for an unknown id is
		// still wrapped as a success.
		return Result.success(ctsMsgService.get(id));
	}

	/**
	 * 新增数据
	 *
	 * @param ctsMsgDto 新增数据
	 * @return R
	 */
	@Operation(summary = "新增通讯录消息发送记录")
	@PostMapping
	public Result<Boolean> save(@Validation @RequestBody CtsMsgDto ctsMsgDto) {
		return Result.success(ctsMsgService.save(ctsMsgDto));
	}

	/**
	 * 修改数据
	 *
	 * @param ctsMsgDto 修改数据
	 * @return R
	 */
	@Operation(summary = "修改通讯录消息发送记录")
	@PutMapping
	public Result<Boolean> update(@Validation @RequestBody CtsMsgDto ctsMsgDto) {
		// Update takes the same validated DTO type as save; which record changes is left to the
		// service to work out from the body.
		return Result.success(ctsMsgService.update(ctsMsgDto));
	}

	/**
	 * 通过id删除数据
	 *
	 * @param id
	 * @return R
	 */
	@Operation(summary = "通过id删除通讯录消息发送记录")
	@DeleteMapping("/{id}")
	public Result<Boolean> delete(@PathVariable Long id) {
		// The Boolean from delete is sent back as the success payload, so a false result is not
		// turned into an error response here.
		return Result.success(ctsMsgService.delete(id));
	}
}

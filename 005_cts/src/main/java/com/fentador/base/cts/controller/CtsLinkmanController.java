/*
 * Exposes REST endpoints under /ctsLinkman that forward each request to the injected
 * CtsLinkmanService and return its outcome to the caller. Most handlers wrap the service value in
 * Result.success, and save, saveBatch and update check their bodies with @Validation first. The
 * handlers keep no state of their own beyond the service reference.
 */
package com.fentador.base.cts.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.cts.service.CtsLinkmanService;
import com.fentador.base.pojo.cts.dto.CtsLinkmanDto;
import com.fentador.base.pojo.cts.vo.CtsLinkmanVo;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.common.core.annotation.ExcludeAnntation;
import com.fentador.common.core.annotation.IncludeAnntation;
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
 * 通讯录常用联系人Controller
 *
 */
@RestController
@RequestMapping("/ctsLinkman")
@AllArgsConstructor
@Tag(name = "CtsLinkmanController", description = "通讯录常用联系人Controller")
public class CtsLinkmanController {

	private static final Logger log = LoggerFactory.getLogger(CtsLinkmanController.class);

	private final CtsLinkmanService ctsLinkmanService;

	/**
	* 分页查询
	*
	* @param ctsLinkmanDto
	* @return
	*/
	@Operation(summary = "分页查询")
	@PostMapping("/page")
	public Result<Page<MdmUserVo>> page(@RequestBody CtsLinkmanDto ctsLinkmanDto) {
		// Though the filter is a CtsLinkmanDto, each page row is an MdmUserVo, unlike list and
		// get, which return CtsLinkmanVo.
		return Result.success(ctsLinkmanService.page(ctsLinkmanDto));
	}

	/**
	* 不分页查询
	*
	* @param ctsLinkmanDto
	* @return
	*/
	@Operation(summary = "不分页查询")
	@PostMapping("/list")
	public Result<List<CtsLinkmanVo>> list(@RequestBody CtsLinkmanDto ctsLinkmanDto) {
		return Result.success(ctsLinkmanService.list(ctsLinkmanDto));
	}

	/**
	 * 通过id查询
	 *
	 * @param id
	 * @return R
	 */
	@Operation(summary = "通过id查询")
	@GetMapping("/{id}")
	public Result<CtsLinkmanVo> get(@PathVariable("id") Long id) {
		// The id is bound from the path as a Long, so a non-numeric segment fails type conversion
		// before this method runs.
		return Result.success(ctsLinkmanService.get(id));
	}

	/**
	 * 新增数据
	 *
	 * @param ctsLinkmanDto 新增数据
	 * @return R
	 */
	@Operation(summary = "新增通讯录常用联系人")
	@PostMapping
	public Result<Boolean> save(@Validation @RequestBody CtsLinkmanDto ctsLinkmanDto) {
		return Result.success(ctsLinkmanService.save(ctsLinkmanDto));
	}

	/**
	 * 批量 新增数据
	 *
	 * @param ctsLinkmanDtoList 新增数据
	 * @return R
	 */
	@Operation(summary = "批量 新增通讯录常用联系人")
	@PostMapping("/saveBatch")
	public Result<Boolean> saveBatch(@Validation @RequestBody List<CtsLinkmanDto> ctsLinkmanDtoList) {
		// The body is a JSON array; @Validation sits on the List itself, and the controller passes
		// the list to the service without inspecting its size.
		return Result.success(ctsLinkmanService.saveBatch(ctsLinkmanDtoList));
	}

	/**
	 * 修改数据
	 *
	 * @param ctsLinkmanDto 修改数据
	 * @return R
	 */
	@Operation(summary = "修改通讯录常用联系人")
	@PutMapping
	public Result<Boolean> update(@Validation @RequestBody CtsLinkmanDto ctsLinkmanDto) {
		return Result.success(ctsLinkmanService.update(ctsLinkmanDto));
	}

	/**
	 * Removes by the linked user's String id taken from the path rather than by a Long record id,
	 * so DELETE /ctsLinkman/{value} here is read as a user id.
	 */
	@Operation(summary = "通过linkUserId 删除常用联系人")
	@DeleteMapping("/{linkUserId}")
	public Result<Boolean> deleteBylinkUserId(@PathVariable String linkUserId) {
		return Result.success(ctsLinkmanService.deleteBylinkUserId(linkUserId));
	}

	/**
	 * 字段排除与包含：按@Validation的排除与包含配置校验参数
	 * @param mdmUserDto
	 * @return
	 */
	@Operation(summary = "分页查询")
	@PostMapping("/queryUserListForCts")
	public Result<Page<MdmUserVo>> queryUserListForCts(
		@Validation(exclude = @ExcludeAnntation(value = {"all"}),
			include = @IncludeAnntation(vars = {"orgId"}))
		@RequestBody MdmUserDto mdmUserDto) {
		// Returns the service's Result directly instead of wrapping it in Result.success, so the
		// service sets the status and message. The @Validation settings here exclude "all" and
		// include orgId, in place of the plain annotation that save and update use.
		return ctsLinkmanService.queryUserListForCts(mdmUserDto);
	}
}

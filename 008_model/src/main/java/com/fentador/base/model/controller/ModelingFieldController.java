/*
 * Handles modeling-field endpoints under /modelingField. list passes a field filter to
 * ModelingFieldService, and save hands the entity id and submitted field list to
 * delOldFieldSaveNewField to replace the stored fields. getDDL first loads the fields stored for
 * that entity, then has the service build DDL SQL from the submitted list against that stored
 * list.
 */
package com.fentador.base.model.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.model.entity.ModelingField;
import com.fentador.base.model.service.ModelingFieldService;
import com.fentador.base.pojo.model.dto.ModelingEntityDto;
import com.fentador.base.pojo.model.dto.ModelingFieldDto;
import com.fentador.base.pojo.model.vo.ModelingFieldVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 建模字段Controller
 *
 */
@RestController
@RequestMapping("/modelingField")
@Tag(name = "模型实体字段", description = "建模字段Controller")
public class ModelingFieldController {

	private static final Logger log = LoggerFactory.getLogger(ModelingFieldController.class);


	private final ModelingFieldService modelingFieldService;

	@Operation(summary = "模型实体字段列表")
	@PostMapping("/list")
	public Result<List<ModelingFieldVo>> list(@RequestBody ModelingFieldDto fieldDto) {
		// The filter DTO goes to the service unchanged, and the field VOs come back in Result.
		return Result.success(modelingFieldService.list(fieldDto));
	}

	@Operation(summary = "模型实体字段保存")
	@PostMapping
	public  Result<Boolean> save(@RequestBody ModelingEntityDto entityDto) {
		// Entity id and new fields both come from a ModelingEntityDto body, not a field DTO.
		return Result.success(modelingFieldService.delOldFieldSaveNewField(entityDto.getId(),entityDto.getFieldList()));
	}

	@Operation(summary = "获取模型实体字段列表操作语句")
	@PostMapping("/getDDL")
	public Result<String> getDDLSQL(@RequestBody ModelingEntityDto entityDto) {
		// The stored fields are read here, before comparison, so the DDL reflects the difference
		// from what is stored now; nothing is saved by this endpoint.
		List<ModelingField> oldFieldList = modelingFieldService.list(Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getEntityId, entityDto.getId()));
		return Result.success(modelingFieldService.getDDLSQL(entityDto.getId(),entityDto.getFieldList(),oldFieldList));
	}

	/**
	 * Takes the single service that all three endpoints use.
	 */
	public ModelingFieldController(final ModelingFieldService modelingFieldService) {
		this.modelingFieldService = modelingFieldService;
	}

}

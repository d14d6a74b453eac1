/*
 * Reads and deletes OpenAPI document records: a filtered page, single lookups by operationId or by
 * id, and delete by id. Queries run through the inherited ServiceImpl methods or baseMapper.
 * Entities become MdmOpenApiVo objects through the Dozer mapper that Lombok's generated
 * constructor injects.
 */
package com.fentador.base.openapi.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.openapi.entity.MdmOpenApi;
import com.fentador.base.openapi.mapper.MdmOpenApiMapper;
import com.fentador.base.openapi.service.MdmOpenApiService;
import com.fentador.base.pojo.openapi.dto.MdmOpenApiDto;
import com.fentador.base.pojo.openapi.vo.MdmOpenApiVo;
import com.fentador.common.core.util.DozerUtils;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmOpenApiServiceImpl extends ServiceImpl<MdmOpenApiMapper, MdmOpenApi> implements MdmOpenApiService {

    private final Mapper dozerMapper;

    @Override
    public Page<MdmOpenApiVo> page(MdmOpenApiDto openApiDto) {
        log.info("分页获取OpenApi");
        // Each filter applies only when its DTO string is non-empty according to Hutool StrUtil.
        // Method, appCode and type need exact matches, while summary, path, className and
        // serviceCode match substrings.
        Page<MdmOpenApi> page = (Page<MdmOpenApi>) baseMapper.selectPage(openApiDto.getPage(), Wrappers.lambdaQuery(MdmOpenApi.class)
                .eq(StrUtil.isNotEmpty(openApiDto.getMethod()), MdmOpenApi::getMethod, openApiDto.getMethod())
                .like(StrUtil.isNotEmpty(openApiDto.getSummary()), MdmOpenApi::getSummary, openApiDto.getSummary())
                .like(StrUtil.isNotEmpty(openApiDto.getPath()), MdmOpenApi::getPath, openApiDto.getPath())
                .like(StrUtil.isNotEmpty(openApiDto.getClassName()), MdmOpenApi::getClassName, openApiDto.getClassName())
                .eq(StrUtil.isNotEmpty(openApiDto.getAppCode()), MdmOpenApi::getAppCode, openApiDto.getAppCode())
                .eq(StrUtil.isNotEmpty(openApiDto.getType()), MdmOpenApi::getType, openApiDto.getType())
                .like(StrUtil.isNotEmpty(openApiDto.getServiceCode()), MdmOpenApi::getServiceCode, openApiDto.getServiceCode())
        );
        return DozerUtils.mapPage(dozerMapper, page, MdmOpenApiVo.class);
    }

    @Override
    public MdmOpenApiVo get(String operationId) {
        log.info("根据operationId获取详情:{}", operationId);
        // getOne with a wrapper expects at most one row. If two records share an operationId,
        // MyBatis-Plus throws instead of picking one.
        MdmOpenApi openApi = super.getOne(Wrappers.lambdaQuery(MdmOpenApi.class).eq(MdmOpenApi::getOperationId, operationId));
        // A miss returns null, unlike the path lookup in ApiInterfacesServiceImpl, which returns
        // an empty VO.
        return ObjectUtil.isNull(openApi) ? null : dozerMapper.map(openApi, MdmOpenApiVo.class);
    }

    @Override
    public MdmOpenApiVo get(Long id) {
        log.info("根据ID获取详情:{}", id);
        MdmOpenApi openApi = super.getById(id);
        // Same null-on-miss rule as the operationId lookup.
        return ObjectUtil.isNull(openApi) ? null : dozerMapper.map(openApi, MdmOpenApiVo.class);
    }

    @Override
    public boolean delete(Long id) {
        log.info("根据ID删除OpenApi:{}", id);
        // deleteById returns the number of affected rows, so false means no row had this id.
        return baseMapper.deleteById(id) > 0;
    }
}

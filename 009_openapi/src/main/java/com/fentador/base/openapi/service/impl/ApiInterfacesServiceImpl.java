/*
 * Serves the interface-information table. It pages through rows either with a wrapper query or
 * with the mapper's own SQL, looks up one row by id or by the mthMethod and mthPath fields, and
 * lists one row per controller class for a system code. Insert, update and delete run in
 * transactions. Entities read from the table are copied into ApiInterfacesVo objects by the shared
 * Dozer mapper, and the inherited ServiceImpl methods and the injected ApiInterfacesMapper work on
 * the same table.
 */
package com.fentador.base.openapi.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.openapi.entity.ApiInterfaces;
import com.fentador.base.openapi.mapper.ApiInterfacesMapper;
import com.fentador.base.openapi.service.ApiInterfacesService;
import com.fentador.base.pojo.openapi.dto.ApiInterfacesDto;
import com.fentador.base.pojo.openapi.vo.ApiInterfacesVo;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 接口信息表 服务实现类
 * </p>
 *
 */
@Service
@Slf4j
public class ApiInterfacesServiceImpl extends ServiceImpl<ApiInterfacesMapper, ApiInterfaces> implements ApiInterfacesService {

    /**
     * Dozer mapper that copies values between DTOs, entities and VOs by matching property names;
     * every conversion in this class goes through it.
     */
    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private ApiInterfacesMapper apiInterfacesMapper;

    /**
     * 分页查询接口信息表
     *
     * @param apiInterfacesDto Dto对象
     * @return pageVo
     */
    @Override
    public Page list(ApiInterfacesDto apiInterfacesDto) {
        // Each filter below takes a boolean first argument, so it is added only when its DTO field
        // passes StringUtils.isNotEmpty. Code and flag fields use an exact eq match, while name,
        // path and description use like, which is a substring match.
        LambdaQueryWrapper<ApiInterfaces> queryWrapper = new LambdaQueryWrapper<>();
        // 剔除字段content
        queryWrapper.select(ApiInterfaces.class, info -> !info.getColumn().equals("content"));
        queryWrapper.eq(StringUtils.isNotEmpty(apiInterfacesDto.getSysCode()), ApiInterfaces::getSysCode, apiInterfacesDto.getSysCode());
        queryWrapper.like(StringUtils.isNotEmpty(apiInterfacesDto.getSysName()), ApiInterfaces::getSysName, apiInterfacesDto.getSysName());
        queryWrapper.like(StringUtils.isNotEmpty(apiInterfacesDto.getCtlName()), ApiInterfaces::getCtlName, apiInterfacesDto.getCtlName());
        queryWrapper.eq(StringUtils.isNotEmpty(apiInterfacesDto.getCtlClazz()), ApiInterfaces::getCtlClazz, apiInterfacesDto.getCtlClazz());
        queryWrapper.like(StringUtils.isNotEmpty(apiInterfacesDto.getMthPath()), ApiInterfaces::getMthPath, apiInterfacesDto.getMthPath());
        queryWrapper.eq(StringUtils.isNotEmpty(apiInterfacesDto.getMthMethod()), ApiInterfaces::getMthMethod, apiInterfacesDto.getMthMethod());
        queryWrapper.like(StringUtils.isNotEmpty(apiInterfacesDto.getMthDescription()), ApiInterfaces::getMthDescription, apiInterfacesDto.getMthDescription());
        queryWrapper.eq(StringUtils.isNotEmpty(apiInterfacesDto.getOnOff()), ApiInterfaces::getOnOff, apiInterfacesDto.getOnOff());
        queryWrapper.eq(StringUtils.isNotEmpty(apiInterfacesDto.getIsLine()), ApiInterfaces::getIsLine, apiInterfacesDto.getIsLine());
        queryWrapper.eq(StringUtils.isNotEmpty(apiInterfacesDto.getBizType()), ApiInterfaces::getBizType, apiInterfacesDto.getBizType());
        // selectPage fills the page object it is given with the records and the total. The cast
        // holds only when getPage returns a Page instance.
        Page<ApiInterfaces> page = (Page<ApiInterfaces>) apiInterfacesMapper.selectPage(apiInterfacesDto.getPage(), queryWrapper);
        Page<ApiInterfacesVo> pageVo = DozerUtils.mapPage(dozerMapper, page, ApiInterfacesVo.class);
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public Page lists(ApiInterfacesDto apiInterfacesDto) {
        // Filtering lives in the mapper's own SQL, which sees the DTO under the name
        // apiInterfacesDto. The rows come back typed as ApiInterfacesVo, so no Dozer step follows.
        Page<ApiInterfacesVo> pageVo = apiInterfacesMapper.getPageList(apiInterfacesDto.getPage(), apiInterfacesDto);
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    /**
     * 查询接口信息表详情
     *
     * @param id id
     * @return apiInterfacesVo
     */
    @Override
    public ApiInterfacesVo get(Long id) {
        // Returns null, not an empty VO, when no row has this id; the debug line is logged either
        // way.
        ApiInterfaces apiInterfaces = super.getById(id);
        ApiInterfacesVo apiInterfacesVo = null;
        if (apiInterfaces != null) {
            apiInterfacesVo = dozerMapper.map(apiInterfaces, ApiInterfacesVo.class);
        }
        log.debug("查询成功");
        return apiInterfacesVo;
    }

    /**
     * 新增接口信息表
     *
     * @param apiInterfacesDto Dto对象
     * @return 是否成功
     */
    @Transactional
    @Override
    public Boolean save(ApiInterfacesDto apiInterfacesDto) {
        // Dozer builds a new entity from the DTO's matching fields, and super.save inserts it;
        // @Transactional rolls the insert back on a runtime exception.
        ApiInterfaces apiInterfaces = dozerMapper.map(apiInterfacesDto, ApiInterfaces.class);
        boolean result = super.save(apiInterfaces);
        if (result) {
            log.debug("保存成功");
        }
        return result;
    }

    /**
     * 更新接口信息表
     *
     * @param apiInterfacesDto Dto对象
     * @return 是否成功
     */
    @Transactional
    @Override
    public Boolean update(ApiInterfacesDto apiInterfacesDto) {
        // The timestamp is set on the caller's DTO before mapping so that it reaches the entity,
        // which also changes the caller's object. updateById finds the row by the entity's primary
        // key.
        apiInterfacesDto.setUpdateTime(LocalDateTime.now());
        ApiInterfaces apiInterfaces = dozerMapper.map(apiInterfacesDto, ApiInterfaces.class);
        boolean result = super.updateById(apiInterfaces);
        if (result) {
            log.debug("修改成功");
        }
        return result;
    }

    /**
     * 删除接口信息表
     *
     * @param id id
     * @return 是否成功
     */
    @Transactional
    @Override
    public Boolean delete(Long id) {
        // Returns false when no row was removed, for example for an id that does not exist.
        boolean result = super.removeById(id);
        if (result) {
            log.debug("删除成功");
        }
        return result;
    }

    @Override
    public List<ApiInterfacesVo> getCtlClazzBySysCode(String sysCode) {
        // A null or empty sysCode is rejected with IncloudException before any query runs.
        if(StringUtils.isEmpty(sysCode)){
            throw new IncloudException("系统code不能为空！");
        }
        LambdaQueryWrapper<ApiInterfaces> queryWrapper = new LambdaQueryWrapper<>();
        // 剔除字段content
        queryWrapper.select(ApiInterfaces.class, info -> !info.getColumn().equals("content"));
        queryWrapper.eq(ApiInterfaces::getSysCode, sysCode);
        List<ApiInterfaces> apiInterfacesList = apiInterfacesMapper.selectList(queryWrapper);
        List<ApiInterfacesVo> listVo = new ArrayList<>();
        // groupingBy rejects a null key, so rows with a null ctlClazz are left out before
        // grouping. Groups come from a HashMap, so the result order is not the query
        // order.
        if(CollectionUtil.isNotEmpty(apiInterfacesList)){
            // 按控制器类分组，每组取第一条
            Map<String, List<ApiInterfaces>> map = apiInterfacesList.stream().filter(a -> a.getCtlClazz() != null).collect(Collectors.groupingBy(ApiInterfaces::getCtlClazz));
            // Produces one VO per distinct ctlClazz. For example, rows A and B with ctlClazz X and
            // row C with Y give two VOs, built from A and C, because groupingBy keeps each group's
            // rows in query order.
            Set set = map.keySet();
            for(Object k : set){
                List<ApiInterfaces> mapList =map.get(k);
                if(CollectionUtil.isNotEmpty(mapList)){
                    ApiInterfacesVo apiInterfacesVo = dozerMapper.map(mapList.get(0), ApiInterfacesVo.class);
                    listVo.add(apiInterfacesVo);
                }
            }
        }

        return listVo;
    }

    @Override
    public ApiInterfacesVo getInterfacesDetailByMthPath(String mthMethod, String mthPath) {
        log.info("根据请求路径获取详情:{},{}", mthMethod, mthPath);
        // Both conditions are optional, so with an empty method and path any row matches. The
        // appended limit 1 keeps getOne from throwing when several rows match.
        ApiInterfaces apiInterfaces = super.getOne(Wrappers.lambdaQuery(ApiInterfaces.class)
                .eq(StrUtil.isNotEmpty(mthMethod), ApiInterfaces::getMthMethod, mthMethod)
                .eq(StrUtil.isNotEmpty(mthPath), ApiInterfaces::getMthPath, mthPath)
                .last(" limit 1"));
        // Never returns null. On a miss it maps a fresh empty ApiInterfacesVo, so callers must
        // check its fields rather than the reference.
        return dozerMapper.map(ObjectUtil.isNull(apiInterfaces) ? new ApiInterfacesVo() : apiInterfaces, ApiInterfacesVo.class);
    }
}

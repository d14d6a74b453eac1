package com.fentador.base.openapi.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.openapi.entity.ApiInterfaces;
import com.fentador.base.pojo.openapi.dto.ApiInterfacesDto;
import com.fentador.base.pojo.openapi.vo.ApiInterfacesVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 接口信息表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ApiInterfacesMapper extends BaseMapper<ApiInterfaces> {

    /**
     * 自定义分页查询
     * @param page
     * @param apiInterfacesDto
     * @return
     */
    Page<ApiInterfacesVo> getPageList(Page page, @Param("apiInterfacesDto") ApiInterfacesDto apiInterfacesDto);

}

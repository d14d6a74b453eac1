/*
 * Declares the MyBatis-Plus mapper for ModelPage rows, adding one paged query to the inherited
 * CRUD methods.
 */
package com.fentador.base.model.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.model.entity.ModelPage;
import com.fentador.base.pojo.model.dto.ModelPageDto;
import com.fentador.base.pojo.model.vo.ModelPageVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ModelPageMapper extends BaseMapper<ModelPage> {

    /**
     * The DTO is bound under the name modelPageDto for the mapped statement.
     */
    Page<ModelPageVo> getPageList(Page selectPage, @Param("modelPageDto") ModelPageDto modelPageDto);
}

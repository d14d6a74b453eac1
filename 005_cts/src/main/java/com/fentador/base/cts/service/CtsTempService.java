/*
 * Declares CRUD and paging for CtsTemp records on top of MyBatis-Plus IService; the custom methods
 * take CtsTempDto and return CtsTempVo, while the inherited methods work on the entity.
 */
package com.fentador.base.cts.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.cts.entity.CtsTemp;
import com.fentador.base.pojo.cts.dto.CtsTempDto;
import com.fentador.base.pojo.cts.vo.CtsTempVo;

import java.util.List;

/**
 *
 * CtsTemp 服务类
 *
 */
public interface CtsTempService extends IService<CtsTemp> {

    Page<CtsTempVo> page(CtsTempDto ctsTempDto);

    List<CtsTempVo> list(CtsTempDto ctsTempDto);

    CtsTempVo get(Long id);

    Boolean save(CtsTempDto ctsTempDto);

    Boolean update(CtsTempDto ctsTempDto);

    Boolean delete(Long id);

}

/*
 * Declares ModelPage service operations beyond the inherited IService CRUD set. They take
 * ModelPageDto inputs, return ModelPageVo views, and look up or delete pages either by id or by an
 * application code and page code pair.
 */
package com.fentador.base.model.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.model.entity.ModelPage;
import com.fentador.base.pojo.model.dto.ModelPageDto;
import com.fentador.base.pojo.model.vo.ModelPageVo;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface ModelPageService extends IService<ModelPage> {

    /**
     * Returns a raw Page, so callers get no element type.
     */
    Page list(ModelPageDto modelPageDto);

    Page lists(ModelPageDto modelPageDto);

    ModelPageVo get(Long id);

    Boolean save(ModelPageDto modelPageDto);

    Boolean update(ModelPageDto modelPageDto);

    Boolean delete(Long id);

    Boolean deleteByAppCodeAndPageCode(String appCode, String pageCode);

    ModelPageVo getPageByAppCodeAndPageCode(String applicationCode, String pageCode);

    List<ModelPageVo> selectList(ModelPageDto modelPageDto);
    void updateForApp(ModelPageDto modelPageDto);
}

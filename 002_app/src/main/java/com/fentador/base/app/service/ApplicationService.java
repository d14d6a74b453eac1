package com.fentador.base.app.service;

import cn.hutool.core.lang.tree.Tree;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.app.dto.ApplicationDto;
import com.fentador.base.app.entity.Application;
import com.fentador.base.app.vo.ApplicationVo;

import java.util.List;

/**
 * @description: 微应用管理服务
 */
public interface ApplicationService extends IService<Application> {

    List<Tree<String>> tree(ApplicationDto applicationDto);

    /**
     * 通过id查询
     * @param id
     * @return ApplicationVo
     */
    ApplicationVo get(Long id);

    /**
     * 新增
     * @param applicationDto
     * @return ApplicationVo
     */
    ApplicationVo save(ApplicationDto applicationDto);

    /**
     * 修改
     * @param applicationDto
     * @return ApplicationVo
     */
    ApplicationVo update(ApplicationDto applicationDto);

    /**
     * 通过id删除
     * @param id
     * @return Boolean
     */
    Boolean delete(Long id);


}

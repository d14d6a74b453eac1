package com.fentador.base.center.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.center.entity.Done;
import com.fentador.base.pojo.center.dto.DoneDto;
import com.fentador.base.pojo.center.vo.DoneVo;

/**
 * @Description 已办服务接口
 **/

public interface DoneService extends IService<Done> {

    /**
     * 查询我的已办
     * @param doneDto
     * @return
     */
    public Page<Done> myDone(DoneDto doneDto);

    /**
     * 已办详情
     * @param id
     * @return
     */
    public DoneVo get(Long id);

}

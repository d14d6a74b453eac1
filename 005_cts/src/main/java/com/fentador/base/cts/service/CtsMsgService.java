/*
 * Declares CRUD and paging for per-recipient message records on top of MyBatis-Plus IService; the
 * same CtsMsgDto type is what the bulk-send flow passes to the remote send calls.
 */
package com.fentador.base.cts.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.cts.entity.CtsMsg;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.cts.vo.CtsMsgVo;

import java.util.List;

/**
 *
 * CtsMsg 服务类
 *
 */
public interface CtsMsgService extends IService<CtsMsg> {

    Page<CtsMsgVo> page(CtsMsgDto ctsMsgDto);

    List<CtsMsgVo> list(CtsMsgDto ctsMsgDto);

    CtsMsgVo get(Long id);

    Boolean save(CtsMsgDto ctsMsgDto);

    Boolean update(CtsMsgDto ctsMsgDto);

    Boolean delete(Long id);

}

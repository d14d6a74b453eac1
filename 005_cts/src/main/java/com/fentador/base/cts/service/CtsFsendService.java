/*
 * Declares operations on bulk-send records on top of MyBatis-Plus IService; in the implementation,
 * save also resolves recipients and sends messages before inserting the record, and page returns
 * only the logged-in sender's records.
 */
package com.fentador.base.cts.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.cts.entity.CtsFsend;
import com.fentador.base.pojo.cts.dto.CtsFsendDto;
import com.fentador.base.pojo.cts.vo.CtsFsendVo;

import java.util.List;

/**
 *
 * CtsFsend 服务类
 *
 */
public interface CtsFsendService extends IService<CtsFsend> {

    Page<CtsFsendVo> page(CtsFsendDto ctsFsendDto);

    List<CtsFsendVo> list(CtsFsendDto ctsFsendDto);

    CtsFsendVo get(Long id);

    Boolean save(CtsFsendDto ctsFsendDto);

    Boolean update(CtsFsendDto ctsFsendDto);

    Boolean delete(Long id);

}

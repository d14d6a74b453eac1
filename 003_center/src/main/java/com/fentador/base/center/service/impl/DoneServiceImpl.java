/*
 * Reads done rows through the MyBatis-Plus base service: one call pages the current user's rows,
 * the other maps a single row by id to a view object.
 */
package com.fentador.base.center.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.center.entity.Done;
import com.fentador.base.center.mapper.DoneMapper;
import com.fentador.base.center.service.DoneService;
import com.fentador.base.pojo.center.dto.DoneDto;
import com.fentador.base.pojo.center.vo.DoneVo;
import com.fentador.base.util.AppUserUtil;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
@Slf4j
public class DoneServiceImpl extends ServiceImpl<DoneMapper, Done> implements DoneService {

    private Mapper dozerMapper;

    @Override
    public Page<Done> myDone(DoneDto doneDto) {
        return page(doneDto.getPage(), Wrappers.<Done>lambdaQuery().eq(Done::getTaskTodoPersonId, AppUserUtil.getLoginAppUserAndCheck().getId()));
    }

    @Override
    public DoneVo get(Long id) {
        // Returns null when no row has this id, rather than throwing.
        final Done done = super.getById(id);
        DoneVo doneVo = null;
        if (done != null) {
            doneVo = dozerMapper.map(done, DoneVo.class);
        }
        log.debug("查询成功");
        return doneVo;
    }
}

/*
 * Reads and writes SmsEmailInfoLog rows through MyBatis-Plus, using Dozer to map between DTO,
 * entity and VO. page and list apply no filter except the DTO's dataPermissionSql fragment. get,
 * save, update and delete act on a single row by id or from one DTO.
 */
package com.fentador.base.sms.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.sms.dto.SmsEmailInfoLogDto;
import com.fentador.base.pojo.sms.vo.SmsEmailInfoLogVo;
import com.fentador.base.sms.entity.SmsEmailInfoLog;
import com.fentador.base.sms.mapper.SmsEmailInfoLogMapper;
import com.fentador.base.sms.service.SmsEmailInfoLogService;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SmsEmailInfoLogServiceImpl extends ServiceImpl<SmsEmailInfoLogMapper, SmsEmailInfoLog> implements SmsEmailInfoLogService {
    private static final Logger log = LoggerFactory.getLogger(SmsEmailInfoLogServiceImpl.class);
    @Autowired
    private Mapper dozerMapper;

    @Override
    public Page<SmsEmailInfoLogVo> page(SmsEmailInfoLogDto smsEmailInfoLogDto) {
        LambdaQueryWrapper<SmsEmailInfoLog> queryWrapper = new LambdaQueryWrapper<>();
        // apply adds the raw SQL fragment only when the condition is true. A null or empty
        // fragment adds no WHERE clause, so every row is returned.
        queryWrapper.apply(StrUtil.isNotEmpty(smsEmailInfoLogDto.getDataPermissionSql()), smsEmailInfoLogDto.getDataPermissionSql());
        // super.page runs the query with the DTO's paging settings, and mapPage converts that
        // page's records into VOs.
        Page<SmsEmailInfoLogVo> pageVo = DozerUtils.mapPage(dozerMapper,
                super.page(smsEmailInfoLogDto.getPage(), queryWrapper),
                SmsEmailInfoLogVo.class);
        // The total count comes from the MyBatis-Plus page that mapPage built on.
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public List<SmsEmailInfoLogVo> list(SmsEmailInfoLogDto smsEmailInfoLogDto) {
        LambdaQueryWrapper<SmsEmailInfoLog> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.apply(StrUtil.isNotEmpty(smsEmailInfoLogDto.getDataPermissionSql()), smsEmailInfoLogDto.getDataPermissionSql());
        // With no condition set, the list query reads the whole table.
        List<SmsEmailInfoLogVo> smsEmailInfoLogVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper), SmsEmailInfoLogVo.class);
        log.debug("查询条数:" + smsEmailInfoLogVos.size());
        return smsEmailInfoLogVos;
    }

    @Override
    public SmsEmailInfoLogVo get(Long id) {
        SmsEmailInfoLog smsEmailInfoLog = Optional.ofNullable(super.getById(id)).orElse(null);
        // Returns null when no row has this id, rather than mapping an empty VO.
        return ObjectUtil.isNotEmpty(smsEmailInfoLog) ? dozerMapper.map(smsEmailInfoLog, SmsEmailInfoLogVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean save(SmsEmailInfoLogDto smsEmailInfoLogDto) {
        return super.save(dozerMapper.map(smsEmailInfoLogDto, SmsEmailInfoLog.class));
    }

    @Override
    @Transactional
    public Boolean update(SmsEmailInfoLogDto smsEmailInfoLogDto) {
        // The update time is stamped on the DTO before mapping, so the entity passed to updateById
        // carries it.
        smsEmailInfoLogDto.setUpdateTime(LocalDateTime.now());
        return super.updateById(dozerMapper.map(smsEmailInfoLogDto, SmsEmailInfoLog.class));
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        // Returns the Boolean from removeById; a missing id produces no exception from this
        // method.
        return super.removeById(id);
    }
}

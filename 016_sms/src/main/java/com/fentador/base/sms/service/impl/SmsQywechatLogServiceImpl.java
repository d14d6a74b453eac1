/*
 * Reads and writes SmsQywechatLog rows, the send records that QyWeChatServiceImpl creates, with
 * Dozer mapping between DTO, entity and VO. Both query methods filter only by the DTO's
 * dataPermissionSql fragment. The other methods act on one row by id or from one DTO.
 */
package com.fentador.base.sms.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.sms.dto.SmsQywechatLogDto;
import com.fentador.base.pojo.sms.vo.SmsQywechatLogVo;
import com.fentador.base.sms.entity.SmsQywechatLog;
import com.fentador.base.sms.mapper.SmsQywechatLogMapper;
import com.fentador.base.sms.service.SmsQywechatLogService;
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
public class SmsQywechatLogServiceImpl extends ServiceImpl<SmsQywechatLogMapper, SmsQywechatLog> implements SmsQywechatLogService {
    private static final Logger log = LoggerFactory.getLogger(SmsQywechatLogServiceImpl.class);
    @Autowired
    private Mapper dozerMapper;

    @Override
    public Page<SmsQywechatLogVo> page(SmsQywechatLogDto smsQywechatLogDto) {
        LambdaQueryWrapper<SmsQywechatLog> queryWrapper = new LambdaQueryWrapper<>();
        // The condition flag skips apply when the fragment is null or empty, and the query then
        // has no WHERE clause.
        queryWrapper.apply(StrUtil.isNotEmpty(smsQywechatLogDto.getDataPermissionSql()), smsQywechatLogDto.getDataPermissionSql());
        // The DTO's page object drives offset and size, and its records are then mapped to
        // SmsQywechatLogVo.
        Page<SmsQywechatLogVo> pageVo = DozerUtils.mapPage(dozerMapper,
                super.page(smsQywechatLogDto.getPage(), queryWrapper),
                SmsQywechatLogVo.class);
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public List<SmsQywechatLogVo> list(SmsQywechatLogDto smsQywechatLogDto) {
        LambdaQueryWrapper<SmsQywechatLog> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.apply(StrUtil.isNotEmpty(smsQywechatLogDto.getDataPermissionSql()), smsQywechatLogDto.getDataPermissionSql());
        // The entity list is mapped element by element into VOs, so the count logged below equals
        // the number of rows read.
        List<SmsQywechatLogVo> smsQywechatLogVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper), SmsQywechatLogVo.class);
        log.debug("查询条数:" + smsQywechatLogVos.size());
        return smsQywechatLogVos;
    }

    @Override
    public SmsQywechatLogVo get(Long id) {
        SmsQywechatLog smsQywechatLog = Optional.ofNullable(super.getById(id)).orElse(null);
        // A missing row gives null instead of a VO.
        return ObjectUtil.isNotEmpty(smsQywechatLog) ? dozerMapper.map(smsQywechatLog, SmsQywechatLogVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean save(SmsQywechatLogDto smsQywechatLogDto) {
        // This overload takes a DTO. QyWeChatServiceImpl passes an already mapped entity, which
        // goes to the inherited entity save instead.
        return super.save(dozerMapper.map(smsQywechatLogDto, SmsQywechatLog.class));
    }

    @Override
    @Transactional
    public Boolean update(SmsQywechatLogDto smsQywechatLogDto) {
        // Setting the time on the DTO first lets Dozer copy it into the entity that updateById
        // writes.
        smsQywechatLogDto.setUpdateTime(LocalDateTime.now());
        return super.updateById(dozerMapper.map(smsQywechatLogDto, SmsQywechatLog.class));
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        // The id is passed straight through, and the result reports whether a row was removed.
        return super.removeById(id);
    }
}

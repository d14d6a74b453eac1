/*
 * Sends one message to a set of recipients and records the send. save checks the input, resolves
 * users from explicit ids and from departments through MdmFeignClient, drops duplicate users,
 * sends one CtsMsgDto per user through SmsFeignClient on each channel named in smsMsgType, then
 * inserts one CtsFsend row whose pre-generated id every message references. page limits results to
 * the logged-in sender, while list, get, update and delete reach any record by title or id. Dozer
 * copies values between DTO, entity and view types throughout.
 */
package com.fentador.base.cts.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.cts.entity.CtsFsend;
import com.fentador.base.cts.feign.MdmFeignClient;
import com.fentador.base.cts.feign.SmsFeignClient;
import com.fentador.base.cts.mapper.CtsFsendMapper;
import com.fentador.base.cts.service.CtsFsendService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.cts.dto.CtsFsendDto;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.cts.vo.CtsFsendVo;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.pojo.sms.constants.SmsMsgTypeEnum;
import com.fentador.base.util.AppUserUtil;
import com.fentador.base.util.IdGenerator;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * CtsFsend 服务实现类
 *
 */
@Service
public class CtsFsendServiceImpl extends ServiceImpl<CtsFsendMapper, CtsFsend> implements CtsFsendService {

    private static final Logger log = LoggerFactory.getLogger(CtsFsendServiceImpl.class);

    /**
     * Copies values between the DTO, entity and view types by matching property names; every
     * method here depends on it.
     */
    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private MdmFeignClient mdmFeignClient;

    @Autowired
    private SmsFeignClient smsFeignClient;

    @Override
    public Page<CtsFsendVo> page(CtsFsendDto ctsFsendDto) {
        // Paging needs a logged-in user because results are limited to rows whose sendUserId is
        // that user's id.
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }

        LambdaQueryWrapper<CtsFsend> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(CtsFsend::getSendUserId,loginAppUser.getId());
        // The title filter is an exact match and is added only when StringUtils.isNotEmpty accepts
        // the title; otherwise all of the sender's records are paged.
        queryWrapper.eq(StringUtils.isNotEmpty(ctsFsendDto.getMsgTitle()), CtsFsend::getMsgTitle, ctsFsendDto.getMsgTitle());
        // ctsFsendDto.getPage() supplies page number and size; DozerUtils.mapPage converts the
        // entity page into a view page.
        Page<CtsFsendVo> pageVo = DozerUtils.mapPage(dozerMapper, super.page(ctsFsendDto.getPage(), queryWrapper), CtsFsendVo.class);
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public List<CtsFsendVo> list(CtsFsendDto ctsFsendDto) {
        // Unlike page, there is no login check and no sendUserId condition, so matching records of
        // every sender come back.
        LambdaQueryWrapper<CtsFsend> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(StringUtils.isNotEmpty(ctsFsendDto.getMsgTitle()), CtsFsend::getMsgTitle, ctsFsendDto.getMsgTitle());
        List<CtsFsendVo> ctsFsendVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper), CtsFsendVo.class);
        log.debug("查询条数:" + ctsFsendVos.size());
        return ctsFsendVos;
    }

    @Override
    public CtsFsendVo get(Long id) {
        // Yields exactly what getById returns; when no row has this id the method returns null
        // instead of a view.
        CtsFsend ctsFsend = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(ctsFsend) ? dozerMapper.map(ctsFsend, CtsFsendVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean save(CtsFsendDto ctsFsendDto) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }

        // Validation runs before any remote call, so a missing title, content or recipient aborts
        // before any message goes out.
        checkFsend(ctsFsendDto);
        ctsFsendDto.setSendUserId(loginAppUser.getId());
        ctsFsendDto.setSendUserNameCh(loginAppUser.getUserNameCh());
        ctsFsendDto.setSmsMsgType(ctsFsendDto.getSmsMsgType());
        String receiverUserIds = ctsFsendDto.getReceiverUserIds();
        List<MdmUserVo> allUserVos = new ArrayList<>();
        List<MdmUserVo> repeatAllUserVos = new ArrayList<>();
        if (StringUtils.isNotEmpty(receiverUserIds)) {
            List<String> userIds = Stream.of(receiverUserIds.split(",")).collect(Collectors.toList());
            // Each comma-separated part must parse as a long; a part such as "x" in "1,x" makes
            // Long.parseLong throw NumberFormatException and aborts the save.
            List<Long> userIdsLong = userIds.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList());
            List<MdmUserVo> mdmUserVos = mdmFeignClient.getByIdsForVo(userIdsLong);
            if(CollectionUtil.isNotEmpty(mdmUserVos)){
                allUserVos.addAll(mdmUserVos);
            }
        }
        String receiverDeptIds = ctsFsendDto.getReceiverDeptIds();
        if (StringUtils.isNotEmpty(receiverDeptIds)) {
            // The whole department id string goes to the remote service, which returns the users
            // under those departments.
            List<MdmUserVo> mdmUserVos = mdmFeignClient.getUserByDeptIds(receiverDeptIds);
            if(CollectionUtil.isNotEmpty(mdmUserVos)){
                allUserVos.addAll(mdmUserVos);
            }
        }
        // 先定下群发记录的 id，各条消息以 fsendId 关联本次群发
        ctsFsendDto.setId(IdGenerator.getIdGenerator());
        // 按用户 id 去重
        allUserVos.stream().filter(distinctByKey(userVo->userVo.getId())).forEach(repeatAllUserVos::add);

        // Example: ids give users 1 and 2 and departments give 2 and 3, so allUserVos is [1,2,2,3]
        // and repeatAllUserVos is [1,2,3]; the first occurrence wins, so user 2's view from
        // getByIdsForVo is kept.
        if(CollectionUtil.isNotEmpty(repeatAllUserVos)){
            for (MdmUserVo repeatAllUserVo : repeatAllUserVos) {
                CtsMsgDto ctsMsgDto = new CtsMsgDto();
                ctsMsgDto.setMsgTitle(ctsFsendDto.getMsgTitle());
                ctsMsgDto.setMsgContent(ctsFsendDto.getMsgContent());
                ctsMsgDto.setFsendId(ctsFsendDto.getId());
                ctsMsgDto.setReceiverUserCode(repeatAllUserVo.getUserCode());
                ctsMsgDto.setReceiverUserId(repeatAllUserVo.getId());
                ctsMsgDto.setReceiverUserNameCh(repeatAllUserVo.getUserNameCh());
                ctsMsgDto.setReceiverUserPhone(repeatAllUserVo.getPhoneNum());

                // StrUtil.contains is a substring test, so one smsMsgType value can enable both
                // channels; the SMS channel also requires a non-blank phone number for the user.
                if (StrUtil.contains(ctsFsendDto.getSmsMsgType(), SmsMsgTypeEnum.SMS.getCode()) && StrUtil.isNotBlank(repeatAllUserVo.getPhoneNum())) {
                    smsFeignClient.smsSendMsgForCts(ctsMsgDto);
                }

                // This channel has no phone check and is called for every deduplicated user when
                // its code appears in smsMsgType.
                if (StrUtil.contains(ctsFsendDto.getSmsMsgType(), SmsMsgTypeEnum.QyWeChat.getCode())) {
                    smsFeignClient.qywxSendMessageForCts(ctsMsgDto);
                }
            }
        }

        // Messages are sent before this insert; the row carries the id preset above, so every
        // message's fsendId matches it, and the insert result is what the method returns.
        return super.save(dozerMapper.map(ctsFsendDto, CtsFsend.class));
    }

    /**
     * Each rule throws IncloudException, stopping the caller before any lookup or send.
     */
    public void checkFsend(CtsFsendDto ctsFsendDto) {
        if (StringUtils.isBlank(ctsFsendDto.getMsgTitle())) {
            throw new IncloudException("标题不能为空！");
        }

        if (StringUtils.isBlank(ctsFsendDto.getMsgContent())) {
            throw new IncloudException("发送内容不能为空！");
        }

        // At least one of receiverUserIds and receiverDeptIds must be non-blank; either one alone
        // is enough.
        if (StringUtils.isBlank(ctsFsendDto.getReceiverUserIds()) && StringUtils.isBlank(ctsFsendDto.getReceiverDeptIds())) {
            throw new IncloudException("接收人或部门不能为空！");
        }
    }

    /**
     * Builds a stateful filter: each call creates its own seen map, and putIfAbsent returns null
     * only the first time a key appears, so later elements with the same key are rejected;
     * ConcurrentHashMap rejects null keys, so a null key throws NullPointerException.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    @Override
    @Transactional
    public Boolean update(CtsFsendDto ctsFsendDto) {
        // updateTime is set to the current time here before the DTO is mapped to an entity and
        // updated by its id.
        ctsFsendDto.setUpdateTime(LocalDateTime.now());
        return super.updateById(dozerMapper.map(ctsFsendDto, CtsFsend.class));
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        // Returns whether removeById reports a removed row for this id.
        return super.removeById(id);
    }
}

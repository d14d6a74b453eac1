/*
 * Reads and deletes the links between users and duties; each link row holds a duty id, a user id
 * and an isMaster marker. Queries are built as MyBatis-Plus lambda wrappers, and the rows are
 * mapped to MdmDutyUserVo with the injected Dozer mapper. Deletes run inside Spring transactions.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmDutyUser;
import com.fentador.base.mdm.mapper.MdmDutyUserMapper;
import com.fentador.base.mdm.service.MdmDutyUserService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.mdm.dto.MdmDutyUserDto;
import com.fentador.base.pojo.mdm.vo.MdmDutyUserVo;
import com.fentador.common.core.util.DozerUtils;
import com.github.dozermapper.core.Mapper;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmDutyUserServiceImpl extends ServiceImpl<MdmDutyUserMapper, MdmDutyUser> implements MdmDutyUserService {

    private final Mapper dozerMapper;

    @Override
    public List<MdmDutyUserVo> lists(MdmDutyUserDto mdmDutyUserDto) {
        log.info("不分页查询职务与用户关系");
        // Each eq is added only when its DTO field is non-null, so a DTO with all three fields
        // null lists every link row. For example, dutyId 5 with userId and isMaster null lists
        // every user of duty 5.
        return DozerUtils.mapList(dozerMapper, super.list(Wrappers.<MdmDutyUser>lambdaQuery()
                .eq(ObjectUtil.isNotNull(mdmDutyUserDto.getDutyId()), MdmDutyUser::getDutyId, mdmDutyUserDto.getDutyId())
                .eq(ObjectUtil.isNotNull(mdmDutyUserDto.getUserId()), MdmDutyUser::getUserId, mdmDutyUserDto.getUserId())
                .eq(ObjectUtil.isNotNull(mdmDutyUserDto.getIsMaster()), MdmDutyUser::getIsMaster, mdmDutyUserDto.getIsMaster())),
                MdmDutyUserVo.class);
    }

    @Override
    public List<MdmDutyUserVo> getDutyByUserId(String userId) {
        log.info("查询人员的职务:{}", userId);
        return DozerUtils.mapList(dozerMapper, super.list(Wrappers.<MdmDutyUser>lambdaQuery().eq(MdmDutyUser::getUserId, userId)), MdmDutyUserVo.class);
    }

    @Transactional
    @Override
    public Boolean deleteByUserId(List<String> userIds) {
        log.info("删除人员的职务关系:{}", userIds);
        // Removes every link whose userId is in the list, across all duties and both isMaster
        // values.
        return super.remove(Wrappers.<MdmDutyUser>lambdaQuery().in(MdmDutyUser::getUserId, userIds));
    }

    @Transactional
    @Override
    public Boolean delByUserIdAndIsMaster(Long userId, Integer isMaster) {
        log.info("删除人员的职务关系:{},{}", userId, isMaster);
        // Only the links matching both the user and the given isMaster value are removed, so the
        // user's other links stay.
        return super.remove(Wrappers.<MdmDutyUser>lambdaQuery().eq(MdmDutyUser::getUserId, userId).eq(MdmDutyUser::getIsMaster, isMaster));
    }

    @Override
    public MdmDutyUser getMaster(Long userId) {
        // The false argument makes getOne return the first of several master links instead of
        // throwing. No match gives null.
        return super.getOne(Wrappers.<MdmDutyUser>lambdaQuery().eq(MdmDutyUser::getUserId, userId).eq(MdmDutyUser::getIsMaster, YesNo.YES.code), false);
    }
}

/*
 * Manages the logged-in user's contact list, where each CtsLinkman row pairs an owner id (the
 * current login) with the id of another user. Every method except get reads the login from
 * AppUserUtil, throws an IncloudException when nobody is logged in, and then limits its queries or
 * writes to that owner. Rows are read and written through the inherited MyBatis-Plus service
 * methods and converted with Dozer. User details come from the remote MDM client: page replaces
 * its contact rows with MDM user records, and queryUserListForCts flags which MDM users are
 * already contacts.
 */
package com.fentador.base.cts.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.cts.entity.CtsLinkman;
import com.fentador.base.cts.feign.MdmFeignClient;
import com.fentador.base.cts.mapper.CtsLinkmanMapper;
import com.fentador.base.cts.service.CtsLinkmanService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.cts.dto.CtsLinkmanDto;
import com.fentador.base.pojo.cts.vo.CtsLinkmanVo;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.util.AppUserUtil;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.core.util.Result;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CtsLinkmanServiceImpl extends ServiceImpl<CtsLinkmanMapper, CtsLinkman> implements CtsLinkmanService {

    private static final Logger log = LoggerFactory.getLogger(CtsLinkmanServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private CtsLinkmanMapper ctsLinkmanMapper;

    @Autowired
    private MdmFeignClient mdmFeignClient;

    @Override
    public Page<MdmUserVo> page(CtsLinkmanDto ctsLinkmanDto) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        LambdaQueryWrapper<CtsLinkman> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(CtsLinkman::getOwnerId, loginAppUser.getId());
        // The owner's contact rows are paged and mapped onto MdmUserVo only to carry the paging
        // totals and each row's linkUserId; the records themselves are replaced below.
        Page<MdmUserVo> pageVo = DozerUtils.mapPage(dozerMapper,
                super.page(ctsLinkmanDto.getPage(), queryWrapper), MdmUserVo.class);

        if (null != pageVo) {
            List<MdmUserVo> linkManList = pageVo.getRecords();
            if (CollectionUtil.isNotEmpty(linkManList)) {
                // Gathers the linked user ids of the whole page, so a page of 10 contacts needs
                // one remote call for 10 ids rather than 10 calls.
                List<Long> ids = linkManList.stream().map(d -> d.getLinkUserId()).collect(Collectors.toList());
                List<MdmUserVo> mdmUserVos = mdmFeignClient.getByIdsForVo(ids);
                // Each returned user was looked up from the owner's own contact rows, so the flag
                // is set to YES without checking again.
                mdmUserVos.forEach(d -> d.setIsLinkman(YesNo.YES.code));
                pageVo.setRecords(mdmUserVos);
                return pageVo;
            }
        }
        // Reached when mapping yields no page or the page has no records, so callers get null here
        // rather than an empty page.
        return null;
    }

    @Override
    public List<CtsLinkmanVo> list(CtsLinkmanDto ctsLinkmanDto) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        LambdaQueryWrapper<CtsLinkman> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(CtsLinkman::getOwnerId, loginAppUser.getId());
        List<CtsLinkmanVo> ctsLinkmanVos = DozerUtils.mapList(dozerMapper,
                super.list(queryWrapper), CtsLinkmanVo.class);
        log.debug("查询条数:" + ctsLinkmanVos.size());
        return ctsLinkmanVos;
    }

    @Override
    public CtsLinkmanVo get(Long id) {
        CtsLinkman ctsLinkman = Optional.ofNullable(super.getById(id))
                .orElse(null);
        return ObjectUtil.isNotEmpty(ctsLinkman) ? dozerMapper.map(ctsLinkman, CtsLinkmanVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean save(CtsLinkmanDto ctsLinkmanDto) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        // The owner comes from the session and overwrites any owner id sent by the client.
        ctsLinkmanDto.setOwnerId(loginAppUser.getId());
        return super.save(dozerMapper.map(ctsLinkmanDto, CtsLinkman.class));
    }

    @Override
    public Boolean saveBatch(List<CtsLinkmanDto> ctsLinkmanDtoList) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        if(CollectionUtil.isNotEmpty(ctsLinkmanDtoList)){
            // Applies the same owner rule as save to each item before mapping; a null or empty
            // list is rejected in the else branch instead of saving nothing.
            ctsLinkmanDtoList.forEach(d -> d.setOwnerId(loginAppUser.getId()));
            List<CtsLinkman> ctsLinkmanList = DozerUtils.mapList(dozerMapper, ctsLinkmanDtoList, CtsLinkman.class);
            return super.saveBatch(ctsLinkmanList);
        }else {
            throw new IncloudException("新增的联系人不能为空！");
        }
    }

    @Override
    @Transactional
    public Boolean update(CtsLinkmanDto ctsLinkmanDto) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        CtsLinkman oldLinkman = super.getById(ctsLinkmanDto.getId());
        // A missing row and a row owned by someone else raise the same error, so the caller cannot
        // tell whether the id exists.
        if (ObjectUtil.isNull(oldLinkman) || !ObjectUtil.equal(oldLinkman.getOwnerId(), loginAppUser.getId())) {
            throw new IncloudException("联系人不存在！");
        }
        ctsLinkmanDto.setOwnerId(loginAppUser.getId());
        // The owner is set again and the update time stamped before the whole DTO is mapped and
        // written by id.
        ctsLinkmanDto.setUpdateTime(LocalDateTime.now());
        return super.updateById(dozerMapper.map(ctsLinkmanDto, CtsLinkman.class));
    }

    @Override
    @Transactional
    public Boolean deleteBylinkUserId(String linkUserId) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        LambdaQueryWrapper<CtsLinkman> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(CtsLinkman::getOwnerId, loginAppUser.getId());
        // Both conditions are ANDed, so only rows pairing this owner with that linked user are
        // removed; true means at least one row was deleted.
        queryWrapper.eq(CtsLinkman::getLinkUserId, linkUserId);
        int line = ctsLinkmanMapper.delete(queryWrapper);
        return line > 0;
    }

    @Override
    public Result<Page<MdmUserVo>> queryUserListForCts(MdmUserDto mdmUserDto) {
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        // The MDM user search runs first, and its page is returned unchanged except for the
        // isLinkman flag on matching records.
        Result<Page<MdmUserVo>> pageUsers = mdmFeignClient.queryUserList(mdmUserDto);
        if (ObjectUtil.isNotNull(pageUsers)) {
            List<MdmUserVo> listVos = pageUsers.getData().getRecords();
            LambdaQueryWrapper<CtsLinkman> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(CtsLinkman::getOwnerId, loginAppUser.getId());
            List<CtsLinkman> linkMan = ctsLinkmanMapper.selectList(queryWrapper);
            if (CollectionUtil.isNotEmpty(linkMan)) {
                // Compares each listed user with each owned contact. For example, with users 7 and
                // 9 on the page and one contact linking user 9, user 7 is left unchanged and user
                // 9 gets YES. longValue() compares the numbers, not the Long objects.
                for (MdmUserVo listVo : listVos) {
                    for (CtsLinkman linkman : linkMan) {
                        if (listVo.getId().longValue() == linkman.getLinkUserId().longValue()) {
                            listVo.setIsLinkman(YesNo.YES.code);
                        }
                    }
                }

            }
        }
        return pageUsers;
    }
}

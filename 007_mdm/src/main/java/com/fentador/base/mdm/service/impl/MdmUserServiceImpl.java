/*
 * Maintains person records and their links to orgs, posts, duties and roles. Creation hashes
 * passwords, copies org path fields from the owning org and appends users after the current
 * largest global sort number. Updates, transfers and reorders save a version snapshot through the
 * version service. Two orders are kept: `sort` within one org, and the global pair
 * `globalSort`/`globalSortSecond`. The reorder methods renumber neighbours in memory and
 * batch-update them with the moved user. Master post and duty assignment look the user up by id,
 * so the user row must be saved before they are called.
 */
package com.fentador.base.mdm.service.impl;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmDuty;
import com.fentador.base.mdm.entity.MdmDutyUser;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmPostUser;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.entity.MdmUserVersion;
import com.fentador.base.mdm.event.MdmPublisher;
import com.fentador.base.mdm.excel.User;
import com.fentador.base.mdm.feign.PortalClient;
import com.fentador.base.mdm.mapper.MdmUserMapper;
import com.fentador.base.mdm.service.MdmDutyService;
import com.fentador.base.mdm.service.MdmDutyUserService;
import com.fentador.base.mdm.service.MdmMenuService;
import com.fentador.base.mdm.service.MdmOrgService;
import com.fentador.base.mdm.service.MdmPostService;
import com.fentador.base.mdm.service.MdmPostUserService;
import com.fentador.base.mdm.service.MdmRoleService;
import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.mdm.service.MdmUserVersionService;
import com.fentador.base.pojo.common.constants.LoginEnum;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.mdm.constants.MdmConstants;
import com.fentador.base.pojo.mdm.constants.RoleTypeEnum;
import com.fentador.base.pojo.mdm.constants.SortEnum;
import com.fentador.base.pojo.mdm.constants.UserStatusEnum;
import com.fentador.base.pojo.mdm.dto.MdmDutyUserDto;
import com.fentador.base.pojo.mdm.dto.MdmPostUserDto;
import com.fentador.base.pojo.mdm.dto.MdmSortDto;
import com.fentador.base.pojo.mdm.dto.MdmTransferDto;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmDutyUserVo;
import com.fentador.base.pojo.mdm.vo.MdmOrgVo;
import com.fentador.base.pojo.mdm.vo.MdmPostUserVo;
import com.fentador.base.pojo.mdm.vo.MdmRoleVo;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.pojo.portal.vo.PortalPortalVo;
import com.fentador.base.util.EasyExcelUtils;
import com.fentador.base.util.ExceptionUtil;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.core.util.JacksonUtil;
import com.fentador.common.db.data.IModel;
import com.fentador.common.db.data.IModelExOrg;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 人员信息表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
@AllArgsConstructor(onConstructor = @__(@Lazy))
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class MdmUserServiceImpl extends ServiceImpl<MdmUserMapper, MdmUser> implements MdmUserService {

    Mapper dozerMapper;
    MdmOrgService mdmOrgService;
    MdmPostUserService mdmPostUserService;
    /**
     * The same encoder both hashes new passwords (`saveList`, `handlePw`) and verifies them
     * (`checkPassword`), so stored values must stay in its format.
     */
    BCryptPasswordEncoder bCryptPasswordEncoder;
    MdmPostService mdmPostService;
    MdmDutyService mdmDutyService;
    /**
     * Only `update` publishes through this, under the event name "updateUserEvent".
     */
    MdmPublisher mdmPublisher;
    MdmRoleUserService mdmRoleUserService;
    MdmDutyUserService mdmDutyUserService;
    MdmRoleService mdmRoleService;
    MdmUserVersionService mdmUserVersionService;
    MdmMenuService mdmMenuService;
    /**
     * Used only by `setPortalInfo`, and its failures are caught there.
     */
    PortalClient portalClient;

    /**
     * The org's `hasKids` flag is copied onto the DTO before the paged mapper query, which
     * receives both the page and the DTO. When no org is found for `orgId`, the flag is set to 0.
     */
    @Override
    public Page<MdmUserVo> list(MdmUserDto mdmUserDto) {
        log.info("分页获取用户信息");
        MdmOrg mdmOrg = mdmOrgService.getById(mdmUserDto.getOrgId());
        mdmUserDto.setHasKids(ObjectUtil.isNull(mdmOrg) ? 0 : mdmOrg.getHasKids());
        return this.baseMapper.getConditionList(mdmUserDto.getPage(), mdmUserDto);
    }

    /**
     * Each condition is added only when its DTO field is non-null, so an empty DTO returns every
     * user. The ordering depends on the org. An org without children orders by `sort`. An org with
     * children orders by `globalSort` and then `globalSortSecond`. If the org is not found,
     * neither `orderByAsc` applies and the result is unordered.
     */
    @Override
    public List<MdmUserVo> lists(MdmUserDto mdmUserDto) {
        log.info("不分页查询获取用户");
        MdmOrg mdmOrg = mdmOrgService.getById(mdmUserDto.getOrgId());
        List<MdmUserVo> mdmUserList = DozerUtils.mapList(dozerMapper, super.list(Wrappers.<MdmUser>lambdaQuery()
                        .like(ObjectUtil.isNotNull(mdmUserDto.getUserNameCh()), MdmUser::getUserNameCh, mdmUserDto.getUserNameCh())
                        .eq(ObjectUtil.isNotNull(mdmUserDto.getOrgId()), MdmUser::getOrgId, mdmUserDto.getOrgId())
                        .eq(ObjectUtil.isNotNull(mdmUserDto.getStatus()), MdmUser::getStatus, mdmUserDto.getStatus())
                        .eq(ObjectUtil.isNotNull(mdmUserDto.getEmploymentType()), MdmUser::getEmploymentType, mdmUserDto.getEmploymentType())
                        .eq(ObjectUtil.isNotNull(mdmUserDto.getSex()), MdmUser::getSex, mdmUserDto.getSex())
                        //部门下无子部门时 按照sort排序
                        .orderByAsc(ObjectUtil.isNotNull(mdmOrg) && mdmOrg.getHasKids() == YesNo.NO.code,
                                MdmUser::getSort)
                        //部门下有子部门时 按照globalSort、globalSortSecond升序
                        .orderByAsc(ObjectUtil.isNotNull(mdmOrg) && mdmOrg.getHasKids() == YesNo.YES.code,
                                MdmUser::getGlobalSort, MdmUser::getGlobalSortSecond)),
                MdmUserVo.class);
        return mdmUserList;
    }

    @Override
    public MdmUserVo get(Long id) {
        log.info("通过id查询用户信息:{}", id);
        MdmUser mdmUser = super.getById(id);
        // Returns null instead of throwing when the id is unknown.
        return ObjectUtil.isNull(mdmUser) ? null : dozerMapper.map(mdmUser, MdmUserVo.class);
    }

    @Transactional
    @Override
    public Boolean save(MdmUserDto mdmUserDto) {
        log.info("新增用户信息");
        // Wraps the single DTO in a list, so single creation goes through the same uniqueness
        // check, sort numbering and post/duty setup as batch creation.
        return this.saveList(ListUtil.toList(mdmUserDto));
    }

    @Override
    public Integer getMaxGlobalSort() {
        log.info("获取最大的MaxGlobalSort");
        // Only the `globalSort` column is selected, ordered descending, with `limit 1`, so at most
        // one row comes back.
        MdmUser mdmUser = this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery()
                .select(MdmUser::getGlobalSort).orderByDesc(MdmUser::getGlobalSort).last("limit 1"));
        // An empty table yields `DEFAULT_SORT`, and numbering of the first inserted user starts
        // one above it.
        return ObjectUtil.isEmpty(mdmUser) ? MdmConstants.DEFAULT_SORT : mdmUser.getGlobalSort();
    }

    @Transactional
    @Override
    public Boolean saveList(List<MdmUserDto> mdmUserDtoList) {
        // The whole batch is validated before the loop. One existing user name aborts the call
        // before anything is inserted.
        log.info("批量新增用户信息:{}", mdmUserDtoList.size());
        // 人员帐号唯一性处理
        this.checkUserInfoUnique(mdmUserDtoList);
        // 排序序号从当前最大的全局排序序号起依次递增
        Integer maxGlobalSort = this.getMaxGlobalSort();
        // `maxGlobalSort` is read once before the loop and pre-incremented per user, so a batch
        // numbers consecutively. With a current maximum of 12, three users get 13, 14 and 15 as
        // both `sort` and `globalSort`.
        for (MdmUserDto mdmUserDto : mdmUserDtoList) {
            MdmUser mdmUser = dozerMapper.map(mdmUserDto, MdmUser.class);
            MdmOrg org = mdmOrgService.getById(mdmUser.getOrgId());
            if (ObjectUtil.isNull(org)) {
                throw new IncloudException("未找到当前用户的所在组织");
            }
            // The full id path is the parent org's path plus this org's id. For example, org path
            // "1,5" and orgId 9 give "1,5,9". The full name path is built the same way from names.
            mdmUser.setOrgFullId(org.getOrgFullId() + "," + mdmUser.getOrgId());
            mdmUser.setOrgFullName(org.getOrgFullName() + "," + org.getOrgName());
            mdmUser.setOrgName(org.getOrgName());
            //加密密码
            mdmUser.setPassWord(bCryptPasswordEncoder.encode(mdmUserDto.getPassWord()));
            mdmUser.setStatus(YesNo.YES.code);
            mdmUser.setSort(++maxGlobalSort);
            mdmUser.setGlobalSort(maxGlobalSort);
            mdmUser.setGlobalSortSecond(MdmConstants.DEFAULT_SORT);
            // Inserting first gives the entity its id. `setMasterPost` and `setMasterDuty` load
            // the user by that id and throw "用户不存在！" if it is missing.
            super.save(mdmUser);

            // Post and duty are optional per user. When present, they receive the new user id
            // before the master link is written.
            MdmPostUserDto mdmPostUserDto = mdmUserDto.getPostUser();
            if (ObjectUtil.isNotNull(mdmPostUserDto)) {
                mdmPostUserDto.setUserId(mdmUser.getId());
                this.setMasterPost(mdmPostUserDto);
            }

            MdmDutyUserDto mdmDutyUserDto = mdmUserDto.getDutyUser();
            if (ObjectUtil.isNotNull(mdmDutyUserDto)) {
                mdmDutyUserDto.setUserId(mdmUser.getId());
                this.setMasterDuty(mdmDutyUserDto);
            }
            //把用户的修改记录放到version结构表中
            mdmUserVersionService.saveUserVersion(mdmUser);
        }
        return true;
    }

    @Transactional
    @Override
    public Boolean update(MdmUserDto mdmUserDto) {
        log.info("修改用户信息:{},{}", mdmUserDto.getId(), mdmUserDto.getUserName());
        // The whole DTO is mapped. The version snapshot is taken from this mapped entity, not from
        // the stored row.
        MdmUser mdmUser = dozerMapper.map(mdmUserDto, MdmUser.class);
        //把用户的修改记录放到version结构表中
        mdmUserVersionService.saveUserVersion(mdmUser);
        List<MdmUser> mdmUserList = new ArrayList<>();
        mdmUserList.add(mdmUser);
        // The event carries a one-element list and is published before `updateById` runs, inside
        // the same transaction.
        mdmPublisher.publish("updateUserEvent", mdmUserList);
        return super.updateById(mdmUser);
    }

    @Transactional
    @Override
    public Boolean delete(String id) {
        log.info("通过ID删除用户信息:{}", id);
        // `id` may hold several comma-separated ids. For example, "3,8" deletes users 3 and 8 and
        // all their link rows.
        List<String> ids = Stream.of(id.split(",")).collect(Collectors.toList());
        // 清除人员岗位信息
        mdmPostUserService.deleteByUserId(ids);
        // 清除人员职位信息
        mdmDutyUserService.deleteByUserId(ids);
        // 清除人员角色信息
        mdmRoleUserService.deleteByUserId(ids);
        // 清除人员版本信息
        mdmUserVersionService.remove(Wrappers.<MdmUserVersion>lambdaQuery().in(MdmUserVersion::getOldUserId, ids));
        // Link rows are cleared before the users themselves, and all of it runs inside one
        // transaction.
        return super.removeByIds(ids);
    }

    @Transactional
    @Override
    public Boolean sortForGlobal(MdmSortDto sortDto) {
        // Either `targetId` or `index` (top/bottom) must be given. When both are present, `index`
        // is cleared so the target placement wins.
        Long sourceId = sortDto.getSourceId();
        Long targetId = sortDto.getTargetId();
        String index = sortDto.getIndex();
        log.info("全局人员排序:{},{},{}", sourceId, targetId, index);

        if (ObjectUtil.isEmpty(targetId)) {
            if (StrUtil.isEmpty(index)) {
                throw new IncloudException("置顶、置底、要排序的目标组织、三者至少有一个不能为空！");
            }
        } else if (StrUtil.isNotEmpty(index)) {
            //前端传值有误，如果source、target都有值的情况下，Index不能有值，后台强制index置为null
            log.info("前端传值有误，如果source、target都有值的情况下，Index不能有值，后台强制index置为null！");
            index = null;
        }


        // The moved user must exist before any renumbering happens.
        MdmUser source = super.getById(sourceId);
        if (ObjectUtil.isEmpty(source)) {
            throw new IncloudException("根据传入的sourceId查询不到相应的人员信息！");
        }

        List<MdmUser> list = new ArrayList<>();

        // Any `index` other than FIRST or LAST leaves `list` empty and the source unchanged, so
        // only the source row is rewritten.
        if (StrUtil.isNotEmpty(index)) {
            // 置顶
            if (index.equals(SortEnum.FIRST.value)) {
                // 1、查找与当前人全局排序序号相同的人员
                List<MdmUser> otherSortList = this.getListByGlobalSort(MdmConstants.DEFAULT_SORT, true);
                // Takes the group whose `globalSort` equals `DEFAULT_SORT`, with seconds at or
                // above it. They are renumbered from `DEFAULT_SORT`+1 upward, and the source takes
                // `DEFAULT_SORT` for both fields. With D = `DEFAULT_SORT` and group seconds D and
                // D+1, those become D+1 and D+2.
                List<MdmUser> collect = otherSortList.stream()
                        .filter(mdmUser -> mdmUser.getGlobalSortSecond() >= MdmConstants.DEFAULT_SORT)
                        .collect(Collectors.toList());
                // 2、其余人员依次后移，当前人排在最前
                list = this.sortOtherListForGlobal(collect, MdmConstants.DEFAULT_SORT);
                source.setGlobalSort(MdmConstants.DEFAULT_SORT);
                source.setGlobalSortSecond(MdmConstants.DEFAULT_SORT);
            } else if (index.equals(SortEnum.LAST.value)) {
                // 置底
                // 查询全局排序序号最大的人员
                MdmUser lastOne = this.getOneByLastGlobalSort(false);
                source.setGlobalSort(lastOne.getGlobalSort() + 1);
            }
        } else {
            MdmUser target = this.getById(targetId);
            if (ObjectUtil.isEmpty(target)) {
                throw new IncloudException("根据传入的targetId查询不到相应的实体！");
            }
            // 以目标人员的globalSort、globalSortSecond为准重新排序
            Integer targetGlobalSort = target.getGlobalSort();
            Integer targetGlobalSortSecond = target.getGlobalSortSecond();
            List<MdmUser> otherSortList = this.getListByGlobalSort(targetGlobalSort, true);
            List<MdmUser> collect = otherSortList.stream()
                    .filter(mdmUser -> mdmUser.getGlobalSortSecond() >= targetGlobalSortSecond)
                    .collect(Collectors.toList());
            list = this.sortOtherListForGlobal(collect, targetGlobalSortSecond);
            source.setGlobalSort(targetGlobalSort);
            source.setGlobalSortSecond(targetGlobalSortSecond);
        }

        // The source goes in last. Each changed row gets a version snapshot before the single
        // batch update.
        list.add(source);
        list.stream().forEach(mdmUserVersionService::saveUserVersion);
        return super.updateBatchById(list);
    }

    @Override
    @Transactional
    public Boolean sortForDept(MdmSortDto sortDto) {
        Long sourceId = sortDto.getSourceId();
        Long targetId = sortDto.getTargetId();
        String index = sortDto.getIndex();
        // Same target/index rule as `sortForGlobal`, but this only touches `sort` inside the
        // source's own org.
        if (ObjectUtil.isEmpty(targetId)) {
            if (StrUtil.isEmpty(index)) {
                throw new IncloudException("置顶、置底、要排序的目标组织、三者至少有一个不能为空！");
            }
        } else if (StrUtil.isNotEmpty(index)) {
            //前端传值有误，如果source、target都有值的情况下，Index不能有值，后台强制index置为null
            log.info("前端传值有误，如果source、target都有值的情况下，Index不能有值，后台强制index置为null！");
            index = null;
        }

        log.info("全局人员排序:{},{},{}", sourceId, targetId, index);
        MdmUser source = super.getById(sourceId);
        if (ObjectUtil.isEmpty(source)) {
            throw new IncloudException("根据传入的sourceId查询不到相应的人员信息！");
        }

        List<MdmUser> list = new ArrayList<>();

        if (StrUtil.isNotEmpty(index)) {
            // 置顶
            if (index.equals(SortEnum.FIRST.value)) {
                //查找同部门下的其他人员(不包括当前人)
                List<MdmUser> otherSortList = this.getListByParent(source.getOrgId(), true, source.getId());
                // 当前人排在最前，其余人员依次后移
                source.setSort(MdmConstants.DEFAULT_SORT);
                list = this.sortOtherList(otherSortList, MdmConstants.DEFAULT_SORT);
            } else if (index.equals(SortEnum.LAST.value)) {
                // 置底
                // 查询同部门下排序序号最大的人员
                MdmUser lastOne = this.getOneByParent(source.getOrgId(), false, null);
                source.setSort(lastOne.getSort() + 1);
            }
        } else {
            MdmUser target = this.getById(targetId);
            if (ObjectUtil.isEmpty(target)) {
                throw new IncloudException("根据传入的targetId查询不到相应的实体！");
            }
            // Only the target's `sort` is used. The candidate list always comes from the source's
            // org. Example: sorts 1,2,3,4 with the source at 4 and target sort 2. Users at 2 and 3
            // become 3 and 4, and the source becomes 2.
            Integer targetIndex = target.getSort();
            List<MdmUser> otherSortList = this.getListByParent(source.getOrgId(), true, source.getId());
            List<MdmUser> collect = otherSortList.stream()
                    .filter(mdmUser -> mdmUser.getSort() >= targetIndex)
                    .collect(Collectors.toList());
            list = this.sortOtherList(collect, targetIndex);

            source.setSort(targetIndex);
        }
        list.add(source);
        list.stream().forEach(mdmUserVersionService::saveUserVersion);
        return super.updateBatchById(list);
    }

    @Transactional
    @Override
    public Boolean updatePassword(MdmUserDto mdmUserDto) {
        log.info("修改密码:{}", mdmUserDto.getId());
        // Hashes the given password and updates only that column for the given id.
        String newPw = handlePw(mdmUserDto.getPassWord());
        return super.update(Wrappers.<MdmUser>lambdaUpdate()
                .set(MdmUser::getPassWord, newPw)
                .eq(IModel::getId, mdmUserDto.getId()));
    }


    @Transactional
    @Override
    public Boolean updateEmail(MdmUserDto mdmUserDto) {
        log.info("修改邮箱:{},{}", mdmUserDto.getId(), mdmUserDto.getEmail());
        // The count excludes the user's own row, so re-saving one's own email passes. The same
        // email on any other user throws.
        long count = super.count(Wrappers.<MdmUser>lambdaQuery()
                .ne(IModel::getId, mdmUserDto.getId())
                .eq(MdmUser::getEmail, mdmUserDto.getEmail()));
        if (count > 0) {
            throw new IncloudException("邮箱已存在使用");
        }
        return super.update(Wrappers.<MdmUser>lambdaUpdate()
                .set(MdmUser::getEmail, mdmUserDto.getEmail())
                .eq(IModel::getId, mdmUserDto.getId())
        );
    }

    @Transactional
    @Override
    public Boolean updatePhoneNum(MdmUserDto mdmUserDto) {
        log.info("修改手机号:{},{}", mdmUserDto.getId(), mdmUserDto.getPhoneNum());
        // Same self-excluding duplicate check as `updateEmail`, applied to phone numbers.
        long count = super.count(Wrappers.<MdmUser>lambdaQuery()
                .ne(IModel::getId, mdmUserDto.getId())
                .eq(MdmUser::getPhoneNum, mdmUserDto.getPhoneNum()));
        if (count > 0) {
            throw new IncloudException("手机号已存在使用");
        }
        return super.update(Wrappers.<MdmUser>lambdaUpdate()
                .set(MdmUser::getPhoneNum, mdmUserDto.getPhoneNum())
                .eq(IModel::getId, mdmUserDto.getId())
        );
    }

    @Transactional
    @Override
    public Boolean updatePhoto(MdmUserDto mdmUserDto) {
        log.info("修改头像:{},{}", mdmUserDto.getId(), mdmUserDto.getPhotoFileId());
        // Only the photo file id column is written. There is no existence check, so an unknown id
        // simply updates no row.
        return super.update(Wrappers.<MdmUser>lambdaUpdate()
                .set(MdmUser::getPhotoFileId, mdmUserDto.getPhotoFileId())
                .eq(IModel::getId, mdmUserDto.getId())
        );
    }

    @Override
    public List<MdmUserVo> getByListId(String ids) {
        log.info("获取用户详情:{}", ids);
        // Expects comma-separated ids and returns the matching users as VOs, password field
        // included.
        List<String> idList = Arrays.asList(ids.split(","));
        return DozerUtils.mapList(dozerMapper,
                super.list(Wrappers.<MdmUser>lambdaQuery().in(IModel::getId, idList)),
                MdmUserVo.class);
    }

    @Override
    public Boolean checkPassword(MdmUserDto mdmUserDto) {
        log.info("效验初始密码:{}", mdmUserDto.getId());
        // A missing user throws instead of returning false. The bcrypt `matches` call compares the
        // raw input against the stored hash.
        MdmUser mdmUser = this.baseMapper.selectById(mdmUserDto.getId());
        if (null == mdmUser) {
            throw new IncloudException("用户不存在！");
        }
        return bCryptPasswordEncoder.matches(mdmUserDto.getPassWord(), mdmUser.getPassWord());
    }

    @Transactional
    @Override
    public Boolean setMasterPost(MdmPostUserDto postUserDto) {
        log.info("设置主岗:{},{}", postUserDto.getPostId(), postUserDto.getUserId());
        MdmUser mdmUser = super.getById(postUserDto.getUserId());
        if (ObjectUtil.isNull(mdmUser)) {
            throw new IncloudException("用户不存在！");
        }
        // A null `postId` means "clear the master post". A non-null id that resolves to no post
        // throws.
        MdmPost mdmPost = ObjectUtil.isNull(postUserDto.getPostId()) ? null : mdmPostService.getById(postUserDto.getPostId());
        if (ObjectUtil.isNotNull(postUserDto.getPostId()) && ObjectUtil.isNull(mdmPost)) {
            throw new IncloudException("岗位不存在！");
        }
        //如果主岗ID为空，则清除人员之前的主岗信息
        if (ObjectUtil.isNull(postUserDto.getPostId())) {
            mdmPostUserService.delByUserIdAndIsMaster(postUserDto.getUserId(), YesNo.YES.code);
        } else {
            // The user's existing master link is reused when there is one, so its id stays the
            // same. Otherwise a fresh id is generated.
            MdmPostUser mdmPostUser = mdmPostUserService.getMaster(postUserDto.getUserId());
            if (ObjectUtil.isNull(mdmPostUser)) {
                mdmPostUser = new MdmPostUser();
                mdmPostUser.setId(IdGenerator.getIdGenerator());
            }
            mdmPostUser.setPostCode(mdmPost.getPostCode());
            mdmPostUser.setPostName(mdmPost.getPostName());
            mdmPostUser.setPostId(mdmPost.getId());
            mdmPostUser.setOrgFullPostId(mdmPost.getOrgFullId());
            mdmPostUser.setOrgFullPostName(mdmPost.getOrgFullName());
            mdmPostUser.setUserId(mdmUser.getId());
            mdmPostUser.setUserName(mdmUser.getUserName());
            mdmPostUser.setUserNameCh(mdmUser.getUserNameCh());
            mdmPostUser.setIsMaster(YesNo.YES.code);
            // MyBatis-Plus first tries an update matching post, user and master flag. If no row
            // matched, for example because the old master was a different post, it falls back to
            // save-or-update by the entity id, which overwrites the reused master row or inserts
            // the new one.
            mdmPostUserService.saveOrUpdate(mdmPostUser
                    , Wrappers.<MdmPostUser>lambdaUpdate().eq(MdmPostUser::getPostId, postUserDto.getPostId())
                            .eq(MdmPostUser::getUserId, postUserDto.getUserId())
                            .eq(MdmPostUser::getIsMaster, YesNo.YES.code));
            mdmPostService.isRef(postUserDto.getPostId());
        }
        return true;
    }

    @Transactional
    @Override
    public Boolean setMasterDuty(MdmDutyUserDto dutyUserDto) {
        log.info("设置职位:{},{}", dutyUserDto.getDutyId(), dutyUserDto.getUserId());
        MdmUser mdmUser = super.getById(dutyUserDto.getUserId());
        if (ObjectUtil.isNull(mdmUser)) {
            throw new IncloudException("用户不存在！");
        }
        // Mirrors `setMasterPost` for duties. A null `dutyId` deletes the master duty link, and an
        // unknown one throws.
        MdmDuty duty = ObjectUtil.isNull(dutyUserDto.getDutyId()) ? null : mdmDutyService.getById(dutyUserDto.getDutyId());
        if (ObjectUtil.isNotNull(dutyUserDto.getDutyId()) && ObjectUtil.isNull(duty)) {
            throw new IncloudException("职位不存在！");
        }
        if (ObjectUtil.isNull(dutyUserDto.getDutyId())) {
            mdmDutyUserService.delByUserIdAndIsMaster(dutyUserDto.getUserId(), YesNo.YES.code);
        } else {
            // Reusing the existing master link's id keeps at most one master duty row per user
            // through the fallback in `saveOrUpdate`.
            MdmDutyUser dutyUser = mdmDutyUserService.getMaster(dutyUserDto.getUserId());
            if (ObjectUtil.isNull(dutyUser)) {
                dutyUser = new MdmDutyUser();
                dutyUser.setId(IdGenerator.getIdGenerator());
            }
            dutyUser.setDutyCode(duty.getDutyCode());
            dutyUser.setDutyName(duty.getDutyName());
            dutyUser.setDutyId(duty.getId());
            dutyUser.setOrgFullDutyId(duty.getOrgFullId());
            dutyUser.setOrgFullDutyName(duty.getOrgFullName());
            dutyUser.setUserId(mdmUser.getId());
            dutyUser.setUserName(mdmUser.getUserName());
            dutyUser.setUserNameCh(mdmUser.getUserNameCh());
            dutyUser.setIsMaster(YesNo.YES.code);
            mdmDutyUserService.saveOrUpdate(dutyUser
                    , Wrappers.<MdmDutyUser>lambdaUpdate().eq(MdmDutyUser::getDutyId, dutyUserDto.getDutyId())
                            .eq(MdmDutyUser::getUserId, dutyUserDto.getUserId())
                            .eq(MdmDutyUser::getIsMaster, YesNo.YES.code));
            mdmDutyService.isRef(dutyUserDto.getDutyId());
        }
        return true;
    }

    @Transactional
    @Override
    public Boolean setAndPost(List<MdmTransferDto> mdmTransferDtoList) {
        log.info("设置兼岗:{}", mdmTransferDtoList.size());
        //清除人员的全部兼岗信息
        mdmTransferDtoList.forEach(transferDto -> {
            mdmPostUserService.delByUserIdAndIsMaster(transferDto.getUserId(), YesNo.NO.code);
        });
        // Builds one non-master link per entry that names a post. Post and org path fields are
        // copied from the post record, and user names come from the DTO.
        List<MdmPostUser> mdmPostUserList = mdmTransferDtoList.stream()
                .filter(transferDto -> ObjectUtil.isNotNull(transferDto.getPostId()))
                .map(transferDto -> {
                    MdmPost mdmPost = mdmPostService.getById(transferDto.getPostId());
                    MdmPostUser mdmPostUser = new MdmPostUser();
                    mdmPostUser.setId(IdGenerator.getIdGenerator());
                    mdmPostUser.setOrgFullPostId(mdmPost.getOrgFullId());
                    mdmPostUser.setOrgFullPostName(mdmPost.getOrgFullName());
                    mdmPostUser.setPostId(mdmPost.getId());
                    mdmPostUser.setPostCode(mdmPost.getPostCode());
                    mdmPostUser.setPostName(mdmPost.getPostName());
                    mdmPostUser.setUserId(transferDto.getUserId());
                    mdmPostUser.setUserName(transferDto.getUserName());
                    mdmPostUser.setUserNameCh(transferDto.getUserNameCh());
                    mdmPostUser.setIsMaster(YesNo.NO.code);
                    return mdmPostUser;
                }).toList();
        List<Long> postIds = mdmPostUserList.stream().map(MdmPostUser::getPostId).toList();
        // All posts used are flagged as referenced in one update. The flag is skipped when no
        // entry named a post.
        if (CollectionUtil.isNotEmpty(postIds)) {
            mdmPostService.update(Wrappers.<MdmPost>lambdaUpdate().set(MdmPost::getIsRef, YesNo.YES.code).in(IModel::getId, postIds));
        }
        return mdmPostUserService.saveBatch(mdmPostUserList);
    }

    @Transactional
    @Override
    public Boolean setAndDuty(List<MdmDutyUserDto> dutyUserDtoList) {
        log.info("设置兼职:{}", dutyUserDtoList.size());
        //清除人员的全部兼职信息
        dutyUserDtoList.forEach(dutyUserDto -> {
            mdmDutyUserService.delByUserIdAndIsMaster(dutyUserDto.getUserId(), YesNo.NO.code);
        });
        List<MdmDutyUser> dutyUserList = dutyUserDtoList.stream()
                .filter(dutyUserDto -> ObjectUtil.isNotNull(dutyUserDto.getDutyId()))
                .map(dutyUserDto -> {
                    MdmDuty duty = mdmDutyService.getById(dutyUserDto.getDutyId());
                    if (ObjectUtil.isEmpty(duty)) {
                        throw new IncloudException("职位已经不存在！");
                    }
                    MdmDutyUser mdmDutyUser = new MdmDutyUser();
                    mdmDutyUser.setId(IdGenerator.getIdGenerator());
                    mdmDutyUser.setOrgFullDutyId(duty.getOrgFullId());
                    mdmDutyUser.setOrgFullDutyName(duty.getOrgFullName());
                    mdmDutyUser.setDutyId(duty.getId());
                    mdmDutyUser.setDutyCode(duty.getDutyCode());
                    mdmDutyUser.setDutyName(duty.getDutyName());
                    mdmDutyUser.setUserId(dutyUserDto.getUserId());
                    mdmDutyUser.setUserName(dutyUserDto.getUserName());
                    mdmDutyUser.setUserNameCh(dutyUserDto.getUserNameCh());
                    mdmDutyUser.setIsMaster(YesNo.NO.code);
                    return mdmDutyUser;
                }).toList();
        List<Long> dutyIds = dutyUserList.stream().map(MdmDutyUser::getDutyId).toList();
        if (CollectionUtil.isNotEmpty(dutyIds)) {
            mdmDutyService.update(Wrappers.<MdmDuty>lambdaUpdate().set(MdmDuty::getIsRef, YesNo.YES.code).in(IModel::getId, dutyIds));
        }

        return mdmDutyUserService.saveBatch(dutyUserList);
    }

    @Transactional
    @Override
    public Boolean transferDetp(MdmUserDto mdmUserDto) {
        log.info("调动部门:{}", mdmUserDto.getId());
        // The target org must exist. `orgName` for the user and its full name path are taken from
        // the DTO, while the full id path comes from the org record.
        MdmOrg org = mdmOrgService.getById(mdmUserDto.getOrgId());
        if (ObjectUtil.isNull(org)) {
            throw new IncloudException("未找到该用户的组织机构");
        }

        super.update(Wrappers.<MdmUser>lambdaUpdate()
                .set(MdmUser::getOrgId, mdmUserDto.getOrgId())
                .set(MdmUser::getOrgName, mdmUserDto.getOrgName())
                .set(MdmUser::getOrgFullId, org.getOrgFullId() + "," + mdmUserDto.getOrgId())
                .set(MdmUser::getOrgFullName, org.getOrgFullName() + "," + mdmUserDto.getOrgName())
                .eq(IModel::getId, mdmUserDto.getId()));

        // The row is reloaded after the update so the version snapshot holds the new org fields.
        MdmUser mdmUser = super.getById(mdmUserDto.getId());
        //把用户的修改记录放到version结构表中
        mdmUserVersionService.saveUserVersion(mdmUser);

        // Both DTOs are passed as they are. A null `dutyId` or `postId` inside them clears that
        // master link, per the rules of `setMasterDuty` and `setMasterPost`.
        this.setMasterDuty(mdmUserDto.getDutyUser());

        this.setMasterPost(mdmUserDto.getPostUser());
        return true;
    }


    @Transactional
    @Override
    public Boolean transferOrg(MdmUserDto mdmUserDto) {
        log.info("调动单位:{}", mdmUserDto.getId());
        // Moving to another unit uses exactly the department transfer logic.
        return this.transferDetp(mdmUserDto);
    }

    @Override
    public LoginAppUser findByUserName(String userName) {
        log.info("获取当前人信息:{}", userName);
        MdmUser mdmUser = null;
        // The login type is chosen by which marker the string contains, checked in this order:
        // email, phone, id number, verification code, and finally plain user name. Element 1 of
        // the split is the text after the first marker.
        if (userName.contains(LoginEnum.EMAIL.code)) {
            //邮箱登录
            String[] emailArr = userName.split(LoginEnum.EMAIL.code);
            mdmUser = this.findByEmail(emailArr[1]);
        } else if (userName.contains(LoginEnum.PHONE.code)) {
            //手机号登录
            String[] phoneArr = userName.split(LoginEnum.PHONE.code);
            // Phone lookup throws for users whose status is QUIT. The email and id-number branches
            // do not check status.
            mdmUser = this.findByPhone(phoneArr[1]);
        } else if (userName.contains(LoginEnum.IDNUMBER.code)) {
            //身份证登录
            String[] idnumerArr = userName.split(LoginEnum.IDNUMBER.code);
            mdmUser = this.findByIdNumber(idnumerArr[1]);
        } else if (userName.contains(LoginEnum.VERIFYCODE.code)) {
            //验证码登录 按手机号查询人员，密码替换为固定值
            String[] idnumerArr = userName.split(LoginEnum.VERIFYCODE.code);
            // The found user's password is replaced with the fixed constant below before it is
            // returned. The caller then checks the password against that constant, not against the
            // user's stored hash.
            mdmUser = this.findByPhone(idnumerArr[1]);
            if (ObjectUtil.isNotNull(mdmUser)) {
                mdmUser.setPassWord("$2a$10$eKsL5twOYgNePPllW5nze.rXHSTu8qFeW2zMQj.yzKqUT81vaoraa");
            }

        } else {
            //默认login密码登录方式
            mdmUser = this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery()
                    .eq(MdmUser::getUserName, userName));
        }
        // No match yields null, not an exception.
        if (ObjectUtil.isNull(mdmUser)) {
            return null;
        }
        // Converted through Jackson, so `LoginAppUser` receives the fields whose names match
        // `MdmUser`.
        LoginAppUser loginAppUser = JacksonUtil.convertObject(mdmUser, LoginAppUser.class);

        return loginAppUser;
    }


    @Override
    public List<MdmUserVo> getUserByDeptId(String deptId) {
        log.info("根据部门ID 精确查询下面所有人员:{}", deptId);
        // Matches `orgId` exactly, then attaches post and duty links and clears passwords via
        // `getPostsAndDutys`.
        List<MdmUserVo> mdmUserVoList = DozerUtils.mapList(dozerMapper,
                this.baseMapper.selectList(Wrappers.<MdmUser>lambdaQuery()
                        .eq(MdmUser::getOrgId, deptId)), MdmUserVo.class);
        this.getPostsAndDutys(mdmUserVoList);
        return mdmUserVoList;
    }

    @Override
    public List<MdmUserVo> getUserByIdCards(String idCards) {
        log.info("根据身份证号获取用户信息:{}", idCards);
        // Takes comma-separated id-card numbers and returns every user whose id card is in the
        // list.
        return DozerUtils.mapList(dozerMapper,
                this.baseMapper.selectList(Wrappers.<MdmUser>lambdaQuery()
                        .in(MdmUser::getIdCard, Stream.of(idCards.split(",")).toList())), MdmUserVo.class);
    }


    @Override
    public List<MdmUserVo> getUserByOrgId(String orgId) {
        log.info("获取组织机构下的人员信息:{}", orgId);
        // A LIKE on `orgFullId` matches any user whose path contains the given text, so users of
        // descendant orgs are included.
        return DozerUtils.mapList(dozerMapper,
                this.baseMapper.selectList(Wrappers.<MdmUser>lambdaQuery()
                        .like(MdmUser::getOrgFullId, orgId)), MdmUserVo.class);
    }

    @Transactional
    @Override
    public Boolean setAllUserDefaultRole(String roleCode) {
        log.info("用户设置默认角色:{}", roleCode);
        // Builds a link to the role for every user in the table. Existing links to that role for
        // those users are deleted first, so repeated calls do not duplicate rows.
        MdmRoleVo mdmRoleVo = mdmRoleService.getByCode(roleCode);
        List<MdmRoleUser> roleUserList = super.list().stream().map(user -> {
            MdmRoleUser mdmRoleUser = new MdmRoleUser();
            mdmRoleUser.setRoleCode(roleCode);
            mdmRoleUser.setRoleId(mdmRoleVo.getId());
            mdmRoleUser.setRoleName(mdmRoleVo.getRoleName());
            mdmRoleUser.setUserId(user.getId());
            mdmRoleUser.setUserName(user.getUserName());
            mdmRoleUser.setUserNameCh(user.getUserNameCh());
            return mdmRoleUser;
        }).toList();
        List<Long> userIds = roleUserList.stream().map(MdmRoleUser::getUserId).toList();
        mdmRoleUserService.remove(Wrappers.<MdmRoleUser>lambdaQuery()
                .eq(MdmRoleUser::getRoleId, mdmRoleVo.getId())
                .in(MdmRoleUser::getUserId, userIds));
        return mdmRoleUserService.saveBatch(roleUserList);
    }

    @Override
    public void exportTemplateExcel(HttpServletResponse response) throws IOException {
        log.info("导出模板");
        // Exports an empty data list, so the sheet contains only the headers defined by the `User`
        // class, in XSSF (.xlsx) format.
        ExportParams exportParams = new ExportParams();
        exportParams.setType(ExcelType.XSSF);
        exportParams.setTitleHeight((short) 13);
        EasyExcelUtils.exportExcel(new ArrayList<>(), User.class, "用户导入模板", exportParams, response);
    }

    @Transactional
    @Override
    public void importExcel(MultipartFile file, Long deptId) throws IOException {
        log.info("导入用户信息:{}", deptId);
        // Every imported row is placed in this one org. The sort fields are all set to
        // `DEFAULT_SORT`, not to the next global number as in `saveList`.
        MdmOrgVo mdmOrgVo = mdmOrgService.get(deptId);
        List<MdmUser> mdmUserList = EasyExcelUtils.importExcel(file, 0, 1, User.class)
                .stream().filter(user -> {
                    // Rows are validated inside `filter`, which throws on the first row with a
                    // blank account or name. Because the method is transactional, nothing is saved
                    // for that file.
                    if (StringUtils.isBlank(user.getUserName())) {
                        throw new IncloudException("第" + user.getIndexNo() + "行请输入账户名称！");
                    }
                    if (StringUtils.isBlank(user.getUserNameCh())) {
                        throw new IncloudException("第" + user.getIndexNo() + "行请输入姓名！");
                    }
                    return true;
                }).map(user -> {
                    MdmUser mdmUser = dozerMapper.map(user, MdmUser.class);
                    // Every imported user gets the same fixed stored password value. Rows go
                    // straight to `saveBatch`, without `checkUserInfoUnique` or version snapshots.
                    mdmUser.setPassWord("$2a$10$VrsUF3JSyUt6ffn7fG8VjuYtpSJmTIfUnp/kIoSXtFMR6JGpjsFcG");
                    mdmUser.setOrgId(mdmOrgVo.getId());
                    mdmUser.setOrgName(mdmOrgVo.getOrgName());
                    mdmUser.setOrgFullId(mdmOrgVo.getOrgFullId() + "," + mdmOrgVo.getId());
                    mdmUser.setOrgFullName(mdmOrgVo.getOrgFullName() + "," + mdmOrgVo.getOrgName());
                    mdmUser.setStatus(YesNo.YES.code);
                    mdmUser.setGlobalSortSecond(MdmConstants.DEFAULT_SORT);
                    mdmUser.setSort(MdmConstants.DEFAULT_SORT);
                    mdmUser.setGlobalSort(MdmConstants.DEFAULT_SORT);
                    mdmUser.setGlobalSortSecond(MdmConstants.DEFAULT_SORT);
                    return mdmUser;
                }).toList();
        super.saveBatch(mdmUserList);

    }

    @Override
    public List<MdmUserVo> getUserByParentDeptId(String deptIds) {
        log.info("部门ID:{}", deptIds);
        // Exact `orgId` match against a comma-separated list, with no descendant orgs and no
        // post/duty enrichment.
        return DozerUtils.mapList(dozerMapper, this.baseMapper.selectList(Wrappers.<MdmUser>lambdaQuery()
                .in(MdmUser::getOrgId, Stream.of(deptIds.split(",")).collect(Collectors.toList()))), MdmUserVo.class);
    }

    @Override
    public MdmUser getByUserName(String userName) {
        log.info("根据用户名称获取用户:{}", userName);
        return this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery()
                .eq(MdmUser::getUserName, userName));
    }

    @Override
    public List<MdmUser> getByIds(List<String> ids) {
        log.info("根据用户Id获取信息:{}", ids);
        // Delegates to `selectBatchIds`, so ids that do not exist are simply absent from the
        // result.
        return this.baseMapper.selectBatchIds(ids);
    }

    @Override
    public MdmUser findByPhone(String phoneNum) {
        log.info("根据手机号获取信息:{}", phoneNum);
        MdmUser mdmUser = this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery().eq(MdmUser::getPhoneNum, phoneNum));
        // Only a found user can trigger the QUIT check. A null result is returned to the caller
        // unchanged.
        if (ObjectUtil.isNotNull(mdmUser) && UserStatusEnum.QUIT.code == mdmUser.getStatus()) {
            throw new IncloudException("人员已离职！");
        }
        return mdmUser;
    }

    @Override
    public List<MdmUserVo> getUserByParentOrgId(String orgIds) {
        log.info("根据机构ID获取详情:{}", orgIds);
        // The whole input string is used as a single LIKE fragment on `orgFullId`; it is not split
        // on commas.
        return DozerUtils.mapList(dozerMapper, this.baseMapper.selectList(Wrappers.<MdmUser>lambdaQuery()
                .like(MdmUser::getOrgFullId, orgIds)), MdmUserVo.class);
    }

    /**
     * `true` returns the row with the lowest `globalSort`, `false` the highest. There is one row
     * at most because of `limit 1`.
     */
    private MdmUser getOneByLastGlobalSort(Boolean isAsc) {
        return this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery()
                .orderByAsc(isAsc, MdmUser::getGlobalSort)
                .orderByDesc(!isAsc, MdmUser::getGlobalSort)
                .last("limit 1"));
    }


    /**
     * Mutates the passed entities in place, assigning index+1, index+2, … in list order. The
     * caller's order therefore decides the new seconds.
     */
    private List<MdmUser> sortOtherListForGlobal(List<MdmUser> otherSortList, Integer index) {
        List<MdmUser> list = new ArrayList<>();
        for (MdmUser mdmUser : otherSortList) {
            mdmUser.setGlobalSortSecond(++index);
            list.add(mdmUser);
        }
        return list;
    }

    /**
     * A null `exclusiveId` adds no exclusion. `isAsc` picks ascending or descending `sort`.
     */
    private List<MdmUser> getListByParent(Long parentId, Boolean isAsc, Long exclusiveId) {
        return super.list(Wrappers.<MdmUser>lambdaQuery()
                .eq(MdmUser::getOrgId, parentId)
                .ne(ObjectUtil.isNotEmpty(exclusiveId), IModel::getId, exclusiveId)
                .orderByAsc(isAsc, MdmUser::getSort)
                .orderByDesc(!isAsc, MdmUser::getSort)
        );
    }

    /**
     * 人员帐号唯一性处理
     *
     * @param mdmUserDtoList 批量用户
     */
    private void checkUserInfoUnique(List<MdmUserDto> mdmUserDtoList) {
        // Each DTO is checked against rows already stored. A blank name, or a name that already
        // exists, throws before any insert.
        for (MdmUserDto mdmUserDto : mdmUserDtoList) {
            if (StringUtils.isBlank(mdmUserDto.getUserName())) {
                throw new IncloudException("用户名不能为空！");
            }
            long count = super.count(Wrappers.<MdmUser>lambdaQuery()
                    .eq(MdmUser::getUserName, mdmUserDto.getUserName()));
            if (count >= 1) {
                throw new IncloudException("存在重复的userName：" + mdmUserDto.getUserName());
            }
        }
    }

    /**
     * Returns one `globalSort` group, ordered by `globalSortSecond` in the requested direction.
     */
    private List<MdmUser> getListByGlobalSort(Integer GlobalSort, Boolean isAsc) {
        return super.list(Wrappers.<MdmUser>lambdaQuery()
                .eq(MdmUser::getGlobalSort, GlobalSort)
                .orderByAsc(isAsc, MdmUser::getGlobalSortSecond)
                .orderByDesc(!isAsc, MdmUser::getGlobalSortSecond)
        );
    }

    // 加密密码
    private String handlePw(String aesPw) {
        // bcrypt salts every call, so the same input gives a different stored string each time.
        return bCryptPasswordEncoder.encode(aesPw);
    }

    //填入所在岗位和职位信息
    private void getPostsAndDutys(List<MdmUserVo> mdmUserList) {
        // Loads all post-user and duty-user links through empty filter DTOs and groups them by
        // userId. A user with no links gets null for that list.
        MdmPostUserDto mdmPostUserDto = new MdmPostUserDto();
        List<MdmPostUserVo> mdmPostUserVos = mdmPostUserService.lists(mdmPostUserDto);
        MdmDutyUserDto mdmDutyUserDto = new MdmDutyUserDto();
        List<MdmDutyUserVo> mdmDutyUserVos = mdmDutyUserService.lists(mdmDutyUserDto);
        for (MdmUserVo mdmUserVo : mdmUserList) {
            Map<Long, List<MdmPostUserVo>> postUsersGroup = mdmPostUserVos.stream().collect(Collectors.groupingBy(MdmPostUserVo::getUserId));
            if (null != postUsersGroup && postUsersGroup.size() > 0) {
                List<MdmPostUserVo> mdmPostUserList = postUsersGroup.get(mdmUserVo.getId());
                mdmUserVo.setMdmPosts(mdmPostUserList);
            }

            Map<Long, List<MdmDutyUserVo>> dutyUsersGroup = mdmDutyUserVos.stream().collect(Collectors.groupingBy(MdmDutyUserVo::getUserId));
            if (null != dutyUsersGroup && dutyUsersGroup.size() > 0) {
                List<MdmDutyUserVo> mdmDutyUserList = dutyUsersGroup.get(mdmUserVo.getId());
                mdmUserVo.setMdmDutys(mdmDutyUserList);
            }
            // Passwords are cleared on the returned VOs only. The stored rows are not touched.
            mdmUserVo.setPassWord(null);
        }
    }

    /**
     * Same in-place renumbering as `sortOtherListForGlobal`, but on `sort`. The first user gets
     * index+1.
     */
    private List<MdmUser> sortOtherList(List<MdmUser> otherSortList, Integer index) {
        List<MdmUser> list = new ArrayList<>();
        for (MdmUser mdmUser : otherSortList) {
            mdmUser.setSort(++index);
            list.add(mdmUser);
        }
        return list;
    }

    /**
     * Returns the first user of the org in the requested order, or null when the org has no
     * matching users.
     */
    private MdmUser getOneByParent(Long parentId, Boolean isAsc, Long exclusiveId) {
        List<MdmUser> list = getListByParent(parentId, isAsc, exclusiveId);
        if (CollectionUtil.isNotEmpty(list)) {
            Optional<MdmUser> first = list.stream().findFirst();
            return first.isEmpty() ? null : first.get();
        }
        return null;
    }

    private MdmUser findByEmail(String email) {
        // `selectOne` expects at most one match. MyBatis raises an error if several users share
        // the email.
        return this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery()
                .eq(MdmUser::getEmail, email)
        );
    }

    private MdmUser findByIdNumber(String idNumber) {
        return this.baseMapper.selectOne(Wrappers.<MdmUser>lambdaQuery()
                .eq(MdmUser::getIdCard, idNumber)
        );
    }


    /**
     * The user named "admin" receives every portal. Everyone else receives the portals of those of
     * their roles that match the role-type constant and the app code literal. Any exception is
     * logged and swallowed, so login continues without portal info.
     */
    public void setPortalInfo(LoginAppUser loginAppUser, List<Long> roleIds) {
        try {
            //获取admin默认全部portal
            if (loginAppUser.getUsername().equals("admin")) {
                List<PortalPortalVo> portalList = portalClient.getAllPortal();
                loginAppUser.setPortalInfo(portalList);
            } else {
                List<MdmRole> mdmRoles = mdmRoleService.listByIds(roleIds);
                if (CollectionUtil.isNotEmpty(mdmRoles)) {
                    //按角色类型和所属应用过滤角色
                    List<Long> resultIds = mdmRoles.stream().filter(f -> f.getRoleType().equals(RoleTypeEnum.CANCELED.code)
                            && f.getAppCode().equals("incloud-base-portal")).map(d -> d.getId()).collect(Collectors.toList());

                    // Portal info is left untouched when no role passes the filter.
                    if (CollectionUtil.isNotEmpty(resultIds)) {
                        log.info("过滤完的角色ids为：{}", resultIds);
                        loginAppUser.setPortalInfo(portalClient.getPortalByRoles(resultIds));
                    }
                }
            }


        } catch (Exception e) {
            log.error("获取默认首页失败!{}", ExceptionUtil.getRootErrorMessage(e));
        }
    }

    @Override
    @Transactional
    public Boolean orgTransfer(List<MdmOrg> mdmOrgList) {
        log.info("机构划转:{}", mdmOrgList.size());
        // Users are matched by their current `orgId` against the given orgs' ids. Their name and
        // path fields are then rebuilt from the first supplied org with that id; `orgId` itself
        // keeps the same value.
        List<Long> deptIds = mdmOrgList.stream().map(IModelExOrg::getId).collect(Collectors.toList());
        Map<Long, List<MdmOrg>> mapGroup = mdmOrgList.stream().collect(Collectors.groupingBy(IModelExOrg::getId));
        List<MdmUser> mdmUserList = this.baseMapper.selectList(Wrappers.<MdmUser>lambdaQuery()
                .in(MdmUser::getOrgId, deptIds));
        for (MdmUser mdmUser : mdmUserList) {
            List<MdmOrg> deptList = mapGroup.get(mdmUser.getOrgId());
            // `get(0)` is reached only for users found by the same ids, so each lookup has a
            // group.
            MdmOrg mdmOrg = deptList.get(0);
            mdmUser.setOrgId(mdmOrg.getId());
            mdmUser.setOrgName(mdmOrg.getOrgName());
            mdmUser.setOrgFullId(mdmOrg.getOrgFullId() + "," + mdmOrg.getId());
            mdmUser.setOrgFullName(mdmOrg.getOrgFullName() + "," + mdmOrg.getOrgName());
        }

        // 处理人员变更
        mdmUserList.forEach(mdmUserVersionService::saveUserVersion);
        return super.updateBatchById(mdmUserList);
    }

    @Override
    @Transactional
    public Boolean orgSplit(List<MdmUserDto> mdmUserDtoList) {
        log.info("组织拆分/撤销:{}", mdmUserDtoList.size());
        List<MdmUser> mdmUserList = mdmUserDtoList.stream()
                .map(mdmUserDto -> {
                    // Each DTO names a user and its new org. An unknown org throws and rolls back
                    // the whole split.
                    MdmUser mdmUser = dozerMapper.map(mdmUserDto, MdmUser.class);
                    MdmOrg org = mdmOrgService.getById(mdmUser.getOrgId());
                    if (ObjectUtil.isNull(org)) {
                        throw new IncloudException("未找到对应的组织信息");
                    }
                    mdmUser.setOrgId(org.getId());
                    mdmUser.setOrgName(org.getOrgName());
                    mdmUser.setOrgFullId(org.getOrgFullId() + "," + org.getId());
                    mdmUser.setOrgFullName(org.getOrgFullName() + "," + org.getOrgName());

                    // The master post and duty writes reload the user by id from the database, so
                    // they need the existing user row and the DTO's post/duty ids.
                    this.setMasterPost(mdmUserDto.getPostUser());

                    this.setMasterDuty(mdmUserDto.getDutyUser());

                    mdmUserVersionService.saveUserVersion(mdmUser);
                    return mdmUser;
                }).toList();
        // The org changes to the users themselves are written only here, after every DTO was
        // processed.
        return super.updateBatchById(mdmUserList);
    }
}

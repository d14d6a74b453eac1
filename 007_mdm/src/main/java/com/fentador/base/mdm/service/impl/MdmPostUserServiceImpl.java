/*
 * Serves create, read, update and delete for links between posts and users; each link row also
 * holds copies of the post name and the user's names. A private query builder turns the optional
 * DTO filters into one MyBatis-Plus wrapper, shared by the paged and unpaged lists. Reads map
 * entities to MdmPostUserVo with the injected Dozer mapper, and writes run in Spring transactions.
 * updatePostUserInfoByUserId rewrites the copied user names on a user's links from a given user
 * row.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmPostUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.mapper.MdmPostUserMapper;
import com.fentador.base.mdm.service.MdmPostUserService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.mdm.dto.MdmPostUserDto;
import com.fentador.base.pojo.mdm.vo.MdmPostUserVo;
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
public class MdmPostUserServiceImpl extends ServiceImpl<MdmPostUserMapper, MdmPostUser> implements MdmPostUserService {

    private final Mapper dozerMapper;

    /**
     * Null ids and a null isMaster are skipped, and so are null or empty names. Names match as
     * substrings, so postName "dev" also finds "web dev lead". With no filter set, the wrapper
     * matches every row.
     */
    private LambdaQueryWrapper<MdmPostUser> query(MdmPostUserDto mdmPostUserDto) {
        return Wrappers.<MdmPostUser>lambdaQuery()
                .eq(ObjectUtil.isNotNull(mdmPostUserDto.getPostId()), MdmPostUser::getPostId, mdmPostUserDto.getPostId())
                .eq(ObjectUtil.isNotNull(mdmPostUserDto.getUserId()), MdmPostUser::getUserId, mdmPostUserDto.getUserId())
                .eq(ObjectUtil.isNotNull(mdmPostUserDto.getIsMaster()), MdmPostUser::getIsMaster, mdmPostUserDto.getIsMaster())
                .like(StrUtil.isNotEmpty(mdmPostUserDto.getPostName()), MdmPostUser::getPostName, mdmPostUserDto.getPostName())
                .like(StrUtil.isNotEmpty(mdmPostUserDto.getUserNameCh()), MdmPostUser::getUserNameCh, mdmPostUserDto.getUserNameCh());
    }

    @Override
    public Page<MdmPostUserVo> page(MdmPostUserDto mdmPostUserDto) {
        log.info("分页查询岗位与用户关系");
        // The DTO's page object supplies the page number and size, and the filters come from
        // query.
        return DozerUtils.mapPage(dozerMapper, super.page(mdmPostUserDto.getPage(), query(mdmPostUserDto)), MdmPostUserVo.class);
    }

    @Override
    public List<MdmPostUserVo> lists(MdmPostUserDto mdmPostUserDto) {
        log.info("不分页查询岗位与用户关系");
        return DozerUtils.mapList(dozerMapper, super.list(query(mdmPostUserDto)), MdmPostUserVo.class);
    }

    @Override
    public MdmPostUserVo get(Long id) {
        log.info("通过id查询岗位与用户关系:{}", id);
        MdmPostUser mdmPostUser = super.getById(id);
        // Returns null when no row has this id, so callers must check before use.
        return ObjectUtil.isNull(mdmPostUser) ? null : dozerMapper.map(mdmPostUser, MdmPostUserVo.class);
    }

    @Transactional
    @Override
    public Boolean save(MdmPostUserDto mdmPostUserDto) {
        log.info("新增岗位与用户关系:{},{}", mdmPostUserDto.getPostId(), mdmPostUserDto.getUserId());
        // The DTO is converted to a new entity before insertion. Any copied post or user names
        // must already be set on the DTO, since none are looked up here.
        return super.save(dozerMapper.map(mdmPostUserDto, MdmPostUser.class));
    }

    @Transactional
    @Override
    public Boolean update(MdmPostUserDto mdmPostUserDto) {
        log.info("修改岗位与用户关系:{}", mdmPostUserDto.getId());
        // Updates by the DTO's id; a DTO whose id matches no row makes the result false.
        return super.updateById(dozerMapper.map(mdmPostUserDto, MdmPostUser.class));
    }

    @Transactional
    @Override
    public Boolean delete(Long id) {
        log.info("删除岗位与用户关系:{}", id);
        return super.removeById(id);
    }

    @Override
    public List<MdmPostUserVo> getUserByPostId(Long postId) {
        log.info("查询岗位下的人员:{}", postId);
        return DozerUtils.mapList(dozerMapper, super.list(Wrappers.<MdmPostUser>lambdaQuery().eq(MdmPostUser::getPostId, postId)), MdmPostUserVo.class);
    }

    @Override
    public List<MdmPostUserVo> getPostByUserId(String userId) {
        log.info("查询人员的岗位:{}", userId);
        return DozerUtils.mapList(dozerMapper, super.list(Wrappers.<MdmPostUser>lambdaQuery().eq(MdmPostUser::getUserId, userId)), MdmPostUserVo.class);
    }

    @Transactional
    @Override
    public Boolean deleteByUserId(List<String> userIds) {
        log.info("删除人员的岗位关系:{}", userIds);
        // Removes each link for any of the listed users, regardless of post or isMaster.
        return super.remove(Wrappers.<MdmPostUser>lambdaQuery().in(MdmPostUser::getUserId, userIds));
    }

    @Transactional
    @Override
    public Boolean delByUserIdAndIsMaster(Long userId, Integer isMaster) {
        log.info("删除人员的岗位关系:{},{}", userId, isMaster);
        // Only the user's links with this isMaster value are removed, so deleting the master link
        // leaves the others.
        return super.remove(Wrappers.<MdmPostUser>lambdaQuery().eq(MdmPostUser::getUserId, userId).eq(MdmPostUser::getIsMaster, isMaster));
    }

    @Override
    public MdmPostUser getMaster(Long userId) {
        // Passing false lets getOne return the first master link when several exist, rather than
        // throw. No match gives null.
        return super.getOne(Wrappers.<MdmPostUser>lambdaQuery().eq(MdmPostUser::getUserId, userId).eq(MdmPostUser::getIsMaster, YesNo.YES.code), false);
    }

    @Transactional
    @Override
    public Boolean updatePostUserInfoByUserId(MdmUser mdmUser) {
        log.info("同步人员信息到岗位关系:{}", mdmUser.getId());
        // Rewrites userName and userNameCh on every link of this user so the copies match the user
        // row. The result is false if the user has no links.
        return super.update(Wrappers.<MdmPostUser>lambdaUpdate()
                .set(MdmPostUser::getUserName, mdmUser.getUserName())
                .set(MdmPostUser::getUserNameCh, mdmUser.getUserNameCh())
                .eq(MdmPostUser::getUserId, mdmUser.getId()));
    }
}

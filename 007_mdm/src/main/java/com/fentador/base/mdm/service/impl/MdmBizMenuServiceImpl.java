/*
 * Manages menus that belong to an application (MdmBizMenu rows): paged and full listing narrowed
 * by an optional data-permission SQL fragment, lookup by id, and create, update and delete. Save
 * and update call checkBizMenuInfo so each menu code stays unique. Update publishes an event
 * through MdmPublisher before writing the row. Delete checks MdmMenu rows through their own mapper
 * and refuses removal while any of them references this menu.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmBizMenu;
import com.fentador.base.mdm.entity.MdmMenu;
import com.fentador.base.mdm.event.MdmPublisher;
import com.fentador.base.mdm.mapper.MdmBizMenuMapper;
import com.fentador.base.mdm.mapper.MdmMenuMapper;
import com.fentador.base.mdm.service.MdmBizMenuService;
import com.fentador.base.pojo.mdm.dto.MdmBizMenuDto;
import com.fentador.base.pojo.mdm.vo.MdmBizMenuVo;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 应用下菜单 服务实现类
 * </p>
 */
@Service
public class MdmBizMenuServiceImpl extends ServiceImpl<MdmBizMenuMapper, MdmBizMenu> implements MdmBizMenuService {

    private static final Logger log = LoggerFactory.getLogger(MdmBizMenuServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;
    /**
     * Receives the DTO on every update under the event name updateBizMenuEvent.
     */
    @Autowired
    private MdmPublisher mdmPublisher;
    /**
     * Queried directly in delete to find MdmMenu rows that point at a business menu by bizMenuId.
     */
    @Autowired
    private MdmMenuMapper mdmMenuMapper;

    @Override
    public Page<MdmBizMenuVo> page(MdmBizMenuDto mdmBizMenuDto) {
        LambdaQueryWrapper<MdmBizMenu> queryWrapper = new LambdaQueryWrapper<>();
        // When non-empty, the DTO's permission SQL is added to the WHERE clause as given;
        // otherwise every row is paged.
        queryWrapper.apply(StrUtil.isNotEmpty(mdmBizMenuDto.getDataPermissionSql()), mdmBizMenuDto.getDataPermissionSql());
        Page<MdmBizMenuVo> pageVo = DozerUtils.mapPage(dozerMapper, super.page(mdmBizMenuDto.getPage(), queryWrapper), MdmBizMenuVo.class);log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public List<MdmBizMenuVo> list(MdmBizMenuDto mdmBizMenuDto) {
        LambdaQueryWrapper<MdmBizMenu> queryWrapper = new LambdaQueryWrapper<>();
        // Same optional permission fragment as page, returned unpaged with no ordering.
        queryWrapper.apply(StrUtil.isNotEmpty(mdmBizMenuDto.getDataPermissionSql()), mdmBizMenuDto.getDataPermissionSql());
        List<MdmBizMenuVo> mdmBizMenuVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper), MdmBizMenuVo.class);
        log.debug("查询条数:" + mdmBizMenuVos.size());
        return mdmBizMenuVos;
    }

    @Override
    public MdmBizMenuVo get(Long id) {
        // Returns null, not an error, for an unknown id.
        MdmBizMenu mdmBizMenu = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(mdmBizMenu) ? dozerMapper.map(mdmBizMenu, MdmBizMenuVo.class) : null;
    }

    @Transactional
    @Override
    public Boolean save(MdmBizMenuDto mdmBizMenuDto) {
        // On save no row is excluded, so any existing menu with this code rejects the new one.
        checkBizMenuInfo(mdmBizMenuDto, false);
        return super.save(dozerMapper.map(mdmBizMenuDto, MdmBizMenu.class));
    }

    /**
     * 对菜单重复验证
     * @param mdmBizMenuDto
     * @param isUpdate 更新时排除自身
     */
    void checkBizMenuInfo(MdmBizMenuDto mdmBizMenuDto,boolean isUpdate){
        LambdaQueryWrapper<MdmBizMenu> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MdmBizMenu::getCode, mdmBizMenuDto.getCode())
                .ne(isUpdate, MdmBizMenu::getId, mdmBizMenuDto.getId());
        List<MdmBizMenu> list = super.list(queryWrapper);
        if(CollectionUtil.isNotEmpty(list)){
            throw new IncloudException("编码：{}不能重复！", mdmBizMenuDto.getCode());
        }
    }

    @Transactional
    @Override
    public Boolean update(MdmBizMenuDto mdmBizMenuDto) {
        checkBizMenuInfo(mdmBizMenuDto,true);
        // Set before publishing so the event carries the same updateTime that is then written.
        mdmBizMenuDto.setUpdateTime(LocalDateTime.now());
        // Published before updateById runs, so the event holds the DTO values rather than a
        // reloaded row, and it is issued whatever the write then returns.
        mdmPublisher.publishBiz("updateBizMenuEvent",mdmBizMenuDto);
        return super.updateById(dozerMapper.map(mdmBizMenuDto, MdmBizMenu.class));
    }

    @Transactional
    @Override
    public Boolean delete(Long id) {
        LambdaQueryWrapper<MdmMenu> menuQueryWrapper=new LambdaQueryWrapper<>();
        // Any menu whose bizMenuId equals this id blocks deletion; the row is removed only when
        // none is found.
        menuQueryWrapper.eq(MdmMenu::getBizMenuId,id);
        List<MdmMenu> mdmMenus=mdmMenuMapper.selectList(menuQueryWrapper);
        if(CollectionUtil.isNotEmpty(mdmMenus)){
            throw new IncloudException("有菜单关联当前app，不能删除！");
        }
        return super.removeById(id);
    }
}

/*
 * Manages a menu hierarchy stored as MdmMenu rows, each tied to a business menu and carrying a
 * parent id, a slash-joined ancestor id path (parentFullId), an ancestor name path, a grade
 * (depth) and a hasKids flag. Writes keep these derived fields consistent: save and update take
 * the grade from the parent and flip the parents' hasKids flags, and moving a menu to a new parent
 * rewrites path, name path and grade for the descendants that treeList finds. Reads build trees in
 * memory from flat query results, group them under business menus and restrict them to the current
 * user's resource ids. Dozer copies values between entities, DTOs and view objects, and an async
 * event listener copies business-menu changes onto the menu rows.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmBizMenu;
import com.fentador.base.mdm.entity.MdmMenu;
import com.fentador.base.mdm.event.MdmEvent;
import com.fentador.base.mdm.mapper.MdmBizMenuMapper;
import com.fentador.base.mdm.mapper.MdmMenuMapper;
import com.fentador.base.mdm.service.MdmCptsService;
import com.fentador.base.mdm.service.MdmMenuService;
import com.fentador.base.mdm.service.MdmResourceService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.mdm.constants.MenuEnum;
import com.fentador.base.pojo.mdm.constants.MenuTypeEnum;
import com.fentador.base.pojo.mdm.dto.MdmBizMenuDto;
import com.fentador.base.pojo.mdm.dto.MdmMenuDto;
import com.fentador.base.pojo.mdm.vo.MdmCptsVo;
import com.fentador.base.pojo.mdm.vo.MdmMenuTreeVo;
import com.fentador.base.pojo.mdm.vo.MdmMenuVo;
import com.fentador.base.pojo.mdm.vo.MdmMenusVo;
import com.fentador.base.pojo.mdm.vo.ResourceAndRoleVo;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Basic CRUD comes from ServiceImpl over MdmMenuMapper, and the super.* calls below use it.
 */
@Service
public class MdmMenuServiceImpl extends ServiceImpl<MdmMenuMapper, MdmMenu> implements MdmMenuService {

    private static final Logger log = LoggerFactory.getLogger(MdmMenuServiceImpl.class);

    /**
     * Dozer mapper that copies values between MdmMenu, MdmMenuDto and MdmMenuVo in both
     * directions.
     */
    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private MdmResourceService mdmResourceService;

    @Autowired
    private MdmCptsService mdmCptsService;

    /**
     * Looks up business menus by code and by excluded ids, and supplies their id and icon to
     * menus.
     */
    @Autowired
    private MdmBizMenuMapper mdmBizMenuMapper;

    /**
     * User name that receives every menu in getMenuByCurrentUser, whatever its resource ids.
     */
    private static final String ADMIN = "admin";

    /**
     * Applies no filter: only the dto's Page limits the rows, and the entity page is then mapped
     * to MdmMenuVo.
     */
    @Override
    public Page<MdmMenuVo> page(MdmMenuDto mdmMenuDto){
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper();
        Page<MdmMenuVo> pageVo = DozerUtils.mapPage(dozerMapper,super.page(mdmMenuDto.getPage(), queryWrapper),MdmMenuVo.class);
        log.debug("查询条数:" +pageVo.getTotal());
        return pageVo;
    }

    /**
     * Returns one node per business menu: those that own root menus, with those roots as children,
     * followed by business menus returned by selectExcludeIds with null children.
     */
    @Override
    public List<MdmMenuTreeVo> menuTree(MdmMenuDto mdmMenuDto) {
        List<MdmMenuVo> mdmMenuVos = treeList(mdmMenuDto);
        //先group一遍
        Map<Long, List<MdmMenuVo>> collect = mdmMenuVos.stream().collect(Collectors.groupingBy(MdmMenuVo::getBizMenuId));

        List<MdmMenuTreeVo> result = new ArrayList<>();
        for(Map.Entry<Long,List<MdmMenuVo>> entry : collect.entrySet()){
            // Roots whose bizMenuId is 0 are not given a group.
            if(entry.getKey() != 0L){
                List<MdmMenuVo> currentList = entry.getValue();
                // Every item in the group has the same bizMenuId, so the first item supplies the
                // business code and name.
                MdmMenuVo temp = currentList.get(0);
                MdmMenuTreeVo mdmMenuTreeVo = new MdmMenuTreeVo(entry.getKey(), temp.getBizMenuCode(), temp.getBizMenuName(), -1, currentList);
                result.add(mdmMenuTreeVo);
            }
        }
        //看有没有需要在补的业务菜单。
        List<MdmBizMenu> mdmBizMenus = mdmBizMenuMapper.selectExcludeIds(collect.keySet());
        if(CollectionUtil.isNotEmpty(mdmBizMenus)){
            mdmBizMenus.forEach(mdmBizMenu -> result.add(new MdmMenuTreeVo(mdmBizMenu.getId(), mdmBizMenu.getCode(), mdmBizMenu.getName(), -1, null)));
        }

        return result;
    }

    /**
     * Builds a forest from a flat query: all rows go into a map keyed by id, each row whose parent
     * is also in the result moves into that parent's kids, and the rows that remain become the
     * roots.
     */
    @Override
    public List<MdmMenuVo> treeList(MdmMenuDto mdmMenuDto) {
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper();
        // This matches this id as a whole segment of the ancestor path text, so the menu with
        // this id is not itself selected by it.
        queryWrapper.and(ObjectUtil.isNotEmpty(mdmMenuDto.getId()),q->q.eq(MdmMenu::getParentFullId,String.valueOf(mdmMenuDto.getId()))
                        .or().likeRight(MdmMenu::getParentFullId,mdmMenuDto.getId() + "/")
                        .or().likeLeft(MdmMenu::getParentFullId,"/" + mdmMenuDto.getId())
                        .or().like(MdmMenu::getParentFullId,"/" + mdmMenuDto.getId() + "/"))
                .eq(ObjectUtil.isNotEmpty(mdmMenuDto.getBizMenuId()),MdmMenu::getBizMenuId,mdmMenuDto.getBizMenuId())
                .eq(ObjectUtil.isNotEmpty(mdmMenuDto.getBizMenuCode()),MdmMenu::getBizMenuCode,mdmMenuDto.getBizMenuCode())
                .orderByDesc(MdmMenu::getGrade)
                .orderByAsc(MdmMenu::getSort);
        // Unboxed for the comparison. MENU keeps the MENU and MENU_TYPE types, MENU_FORM keeps
        // MENU_FORM and MENU, and any other value adds no type filter.
        Integer includeSth = mdmMenuDto.getIncludeSth();
        if(includeSth == MenuEnum.MENU.code.intValue()){
            queryWrapper.and(q->q.eq(MdmMenu::getMenuType,MenuTypeEnum.MENU.code).or()
                    .eq(MdmMenu::getMenuType,MenuTypeEnum.MENU_TYPE.code));
        }else if(includeSth == MenuEnum.MENU_FORM.code.intValue()){
            queryWrapper.and(q->q.eq(MdmMenu::getMenuType,MenuTypeEnum.MENU_FORM.code).or()
                    .eq(MdmMenu::getMenuType,MenuTypeEnum.MENU.code));
        }
        List<MdmMenuVo> mdmMenuVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper), MdmMenuVo.class);
        List<MdmMenuVo> result = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(mdmMenuVos) && !mdmMenuVos.isEmpty()) {
            // LinkedHashMap keeps the query order (grade descending, sort ascending) for the roots
            // that are returned.
            LinkedHashMap<Long, MdmMenuVo> map = mdmMenuVos.stream().collect(LinkedHashMap::new, (m, item) -> m.put(item.getId(), item), Map::putAll);
            // The grade-descending order matters: children are attached before their parent is
            // removed from the map. For grades 3, 2, 1, the grade-3 node joins node 2's kids, then
            // node 2 joins node 1's kids, and only node 1 stays a root. If node 2 were removed
            // first, the grade-3 node would not find it and would stay a root.
            for(MdmMenuVo vo:mdmMenuVos){
                Long parentId = vo.getParentId();
                MdmMenuVo parentObj = map.get(parentId);
                if(ObjectUtil.isNotEmpty(parentObj)){
                    parentObj.getKids().add(vo);
                    map.remove(vo.getId());
                }
            }
            result.addAll(map.values());
        }
        return result;
    }

    /**
     * Returns null when no row has this id.
     */
    @Override
    public MdmMenuVo get(Long id){
        MdmMenu mdmMenu = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(mdmMenu)?dozerMapper.map(mdmMenu,MdmMenuVo.class):null;
    }

    /**
     * Runs in one transaction, so a failure while inserting also rolls back the parent's hasKids
     * update. The duplicate check comes before any write, and the grade is set before the DTO is
     * mapped to the entity.
     */
    @Override
    @Transactional
    public Boolean save(MdmMenuDto mdmMenuDto){
        check(mdmMenuDto.getMenuCode(),mdmMenuDto.getMenuName(),null,mdmMenuDto.getParentId(),mdmMenuDto.getBizMenuCode());
        setCurrentLevelByParent(mdmMenuDto);
        mdmMenuDto.setHasKids(YesNo.NO.code);
        setParentHasKids(mdmMenuDto.getParentId(),true);
        setIdAndIcon(mdmMenuDto);
        return super.save(dozerMapper.map(mdmMenuDto,MdmMenu.class));
    }

    /**
     * Only when the bizMenuId or the icon is missing are both taken from the business menu with
     * the DTO's bizMenuCode, so a supplied icon is also replaced in that case.
     */
    void setIdAndIcon(MdmMenuDto mdmMenuDto){
        if(ObjectUtil.isEmpty(mdmMenuDto.getBizMenuId()) || StrUtil.isEmpty(mdmMenuDto.getBizMenuIcon())){
            MdmBizMenu mdmBizMenu = mdmBizMenuMapper.getOneByCode(mdmMenuDto.getBizMenuCode());
            mdmMenuDto.setBizMenuId(mdmBizMenu.getId());
            mdmMenuDto.setBizMenuIcon(mdmBizMenu.getIcon());
        }
    }

    /**
     * A null or 0 parent means top level, grade 1. Otherwise the grade is the parent's plus one,
     * e.g. a parent of grade 2 gives 3. It throws when the parent row or its grade is missing.
     */
    void setCurrentLevelByParent(MdmMenuDto mdmMenuDto){
        if(mdmMenuDto.getParentId() ==null || mdmMenuDto.getParentId() == 0L){
            mdmMenuDto.setGrade(1);
        }else{
            MdmMenu parent = this.getById(mdmMenuDto.getParentId());
            if(parent != null && parent.getGrade() != null){
                mdmMenuDto.setGrade(parent.getGrade()+1);
            }else{
                throw new IncloudException("父级Level为空！");
            }
        }
    }

    /**
     * Writes YES or NO into hasKids on the row whose id is parentId. It logs only when the update
     * reports success, and does not fail when no row matches.
     */
    void setParentHasKids(Long parentId,Boolean yesOrNo){
        LambdaUpdateWrapper<MdmMenu> updateWrapper = new LambdaUpdateWrapper<>();
        if(yesOrNo){
            updateWrapper.set(MdmMenu::getHasKids,YesNo.YES.code);
        }else{
            updateWrapper.set(MdmMenu::getHasKids,YesNo.NO.code);
        }
        updateWrapper.eq(MdmMenu::getId,parentId);
        boolean update = this.update(updateWrapper);
        if(update){
            log.info("更新父级有子集标识成功,更新标识为：{}",yesOrNo);
        }
    }

    /**
     * Throws if another menu has the same code anywhere, or the same name under the same parent
     * and business code. Each condition is dropped when its argument is empty, and the id
     * exclusion lets update skip the row being edited. The SQL reads: (id<>? AND code=?) OR (id<>?
     * AND name=? AND parent=? AND bizCode=?).
     */
    void check(String menuCode,String menuName,Long id,Long parentId,String bizMenuCode){
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper();
        queryWrapper.ne(ObjectUtil.isNotEmpty(id),MdmMenu::getId,id)
                .eq(StrUtil.isNotEmpty(menuCode),MdmMenu::getMenuCode,menuCode)
        .or(q->q.ne(ObjectUtil.isNotEmpty(id),MdmMenu::getId,id)
                        .eq(StrUtil.isNotEmpty(menuName),MdmMenu::getMenuName,menuName)
                        .eq(ObjectUtil.isNotEmpty(parentId),MdmMenu::getParentId,parentId)
                        .eq(StrUtil.isNotEmpty(bizMenuCode),MdmMenu::getBizMenuCode,bizMenuCode)
        );
        List<MdmMenu> list = this.list(queryWrapper);
        if(ObjectUtil.isNotEmpty(list) && !list.isEmpty()){
            MdmMenu mdmMenu = list.get(0);
            String msg ="";
            // Only the first match chooses the message: code clash first, then name clash,
            // otherwise a generic error.
            if(mdmMenu.getMenuCode().equals(menuCode)){
                msg = "菜单code: " + menuCode + "重复";
            }else if(mdmMenu.getMenuName().equals(menuName)){
                msg = "菜单名称: " + menuName + "在同级目录下重复";
            }else {
                msg = "接口异常";
            }
            throw new IncloudException(msg);
        }
    }

    /**
     * Checks for duplicates without counting this row, then, if the parent changed, fixes both
     * parents' flags and the subtree before writing the menu itself. All of this runs in one
     * transaction.
     */
    @Override
    @Transactional
    public Boolean update(MdmMenuDto mdmMenuDto){
        check(mdmMenuDto.getMenuCode(),mdmMenuDto.getMenuName(),mdmMenuDto.getId(),mdmMenuDto.getParentId(),mdmMenuDto.getBizMenuCode());
        mdmMenuDto.setUpdateTime(LocalDateTime.now());
        MdmMenu mdmMenu = getById(mdmMenuDto.getId());
        // Both values are unboxed, so this compares parent id values, not Long references.
        if(mdmMenu.getParentId() != mdmMenuDto.getParentId().longValue()){
            // The Long-argument overload: it clears the old parent's hasKids only when no other
            // child is left.
            setParentHasKids(mdmMenu.getParentId(),mdmMenu.getId());
            // The new grade must be set before the DTO is mapped to a view object, because the
            // descendants' grades are derived from it.
            setCurrentLevelByParent(mdmMenuDto);
            setParentHasKids(mdmMenuDto.getParentId(),true);
            // treeList unboxes includeSth, so it must be set. treeList then returns the moved
            // menu's descendants as subtrees; the DTO's bizMenuId and bizMenuCode filters also
            // apply.
            mdmMenuDto.setIncludeSth(MenuEnum.ALL.code);
            List<MdmMenu> updateList = new ArrayList<>();
            getAllSub(treeList(mdmMenuDto),dozerMapper.map(mdmMenuDto,MdmMenuVo.class),updateList);
            this.updateBatchById(updateList);
        }
        setIdAndIcon(mdmMenuDto);
        return super.updateById(dozerMapper.map(mdmMenuDto,MdmMenu.class));
    }

    /**
     * Walks each subtree depth-first, rebuilding every node's path, name path and grade from its
     * already updated parent. For a parent with parentFullId "1/5", id 9 and grade 3, a child gets
     * "1/5/9" and grade 4. Children are added to updateList before their own parent.
     */
    void getAllSub(List<MdmMenuVo> mdmMenus,MdmMenuVo parent,List<MdmMenu> updateList){
        for(MdmMenuVo mdmMenuVo: mdmMenus){
            mdmMenuVo.setParentFullId(parent.getParentFullId()+ "/" + parent.getId());
            mdmMenuVo.setParentFullName(parent.getParentFullName()+ "/" + parent.getMenuName());
            mdmMenuVo.setGrade(parent.getGrade() + 1);
            // The node's own fields are set before recursing, so its kids build on the new values.
            if(!mdmMenuVo.getKids().isEmpty()){
                getAllSub(mdmMenuVo.getKids(),mdmMenuVo,updateList);
            }
            updateList.add(dozerMapper.map(mdmMenuVo,MdmMenu.class));
        }
    }

    public Boolean setParentHasKids(Long parentId,Long exclusiveId){
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MdmMenu::getParentId,parentId)
                .ne(MdmMenu::getId,exclusiveId);
        List<MdmMenu> list = this.list(queryWrapper);
        // The parent's flag is set to NO, and true returned, only when no other child remains.
        // Otherwise nothing is written.
        if(CollectionUtil.isEmpty(list)){
            this.setParentHasKids(parentId,false);
            return true;
        }
        return false;
    }

    /**
     * Refuses to delete a node that has children. The parent id is read before removal, and the
     * parent's flag is cleared if this was its only child.
     */
    @Override
    @Transactional
    public Boolean delete(Long id){
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper();
        queryWrapper.eq(MdmMenu::getParentId,id);
        List<MdmMenu> list = this.list(queryWrapper);
        if(CollectionUtil.isNotEmpty(list)){
            throw new IncloudException("当前节点有子节点存在，不能删除");
        }
        this.setParentHasKids(getById(id).getParentId(),id);
        return super.removeById(id);
    }

    /**
     * Removes the menu whose code is bizSign and its three form codes. For "order" these are
     * order, orderForm_add, orderForm_edit and orderForm_del.
     */
    @Override
    public Boolean deleteByBizSign(String bizSign){
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper();
        queryWrapper.and(q->q.eq(MdmMenu::getMenuCode,bizSign)
        .or().eq(MdmMenu::getMenuCode,bizSign+ "Form_add")
        .or().eq(MdmMenu::getMenuCode,bizSign+ "Form_edit")
        .or().eq(MdmMenu::getMenuCode,bizSign+ "Form_del"));
        return super.remove(queryWrapper);
    }

    /**
     * Resource ids are used directly as menu ids. The selected menus are grouped by business menu
     * through handleVo.
     */
    @Override
    public ResourceAndRoleVo getMenuByCurrentUser(String userName){
        ResourceAndRoleVo resourceAndRoleVo = mdmResourceService.getResByUserId(userName);
        List<Long> resourceIds = resourceAndRoleVo.getResourceIds();
        // admin gets every menu whatever its resources. Any other user with no resource ids gets
        // its role ids and no menus.
        if(userName.equals(ADMIN)){
            resourceAndRoleVo.setMenusVoList(handleVo(DozerUtils.mapList(dozerMapper,this.list(),MdmMenuVo.class)));
            return resourceAndRoleVo;
        }else if(CollectionUtil.isNotEmpty(resourceIds)){
            LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper();
            queryWrapper.in(MdmMenu::getId,resourceIds);
            List<MdmMenu> list = this.list(queryWrapper);
            resourceAndRoleVo.setMenusVoList(handleVo(DozerUtils.mapList(dozerMapper,list,MdmMenuVo.class)));
            return resourceAndRoleVo;
        }else{
            resourceAndRoleVo.setMenusVoList(new ArrayList<>());
            return resourceAndRoleVo;
        }
    }

    /**
     * Returns the highest sort among parentId's children, or 0 when there are none. An empty
     * parentId drops the filter, so the highest sort over all menus is returned.
     */
    @Override
    public Integer getLastKidSortByParentId(Long parentId){
        LambdaQueryWrapper<MdmMenu> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ObjectUtil.isNotEmpty(parentId),MdmMenu::getParentId,parentId)
                .orderByDesc(MdmMenu::getSort);
        List<MdmMenu> list = super.list(queryWrapper);
        return CollectionUtil.isNotEmpty(list)?list.get(0).getSort():0;
    }

    /**
     * Groups menus by bizMenuId into MdmMenusVo. The first menu seen supplies the group's code,
     * name and icon. Menus keep their input order within a group, while the groups come in HashMap
     * order.
     */
    List<MdmMenusVo> handleVo(List<MdmMenuVo> list){
        Map<Long,MdmMenusVo> map = new HashMap<>();
        // Only BUTTON-type menus have their function ids fetched, so a menu of another type gets a
        // component only if its functionId matches one fetched for a button.
        List<MdmMenuVo> collect = list.stream().filter(mdmMenuVo -> mdmMenuVo.getMenuType().intValue() == MenuTypeEnum.BUTTON.code).collect(Collectors.toList());
        Map<Long, MdmCptsVo> functionMap = new HashMap<>();
        if(ObjectUtil.isNotEmpty(collect)){
            List<MdmCptsVo> byIds = mdmCptsService.getByIds(collect.stream().map(MdmMenuVo::getFunctionId).toList());
            if(CollectionUtil.isNotEmpty(byIds)){
                // If two components share an id, the later one is kept.
                functionMap = byIds.stream()
                        .collect(Collectors.toMap(MdmCptsVo::getId, Function.identity(), (key1, key2) -> key2));
            }
        }
        List<MdmMenusVo> result = new ArrayList<>();
        for(MdmMenuVo mdmMenuVo:list){
            Long menuId = mdmMenuVo.getBizMenuId();
            List<MdmMenuVo> mdmMenuVos;
            if(map.containsKey(menuId)){
                mdmMenuVos = map.get(menuId).getMdmMenuVos();
            }else{
                mdmMenuVos = new ArrayList<>();
                map.put(menuId,new MdmMenusVo(menuId,mdmMenuVo.getBizMenuCode(),mdmMenuVo.getBizMenuName(),
                        mdmMenuVo.getBizMenuIcon(),mdmMenuVos));
            }
            if(ObjectUtil.isNotEmpty(mdmMenuVo.getFunctionId())){
                mdmMenuVo.setMdmCptsVo(functionMap.get(mdmMenuVo.getFunctionId()));
            }
            mdmMenuVos.add(mdmMenuVo);
         }
        result.addAll(map.values());
        return result;
    }

    /**
     * Copies a business menu's code, name and icon onto every menu with its bizMenuId. Empty
     * fields are left unchanged.
     */
    void updateBizMenuInfo(MdmBizMenuDto mdmBizMenuDto){
        LambdaUpdateWrapper<MdmMenu> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.set(StrUtil.isNotEmpty(mdmBizMenuDto.getCode()),MdmMenu::getBizMenuCode,mdmBizMenuDto.getCode())
                .set(StrUtil.isNotEmpty(mdmBizMenuDto.getName()),MdmMenu::getBizMenuName,mdmBizMenuDto.getName())
                .set(ObjectUtil.isNotEmpty(mdmBizMenuDto.getIcon()),MdmMenu::getBizMenuIcon,mdmBizMenuDto.getIcon())
        .set(ObjectUtil.isNotEmpty(mdmBizMenuDto.getId()),MdmMenu::getBizMenuId,mdmBizMenuDto.getId())
        .eq(MdmMenu::getBizMenuId,mdmBizMenuDto.getId());
        update(updateWrapper);
    }

    /**
     * Runs on the incloudExecutor thread pool, so the thread that publishes the event neither
     * waits for this work nor sees its exceptions. It acts only on the updateBizMenuEvent entry,
     * whose value must be an MdmBizMenuDto or the cast throws.
     */
    @EventListener(MdmEvent.class)
    @Async("incloudExecutor")
    public void onApplicationEvent(MdmEvent mdmEvent) {
        Map<String, IDto> dtoBizMap = mdmEvent.getDtoBizMap();
        if(dtoBizMap.containsKey("updateBizMenuEvent")){
            MdmBizMenuDto mdmBizMenuDto = (MdmBizMenuDto) dtoBizMap.get("updateBizMenuEvent");
            updateBizMenuInfo(mdmBizMenuDto);
        }
    }
}

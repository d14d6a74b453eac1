/*
 * Spring listener that reacts to each MdmEvent by updating user data and the role, post and
 * resource relation tables. Organisation parent and name changes pass the MdmOrg list to
 * orgTransfer, and split and cancel changes pass the user DTOs of the status DTO to orgSplit, each
 * logged as JSON first. User, role and post edits arrive as lists in the list map, and only their
 * first element is used. Each branch runs independently when its key is present.
 */
package com.fentador.base.mdm.listener;

import cn.hutool.core.collection.CollectionUtil;

import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.event.MdmEvent;
import com.fentador.base.mdm.service.MdmPostUserService;
import com.fentador.base.mdm.service.MdmRolePostService;
import com.fentador.base.mdm.service.MdmRoleResourceService;
import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.mdm.dto.MdmOrgStatusDto;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.common.core.util.JacksonUtil;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * @description: 人员监听器
 */
@Component
@AllArgsConstructor
public class MdmUserListener implements ApplicationListener<MdmEvent> {
    private static final Logger log = LoggerFactory.getLogger(MdmUserListener.class);

    /**
     * The five services are injected through the Lombok all-args constructor, which Spring uses
     * because it is the only constructor.
     */
    private final MdmUserService mdmUserService;
    private final MdmRoleUserService mdmRoleUserService;
    private final MdmRolePostService mdmRolePostService;
    private final MdmRoleResourceService mdmRoleResourceService;
    private final MdmPostUserService mdmPostUserService;
    @Override
    public void onApplicationEvent(MdmEvent event) {
        log.info("用户获取到监听事件:{}", event.getListMap());
        Map<String, List>  data = event.getListMap();
        Map<String, IDto>  dtoData = event.getDtoMap();

        //更新上级机构
        if (data.containsKey("updateParentOrgEvent")) {
            List<MdmOrg> mdmOrgList = (List<MdmOrg>) data.get("updateParentOrgEvent");
            // The list is serialised for the log even when info logging is off, since the string
            // is built before log.info is called.
            log.info("机构划转事件参数：{}",JacksonUtil.toJSONString(mdmOrgList));
            mdmUserService.orgTransfer(mdmOrgList);
        }
        //更新机构名称
        if (data.containsKey("updateNameOrgEvent")) {
            List<MdmOrg> mdmOrgList = (List<MdmOrg>) data.get("updateNameOrgEvent");
            log.info("修改机构名称事件参数：{}",JacksonUtil.toJSONString(mdmOrgList));
            mdmUserService.orgTransfer(mdmOrgList);
        }
        //组织拆分
        if (dtoData.containsKey("brokenOrgEvent")) {
            // Unlike the organisation branches, this reads the DTO map; a status DTO of another
            // type throws ClassCastException here.
            MdmOrgStatusDto mdmOrgStatusDto = (MdmOrgStatusDto) dtoData.get("brokenOrgEvent");
            List<MdmUserDto> mdmUserDtos = mdmOrgStatusDto.getMdmUserDtos();
            log.info("组织拆分事件参数：{}",JacksonUtil.toJSONString(mdmUserDtos));
            mdmUserService.orgSplit(mdmUserDtos);
        }
        //组织撤销
        if (dtoData.containsKey("canceledOrgEvent")) {
            // Cancel and split share orgSplit, so both are handled the same apart from the log
            // message.
            MdmOrgStatusDto mdmOrgStatusDto = (MdmOrgStatusDto) dtoData.get("canceledOrgEvent");
            List<MdmUserDto> mdmUserDtos = mdmOrgStatusDto.getMdmUserDtos();
            log.info("组织撤销事件参数：{}",JacksonUtil.toJSONString(mdmUserDtos));
            mdmUserService.orgSplit(mdmUserDtos);
        }
        //修改用户关系表
        if (data.containsKey("updateUserEvent")) {
            log.info("人员修改 修改角色人员关系表!");
            // The list is read from the list map, where MdmPublisher.publish puts it. CollectionUtil.isNotEmpty
            // skips the updates for a null or empty list. Only the first user is applied, to the
            // role-user and post-user tables.
            List<MdmUser>  mdmUserList = (List<MdmUser>) data.get("updateUserEvent");
            if(CollectionUtil.isNotEmpty(mdmUserList)){
                MdmUser mdmUser = mdmUserList.get(0);
                mdmRoleUserService.updateRoleUserInfoByUserId(mdmUser);
                mdmPostUserService.updatePostUserInfoByUserId(mdmUser);
            }

        }
        //修改角色关系表
        if (data.containsKey("updateRoleEvent")) {
            log.info("人员修改 修改角色人员关系表!");
            // A role change refreshes three tables in turn: role-user, role-post and
            // role-resource; with an empty list none of them is touched.
            List<MdmRole>  mdmRoleList = (List<MdmRole>) data.get("updateRoleEvent");
            if(CollectionUtil.isNotEmpty(mdmRoleList)){
                MdmRole mdmRole = mdmRoleList.get(0);
                mdmRoleUserService.updateRoleUserInfoByRoleId(mdmRole);
                mdmRolePostService.updateRolePostInfoByRoleId(mdmRole);
                mdmRoleResourceService.updateRoleResInfoByRoleId(mdmRole);
            }
        }
        //修改岗位关系表
        if (data.containsKey("updatePostEvent")) {
            log.info("人员修改 修改角色人员关系表!");
            // A post change touches only the role-post table; post-user rows are updated from the
            // user branch, not here.
            List<MdmPost>  mdmPostList = (List<MdmPost>) data.get("updatePostEvent");
            if(CollectionUtil.isNotEmpty(mdmPostList)){
                // Example: a list of three posts updates rows for the first post only; the other
                // two are ignored.
                MdmPost mdmPost = mdmPostList.get(0);
                mdmRolePostService.updateRolePostInfoByPostId(mdmPost);
            }
        }
    }
}

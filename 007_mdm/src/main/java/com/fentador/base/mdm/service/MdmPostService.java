package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.pojo.mdm.dto.MdmPostDto;

import java.util.List;

/**
 * 岗位服务层接口
 */
public interface MdmPostService extends IService<MdmPost> {

    /**
     * 标记岗位已被引用
     */
    Boolean isRef(Long postId);

    /**
     * 组织改名或划转后，更新其下岗位的组织信息
     */
    Boolean orgUpdate(List<MdmOrg> mdmOrgList);

    /**
     * 组织拆分或撤销后，按传入的岗位信息更新岗位
     */
    Boolean postUpdate(List<MdmPostDto> mdmPostDtoList);
}

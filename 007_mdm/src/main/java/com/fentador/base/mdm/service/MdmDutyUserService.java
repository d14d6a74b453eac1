package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmDutyUser;
import com.fentador.base.pojo.mdm.dto.MdmDutyUserDto;
import com.fentador.base.pojo.mdm.vo.MdmDutyUserVo;

import java.util.List;

/**
 * 职务与用户关系服务层接口
 */
public interface MdmDutyUserService extends IService<MdmDutyUser> {

    /** 不分页查询 */
    List<MdmDutyUserVo> lists(MdmDutyUserDto mdmDutyUserDto);

    /** 人员的职务 */
    List<MdmDutyUserVo> getDutyByUserId(String userId);

    /** 删除人员的全部职务关系 */
    Boolean deleteByUserId(List<String> userIds);

    /** 删除人员的主职务（isMaster=1）或兼职务（isMaster=0）关系 */
    Boolean delByUserIdAndIsMaster(Long userId, Integer isMaster);

    /** 人员的主职务关系 */
    MdmDutyUser getMaster(Long userId);
}

package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmPostUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.pojo.mdm.dto.MdmPostUserDto;
import com.fentador.base.pojo.mdm.vo.MdmPostUserVo;

import java.util.List;

/**
 * 岗位与用户关系服务层接口
 */
public interface MdmPostUserService extends IService<MdmPostUser> {

    /** 分页查询 */
    Page<MdmPostUserVo> page(MdmPostUserDto mdmPostUserDto);

    /** 不分页查询 */
    List<MdmPostUserVo> lists(MdmPostUserDto mdmPostUserDto);

    /** 通过id查询 */
    MdmPostUserVo get(Long id);

    /** 新增 */
    Boolean save(MdmPostUserDto mdmPostUserDto);

    /** 修改 */
    Boolean update(MdmPostUserDto mdmPostUserDto);

    /** 通过id删除 */
    Boolean delete(Long id);

    /** 岗位下的人员 */
    List<MdmPostUserVo> getUserByPostId(Long postId);

    /** 人员的岗位 */
    List<MdmPostUserVo> getPostByUserId(String userId);

    /** 删除人员的全部岗位关系 */
    Boolean deleteByUserId(List<String> userIds);

    /** 删除人员的主岗（isMaster=1）或兼岗（isMaster=0）关系 */
    Boolean delByUserIdAndIsMaster(Long userId, Integer isMaster);

    /** 人员的主岗关系 */
    MdmPostUser getMaster(Long userId);

    /** 人员信息修改后同步到岗位关系 */
    Boolean updatePostUserInfoByUserId(MdmUser mdmUser);
}

package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.mdm.dto.MdmDutyUserDto;
import com.fentador.base.pojo.mdm.dto.MdmPostUserDto;
import com.fentador.base.pojo.mdm.dto.MdmSortDto;
import com.fentador.base.pojo.mdm.dto.MdmTransferDto;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 用户服务层接口
 */
public interface MdmUserService extends IService<MdmUser> {

    /** 分页查询 */
    Page<MdmUserVo> list(MdmUserDto mdmUserDto);

    /** 不分页查询 */
    List<MdmUserVo> lists(MdmUserDto mdmUserDto);

    /** 通过id查询 */
    MdmUserVo get(Long id);

    /** 新增用户 */
    Boolean save(MdmUserDto mdmUserDto);

    /** 最大的全局排序号 */
    Integer getMaxGlobalSort();

    /** 批量新增用户 */
    Boolean saveList(List<MdmUserDto> mdmUserDtoList);

    /** 修改用户 */
    Boolean update(MdmUserDto mdmUserDto);

    /** 删除用户，多个id以逗号分隔 */
    Boolean delete(String id);

    /** 全局人员排序 */
    Boolean sortForGlobal(MdmSortDto sortDto);

    /** 部门内人员排序 */
    Boolean sortForDept(MdmSortDto sortDto);

    /** 修改密码 */
    Boolean updatePassword(MdmUserDto mdmUserDto);

    /** 修改邮箱 */
    Boolean updateEmail(MdmUserDto mdmUserDto);

    /** 修改手机号 */
    Boolean updatePhoneNum(MdmUserDto mdmUserDto);

    /** 修改头像 */
    Boolean updatePhoto(MdmUserDto mdmUserDto);

    /** 按逗号分隔的id查询 */
    List<MdmUserVo> getByListId(String ids);

    /** 校验密码 */
    Boolean checkPassword(MdmUserDto mdmUserDto);

    /** 设置主岗 */
    Boolean setMasterPost(MdmPostUserDto postUserDto);

    /** 设置主职务 */
    Boolean setMasterDuty(MdmDutyUserDto dutyUserDto);

    /** 设置兼岗 */
    Boolean setAndPost(List<MdmTransferDto> mdmTransferDtoList);

    /** 设置兼职务 */
    Boolean setAndDuty(List<MdmDutyUserDto> dutyUserDtoList);

    /** 部门调动 */
    Boolean transferDetp(MdmUserDto mdmUserDto);

    /** 机构调动 */
    Boolean transferOrg(MdmUserDto mdmUserDto);

    /** 按登录名查询登录用户 */
    LoginAppUser findByUserName(String userName);

    /** 设置登录用户的门户 */
    void setPortalInfo(LoginAppUser loginAppUser, List<Long> roleIds);

    /** 按部门id查询 */
    List<MdmUserVo> getUserByDeptId(String deptId);

    /** 按身份证号查询，多个以逗号分隔 */
    List<MdmUserVo> getUserByIdCards(String idCards);

    /** 按机构id查询 */
    List<MdmUserVo> getUserByOrgId(String orgId);

    /** 为全部用户设置默认角色 */
    Boolean setAllUserDefaultRole(String roleCode);

    /** 导出用户导入模板 */
    void exportTemplateExcel(HttpServletResponse response) throws IOException;

    /** 导入用户 */
    void importExcel(MultipartFile file, Long deptId) throws IOException;

    /** 按上级部门id查询 */
    List<MdmUserVo> getUserByParentDeptId(String deptIds);

    /** 按用户名查询 */
    MdmUser getByUserName(String userName);

    /** 按id查询 */
    List<MdmUser> getByIds(List<String> ids);

    /** 按手机号查询 */
    MdmUser findByPhone(String phoneNum);

    /** 按上级机构id查询 */
    List<MdmUserVo> getUserByParentOrgId(String orgIds);

    /** 组织调整后更新人员的组织信息 */
    Boolean orgTransfer(List<MdmOrg> mdmOrgList);

    /** 组织拆分后更新人员的组织信息 */
    Boolean orgSplit(List<MdmUserDto> mdmUserDtoList);
}

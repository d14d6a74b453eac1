package com.fentador.base.center.feign;

import com.fentador.base.pojo.mdm.vo.MdmDutyUserVo;
import com.fentador.base.pojo.mdm.vo.MdmPostUserVo;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.common.core.util.Result;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 用户表 服务类
 * </p>
 *
 */
@FeignClient(value = "incloud-base-main")
public interface MdmFeignClient {

    /**
     * 通过用户id获取
     * @param userId
     * @return
     */
    @GetMapping("/mdmRoleUser/getRoleUserByUserId/{userId}")
    public Result<List<MdmRoleUserVo>> getRoleUserByUserId(@PathVariable("userId") Long userId);


    /**
     * 获取岗位列表
     * @return
     */
    @GetMapping("/mdmPostUser/post/getPostByUserId/{id}")
    public Result<List<MdmPostUserVo>> getPostByUserId(@PathVariable("id") String id) ;


    /**
     * 获取职务列表
     * @return
     */
    @GetMapping("/mdmDutyUser/duty/getDutyByUserId/{id}")
    public Result<List<MdmDutyUserVo>> getDutyByUserId(@PathVariable("id") String id) ;


    /**
     * 获取单个用户详情
     * @param id
     * @return
     */
    @GetMapping("/api/user/{id}")
    public MdmUserVo userDetail(@PathVariable("id") Long id);
}

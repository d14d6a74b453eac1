/*
 * Declares operations on contact records on top of MyBatis-Plus IService. page returns MdmUserVo
 * rather than CtsLinkmanVo, so paged results come back as user views. Deletion goes by a String
 * link user id, not by the Long id that get uses.
 */
package com.fentador.base.cts.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.cts.entity.CtsLinkman;
import com.fentador.base.pojo.cts.dto.CtsLinkmanDto;
import com.fentador.base.pojo.cts.vo.CtsLinkmanVo;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.common.core.util.Result;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

/**
 *
 * CtsLinkman 服务类
 *
 */
public interface CtsLinkmanService extends IService<CtsLinkman> {

    Page<MdmUserVo> page(CtsLinkmanDto ctsLinkmanDto);

    List<CtsLinkmanVo> list(CtsLinkmanDto ctsLinkmanDto);

    CtsLinkmanVo get(Long id);

    Boolean save(CtsLinkmanDto ctsLinkmanDto);

    /**
     * Takes DTOs, so it overloads rather than overrides IService's saveBatch, which takes
     * entities.
     */
    Boolean saveBatch(List<CtsLinkmanDto> ctsLinkmanDtos);

    Boolean update(CtsLinkmanDto ctsLinkmanDto);

    Boolean deleteBylinkUserId(String id);

    Result<Page<MdmUserVo>> queryUserListForCts(@RequestBody MdmUserDto mdmUserDto);
}

/*
 * Looks up one organization by primary key and converts it to MdmOrgVo with Dozer.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.mapper.MdmOrgMapper;
import com.fentador.base.mdm.service.MdmOrgService;
import com.fentador.base.pojo.mdm.vo.MdmOrgVo;
import com.github.dozermapper.core.Mapper;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmOrgServiceImpl extends ServiceImpl<MdmOrgMapper, MdmOrg> implements MdmOrgService {

    private final Mapper dozerMapper;

    @Override
    public MdmOrgVo get(Long id) {
        log.info("通过id查询组织:{}", id);
        MdmOrg mdmOrg = super.getById(id);
        // A missing id returns null rather than a VO, so callers must check for null before
        // reading fields.
        return mdmOrg == null ? null : dozerMapper.map(mdmOrg, MdmOrgVo.class);
    }
}

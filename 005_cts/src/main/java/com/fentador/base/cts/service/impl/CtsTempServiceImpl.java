/*
 * Manages message templates owned by the logged-in user. Every operation requires a login. Page
 * and list filter on ownerId, save makes the current user the owner, and get, update and delete go
 * through getOwn, which hides templates that belong to anyone else. Update and delete return false
 * rather than throwing when the template is missing or not owned.
 */
package com.fentador.base.cts.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.cts.entity.CtsTemp;
import com.fentador.base.cts.mapper.CtsTempMapper;
import com.fentador.base.cts.service.CtsTempService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.cts.dto.CtsTempDto;
import com.fentador.base.pojo.cts.vo.CtsTempVo;
import com.fentador.base.util.AppUserUtil;
import com.fentador.base.util.StringUtils;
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

@Service
public class CtsTempServiceImpl extends ServiceImpl<CtsTempMapper, CtsTemp> implements CtsTempService {

	private static final Logger log = LoggerFactory.getLogger(CtsTempServiceImpl.class);

	@Autowired
	private Mapper dozerMapper;

	@Override
	public Page<CtsTempVo> page(CtsTempDto ctsTempDto) {
		LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
		if (ObjectUtil.isNull(loginAppUser)) {
			throw new IncloudException("请先登录！");
		}
		LambdaQueryWrapper<CtsTemp> queryWrapper = new LambdaQueryWrapper<>();
		// The title filter is an exact match and applies only when a title is given.
		queryWrapper.eq(StringUtils.isNotEmpty(ctsTempDto.getTempTitle()), CtsTemp::getTempTitle, ctsTempDto.getTempTitle());
		queryWrapper.eq(CtsTemp::getOwnerId, loginAppUser.getId());
		Page<CtsTempVo> pageVo = DozerUtils.mapPage(dozerMapper,
				super.page(ctsTempDto.getPage(), queryWrapper), CtsTempVo.class);
		log.debug("查询条数:" + pageVo.getTotal());
		return pageVo;
	}

	@Override
	public List<CtsTempVo> list(CtsTempDto ctsTempDto) {
		LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
		if (ObjectUtil.isNull(loginAppUser)) {
			throw new IncloudException("请先登录！");
		}
		LambdaQueryWrapper<CtsTemp> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.eq(StringUtils.isNotEmpty(ctsTempDto.getTempTitle()), CtsTemp::getTempTitle, ctsTempDto.getTempTitle());
		queryWrapper.eq(CtsTemp::getOwnerId, loginAppUser.getId());
		List<CtsTempVo> ctsTempVos = DozerUtils.mapList(dozerMapper,
				super.list(queryWrapper), CtsTempVo.class);
		log.debug("查询条数:" + ctsTempVos.size());
		return ctsTempVos;
	}

	@Override
	public CtsTempVo get(Long id) {
		// getOwn returns null for both a missing and a foreign template, so both cases give null
		// here.
		CtsTemp ctsTemp = getOwn(id);
		return ObjectUtil.isNotEmpty(ctsTemp) ? dozerMapper.map(ctsTemp, CtsTempVo.class) : null;
	}

	@Override
	@Transactional
	public Boolean save(CtsTempDto ctsTempDto) {
		LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
		if (ObjectUtil.isNull(loginAppUser)) {
			throw new IncloudException("请先登录！");
		}
		ctsTempDto.setOwnerId(loginAppUser.getId());
		return super.save(dozerMapper.map(ctsTempDto, CtsTemp.class));
	}

	@Override
	@Transactional
	public Boolean update(CtsTempDto ctsTempDto) {
		// For example, a template owned by user 3 and requested by user 4 comes back null, so
		// update returns false and nothing is written.
		CtsTemp existing = getOwn(ctsTempDto.getId());
		if (ObjectUtil.isNull(existing)) {
			return false;
		}
		// Keeps the stored owner instead of any owner id in the DTO, so an update cannot hand the
		// template to another user.
		ctsTempDto.setOwnerId(existing.getOwnerId());
		ctsTempDto.setUpdateTime(LocalDateTime.now());
		return super.updateById(dozerMapper.map(ctsTempDto, CtsTemp.class));
	}

	@Override
	@Transactional
	public Boolean delete(Long id) {
		// Ownership is checked before removal, so a foreign or unknown id returns false without
		// deleting anything.
		if (ObjectUtil.isNull(getOwn(id))) {
			return false;
		}
		return super.removeById(id);
	}

	/**
	 * 当前登录人自己的模板，不存在或属于别人时返回null
	 */
	private CtsTemp getOwn(Long id) {
		LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
		if (ObjectUtil.isNull(loginAppUser)) {
			throw new IncloudException("请先登录！");
		}
		// The filter uses ObjectUtil.equal, which is null-safe and compares the boxed ids by value
		// rather than by object identity.
		return Optional.ofNullable(super.getById(id))
				.filter(t -> ObjectUtil.equal(t.getOwnerId(), loginAppUser.getId()))
				.orElse(null);
	}
}

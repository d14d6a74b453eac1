/*
 * Manages messages sent by the logged-in user. Paging and listing filter on sendUserId, so users
 * see only what they sent. Save stamps the current user as the sender, and update and delete first
 * pass through checkSender, which refuses a message sent by someone else. Entities are converted
 * to and from the DTO/VO types with Dozer around the inherited MyBatis-Plus CRUD methods.
 */
package com.fentador.base.cts.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.cts.entity.CtsMsg;
import com.fentador.base.cts.mapper.CtsMsgMapper;
import com.fentador.base.cts.service.CtsMsgService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.cts.vo.CtsMsgVo;
import com.fentador.base.util.AppUserUtil;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CtsMsgServiceImpl extends ServiceImpl<CtsMsgMapper, CtsMsg> implements CtsMsgService {

	private static final Logger log = LoggerFactory.getLogger(CtsMsgServiceImpl.class);

	@Autowired
	private Mapper dozerMapper;

	@Override
	public Page<CtsMsgVo> page(CtsMsgDto ctsMsgDto) {
		LambdaQueryWrapper<CtsMsg> queryWrapper = new LambdaQueryWrapper<>();
		LoginAppUser loginAppUser=AppUserUtil.getLoginAppUser();
		if(ObjectUtil.isNull(loginAppUser)){
			throw new IncloudException("请先登录！");
		}
		// The title is matched with LIKE as a substring, while the optional filters below are
		// exact matches; each filter applies only when its DTO value is non-null or non-empty.
		queryWrapper.like(StringUtils.isNotEmpty(ctsMsgDto.getMsgTitle()),CtsMsg::getMsgTitle,ctsMsgDto.getMsgTitle());
		/*只查询自己发送的信息*/
		queryWrapper.eq(CtsMsg::getSendUserId,loginAppUser.getId());
		queryWrapper.eq(StringUtils.isNotEmpty(ctsMsgDto.getSendUserNameCh()),CtsMsg::getSendUserNameCh,ctsMsgDto.getSendUserNameCh());
		queryWrapper.eq(ObjectUtil.isNotNull(ctsMsgDto.getReceiverUserId()),CtsMsg::getReceiverUserId,ctsMsgDto.getReceiverUserId());
		queryWrapper.eq(StringUtils.isNotEmpty(ctsMsgDto.getReceiverUserNameCh()),CtsMsg::getReceiverUserNameCh,ctsMsgDto.getReceiverUserNameCh());
		queryWrapper.eq(ObjectUtil.isNotNull(ctsMsgDto.getSmsMsgType()),CtsMsg::getSmsMsgType,ctsMsgDto.getSmsMsgType());
		queryWrapper.eq(ObjectUtil.isNotNull(ctsMsgDto.getSendState()),CtsMsg::getSendState,ctsMsgDto.getSendState());
		queryWrapper.eq(StringUtils.isNotEmpty(ctsMsgDto.getMsgSource()),CtsMsg::getMsgSource,ctsMsgDto.getMsgSource());
		queryWrapper.eq(ObjectUtil.isNotNull(ctsMsgDto.getFsendId()),CtsMsg::getFsendId,ctsMsgDto.getFsendId());
		Page<CtsMsgVo> pageVo = DozerUtils.mapPage(dozerMapper,
				super.page(ctsMsgDto.getPage(), queryWrapper), CtsMsgVo.class);
		log.debug("查询条数:" + pageVo.getTotal());
		return pageVo;
	}

	@Override
	public List<CtsMsgVo> list(CtsMsgDto ctsMsgDto) {
		LambdaQueryWrapper<CtsMsg> queryWrapper = new LambdaQueryWrapper<>();
		LoginAppUser loginAppUser=AppUserUtil.getLoginAppUser();
		if(ObjectUtil.isNull(loginAppUser)){
			throw new IncloudException("请先登录！");
		}
		/*只查询自己发送的信息*/
		queryWrapper.eq(CtsMsg::getSendUserId,loginAppUser.getId());
		List<CtsMsgVo> ctsMsgVos = DozerUtils.mapList(dozerMapper,
				super.list(queryWrapper), CtsMsgVo.class);
		log.debug("查询条数:" + ctsMsgVos.size());
		return ctsMsgVos;
	}

	@Override
	public CtsMsgVo get(Long id) {
		CtsMsg ctsMsg = Optional.ofNullable(super.getById(id))
				.orElse(null);
		return ObjectUtil.isNotEmpty(ctsMsg) ? dozerMapper.map(ctsMsg, CtsMsgVo.class) : null;
	}

	@Override
	@Transactional
	public Boolean save(CtsMsgDto ctsMsgDto) {
		LoginAppUser loginAppUser=AppUserUtil.getLoginAppUser();
		if(ObjectUtil.isNull(loginAppUser)){
			throw new IncloudException("请先登录！");
		}
		/*发送人为当前登录人*/
		ctsMsgDto.setSendUserId(loginAppUser.getId());
		return super.save(dozerMapper.map(ctsMsgDto, CtsMsg.class));
	}

	@Override
	@Transactional
	public Boolean update(CtsMsgDto ctsMsgDto) {
		// checkSender both enforces the sender rule and returns the login, whose id becomes the
		// sender, so a sender id supplied by the client is ignored.
		ctsMsgDto.setSendUserId(checkSender(ctsMsgDto.getId()).getId());
		ctsMsgDto.setUpdateTime(LocalDateTime.now());
		return super.updateById(dozerMapper.map(ctsMsgDto, CtsMsg.class));
	}

	@Override
	@Transactional
	public Boolean delete(Long id) {
		// Called only for its possible exception; delete does not use the returned login.
		checkSender(id);
		return super.removeById(id);
	}

	/**
	 * Requires a login and, when id is non-null and names an existing message, throws unless that
	 * message's sender is the current user; returns the login so callers can reuse it.
	 */
	private LoginAppUser checkSender(Serializable id) {
		LoginAppUser loginAppUser=AppUserUtil.getLoginAppUser();
		if(ObjectUtil.isNull(loginAppUser)){
			throw new IncloudException("请先登录！");
		}
		CtsMsg ctsMsg = id == null ? null : super.getById(id);
		// Both ids are turned into strings before comparing, so equal numbers match even as
		// different boxed objects; for example, two separate Long 500 instances both become "500".
		if(ObjectUtil.isNotNull(ctsMsg) && !String.valueOf(ctsMsg.getSendUserId()).equals(String.valueOf(loginAppUser.getId()))){
			throw new IncloudException("只能操作自己发送的信息！");
		}
		return loginAppUser;
	}
}

/*
 * Gives Help entities the generic MyBatis-Plus CRUD service methods over HelpMapper, adding
 * nothing of its own.
 */
package com.fentador.base.center.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.center.entity.Help;
import com.fentador.base.center.mapper.HelpMapper;
import com.fentador.base.center.service.HelpService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class HelpServiceImpl extends ServiceImpl<HelpMapper, Help> implements HelpService {

}

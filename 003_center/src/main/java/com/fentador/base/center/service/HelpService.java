package com.fentador.base.center.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.center.entity.Help;

/**
 * @Description 应用帮助服务接口
 **/

public interface HelpService extends IService<Help> {

}

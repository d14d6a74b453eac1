package com.fentador.base.center.starter.service;

import com.fentador.base.center.starter.dto.SendTodoDto;
import com.fentador.base.center.starter.dto.StartTodoDto;
import com.fentador.base.center.starter.vo.TodoVo;

/**
 * Each method returns only the data part of the remote result. Remote call failures reach callers
 * as IncloudException.
 */
public interface CeneterService {

    /**
     * 发起启动任务
     *
     * @param todoDto todoDto
     * @return TodoVo
     */
    TodoVo startTask(StartTodoDto todoDto);

    /**
     * 办理任务
     * @param todoDto todoDto
     * @return TodoVo
     */
    TodoVo sendTask(SendTodoDto todoDto);

    /**
     * 结束任务
     * @param taskNodeInstId
     * @return bool
     */
    Boolean finishTask(Long taskNodeInstId);
    /**
     * 删除任务
     * @param taskInstId
     * @return bool
     */
    Boolean delTask(Long taskInstId);

}

package com.fentador.base.center.service;

import com.fentador.base.pojo.center.dto.SendTodoDto;
import com.fentador.base.pojo.center.dto.StartTodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;

/**
 * @Description 任务服务接口
 **/

public interface ApiService{

    /**
     * 启动一个任务,获取任务实例id
     * @param startTodoDto
     * @return
     */
    public TodoVo startTask(StartTodoDto startTodoDto);


    /**
     * 处理一个任务
     * @param sendTodoDto
     * @return
     */
    public TodoVo sendTask(SendTodoDto sendTodoDto);

    /**
     * 完成一个任务
     * @param taskInstId
     * @param userId
     * @return
     */
    public Boolean finishTask(Long taskInstId, String userId);

    /**
     * 删除流程任务
     * @param taskInstId
     * @return
     */
    public boolean delTask(Long taskInstId);
}

package com.fentador.base.center.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.center.entity.Todo;
import com.fentador.base.pojo.center.dto.TodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;

import java.util.List;
import java.util.Map;

/**
 * @Description 待办服务接口
 **/

public interface TodoService extends IService<Todo> {

    /**
     * 查询我发起的，我的待办
     * @param todoDto
     * @return
     */
    public Page<Todo> myStart(TodoDto todoDto);

    /**
     * 我的待办分页列表
     * @param todoDto
     * @return
     */
    public Page<TodoVo> myTask(TodoDto todoDto);

    /**
     * 待办详情
     * @param taskInstId
     * @return
     */
    public TodoVo detail(String taskInstId);

    /**
     * 流程节点(办理轨迹)
     * @param taskInstId
     * @return
     */
    public List<TodoVo> taskStep(String taskInstId);

    /**
     * 手动创建待办
     * @param todoDto
     * @return
     */
    public TodoVo createManual(TodoDto todoDto);

    /**
     * 删除待办提醒
     * @param todoId
     * @return
     */
    public boolean delTodoReminder(String todoId);

    /**
     * 手动更新待办
     * @param todoDto
     * @return
     */
    TodoVo updateManual(TodoDto todoDto);

    /**
     * 完成一个手动任务
     * @param taskInstId
     * @param userId
     * @return
     */
    public boolean finishManual(String taskInstId, String userId);

    /**
     * 设置提醒
     * @param todoDto
     * @return
     */
    public boolean setReminder(TodoDto todoDto);

    /**
     * 删除手动代办
     * @param todoId
     * @return
     */
    public boolean delManual(String todoId);

    /**
     * 日/周/月视图列表
     * @param startDate
     * @param endDate
     * @param userId
     * @return
     */
    public List<TodoVo> listView(String startDate, String endDate, String userId);

    /**
     * 日/周列表
     * @param todoDto
     * @return
     */
    public Page<TodoVo> pageView(TodoDto todoDto);

    /**
     * 日视图
     * @param date
     * @return
     */
    public Map<String,List<TodoVo>> dayView(String date);
}

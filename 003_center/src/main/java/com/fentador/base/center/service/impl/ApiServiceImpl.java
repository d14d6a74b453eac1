package com.fentador.base.center.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.center.entity.Done;
import com.fentador.base.center.entity.DoneFun;
import com.fentador.base.center.entity.Todo;
import com.fentador.base.center.entity.TodoFun;
import com.fentador.base.center.mapper.DoneFunMapper;
import com.fentador.base.center.mapper.TodoFunMapper;
import com.fentador.base.center.service.ApiService;
import com.fentador.base.center.service.DoneService;
import com.fentador.base.center.service.TodoService;
import com.fentador.base.pojo.center.constants.TodoTaskStateEnum;
import com.fentador.base.pojo.center.dto.SendTodoDto;
import com.fentador.base.pojo.center.dto.StartTodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.util.AppUserUtil;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import lombok.val;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@AllArgsConstructor
@Service
public class ApiServiceImpl implements ApiService {

    /**
     * Fields are injected through the Lombok all-args constructor; dozerMapper copies matching
     * fields between DTOs and entities.
     */
    private Mapper dozerMapper;
    private TodoService todoService;
    private DoneService doneService;
    private TodoFunMapper todoFunMapper;
    private DoneFunMapper doneFunMapper;

    /**
     * The DTO id becomes both the instance id and the node id of the root row, so sendTask or
     * finishTask can later find it by node id, and the main-row updates can find it by instance
     * id; level 0 and START mark it as the root.
     */
    @Override
    public TodoVo startTask(StartTodoDto todoDto) {
        log.info("启动任务:{}", todoDto);
        val loginAppUser = AppUserUtil.getLoginAppUserAndCheck();
        val todo = dozerMapper.map(todoDto, Todo.class);
        todo.setTaskStartTime(LocalDateTime.now());
        todo.setTaskStartUserid(loginAppUser.getId());
        todo.setTaskStartUserName(loginAppUser.getUserNameCh());
        todo.setIsMainTask(YesNo.YES.code);
        todo.setTaskInstId(todoDto.getId());
        todo.setTaskLevel(0);
        todo.setTaskState(TodoTaskStateEnum.START.getType());
        todo.setTaskNodeInstId(todoDto.getId());
        log.info("启动任务成功:{}", todoService.save(todo));
        // The stored row is read back through detail, so the caller gets the persisted view rather
        // than the in-memory entity.
        return todoService.detail(todo.getId().toString());
    }

    /**
     * Transactional, so the deletes, inserts and the main-row update all roll back together if any
     * later step throws, for example a failing function insert.
     */
    @Override
    @Transactional
    public TodoVo sendTask(SendTodoDto todoDto) {
        log.info("发送任务:{}", todoDto);
        val loginUser = AppUserUtil.getLoginAppUserAndCheck();
        // "limit 1" keeps getOne to a single row even if several rows share the node id; no match
        // throws IncloudException before anything is written.
        val todo = Optional.ofNullable(todoService.getOne(Wrappers.<Todo>lambdaQuery().eq(Todo::getTaskNodeInstId, todoDto.getHandleTaskNodeInstId()).last("limit 1")))
            .orElseThrow(() -> new IncloudException("未找到要完成的节点实例信息"));
        if (todo.getIsMainTask() == YesNo.NO.code) {
            log.info("删除当前待办:{}", todoService.removeById(todo.getId()));
            log.info("删除当前待办的功能:{}", todoFunMapper.delete(Wrappers.<TodoFun>lambdaQuery().eq(TodoFun::getTaskTodoId, todo.getId())));
            log.info("生成当前已办:{}", doneService.save(buildDone(todo, loginUser)));
        }
        // The next node's node id is its own new id, so a later sendTask or finishTask call can
        // address it directly.
        val nextTodo = new Todo();
        //赋值部分属性
        nextTodo.setId(IdGenerator.getIdGenerator());
        nextTodo.setSysCode(todo.getSysCode());
        nextTodo.setSysName(todo.getSysName());
        nextTodo.setTaskInstId(todo.getTaskInstId());
        nextTodo.setTaskStartUserid(loginUser.getId());
        nextTodo.setTaskStartUserName(loginUser.getUserNameCh());
        nextTodo.setTaskStartTime(LocalDateTime.now());

        nextTodo.setTaskSource(todoDto.getTaskSource());
        nextTodo.setTaskName(todoDto.getTaskName());
        nextTodo.setTaskReceivePersonType(todoDto.getTaskReceivePersonType());
        nextTodo.setTaskReceivePersonId(todoDto.getTaskReceivePersonId());
        nextTodo.setTaskReceivePersonName(todoDto.getTaskReceivePersonName());
        nextTodo.setApplyCode(todoDto.getApplyCode());
        nextTodo.setApplyReason(todoDto.getApplyReason());
        nextTodo.setTaskNodeInstId(nextTodo.getId());
        nextTodo.setIsMainTask(YesNo.NO.code);
        // Level counts hops from the root: sending from the root (level 0) gives level 1, and
        // sending from that node gives level 2.
        nextTodo.setTaskLevel(todo.getTaskLevel() + 1);
        nextTodo.setTaskState(TodoTaskStateEnum.PROCESS.getType());
        //生成下一个待办节点
        log.info("生成下一个待办节点:{}", todoService.save(nextTodo));
        // Only taskState is set, so the update changes state alone on the main row of this
        // instance, given MyBatis-Plus's default of skipping null fields.
        final Todo upTodo = new Todo();
        upTodo.setTaskState(TodoTaskStateEnum.PROCESS.getType());
        log.info("主任务改为处理中:{}", todoService.update(upTodo, Wrappers.<Todo>lambdaQuery().eq(Todo::getTaskInstId, todo.getTaskInstId()).eq(Todo::getIsMainTask, YesNo.YES.code)));
        todoDto.getTodoFunList().stream().map(todoFunDto -> {
            TodoFun todoFun = dozerMapper.map(todoFunDto, TodoFun.class);
            todoFun.setTaskTodoId(nextTodo.getId());
            return todoFun;
        }).forEach(todoFunMapper::insert);
        return todoService.detail(nextTodo.getId().toString());
    }

    /**
     * The node is looked up only to learn its instance id. FINISH and the explanation are then
     * written to that instance's main row, child nodes are left as they are, and the update's
     * result is returned.
     */
    @Override
    @Transactional
    public Boolean finishTask(Long taskNodeInstId, String finishExplain) {
        log.info("完成任务:{}", taskNodeInstId);
        val todo = Optional.ofNullable(this.todoService.getOne(Wrappers.<Todo>lambdaQuery().eq(Todo::getTaskNodeInstId, taskNodeInstId).last("limit 1")))
            .orElseThrow(() -> new IncloudException("未找到要完成的节点实例信息"));
        final Todo upTodo = new Todo();
        upTodo.setTaskState(TodoTaskStateEnum.FINISH.getType());
        upTodo.setFinishExplain(finishExplain);
        return todoService.update(upTodo, Wrappers.<Todo>lambdaQuery().eq(Todo::getTaskInstId, todo.getTaskInstId()).eq(Todo::getIsMainTask, YesNo.YES.code));
    }

    @Override
    @Transactional
    public boolean delTask(Long taskInstId) {
        log.info("删除任务");
        val todoIdList = todoService.list(Wrappers.<Todo>lambdaQuery().eq(Todo::getTaskInstId, taskInstId)).stream().map(Todo::getId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(todoIdList)) {
            log.info("删除待办信息:{}", todoService.removeByIds(todoIdList));
            log.info("删除待办功能信息:{}", todoFunMapper.delete(Wrappers.<TodoFun>lambdaQuery().in(TodoFun::getTaskTodoId, todoIdList)));
        }
        val doneIdList = doneService.list(Wrappers.<Done>lambdaQuery().eq(Done::getTaskInstId, taskInstId)).stream().map(Done::getId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(doneIdList)) {
            log.info("删除已办信息:{}", doneService.removeByIds(doneIdList));
            log.info("删除已办功能信息:{}", doneFunMapper.delete(Wrappers.<DoneFun>lambdaQuery().in(DoneFun::getTaskDoneId, doneIdList)));
        }
        return true;
    }

    private Done buildDone(Todo todo, LoginAppUser loginUser) {
        Done done = dozerMapper.map(todo, Done.class);
        done.setId(IdGenerator.getIdGenerator());
        done.setTaskLevel(todo.getTaskLevel());
        done.setTaskHandleStartTime(LocalDateTime.now());
        done.setTaskHandleEndTime(LocalDateTime.now());
        long taskMinute = todo.getCreateTime().until(done.getTaskHandleEndTime(), ChronoUnit.MINUTES);
        done.setTaskMinute(taskMinute);
        // The handler's person, organisation and department come from the current user's parent
        // organisation and department fields.
        done.setTaskTodoPersonId(loginUser.getId());
        done.setTaskTodoPersonName(loginUser.getUserNameCh());
        done.setTaskTodoOrgId(loginUser.getParentOrgId());
        done.setTaskTodoOrgName(loginUser.getParentOrgName());
        done.setTaskTodoDeptId(loginUser.getParentDeptId());
        done.setTaskTodoDeptName(loginUser.getParentDeptName());
        done.setTaskState(TodoTaskStateEnum.FINISH.getType());
        return done;
    }

}

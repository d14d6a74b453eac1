/*
 * Manages to-do tasks: paged queries, detail and step views, manual task creation, editing,
 * finishing and deletion, plus per-user reminders that are scheduled as one-shot jobs through the
 * task service. Each manual task row owns its function rows and reminder rows, which are linked by
 * task_todo_id and written or removed alongside it. Reminders are first inserted, then read back
 * for the current user and turned into jobs, and the returned job id is stored on each reminder.
 * The list, day and page views first move overdue task states forward in the database, so their
 * state filters see current values.
 */
package com.fentador.base.center.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.center.entity.Todo;
import com.fentador.base.center.entity.TodoFun;
import com.fentador.base.center.entity.TodoReminder;
import com.fentador.base.center.feign.MdmFeignClient;
import com.fentador.base.center.feign.TaskFeignClient;
import com.fentador.base.center.mapper.TodoFunMapper;
import com.fentador.base.center.mapper.TodoMapper;
import com.fentador.base.center.mapper.TodoReminderMapper;
import com.fentador.base.center.service.TodoService;
import com.fentador.base.pojo.center.constants.ReminderTimeTypeEnum;
import com.fentador.base.pojo.center.constants.TaskTypeEnum;
import com.fentador.base.pojo.center.constants.TodoTaskReceivePersonType;
import com.fentador.base.pojo.center.constants.TodoTaskStateEnum;
import com.fentador.base.pojo.center.dto.TodoDto;
import com.fentador.base.pojo.center.vo.TodoFunVo;
import com.fentador.base.pojo.center.vo.TodoReminderVo;
import com.fentador.base.pojo.center.vo.TodoVo;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.mdm.vo.MdmDutyUserVo;
import com.fentador.base.pojo.mdm.vo.MdmPostUserVo;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;
import com.fentador.base.pojo.task.constants.InvokeTargetTypeEnum;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.util.AppUserUtil;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.db.data.IModel;

import java.sql.Date;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TodoServiceImpl extends ServiceImpl<TodoMapper, Todo> implements TodoService {

    private static final Logger log = LoggerFactory.getLogger(TodoServiceImpl.class);

    /**
     * Format for the job's invoke target: the reminder id is placed before the L suffix, so
     * reminder 123 gives "centerTask.notice(123L)".
     */
    private static  String invokeTarget = "centerTask.notice(%sL)";
    /**
     * Sent as the job's business system code so that scheduled jobs are tagged with this service's
     * name.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    /**
     * Dozer mapper that copies fields between entities, DTOs and VOs that share field names.
     */
    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private TodoMapper todoMapper;

    @Autowired
    private TodoFunMapper todoFunMapper;

    @Autowired
    private TodoReminderMapper todoReminderMapper;

    @Autowired
    private MdmFeignClient mdmFeignClient;

    @Autowired
    private TaskFeignClient taskFeignClient;

    @Override
    public Page<Todo> myStart(TodoDto todoDto) {
        return page(todoDto.getPage(), Wrappers.<Todo>lambdaQuery()
                .eq(Todo::getTaskStartUserid, AppUserUtil.getLoginAppUserAndCheck().getId())
                .eq(Todo::getIsMainTask, YesNo.YES.code)
                .orderByDesc(Todo::getTaskStartTime));
    }

    @Override
    public Page<TodoVo> myTask(TodoDto todoDto) {
        // Fails at once if no user is logged in, before any remote call is made.
        LoginAppUser appUser = AppUserUtil.getLoginAppUserAndCheck();

        //获取用户角色
        List<String> roles = CollUtil.newArrayList();
        // Each of the three lookups below is guarded on its own, so a failed MDM call only leaves
        // that list empty and the other receiver types still match.
        try {
            roles = mdmFeignClient.getRoleUserByUserId(appUser.getId()).getData().stream().map(MdmRoleUserVo::getRoleCode).collect(Collectors.toList());
        }catch (Exception e){
            log.error("获取用户角色信息失败:{}",e);
        }
        //获取用户岗位信息
        List<String> posts = CollUtil.newArrayList();
        try {
            posts = mdmFeignClient.getPostByUserId(String.valueOf(appUser.getId())).getData().stream().map(MdmPostUserVo::getPostCode).collect(Collectors.toList());
        }catch (Exception e){
            log.error("获取用户岗位信息失败:{}",e);
        }
        //获取用户职务信息
        List<String> dutys = CollUtil.newArrayList();
        try {
            dutys = mdmFeignClient.getDutyByUserId(String.valueOf(appUser.getId())).getData().stream().map(MdmDutyUserVo::getDutyCode).collect(Collectors.toList());
        }catch (Exception e){
            log.error("获取用户职务信息失败:{}",e);
        }

        // The lambdas below need effectively final copies, because the lists are reassigned inside
        // the try blocks.
        List<String> finalRoles = roles;
        List<String> finalDutys = dutys;
        List<String> finalPosts = posts;
        // Only sub-tasks are listed; the text and state filters apply only when given, and the
        // receiver block matches tasks sent to the user directly or to any of the user's roles,
        // duties or posts.
        Page<Todo> page = todoMapper.selectPage(todoDto.getPage(), Wrappers.<Todo>lambdaQuery()
                .eq(Todo::getIsMainTask, YesNo.NO.code)
                //系统code
                .eq(StrUtil.isNotEmpty(todoDto.getSysCode()), Todo::getSysCode, todoDto.getSysCode())
                .eq(StrUtil.isNotEmpty(todoDto.getTaskSource()), Todo::getTaskSource, todoDto.getTaskSource())
                //发起人名称
                .eq(StrUtil.isNotEmpty(todoDto.getTaskStartUserName()), Todo::getTaskStartUserName,todoDto.getTaskStartUserName())
                .eq(ObjectUtils.isNotEmpty(todoDto.getTaskState()), Todo::getTaskState, todoDto.getTaskState())
                .and(receiver -> receiver
                    .and(wrapper->{
                        wrapper.eq(Todo::getTaskReceivePersonType, TodoTaskReceivePersonType.USER.getType())
                                .eq(Todo::getTaskReceivePersonId,String.valueOf(appUser.getId()));
                    })
                    .or(CollectionUtils.isNotEmpty(finalRoles),wrapper->{
                        wrapper.eq(Todo::getTaskReceivePersonType, TodoTaskReceivePersonType.ROLE.getType())
                                .in(Todo::getTaskReceivePersonId, finalRoles);
                    })
                    .or(CollectionUtils.isNotEmpty(finalDutys),wrapper->{
                        wrapper.eq(Todo::getTaskReceivePersonType, TodoTaskReceivePersonType.DUTY.getType())
                                .in(Todo::getTaskReceivePersonId, finalDutys);
                    })
                    .or(CollectionUtils.isNotEmpty(finalPosts),wrapper->{
                        wrapper.eq(Todo::getTaskReceivePersonType, TodoTaskReceivePersonType.POST.getType())
                                .in(Todo::getTaskReceivePersonId, finalPosts);
                    })));


        // Each row gets its function list and only the current user's reminders, which costs two
        // extra queries per row.
        List<TodoVo> list = page.getRecords().stream().map(todo -> {
            TodoVo todoVo = dozerMapper.map(todo, TodoVo.class);
            todoVo.setTodoFunList(buildTodoFunList(todoVo.getId()));
            todoVo.setTodoReminderList(buildMyTodoReminderList(todoVo.getId()));

            return todoVo;
        }).collect(Collectors.toList());

        Page<TodoVo> pageResult = (Page) page;
        pageResult.setRecords(list);

        return pageResult;
    }

    @Override
    public TodoVo detail(String id) {
        // Throws IncloudException when no task has this id; otherwise returns the task with its
        // functions and the caller's own reminders.
        log.info("待办详情:{}", id);
        //待办详情
        Todo todo = Optional.ofNullable(super.getById(id))
                .orElseThrow(() -> new IncloudException("未找到信息"));

        TodoVo todoVo = dozerMapper.map(todo, TodoVo.class);
        //功能集合
        todoVo.setTodoFunList(buildTodoFunList(Long.valueOf(id)));
        //获取提醒
        todoVo.setTodoReminderList(buildMyTodoReminderList(Long.valueOf(id)));

        return todoVo;
    }

    @Override
    public List<TodoVo> taskStep(String id) {
        // Looks up the task to get its instance id, then returns every step of that instance from
        // the mapper's custom query.
        Todo todo = Optional.ofNullable(super.getById(id))
                .orElseThrow(() -> new IncloudException("未找到信息"));

        return todoMapper.taskStepList(todo.getTaskInstId());
    }

    /**
     * 新增手动任务
     *
     * @param todoDto
     * @return
     */
    @Override
    @Transactional
    public TodoVo createManual(TodoDto todoDto) {
        // One new id serves as the task id, the process instance id and the node instance id,
        // because a manual task has no workflow behind it.
        LoginAppUser appUser = AppUserUtil.getLoginAppUserAndCheck();
        log.info("创建手动任务,创建人:{},开始时间:{},结束时间:{}", appUser.getUserNameCh(), todoDto.getTaskStartTime(), todoDto.getTaskEndTime());
        //id待办实例id和节点id都使用该id
        Long todoId = IdGenerator.getIdGenerator();
        todoDto.setId(todoId);
        todoDto.setTaskType(TaskTypeEnum.MANUAL.getType()); //流程类型为手工创建
        todoDto.setTaskInstId(todoId); //流程实例Id
        todoDto.setTaskNodeInstId(todoId); //流程节点实例Id
        todoDto.setTaskStartUserid(appUser.getId());
        todoDto.setTaskStartUserName(appUser.getUserNameCh());


        // The task row must be saved before its reminders, and the reminders before
        // createTodoReminder, which reads them back from the table to schedule jobs.
        super.save(dozerMapper.map(todoDto, Todo.class));
        //保存提醒
        buildReminder(todoDto, todoId);
        //关联功能
        todoDto.getTodoFunList().stream().map(todoFunDto -> {
            TodoFun todoFun = dozerMapper.map(todoFunDto, TodoFun.class);
            todoFun.setId(IdGenerator.getIdGenerator());
            todoFun.setTaskTodoId(todoId);
            return todoFun;
        }).forEach(todoFunMapper::insert);

        //创建定时任务新增日程提醒
        this.createTodoReminder(todoId);

        log.info("新增成功所有的任务Id为:{}", todoId);
        // Returns the stored state re-read through detail, not the incoming DTO.
        return detail(String.valueOf(todoId));
    }

    /**
     * 删除提醒方式
     *
     * @param reminderIds
     * @return
     */
    @Override
    @Transactional
    public boolean delTodoReminder(String reminderIds) {
        log.info("删除提醒方式:{}", reminderIds);
        // The user filter means ids owned by other users are silently skipped, and unknown ids are
        // ignored without error.
        todoReminderMapper.selectList(Wrappers.<TodoReminder>lambdaQuery()
                .in(IModel::getId, Arrays.asList(reminderIds.split(",")))
                .eq(TodoReminder::getReminderUserid, AppUserUtil.getLoginAppUserAndCheck().getId())).forEach(reminder -> {
            // If the remote job delete fails, the error is logged and the reminder row is still
            // deleted.
            try {
                if (ObjectUtil.isNotNull(reminder.getJobId())) {
                    taskFeignClient.del(reminder.getJobId());
                }
            } catch (Exception e) {
                log.error("删除失败提醒失败:{}", e);
            }


            todoReminderMapper.deleteById(reminder.getId());
        });
        // Returns true even when nothing matched.
        return true;
    }

    /**
     * 编辑手动任务
     *
     * @param todoDto
     * @return
     */
    @Override
    @Transactional
    public TodoVo updateManual(TodoDto todoDto) {
        // Only the task's creator or receiver may edit it; verifyDataPermission throws otherwise.
        LoginAppUser appUser = AppUserUtil.getLoginAppUserAndCheck();
        log.info("编辑任务:{},{},{}", todoDto.getId(), todoDto.getCreateUserName(), appUser.getUserNameCh());
        verifyDataPermission(todoDto.getId());

        // The whole DTO is mapped onto the entity, so the fields it carries overwrite the stored
        // row.
        super.updateById(dozerMapper.map(todoDto, Todo.class));
        //保存提醒
        setReminder(todoDto);

        //删除原来的功能
        buildTodoFunList(todoDto.getId()).stream().map(IVo::getId).forEach(todoFunMapper::deleteById);
        //重新关联功能
        todoDto.getTodoFunList().stream().map(todoFunDto -> {
            TodoFun todoFun = dozerMapper.map(todoFunDto, TodoFun.class);
            todoFun.setId(IdGenerator.getIdGenerator());
            todoFun.setTaskTodoId(todoDto.getId());
            return todoFun;
        }).forEach(todoFunMapper::insert);

        return detail(String.valueOf(todoDto.getId()));
    }

    /**
     * 结束任务
     *
     * @param id
     * @param finishExplain
     * @return
     */
    @Override
    @Transactional
    public boolean finishManual(String id, String finishExplain) {
        // Only the creator or receiver may finish the task.
        log.info("结束任务:{},{}", id, finishExplain);
        //数据权限验证
        verifyDataPermission(Long.valueOf(id));

        // A fresh entity carrying only the id, state and explanation is used so that the other
        // columns are not overwritten from stale data.
        Todo upTodo = new Todo();
        upTodo.setTaskState(TodoTaskStateEnum.FINISH.getType());//更改待办状态为已完成
        upTodo.setFinishExplain(finishExplain); //保存任务完成说明
        upTodo.setId(Long.valueOf(id));

        return super.updateById(upTodo);
    }

    /**
     * 设置提醒方式
     *
     * @param todoDto
     * @return
     */
    @Override
    @Transactional
    public boolean setReminder(TodoDto todoDto) {
        // The log call dereferences the reminder list, so a null list fails here before anything
        // is deleted.
        log.info("设置提醒:{},{}", todoDto.getId(), todoDto.getTodoReminderList().size());

        //删除个人以保存的提醒方式
        buildMyTodoReminderList(todoDto.getId()).stream().forEach(todoReminder -> {
            try {
                if (ObjectUtil.isNotNull(todoReminder.getJobId())) {
                    taskFeignClient.del(todoReminder.getJobId());
                }
            } catch (Exception e) {
                log.error("删除失败提醒失败:{}", e);
            }
            todoReminderMapper.deleteById(todoReminder.getId());
        });
        //重新保存提醒方式
        buildReminder(todoDto, todoDto.getId());

        //创建定时任务新增日程提醒
        this.createTodoReminder(todoDto.getId());

        return true;
    }

    /**
     * 删除待办或已办
     *
     * @param id
     * @return
     */
    @Override
    @Transactional
    public boolean delManual(String id) {
        // Only the task's creator or receiver may delete it.
        log.info("删除待办或已办:{}", id);
        //数据权限验证
        verifyDataPermission(Long.valueOf(id));

        //删除功能
        buildTodoFunList(Long.valueOf(id)).stream().map(IVo::getId).forEach(todoFunMapper::deleteById);
        //删除提醒
        buildTodoReminderList(Long.valueOf(id)).stream().forEach(todoReminder -> {
            try {
                if (ObjectUtil.isNotNull(todoReminder.getJobId())) {
                    taskFeignClient.del(todoReminder.getJobId());
                }
            } catch (Exception e) {
                log.error("删除失败提醒失败:{}", e);
            }


            todoReminderMapper.deleteById(todoReminder.getId());
        });

        //删除
        return super.removeById(id);
    }

    /**
     * 列表视图
     *
     * @param taskStartTime 任务开始时间
     * @param taskEndTime   任务结束时间
     * @return 待办集合
     */
    @Override
    public List<TodoVo> listView(String taskStartTime, String taskEndTime, String taskName) {
        // Task states are refreshed before querying, so the state filter below sees up-to-date
        // values.
        log.info("列表视图:{},{},{}", taskStartTime, taskEndTime, taskName);
        //更新所有任务的状态
        upAllTaskState();

        // Covers every state except finished: not started, in progress and overdue.
        List<Integer> taskStateArr = new ArrayList<>();
        taskStateArr.add(TodoTaskStateEnum.START.getType());
        taskStateArr.add(TodoTaskStateEnum.PROCESS.getType());
        taskStateArr.add(TodoTaskStateEnum.OVERTIME.getType());

        TodoDto todo = new TodoDto();
        todo.setStartTime(taskStartTime);
        todo.setEndTime(taskEndTime);
        todo.setTaskName(taskName);
        // The user id and manual type are set here, not taken from the caller, so each user sees
        // only their own manual tasks through the mapper's listView query.
        todo.setUserId(String.valueOf(AppUserUtil.getLoginAppUserAndCheck().getId()));
        todo.setTaskStates(taskStateArr);
        todo.setTaskType(TaskTypeEnum.MANUAL.getType());

        return baseMapper.listView(todo);
    }

    @Override
    public Map<String, List<TodoVo>> dayView(String taskTime) {
        log.info("天视图:{}", taskTime);
        //更新所有任务的状态
        upAllTaskState();

        // Both keys are always present, even when no task matches.
        Map<String, List<TodoVo>> returnMap = new HashMap<>();
        returnMap.put("participateList", new ArrayList<>());
        returnMap.put("responsibleList", new ArrayList<>());


        LoginAppUser appUser = AppUserUtil.getLoginAppUserAndCheck();
        //判断当前月份的日期小于10，那就拼接01 02  03这种格式，大于10不变
        String monthValue = LocalDateTime.now().getMonthValue() < 10 ? "0" + LocalDateTime.now().getMonthValue() : String.valueOf(LocalDateTime.now().getMonthValue());
        // With no date given, today's date is used; the same value is passed as both start and end
        // so that the range covers one day.
        taskTime = StrUtil.isNotEmpty(taskTime) ? taskTime : LocalDateTime.now().getYear() + "-" + monthValue + "-" + LocalDateTime.now().getDayOfMonth();
        //==========负责任务&参与任务
        TodoDto todoDto = new TodoDto();
        todoDto.setStartTime(taskTime);
        todoDto.setEndTime(taskTime);
        todoDto.setUserId(String.valueOf(AppUserUtil.getLoginAppUserAndCheck().getId()));
        todoDto.setTaskType(TaskTypeEnum.MANUAL.getType());
        List<Integer> taskStates = new ArrayList<>();
        taskStates.add(TodoTaskStateEnum.START.getType());
        taskStates.add(TodoTaskStateEnum.PROCESS.getType());
        taskStates.add(TodoTaskStateEnum.OVERTIME.getType());
        todoDto.setTaskStates(taskStates);

        // A task can appear in both lists when the user is both its receiver and one of its
        // participants.
        baseMapper.listView(todoDto).stream().forEach(todo -> {
            //负责集合
            if (StrUtil.isNotEmpty(todo.getTaskReceivePersonId()) && todo.getTaskReceivePersonId().equals(String.valueOf(appUser.getId()))) {
                returnMap.get("responsibleList").add(dozerMapper.map(todo, TodoVo.class));
            }
            //参与集合
            if (StrUtil.isNotEmpty(todo.getParticipantPersonIds()) && Arrays.asList(todo.getParticipantPersonIds().split(",")).contains(String.valueOf(appUser.getId()))) {
                returnMap.get("participateList").add(dozerMapper.map(todo, TodoVo.class));
            }
        });

        return returnMap;
    }

    @Override
    public Page<TodoVo> pageView(TodoDto todoDto) {
        // Refreshes task states first so the filters match current states.
        log.info("分页视图:{},{},{},{}", todoDto.getTaskStartTime(), todoDto.getTaskEndTime(), todoDto.getIsYourCreate(), todoDto.getTaskState());
        //更新所有任务的状态
        upAllTaskState();

        //特殊状态处理
        List<Integer> taskStateArr = new ArrayList<>();
        // A null state becomes -1, which matches no case and leaves the state list empty.
        int taskState = ObjectUtil.isNull(todoDto.getTaskState()) ? -1 : todoDto.getTaskState();
        switch (taskState) {
            // The incoming state is a view code, not a stored state: 1 covers both in-progress and
            // overdue rows, so expired tasks still show as in progress.
            case 0:
                //查询状态为未开始列表
                taskStateArr.add(TodoTaskStateEnum.START.getType());
                break;
            case 1:
                //查询状态为进行中 = 进行中+已过期
                taskStateArr.add(TodoTaskStateEnum.PROCESS.getType());
                taskStateArr.add(TodoTaskStateEnum.OVERTIME.getType());
                break;
            case 2:
                //查询状态为完成
                taskStateArr.add(TodoTaskStateEnum.FINISH.getType());
                break;
        }
        todoDto.setTaskStates(taskStateArr);
        // The single taskTime value sets both ends of the range, so the page shows tasks for one
        // day.
        todoDto.setStartTime(todoDto.getTaskTime());
        todoDto.setEndTime(todoDto.getTaskTime());

        return baseMapper.listView(todoDto.getPage(), todoDto);
    }

    /**
     * 更新所有任务，是否已经超出了开始时间或
     */
    private void upAllTaskState() {
        // Applies two state changes in turn, reusing one entity with only the state set.
        Todo upTodo = new Todo();
        //更新当前时间所有数据
        upTodo.setTaskState(TodoTaskStateEnum.PROCESS.getType());
        //未开始 -> 进行中
        super.update(upTodo, Wrappers.<Todo>lambdaQuery()
                .eq(Todo::getTaskState, TodoTaskStateEnum.START.getType())
                .le(Todo::getTaskStartTime, LocalDateTime.now()));

        //进行中 -> 已过期
        upTodo.setTaskState(TodoTaskStateEnum.OVERTIME.getType());
        // This runs after the first update, so a task whose start and end have both passed reaches
        // overdue in one call.
        super.update(upTodo, Wrappers.<Todo>lambdaQuery()
                .eq(Todo::getTaskState, TodoTaskStateEnum.PROCESS.getType())
                .le(Todo::getTaskEndTime, LocalDateTime.now()));
    }

    /**
     * 验证数据权限：只有接收人和创建者能操作任务
     *
     * @param todoId 任务Id
     */
    private void verifyDataPermission(Long todoId) {
        // Throws IncloudException when the task does not exist.
        Todo todo = Optional.ofNullable(super.getById(todoId))
                .orElseThrow(() -> new IncloudException("未找到信息"));
        LoginAppUser appUser = AppUserUtil.getLoginAppUserAndCheck();

        // Allowed users are the row's creator and its receiver; the receiver id is read as a user
        // id and parsed to a number.
        List<Long> userIds = new ArrayList<>();
        userIds.add(todo.getCreateUserId());
        userIds.add(Long.valueOf(todo.getTaskReceivePersonId()));

        if (!userIds.contains(appUser.getId())) {
            throw new IncloudException("无权限操作");
        }
    }

    /**
     * 构建待办任务提醒
     *
     * @param todoId 待办|已办主键
     */
    private void createTodoReminder(Long todoId) {
        // Reads back the current user's reminders for this task; any failure, including a remote
        // save failure, is logged and rethrown as IncloudException.
        try {
            buildMyTodoReminderList(todoId)
                    .stream()
                    //必须大于当前日期
                    .filter(todoReminderVo -> todoReminderVo.getReminderTime().isAfter(LocalDateTime.now()))
                    .map(todoReminderVo -> {
                        //构建实体
                        TodoReminder todoReminder = dozerMapper.map(todoReminderVo, TodoReminder.class);
                        // Start and end time are both the reminder time, so the job covers one
                        // point in time; the misfire, concurrency and cleanup values are passed as
                        // given.
                        SysJobDto sysJobDto = new SysJobDto();
                        sysJobDto.setInvokeTargetType(InvokeTargetTypeEnum.INVOKE_SPRING_BEAN.getCode());
                        // Uses the reminder's own id, so the job calls back with that reminder.
                        sysJobDto.setInvokeTarget(String.format(invokeTarget, todoReminder.getId()));
                        sysJobDto.setBizSysCodes(applicationName);
                        sysJobDto.setJobName(todoReminder.getReminderUserName() + "在 " + DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(todoReminder.getReminderTime()) + " 开始提醒");
                        sysJobDto.setRemark(todoReminder.getReminderUserName() + "在 " + DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(todoReminder.getReminderTime()) + " 开始提醒");
                        sysJobDto.setStartTime(Date.from(todoReminder.getReminderTime().atZone(ZoneId.systemDefault()).toInstant()));
                        sysJobDto.setEndTime(Date.from(todoReminder.getReminderTime().atZone(ZoneId.systemDefault()).toInstant()));
                        sysJobDto.setMisfirePolicy(0);
                        sysJobDto.setConcurrent(0);
                        sysJobDto.setJobExpiredDayClean(3);
                        sysJobDto.setJobLogExpiredDayClean(3);

                        //初始化定时任务
                        Long jobId = taskFeignClient.save(sysJobDto);

                        todoReminder.setJobId(jobId);
                        return todoReminder;
                    })
                    .forEach(todoReminderMapper::updateById);
        } catch (Exception e) {
            log.error("创建日程提醒异常:{}", e);
            throw new IncloudException("创建日程提醒异常，请联系管理员！");
        }
    }

    /**
     * 构建提醒集合
     *
     * @param todoDto 待办dto
     * @param todoId  待办id
     */
    private void buildReminder(TodoDto todoDto, Long todoId) {
        // Every reminder is owned by the logged-in user, whatever user fields the DTO carries.
        LoginAppUser appUser = AppUserUtil.getLoginAppUserAndCheck();
        // Each reminder DTO becomes a new row with a fresh id linked to the given task id.
        todoDto.getTodoReminderList().stream().map(todoReminderDto -> {
            TodoReminder todoReminder = dozerMapper.map(todoReminderDto, TodoReminder.class);
            todoReminder.setId(IdGenerator.getIdGenerator());
            todoReminder.setTaskTodoId(todoId);
            //提醒时间，未指定时按提醒时间类型从任务开始时间推算
            LocalDateTime reminderTime = ObjectUtil.isNotNull(todoReminder.getReminderTime()) ? todoReminder.getReminderTime() : buildReminderTime(todoDto.getTaskStartTime(), todoReminder.getReminderTimeType());
            //设置提醒时间
            todoReminder.setReminderTime(reminderTime);
            todoReminder.setReminderUserid(appUser.getId()); //日程提醒人Id
            todoReminder.setReminderUserName(appUser.getUserNameCh());//日程提醒人名称
            return todoReminder;
        }).forEach(todoReminderMapper::insert);
    }

    /**
     * 提醒时间类型
     *
     * @param taskStartTime     任务开始时间
     * @param reminderTimeType 提醒时间类型
     * @return
     */
    private LocalDateTime buildReminderTime(LocalDateTime taskStartTime, Integer reminderTimeType) {
        // Looks up the enum entry for the type code to get its minute offset.
        ReminderTimeTypeEnum detail = ReminderTimeTypeEnum.getDetail(reminderTimeType); //获取枚举

        //当值大于等于0才减
        return detail.getMinutes() >= 0 ? taskStartTime.minusMinutes(detail.getMinutes()) : taskStartTime; //减去提醒的分钟数
    }

    /**
     * 构建任务功能
     *
     * @param todoId 待办实例id
     * @return
     */
    private List<TodoFunVo> buildTodoFunList(Long todoId) {
        // Returns every function row linked to the task, mapped to VOs; an empty list when none
        // exist.
        return todoFunMapper.selectList(Wrappers.<TodoFun>lambdaQuery()
                .eq(TodoFun::getTaskTodoId, todoId)).stream().map(todoFun -> dozerMapper.map(todoFun, TodoFunVo.class)).collect(Collectors.toList());
    }

    /**
     * 构建我的任务提醒方式
     *
     * @param todoId 待办实例id
     * @return
     */
    private List<TodoReminderVo> buildMyTodoReminderList(Long todoId) {
        // Only the current user's reminders for the task are returned; used for display and when
        // replacing or scheduling.
        return todoReminderMapper.selectList(Wrappers.<TodoReminder>lambdaQuery()
                .eq(TodoReminder::getTaskTodoId, todoId)
                .eq(TodoReminder::getReminderUserid, AppUserUtil.getLoginAppUserAndCheck().getId())).stream().map(reminderVo -> dozerMapper.map(reminderVo, TodoReminderVo.class)).collect(Collectors.toList());
    }

    /**
     * 构建所有提醒
     *
     * @param todoId
     * @return
     */
    private List<TodoReminderVo> buildTodoReminderList(Long todoId) {
        // Returns the reminders of every user on the task; used when deleting the whole task.
        return todoReminderMapper.selectList(Wrappers.<TodoReminder>lambdaQuery()
                .eq(TodoReminder::getTaskTodoId, todoId)).stream().map(reminderVo -> dozerMapper.map(reminderVo, TodoReminderVo.class)).collect(Collectors.toList());
    }

}

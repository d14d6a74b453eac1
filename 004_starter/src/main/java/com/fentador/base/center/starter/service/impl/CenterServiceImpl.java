package com.fentador.base.center.starter.service.impl;

import com.fentador.base.center.starter.dto.SendTodoDto;
import com.fentador.base.center.starter.dto.StartTodoDto;
import com.fentador.base.center.starter.feign.CenterClient;
import com.fentador.base.center.starter.service.CeneterService;
import com.fentador.base.center.starter.vo.TodoVo;
import com.fentador.common.core.constants.ResultConstants;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Every call follows the same pattern: log the input, call the remote service, turn any thrown
 * exception or failed result into IncloudException, and return the payload.
 */
@Slf4j
@AllArgsConstructor
public class CenterServiceImpl implements CeneterService {
    /**
     * Supplied through the Lombok-generated constructor; it is the only state and is never
     * reassigned.
     */
    private final CenterClient centerClient;

    @Override
    public TodoVo startTask(StartTodoDto todoDto) {
        log.info("发起启动任务:{}", todoDto);
        Result<TodoVo>  todoVoResult;
        // The non-success throw below sits inside this try, so it is caught as well: the caller
        // sees only the fixed message, and the remote msg ends up in the log alone.
        try {
            // If the client returns a null Result, getCode throws NullPointerException, which the
            // catch also turns into IncloudException.
            todoVoResult=   centerClient.startTask(todoDto);
            if (todoVoResult.getCode() != ResultConstants.SUCCESS.code) {
                throw new IncloudException(todoVoResult.getMsg());
            }
        }catch (Exception e){
            log.error("启动任务失败:{}",e);
            // The caught exception is not passed as a cause, so its details survive only in the
            // log line above.
            throw new IncloudException("启动任务失败,请查看日志!");
        }
        // The rest of the Result is dropped. Callers get only the data of a successful result.
        return todoVoResult.getData();
    }

    @Override
    public TodoVo sendTask(SendTodoDto todoDto) {
        log.info("办理任务:{}", todoDto);
        Result<TodoVo>  todoVoResult;
        try {
            todoVoResult=   centerClient.sendTask(todoDto);
            if (todoVoResult.getCode() != ResultConstants.SUCCESS.code) {
                throw new IncloudException(todoVoResult.getMsg());
            }
        }catch (Exception e){
            log.error("办理任务失败:{}",e);
            throw new IncloudException("办理任务失败,请查看日志!");
        }
        // Reached only when the code matched success; a null data field is returned unchanged.
        return todoVoResult.getData();
    }

    @Override
    public Boolean finishTask(Long taskNodeInstId) {
        log.info("结束任务:{}", taskNodeInstId);
        Result<Boolean>  finishTaskResult;
        try {
            finishTaskResult=   centerClient.finishTask(taskNodeInstId);
            if (finishTaskResult.getCode() != ResultConstants.SUCCESS.code) {
                throw new IncloudException(finishTaskResult.getMsg());
            }
        }catch (Exception e){
            log.error("结束任务失败:{}",e);
            throw new IncloudException("结束任务失败,请查看日志!");
        }
        // The Boolean comes straight from the remote data, so it can be null even after a success
        // code, and a caller unboxing it would get a NullPointerException.
        return finishTaskResult.getData();
    }

    @Override
    public Boolean delTask(Long taskInstId) {
        log.info("删除任务:{}", taskInstId);
        Result<Boolean>  delTaskResult;
        try {
            delTaskResult=   centerClient.delTask(taskInstId);
            if (delTaskResult.getCode() != ResultConstants.SUCCESS.code) {
                throw new IncloudException(delTaskResult.getMsg());
            }
        }catch (Exception e){
            log.error("删除任务失败:{}",e);
            throw new IncloudException("删除任务,请查看日志!");
        }
        return delTaskResult.getData();
    }


}

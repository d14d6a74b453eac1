package com.fentador.base.center.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.center.entity.Todo;
import com.fentador.base.pojo.center.dto.TodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
* @Description: 待办表Mapper
 *
*/
@Mapper
public interface TodoMapper extends BaseMapper<Todo> {

    /**
     * 根据流程实例id查询流程任务节点
     * @param taskInstId
     * @return
     */
    public List<TodoVo> taskStepList(@Param("taskInstId") Long taskInstId);
    // 日/周/月视图
    List<TodoVo> listView(@Param("todoDto") TodoDto todoDto);

    /**
     * Paged overload of the same query: MyBatis-Plus takes the Page first argument as the paging
     * input and returns the matching rows in it.
     */
    Page<TodoVo> listView(Page page, @Param("todoDto") TodoDto todoDto);
}

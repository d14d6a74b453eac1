package com.fentador.base.pojo.wf.constants;

/**
 * 任务状态 枚举
 *
 */
public enum TaskState {
	/**
	 * 初始状态
	 */
	STATE_INIT,
	
	/**
	 * 等待状态（新建），已分配到用户（候选者或办理人）
	 */
	STATE_CREATED,
	
	/**
	 * 任务完成
	 */
	STATE_COMPLETED,

	/**
	 * 任务删除
	 */
	STATE_DELETED
}

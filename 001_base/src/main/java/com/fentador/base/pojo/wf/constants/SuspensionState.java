/*
 * Gives the active and suspended states of a process, with codes 1 and 2.
 */
package com.fentador.base.pojo.wf.constants;

/**
 *  流程暂停挂起枚举
 *
 */
public enum SuspensionState {

	/**
	 * 激活状态
	 */
	ACTIVE(1),
	
	/**
	 * 暂停挂起
	 */
	SUSPENDED(2);
	
	SuspensionState(Integer stateCode){
		this.stateCode = stateCode;
	}
	
	private Integer stateCode;
	
	public Integer getStateCode(){
		return stateCode;
	}
}

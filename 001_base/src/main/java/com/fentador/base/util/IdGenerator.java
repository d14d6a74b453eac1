/*
 * Returns a new Long id from MyBatis-Plus IdWorker.
 */
package com.fentador.base.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

/**
 * 主键生成，与实体的 ASSIGN_ID 同一算法
 */
public class IdGenerator {

    public static Long getIdGenerator() {
        return IdWorker.getId();
    }
}

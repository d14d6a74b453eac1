/*
 * Builds and evaluates Quartz cron expressions: it checks a string, turns a date into a run-once
 * expression, and lists the next fire times. Both public next-time lookups go through the private
 * overload. That overload parses the expression again on every call and rethrows a parse failure
 * as IncloudException.
 */
package com.fentador.base.task.util;

import cn.hutool.core.date.DateUtil;

import com.fentador.common.core.exception.IncloudException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.quartz.CronExpression;

/**
 * @Description: cron表达式工具类
 */
public class CronUtils {

    /**
     * 返回近几次执行时间的次数
     */
    private static final int RECENT_TIMES = 10;

    /**
     * 校验cron表达式是否有效，空表达式无效
     */
    public static boolean isValid(String cronExpression) {
        // Null short-circuits to false without asking Quartz.
        return cronExpression != null && CronExpression.isValidExpression(cronExpression);
    }

    /**
     * 生成只在该时刻执行一次的cron表达式，例如 2024-05-01 09:30:00 为 "0 30 9 1 5 ? 2024"
     */
    public static String getCron(Date date) {
        return DateUtil.format(date, "s m H d M ? yyyy");
    }

    /**
     * 当前时间之后的下一次执行时间，没有时为null
     */
    public static Date getNextExecution(String cronExpression) {
        return getNextExecution(cronExpression, new Date());
    }

    /**
     * 当前时间之后近10次的执行时间（yyyy-MM-dd HH:mm:ss）
     */
    public static List<String> getRecentTriggerTime(String cronExpression) {
        List<String> times = new ArrayList<>();
        Date time = new Date();
        // Each time found becomes the start point for the next lookup, so the list holds up to ten
        // later times in order. It stops early, even empty, once Quartz returns null, for example
        // for a run-once expression from getCron whose year has passed.
        while (times.size() < RECENT_TIMES && (time = getNextExecution(cronExpression, time)) != null) {
            times.add(DateUtil.formatDateTime(time));
        }
        return times;
    }

    private static Date getNextExecution(String cronExpression, Date after) {
        try {
            return new CronExpression(cronExpression).getNextValidTimeAfter(after);
        } catch (ParseException e) {
            throw new IncloudException("Cron表达式错误", e);
        }
    }
}

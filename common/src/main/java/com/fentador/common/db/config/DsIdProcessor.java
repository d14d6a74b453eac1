/*
 * Dynamic-datasource processor at the head of a chain. A key equal to "#param" is resolved here
 * from the @DsId argument. Any other key goes down the chain built in the constructor, which runs
 * header, then session, then SpEL.
 */
package com.fentador.common.db.config;

import com.baomidou.dynamic.datasource.processor.DsJakartaHeaderProcessor;
import com.baomidou.dynamic.datasource.processor.DsProcessor;
import com.baomidou.dynamic.datasource.processor.DsJakartaSessionProcessor;
import com.baomidou.dynamic.datasource.processor.DsSpelExpressionProcessor;
import com.fentador.common.db.annotation.DsId;

import java.lang.annotation.Annotation;

import org.aopalliance.intercept.MethodInvocation;

/**
 * @DS("#param")：取方法中标有 @DsId 的参数值作为数据源；其他写法交给动态数据源默认的请求头、会话与 SpEL 处理
 */
public class DsIdProcessor extends DsProcessor {

    private static final String PARAM = "#param";

    public DsIdProcessor() {
        DsProcessor header = new DsJakartaHeaderProcessor();
        DsProcessor session = new DsJakartaSessionProcessor();
        header.setNextProcessor(session);
        session.setNextProcessor(new DsSpelExpressionProcessor());
        // Installing the header processor as next completes the order: this processor, header,
        // session, then SpEL.
        setNextProcessor(header);
    }

    @Override
    public boolean matches(String key) {
        return PARAM.equals(key);
    }

    @Override
    public String doDetermineDatasource(MethodInvocation invocation, String key) {
        Annotation[][] annotations = invocation.getMethod().getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                // The first @DsId parameter with a non-null argument wins, and its toString() is
                // the datasource name; if none qualifies, null is returned.
                if (annotation instanceof DsId && invocation.getArguments()[i] != null) {
                    return invocation.getArguments()[i].toString();
                }
            }
        }
        return null;
    }
}

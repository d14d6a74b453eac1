/*
 * Auto-configuration that registers beans shared by every service: the static context holder, a
 * Dozer mapper, the Redis template and its wrapper, the Feign token interceptor, the code
 * generator and MyBatis-Plus pagination. The @DsId datasource processor is added only when the
 * dynamic-datasource library is present. It also imports the validation aspect and the global
 * exception handler. It runs before RedisAutoConfiguration, so its "redisTemplate" bean already
 * exists when Spring Boot's own template, conditional on that name, is considered.
 */
package com.fentador.common.core.config;

import com.baomidou.dynamic.datasource.processor.DsProcessor;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.fentador.common.code.service.GeneratorService;
import com.fentador.common.core.util.RedisUtils;
import com.fentador.common.core.util.SpringUtils;
import com.fentador.common.db.config.DsIdProcessor;
import com.github.dozermapper.core.DozerBeanMapperBuilder;
import com.github.dozermapper.core.Mapper;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * 各模块共用的 Bean
 */
@AutoConfiguration(before = RedisAutoConfiguration.class)
@Import({ValidationAspect.class, GlobalExceptionHandler.class})
public class CommonAutoConfiguration {

    // Declared static so the context holder can be created early without first instantiating this
    // configuration class; SpringUtils.getBean works only after this bean has received the
    // context.
    @Bean
    public static SpringUtils springUtils() {
        return new SpringUtils();
    }

    // ConditionalOnMissingBean lets a service supply its own Dozer Mapper instead.
    @Bean
    @ConditionalOnMissingBean
    public Mapper dozerMapper() {
        return DozerBeanMapperBuilder.buildDefault();
    }

    /**
     * 键为字符串，值以 JDK 序列化保存
     */
    @Bean(name = "redisTemplate")
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
        // Only the key and hash-key serializers are set, so stored values must implement
        // Serializable, as Result and the config entities do.
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        return template;
    }

    // A raw RedisUtils is built over the Object-valued template, hence the suppressed warnings.
    @Bean
    @SuppressWarnings({"rawtypes", "unchecked"})
    public RedisUtils redisUtils(RedisTemplate<String, Object> redisTemplate) {
        return new RedisUtils(redisTemplate);
    }

    @Bean
    public FeignAuthInterceptor feignAuthInterceptor() {
        return new FeignAuthInterceptor();
    }

    @Bean
    public GeneratorService generatorService() {
        return new GeneratorService();
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Pagination SQL uses the MySQL dialect whatever database is connected.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }

    /**
     * 动态数据源在类路径上时，@DS("#param") 按 @DsId 参数切换数据源
     */
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnClass(DsProcessor.class)
    static class DynamicDataSourceConfiguration {

        @Bean
        public DsProcessor dsProcessor() {
            return new DsIdProcessor();
        }
    }
}

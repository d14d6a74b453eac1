/*
 * Thin typed wrapper over a RedisTemplate's value operations; the template's serializers decide
 * how keys and values are stored.
 */
package com.fentador.common.core.util;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * Redis 读写，超时单位为秒
 */
public class RedisUtils<K, V> {

    private final RedisTemplate<K, V> redisTemplate;

    public RedisUtils(RedisTemplate<K, V> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public void set(K key, V value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public void set(K key, V value, long timeout) {
        // The timeout is in seconds, so 3600 keeps the entry for one hour.
        redisTemplate.opsForValue().set(key, value, timeout, TimeUnit.SECONDS);
    }

    public V get(K key) {
        return redisTemplate.opsForValue().get(key);
    }

    public Boolean del(K key) {
        return redisTemplate.delete(key);
    }
}

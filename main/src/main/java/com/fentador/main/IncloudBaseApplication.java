/*
 * Boots the Spring application; component scanning starts at com.fentador.main, while basePackages
 * registers com.fentador as the auto-configuration package for scanners that read that registry.
 */
package com.fentador.main;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类：incloud-base-main，各模块经自动配置加入，其 @Mapper 接口在 com.fentador 下扫描
 */
@SpringBootApplication
@AutoConfigurationPackage(basePackages = "com.fentador")
public class IncloudBaseApplication {

    public static void main(String[] args) {
        SpringApplication.run(IncloudBaseApplication.class, args);
    }
}

/*
 * Runs once after the Spring context starts, as an ApplicationRunner: it deletes every Help row,
 * then batch-inserts 101 fresh rows whose helpId runs from 0 to 100.
 */
package com.fentador.base.center.config;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.center.entity.Help;
import com.fentador.base.center.service.HelpService;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.context.annotation.Configuration;

@Slf4j
@Configuration
@RequiredArgsConstructor
public class CenterConfig implements ApplicationRunner{

    @Value("${spring.application.name}")
    private String SWAGGER_GROUP_NAME;

    private final HelpService helpService;


    @Override
    public void run(ApplicationArguments args){
        try{
            log.info("开始处理help数据");
            //先清理掉所有的help数据
            helpService.remove(Wrappers.emptyWrapper());
            //生成helpId为0到100的help数据
            List<Help> helpList = new ArrayList<>();

            // The bound is inclusive, so i goes 0 to 100 and 101 Help objects are built; only
            // helpId is set on each.
            for(int i = 0; i <= 100; i++){
                Help help = new Help();
                help.setHelpId(i);
                helpList.add(help);
            }
            //批量导入到数据库中
            helpService.saveBatch(helpList);
            log.info("help数据处理完毕");
        }catch(Exception e){
            // Any exception from the delete or the insert is logged and swallowed, so startup goes
            // on; because the delete runs first, a failed insert can leave the table empty.
            log.error("注册到在线API失败:{}", e);
        }
    }
}

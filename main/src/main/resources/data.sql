-- Seed data: the administrator to log in with (user admin, password admin123, stored as its BCrypt hash).
INSERT IGNORE INTO `incloud_base_mdm_user` (`id`, `create_time`, `update_time`, `user_name`, `user_name_ch`, `pass_word`, `status`, `sort`, `global_sort`, `global_sort_second`, `version`)
VALUES (1, NOW(), NOW(), 'admin', '管理员', '$2a$10$7SnHosBZcrnH6vpMcxrqouAGVPPZdk8nP/UspcwJAbli9cK7RUzQG', 1, 1, 1, 1, 1);
-- 016_sms: a WeCom send from the contacts (/qywechat/sendMsgForCts) names its sender by user code
UPDATE `incloud_base_mdm_user` SET `user_code` = 'admin' WHERE `id` = 1 AND `user_code` IS NULL;

-- 002_app
CREATE TABLE IF NOT EXISTS incloud_base_app_application (
    id bigint(20) NOT NULL COMMENT '主键',
    create_time datetime NULL COMMENT '创建日期',
    update_time datetime NULL COMMENT '修改日期',
    create_user_id bigint(20) NULL COMMENT '创建人ID',
    create_user_name varchar(255) NULL COMMENT '创建人名称',
    create_user_parent_org_id bigint(20) NULL COMMENT '创建人父级机构ID',
    create_user_parent_org_name varchar(255) NULL COMMENT '父级机构名称',
    create_user_parent_dept_id bigint(20) NULL COMMENT '创建人父级部门ID',
    create_user_parent_dept_name varchar(255) NULL COMMENT '创建人父级部门名称',
    create_user_org_full_id varchar(2000) NULL COMMENT '创建人父级组织全路径ID',
    parent_id bigint(20) NOT NULL COMMENT '父级ID',
    name varchar(100) NOT NULL COMMENT '名称',
    sort int NULL COMMENT '排序',
    service_dict_id varchar(2000) NULL COMMENT '服务字典id',
    service_dict_code varchar(2000) NULL COMMENT '服务字典编号',
    pool_name varchar(2000) NULL COMMENT '连接池名称',
    PRIMARY KEY (id)
) COMMENT '微应用管理';

-- 011_permission
CREATE TABLE IF NOT EXISTS incloud_base_permission_business_resource (
    id bigint(20) NOT NULL COMMENT '主键',
    create_time datetime NULL COMMENT '创建日期',
    update_time datetime NULL COMMENT '修改日期',
    create_user_id bigint(20) NULL COMMENT '创建人ID',
    create_user_name varchar(255) NULL COMMENT '创建人名称',
    create_user_parent_org_id bigint(20) NULL COMMENT '创建人父级机构ID',
    create_user_parent_org_name varchar(255) NULL COMMENT '父级机构名称',
    create_user_parent_dept_id bigint(20) NULL COMMENT '创建人父级部门ID',
    create_user_parent_dept_name varchar(255) NULL COMMENT '创建人父级部门名称',
    create_user_org_full_id varchar(2000) NULL COMMENT '创建人父级组织全路径ID',
    permission_explain varchar(500) NULL COMMENT '权限说明',
    app_id bigint NULL COMMENT 'App',
    app_code varchar(50) NULL COMMENT 'App',
    app_name varchar(50) NULL COMMENT 'App',
    role_id bigint NULL COMMENT '角色',
    role_code varchar(50) NULL COMMENT '角色',
    role_name varchar(50) NULL COMMENT '角色',
    page_id bigint NULL COMMENT '业务台账',
    page_name varchar(50) NULL COMMENT '业务台账',
    page_code varchar(50) NULL COMMENT '业务台账',
    form_list_url varchar(255) NULL COMMENT 'OpenApi',
    form_list_method_type varchar(255) NULL COMMENT 'OpenApi',
    conditional_expression varchar(900) NULL COMMENT '条件表达式',
    conditional_expression_explain varchar(500) NULL COMMENT '条件表达式说明',
    PRIMARY KEY (id)
) COMMENT '业务权限源';

CREATE TABLE IF NOT EXISTS incloud_base_permission_business_target (
    id bigint(20) NOT NULL COMMENT '主键',
    create_time datetime NULL COMMENT '创建日期',
    update_time datetime NULL COMMENT '修改日期',
    create_user_id bigint(20) NULL COMMENT '创建人ID',
    create_user_name varchar(255) NULL COMMENT '创建人名称',
    create_user_parent_org_id bigint(20) NULL COMMENT '创建人父级机构ID',
    create_user_parent_org_name varchar(255) NULL COMMENT '父级机构名称',
    create_user_parent_dept_id bigint(20) NULL COMMENT '创建人父级部门ID',
    create_user_parent_dept_name varchar(255) NULL COMMENT '创建人父级部门名称',
    create_user_org_full_id varchar(2000) NULL COMMENT '创建人父级组织全路径ID',
    resource_id bigint(20) NULL COMMENT '业务权限源ID',
    target_type int NULL COMMENT '目标类型',
    target_name varchar(255) NULL COMMENT '目标名称',
    target_value varchar(500) NULL COMMENT '目标值',
    sort int NULL COMMENT '排序',
    PRIMARY KEY (id)
) COMMENT '业务权限目标';

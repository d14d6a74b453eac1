package com.fentador.base.model.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <pre>
 * 数据建模实体 Entity
 * </pre>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_model_modeling_entity", comment = "数据建模实体")
@TableName("incloud_base_model_modeling_entity")
@Schema(name = "数据建模实体 Entity")
public class ModelingEntity extends IModel<ModelingEntity> {

	/**
	 * 应用ID
	 */
	@Schema(description = "app_id")
	@TableField("app_id")
	@Column(length = 20, type = "bigint", isNull = false, comment = "app_id")
	private Long appId;

	/**
	 * 应用名称
	 */
	@Schema(description = "app_name")
	@TableField("app_name")
	@Column(length = 50, isNull = false, comment = "app_name")
	private String appName;

	/**
	 * app_code
	 */
	@Schema(description = "app_code")
	@TableField("app_code")
	@Column(length = 50, isNull = true, comment = "app_code")
	private String appCode;

	/**
	 * 数据源
	 */
	@Schema(description = "数据源")
	@TableField("db_source_id")
	@Column(length = 20, type = "bigint", isNull = false, comment = "数据源")
	private Long dbSourceId;

	/**
	 * 数据源名称
	 */
	@Schema(description = "数据源")
	@TableField("db_source")
	@Column(length = 50, isNull = false, comment = "数据源")
	private String dbSource;

	/**
	 * 模型名称
	 */
	@Schema(description = "模型名称")
	@TableField("modeling_name")
	@Column(length = 255, isNull = true, comment = "模型名称")
	private String modelingName;

	/**
	 * 模型编码
	 */
	@Schema(description = "模型编码")
	@TableField("modeling_code")
	@Column(length = 255, isNull = true, comment = "模型编码")
	private String modelingCode;

	/**
	 * 创建类型0 创建新表，1选现有表
	 */
	@Schema(description = "创建类型0 创建新表，1选现有表")
	@TableField("create_type")
	@Column(type = "int", length = 1, isNull = false, comment = "创建类型0 创建新表，1选现有表")
	private Integer createType;


	/**
	 * 表名
	 */
	@Schema(description = "表名")
	@TableField("table_name")
	@Column(length = 50, isNull = false, comment = "表名")
	private String tableName;

	/**
	 * 表中文名
	 */
	@Schema(description = "表中文名")
	@TableField("table_name_ch")
	@Column(length = 50, comment = "表中文名")
	private String tableNameCh;

	/**
	 * 基本包路径
	 */
	@Schema(description = "基本包路径")
	@TableField("package_name")
	@Column(isNull = false, comment = "基本包路径")
	private String packageName;

	/**
	 * 表前缀
	 */
	@Schema(description = "表前缀")
	@TableField("table_prefix")
	@Column(isNull = false, comment = "表前缀")
	private String tablePrefix;

	/**
	 * 模块名
	 */
	@Schema(description = "模块名")
	@TableField("module_name")
	@Column(length = 50, comment = "模块名")
	private String moduleName;

	/**
	 * 作者
	 */
	@Schema(description = "作者")
	@TableField("author")
	@Column(length = 50, comment = "作者")
	private String author;

	/**
	 * 级别
	 */
	@Schema(description = "级别")
	@TableField("grade")
	@Column(type = "int", length = 1, isNull = false, comment = "级别")
	private Integer grade;

	/**
	 * 祖级Id
	 */
	@Schema(description = "祖级Id")
	@TableField("ancestor_id")
	@Column(length = 20, type = "bigint", isNull = false, comment = "祖级Id")
	private Long ancestorId;

	/**
	 * 父级Id
	 */
	@Schema(description = "父级Id")
	@TableField("parent_id")
	@Column(length = 20, type = "bigint", isNull = false, comment = "父级Id")
	private Long parentId;

	/**
	 * 父节点表名
	 */
	@Schema(description = "父节点表名")
	@TableField("parent_table_name")
	@Column(isNull = true, comment = "parent_table_name")
	private String parentTableName;

	/**
	 * 接口发布状态
	 */
	@Schema(description = "接口发布状态")
	@TableField("interface_release_status")
	@Column(type = "int", length = 1, isNull = false, comment = "接口发布状态", defaultValue = "0")
	private Integer interfaceReleaseStatus;

	/**
	 * ruteId
	 */
	@Schema(description = "ruteId")
	@TableField("route_id")
	@Column(isNull = false, comment = "ruteId")
	private String routeId;

}

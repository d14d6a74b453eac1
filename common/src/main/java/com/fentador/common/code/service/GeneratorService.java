/*
 * Generates MyBatis-Plus entity source code from a ModelConfig and returns it as an in-memory zip.
 * generatorCode opens the zip over a byte buffer and hands the root EntityConfig to write. write
 * adds one .java entry per table and recurses depth-first into child tables. entity builds each
 * file's text and uses javaType to map column types. Package, table prefix and author come from
 * the root config, so child tables land in the same package as their parent.
 */
package com.fentador.common.code.service;

import cn.hutool.core.util.StrUtil;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.code.entity.FieldConfig;
import com.fentador.common.code.entity.ModelConfig;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.db.data.TableInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 代码生成：模型的实体类源码（主子表时含子表的实体），打成 zip
 */
public class GeneratorService {

    /**
     * IModel 已有的系统字段，实体中不再生成
     */
    private static final Set<String> SYSTEM_FIELDS = Set.of("id", "create_time", "update_time", "create_user_id",
            "create_user_name", "create_user_parent_org_id", "create_user_parent_org_name", "create_user_parent_dept_id",
            "create_user_parent_dept_name", "create_user_org_full_id");

    public byte[] generatorCode(ModelConfig modelConfig) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, StandardCharsets.UTF_8)) {
            // The root is passed twice: once as the source of shared settings and once as the
            // first table to write.
            write(zip, modelConfig.getEntityConfig(), modelConfig.getEntityConfig());
        } catch (IOException e) {
            throw new IncloudException("代码生成失败", e);
        }
        // The buffer is read only after try-with-resources has closed the zip, because closing
        // writes the archive's central directory; bytes taken inside the try would be incomplete.
        return bytes.toByteArray();
    }

    private void write(ZipOutputStream zip, EntityConfig root, EntityConfig entityConfig) throws IOException {
        // Example: a blank package name and module "crm" give com.fentador.base.crm.entity, stored
        // under the entry path com/fentador/base/crm/entity/.
        String packageName = StrUtil.blankToDefault(root.getPackageName(), "com.fentador.base") + "." + root.getModuleName() + ".entity";
        // tableToJava receives this table's own name but the root's prefix, so every table in the
        // tree is stripped with the same prefix.
        String className = TableInfo.tableToJava(entityConfig.getTableName(), root.getTablePrefix());
        zip.putNextEntry(new ZipEntry(packageName.replace('.', '/') + "/" + className + ".java"));
        zip.write(entity(packageName, className, root.getAuthor(), entityConfig).getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        // Children are written only after the parent's entry is closed, since a ZipOutputStream
        // holds one open entry at a time; a null child list ends the recursion.
        if (entityConfig.getEntityConfigList() != null) {
            for (EntityConfig child : entityConfig.getEntityConfigList()) {
                write(zip, root, child);
            }
        }
    }

    private String entity(String packageName, String className, String author, EntityConfig entityConfig) {
        StringBuilder source = new StringBuilder();
        source.append("package ").append(packageName).append(";\n\n")
                .append("import com.baomidou.mybatisplus.annotation.TableField;\n")
                .append("import com.baomidou.mybatisplus.annotation.TableName;\n")
                .append("import com.fentador.common.db.annotation.Column;\n")
                .append("import com.fentador.common.db.annotation.Table;\n")
                .append("import com.fentador.common.db.data.IModel;\n\n")
                .append("import io.swagger.v3.oas.annotations.media.Schema;\n")
                .append("import lombok.Data;\n")
                .append("import lombok.EqualsAndHashCode;\n\n")
                .append("import java.math.BigDecimal;\n")
                .append("import java.time.LocalDateTime;\n\n")
                .append("/**\n * ").append(entityConfig.getTableNameCh()).append("（").append(className).append("）实体类\n")
                .append(StrUtil.isNotEmpty(author) ? " *\n * @author " + author + "\n" : "").append(" */\n")
                .append("@Data\n@EqualsAndHashCode(callSuper = true)\n")
                .append("@TableName(\"").append(entityConfig.getTableName()).append("\")\n")
                .append("@Table(value = \"").append(entityConfig.getTableName()).append("\", comment = \"")
                .append(entityConfig.getTableNameCh()).append("\")\n")
                .append("@Schema(name = \"").append(entityConfig.getTableNameCh()).append(" Entity\")\n")
                .append("public class ").append(className).append(" extends IModel<").append(className).append("> {\n");
        // A null field list is treated as empty, giving a class with no declared fields beyond
        // what IModel provides.
        List<FieldConfig> fields = entityConfig.getFieldConfigList() == null ? List.of() : entityConfig.getFieldConfigList();
        for (FieldConfig field : fields) {
            // Columns in SYSTEM_FIELDS are skipped because IModel already declares them; the Set
            // lookup is case-sensitive, so only exact lower-case names match.
            if (SYSTEM_FIELDS.contains(field.getName())) {
                continue;
            }
            // The Chinese name falls back to the column name when blank and feeds both the @Schema
            // description and the @Column comment.
            String comment = StrUtil.blankToDefault(field.getNameCh(), field.getName());
            // isNull is true unless isNotNull equals 1, so null or 0 both give a nullable column,
            // and a null length is written as 0. The field name is lowercased, then camel-cased,
            // so USER_NAME becomes userName.
            source.append("\n    @Schema(description = \"").append(comment).append("\")\n")
                    .append("    @TableField(\"").append(field.getName()).append("\")\n")
                    .append("    @Column(type = \"").append(field.getDbType()).append("\", length = ")
                    .append(field.getLength() == null ? 0 : field.getLength())
                    .append(", isNull = ").append(!Integer.valueOf(1).equals(field.getIsNotNull()))
                    .append(", comment = \"").append(comment).append("\")\n")
                    .append("    private ").append(javaType(field.getDbType())).append(" ")
                    .append(StrUtil.toCamelCase(field.getName().toLowerCase())).append(";\n");
        }
        return source.append("}\n").toString();
    }

    private String javaType(String dbType) {
        // Matching ignores case and null becomes an empty string, so a missing type or one not
        // listed, such as varchar or text, maps to String.
        return switch (StrUtil.nullToEmpty(dbType).toLowerCase()) {
            case "bigint" -> "Long";
            case "int", "integer", "tinyint", "smallint", "mediumint", "bit" -> "Integer";
            case "decimal", "numeric", "double", "float" -> "BigDecimal";
            case "date", "datetime", "timestamp" -> "LocalDateTime";
            default -> "String";
        };
    }
}

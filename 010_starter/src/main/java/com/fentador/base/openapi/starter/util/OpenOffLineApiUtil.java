/*
 * Splits one OpenAPI document into one MdmOpenApi record for each path and HTTP method, covering
 * only POST, PUT, GET and DELETE. For each operation, buildMdmOpenApi makes a standalone OpenAPI
 * object. It copies the source's version, info and servers, keeps only the tags matching the
 * operation's first tag, holds a single path, and carries only the component schemas that
 * operation reaches. The three analysis methods collect the $ref strings from the request body,
 * parameters and responses. recursionSchema then resolves each one against the source components,
 * following nested property refs. Each record also gets a route id, a module-prefixed path, an MD5
 * operation id, and app and service codes looked up by tag name from the map built from x-fentador
 * tag extensions.
 */
package com.fentador.base.openapi.starter.util;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.MD5;
import cn.hutool.json.JSONUtil;

import com.fentador.base.openapi.starter.entitiy.MdmOpenApi;
import com.fentador.common.core.util.JacksonUtil;

import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.Paths;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.parameters.RequestBody;
import io.swagger.v3.oas.models.responses.ApiResponses;
import io.swagger.v3.oas.models.tags.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.http.HttpMethod;

public class OpenOffLineApiUtil {

    /**
     * Expects the source document to have both tags and paths. Each emitted operation must carry
     * at least one tag, because its first tag is read directly and drives the tag filter and the
     * code lookups.
     */
    public static List<MdmOpenApi> buildMdmOpenApi(OpenAPI openAPISource, String applicationName) {

        List<MdmOpenApi> openApis = new ArrayList<>();

        // 收集扩展字段
        Map<String, Object> extensionsMap = analysisAppCodeAndServiceCode(openAPISource);

        // 收集tags
        List<Tag> tags = openAPISource.getTags();

        // 收集 组件components
        Components components = openAPISource.getComponents();

        // 解析paths
        openAPISource.getPaths().forEach((path, pathItem) -> {
            // HEAD, PATCH, OPTIONS and TRACE operations are never gathered here. Because this is a
            // HashMap, the order of records for one path is not the order in which the methods are
            // put.
            Map<String, Operation> operations = new HashMap<>();
            operations.put(HttpMethod.POST.name(), pathItem.getPost());
            operations.put(HttpMethod.PUT.name(), pathItem.getPut());
            operations.put(HttpMethod.GET.name(), pathItem.getGet());
            operations.put(HttpMethod.DELETE.name(), pathItem.getDelete());
            operations.forEach((key, operation) -> {

                // A null value means the path defines no operation for that method, so nothing is
                // emitted for it.
                if (ObjectUtil.isNotNull(operation)) {

                    // 收集tag
                    String tag = operation.getTags().get(0);

                    // A fresh PathItem holding only this one operation makes each record describe
                    // exactly one method. The case labels match the HttpMethod names used as keys
                    // above.
                    PathItem _pathItem = new PathItem();
                    switch (key) {
                        case "POST":
                            _pathItem.setPost(operation);
                            break;
                        case "PUT":
                            _pathItem.setPut(operation);
                            break;
                        case "GET":
                            _pathItem.setGet(operation);
                            break;
                        case "DELETE":
                            _pathItem.setDelete(operation);
                            break;
                    }

                    // 构建新的路径path
                    Paths _path = new Paths();
                    _path.put(path, _pathItem);

                    // 1、收集加工components中的所有元素($ref)
                    List<String> allRefs = new ArrayList<>();

                    // 请求体
                    RequestBody requestBody = operation.getRequestBody();
                    // Response refs are not deduplicated, so allRefs may repeat names or hold
                    // nulls. recursionSchema skips empty refs and simply overwrites a repeated
                    // name.
                    allRefs.addAll(analysisRequestBodySchema(requestBody));

                    // 请求参数
                    List<Parameter> parameters = operation.getParameters();
                    allRefs.addAll(analysisParametersSchema(parameters));

                    // 响应数据
                    ApiResponses apiResponses = operation.getResponses();
                    allRefs.addAll(analysisResponses(apiResponses));

                    // 2、递归遍历上面收集到的 schema元素 嵌套的引用
                    Map<String, Schema> _components = new HashMap<>();
                    for (String ref : allRefs) {
                        recursionSchema(ref, components, _components);
                    }

                    // 构建新的OpenApi
                    OpenAPI _openApi = new OpenAPI();
                    _openApi.setOpenapi(openAPISource.getOpenapi());
                    _openApi.setInfo(openAPISource.getInfo());
                    _openApi.setServers(openAPISource.getServers());
                    // tags当前path的tag
                    _openApi.setTags(tags.stream().filter(_tag -> _tag.getName().equals(tag)).toList());
                    _openApi.setPaths(_path);

                    // 组件components
                    Components component = new Components();
                    component.setSchemas(_components);
                    _openApi.setComponents(component);

                    // 构建openApi实体
                    MdmOpenApi openApi = new MdmOpenApi();

                    // 路由id
                    openApi.setRouteId(getRouteId(applicationName, path));

                    // The method is the HttpMethod name, for example "GET".
                    openApi.setMethod(key);

                    openApi.setSummary(operation.getSummary());

                    // 新的路径
                    openApi.setPath(getModelPath(applicationName) + path);

                    // 使用应用名、路径和请求方法生成MD5唯一ID
                    openApi.setOperationId(MD5.create().digestHex(applicationName + openApi.getPath() + openApi.getMethod()));

                    // 类名
                    openApi.setClassName(MapUtil.get(operation.getExtensions(), "class_name", String.class));

                    // 基于tag
                    openApi.setAppCode(String.valueOf(extensionsMap.get(tag + "app_code")));
                    openApi.setServiceCode(String.valueOf(extensionsMap.get(tag + "service_code")));

                    // 内容
                    openApi.setContents(JSONUtil.toJsonStr(_openApi));

                    openApis.add(openApi);
                }
            });
        });
        return openApis;
    }

    /**
     * 获取接口文档中的扩展字段 这里指针对 x-fentador
     * 键为 tag名称 + 扩展字段名（如 app_code、service_code）
     */
    @SuppressWarnings("all")
    private static Map<String, Object> analysisAppCodeAndServiceCode(OpenAPI openAPI) {
        // A local holder for one flattened key/value pair before the pairs are collected into the
        // map.
        @Data
        class Extensions {
            private String key;

            private Object val;
        }
        List<Extensions> extensionsList = new ArrayList<>();
        // Only tags carrying an "x-fentador" extension contribute, and its value must convert to a
        // Map.
        openAPI.getTags()
                .stream()
                .filter(tag -> MapUtil.isNotEmpty(tag.getExtensions()) && tag.getExtensions().containsKey("x-fentador"))
                .forEach(tag -> JacksonUtil.convertObject(tag.getExtensions().get("x-fentador"), Map.class)
                        .forEach((key, val) -> {
                            Extensions extensions = new Extensions();
                            extensions.setKey(tag.getName() + key);
                            extensions.setVal(val);
                            extensionsList.add(extensions);
                        }));

        // When the same tag-plus-field key appears twice, the value seen later wins.
        return extensionsList.stream().collect(Collectors.toMap(Extensions::getKey, Extensions::getVal, (key1, key2) -> key2));
    }

    /**
     * 分析 请求实体
     */
    private static List<String> analysisRequestBodySchema(RequestBody requestBody) {
        List<String> refs = new ArrayList<>();
        if (ObjectUtil.isNull(requestBody)) {
            return refs;
        }
        requestBody.getContent().forEach((key, val) -> {
            Schema schema = val.getSchema();
            // For an array schema, the referenced type sits on items, so its $ref is taken there.
            // Otherwise the schema's own $ref is used, and empty refs are dropped below.
            String ref = "array".equals(schema.getType()) ? schema.getItems().get$ref() : schema.get$ref();
            refs.add(ref);
        });
        return refs.stream().filter(ref -> StrUtil.isNotEmpty(ref)).distinct().toList();
    }

    /**
     * 分析 响应实体
     */
    private static List<String> analysisResponses(ApiResponses apiResponses) {
        List<String> refs = new ArrayList<>();
        if (ObjectUtil.isNull(apiResponses)) {
            return refs;
        }
        // Responses without content, such as a body-less status, contribute nothing.
        apiResponses.forEach((key, val) -> {
            if (ObjectUtil.isNotNull(val.getContent())) {
                val.getContent().forEach((_key, _val) -> {
                    Schema schema = _val.getSchema();
                    String ref = "array".equals(schema.getType()) ? schema.getItems().get$ref() : schema.get$ref();
                    refs.add(ref);
                });
            }
        });
        return refs;
    }

    /**
     * 分析 请求参数 解析schema中的$ref
     */
    private static List<String> analysisParametersSchema(List<Parameter> parameters) {
        List<String> refs = new ArrayList<>();
        if (ArrayUtil.isEmpty(parameters)) {
            return refs;
        }
        parameters.forEach(parameter -> {
            Schema schema = parameter.getSchema();
            // Parameters use the same array-items rule as request bodies, and the list is
            // deduplicated before it is returned.
            String ref = "array".equals(schema.getType()) ? schema.getItems().get$ref() : schema.get$ref();
            refs.add(ref);
        });
        return refs.stream().filter(ref -> StrUtil.isNotEmpty(ref)).distinct().toList();
    }

    /**
     * 递归嵌套引用
     */
    private static void recursionSchema(String schemaRef, Components components, Map<String, Schema> schemas) {
        if (StrUtil.isEmpty(schemaRef)) {
            return;
        }
        // 获取组件名称 #/components/schemas/LongOrNull
        String ref = schemaRef.substring(schemaRef.lastIndexOf("/") + 1);
        // 获取当前组件
        Schema schema = components.getSchemas().get(ref);
        // 存储当前组件
        schemas.put(ref, schema);
        // A schema with no properties is a leaf, so the recursion stops there.
        if (MapUtil.isEmpty(schema.getProperties())) {
            return;
        }
        // 解析属性
        schema.getProperties().forEach((key, val) -> {
            Schema _schema = (Schema) val;
            String nestedRef = "array".equals(_schema.getType()) ? _schema.getItems().get$ref() : _schema.get$ref();
            if (StrUtil.isNotEmpty(nestedRef)) {
                String nestedName = nestedRef.substring(nestedRef.lastIndexOf("/") + 1);
                // The inline property schema is put in as a placeholder before recursing. This
                // marks the name as visited, so cyclic refs such as A to B to A end. The recursive
                // call then replaces the placeholder with the resolved component.
                if (!schemas.containsKey(nestedName) && StrUtil.isNotEmpty(nestedName)) {
                    schemas.put(nestedName, _schema);
                    recursionSchema(nestedRef, components, schemas);
                }
            }
        });
    }

    /**
     * 获取线路模块名称
     */
    private static String getModelPath(String applicationName) {
        // Last dash segment with a slash, e.g. "fentador-base-user" gives "/user"; a name without
        // dashes is used whole.
        String[] moduleStr = applicationName.split("-");
        String moduleName = "/"+moduleStr[(moduleStr.length-1)];
        return moduleName;
    }

    /**
     * 获取路由id
     */
    private static String getRouteId(String applicationName, String mthPath) {
        String[] moduleStr = applicationName.split("-");
        String moduleName = moduleStr[(moduleStr.length-1)];
        String[] pathStr = mthPath.split("/");
        // The first path segment follows the leading slash. For example, "fentador-base-user" with
        // "/order/list" splits the path to ["", "order", "list"] and gives "user-order". The path
        // must start with a slash and have at least one segment.
        String path = pathStr[1];
        String routeId = moduleName +"-"+path;
        return routeId;
    }

}

/*
 * Builds, for one generated table entity, the OpenAPI documents and route records of its standard
 * endpoints: create, list, page query, get by id, update, delete by id, process save-or-update and
 * process view by instance id. Each buildOpenApiJosnTo* method fills an OpenapiInterfaces record
 * with route, controller and method fields, builds a single-path OpenAPI document holding one
 * operation, gathers entity schemas through the recursive buildComponents, adds a shared 'Result'
 * envelope from buildResultComponents, and stores the document, serialized as JSON, in the
 * record's content. The builders share no state with each other; buildResponses, checkDataType,
 * getTimeDtoField and the naming helpers columnToHump, columnToJava and lineToBar only compute a
 * return value from their arguments.
 */
package com.fentador.base.openapi.starter.util;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.fentador.base.openapi.starter.entitiy.OpenapiInterfaces;
import com.fentador.base.pojo.openapi.constants.ApiBizTypeEnum;
import com.fentador.base.pojo.openapi.constants.ApiLineTypeEnum;
import com.fentador.base.pojo.openapi.constants.DynamicMetTypeEnum;
import com.fentador.base.pojo.openapi.constants.OnOffEnum;
import com.fentador.base.pojo.openapi.constants.PropertiesEnum;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.code.entity.FieldConfig;
import com.fentador.common.db.data.TableInfo;

import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.Paths;
import io.swagger.v3.oas.models.media.ArraySchema;
import io.swagger.v3.oas.models.media.Content;
import io.swagger.v3.oas.models.media.MediaType;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.parameters.RequestBody;
import io.swagger.v3.oas.models.responses.ApiResponse;
import io.swagger.v3.oas.models.responses.ApiResponses;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;
import org.apache.commons.text.WordUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;

/**
 * InterfaceBuild to sql openapi_interfaces.
 */
public class MagicOpenApiUtil {
    /**
     * Used only to log a failure while the builders set up the JSON mapper's inclusion rules.
     */
    private static final Logger log = LoggerFactory.getLogger(MagicOpenApiUtil.class);

    /**
     * dbType to openapi DataType
     * @param dbType
     * @return
     */
    public static String checkDataType(String dbType) {
        // Matching is exact and case-sensitive on the whole string, so 'INT' or 'varchar(255)'
        // falls through to null. A null dbType throws NullPointerException here because equals is
        // called on it. Both int and bigint map to the same integer type, with no format to tell
        // 32 from 64 bits.
        if(dbType.equals("int")){
            return PropertiesEnum.INTEGER.value;
        }
        // Every textual column type maps to the string type, as does datetime further down.
        if(dbType.equals("varchar")){
            return PropertiesEnum.String.value;
        }
        if(dbType.equals("text")){
            return PropertiesEnum.String.value;
        }
        if(dbType.equals("mediumtext")){
            return PropertiesEnum.String.value;
        }
        if(dbType.equals("longtext")){
            return PropertiesEnum.String.value;
        }
        // datetime values therefore appear as plain strings in the schema, with no date-time
        // format attached.
        if(dbType.equals("datetime")){
            return PropertiesEnum.String.value;
        }
        if(dbType.equals("double")){
            return PropertiesEnum.DOUBLE.value;
        }
        if(dbType.equals("bigint")){
            return PropertiesEnum.INTEGER.value;
        }
        // Any other type, such as decimal or tinyint, returns null and leaves the property's type
        // unset; under the NON_EMPTY inclusion used by the builders, that null type is left out of
        // the serialized schema.
        return null;
    }

    /**
     * buildRouteId
     * @param entityConfig
     * @return
     */
    public static String buildRouteId(EntityConfig entityConfig){
        // Joins the module name and the class name with a hyphen, lowering only the class name's
        // first character; e.g. module 'sys' and class name 'UserInfo' give 'sys-userInfo'. Every
        // builder calls this, so all records of one entity share one route id. A null module name
        // becomes the text 'null' through string concatenation.
        String moduleName = entityConfig.getModuleName();
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        String routeId =  moduleName + "-" + StrUtil.lowerFirst(className);

        return routeId;
    }


    /**
     * build save  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToSave(OpenAPI oas,String path,EntityConfig entityConfig){
        // Every builder starts its record online, switched on and tagged with the base API
        // business type; the builders differ only in the method fields, path, texts and result
        // shape set below.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);

        // The class name is computed with the same table name and prefix arguments that
        // buildRouteId and buildComponents use, so the tag, the request $ref and the registered
        // schema key all agree.
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());
        // The app code fills both the system name and the system code.
        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        // The inner columnToHump lowers the class name's first letter, and the outer one runs on
        // the whole 'module/class' string; e.g. module 'sys' and class 'UserInfo' give
        // '/sys/userInfo', while module 'base_sys' is split on its underscore and the rest
        // lowercased, giving '/baseSys/userinfo'.
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        // A fresh document is built instead of changing oas; only the version string, info and
        // servers are carried over, so paths or components already in oas do not reach the output.
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);
        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 3);

        paths.put(mthPath,postPathItem);
        Operation postOperation = new Operation();
        postPathItem.setPost(postOperation);
        postOperation.setTags(Arrays.asList(className));
        // Summary, description and operation id all receive the same text: a fixed prefix followed
        // by the entity's Chinese table name.
        postOperation.setSummary("新建"+entityConfig.getTableNameCh());
        postOperation.setDescription("新建"+entityConfig.getTableNameCh());
        postOperation.setOperationId("新建"+entityConfig.getTableNameCh());

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.POST.name());
        // The stored description and operation text are read back from the operation just built,
        // which keeps the record and the JSON document in step.
        openapiInterfaces.setMthDescription(postOperation.getDescription());
        openapiInterfaces.setMthMediaType("application/json");
        openapiInterfaces.setMthOperation(postOperation.getSummary());

        // The JSON request body references the entity schema by class name; buildComponents below
        // has to register a schema under exactly that key for the reference to resolve.
        RequestBody requestBody = new RequestBody();
        Content content = new Content();
        MediaType mediaType = new MediaType();
        Schema schema = new Schema();
        schema.set$ref("#/components/schemas/" + className);
        mediaType.setSchema(schema);
        content.put("application/json",mediaType);
        requestBody.setContent(content);
        postOperation.setRequestBody(requestBody);

        // Every builder attaches the same response set, whose 200 entry references the 'Result'
        // schema added further down.
        postOperation.setResponses(buildResponses());

        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();

        // buildComponents appends one map per entity that has fields, each holding 'className' and
        // 'classSchema'. Children are appended before their parent, so when two maps share a class
        // name, the one appended later wins in the HashMap below.
        List<Map<String, Schema>> schemaList = new ArrayList<>();

        buildComponents(entityConfig,false,schemaList);
        // Skipped when the entity has no field configs, in which case no entity schema is
        // registered.
        if(CollectionUtil.isNotEmpty(schemaList)) {
            // A raw Map is used because the list declares Schema values while the 'className'
            // entry holds a String; the two casts restore each entry's real type.
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }

        // The envelope schema is created here and filled by buildResultComponents with code, data
        // and msg properties.
        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        // Put after the entity schemas, so an entity whose class name were 'Result' would be
        // replaced by the envelope. The key must stay 'Result' to match the $ref written in
        // buildResponses.
        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.SAVE.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        //OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            // Each call replaces the mapper's inclusion setting, so NON_EMPTY is the one that
            // applies; it drops null values as well as empty collections, maps and strings, which
            // keeps unset swagger fields out of the JSON.
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            // A failure here is only logged, and serialization below then runs with whatever
            // inclusion setting took effect.
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        // Through @SneakyThrows, an IOException from serialization leaves this method unchecked
        // and no record is returned; the JSON is trimmed before it is stored.
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        // The two timestamps come from separate now() calls and can differ by a small amount.
        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }

    /**
     * buildResponses
     * @return
     */
    public static ApiResponses buildResponses(){
        // A new response map is built on every call, so each builder attaches objects of its own
        // rather than ones shared with another document.
        ApiResponses responses = new ApiResponses();

        ApiResponse apiResponse200 = new ApiResponse();

        Content repContent = new Content();
        MediaType repMediaType = new MediaType();

        Schema repSchema = new Schema();
        repSchema.set$ref("#/components/schemas/Result");
        repMediaType.setSchema(repSchema);

        repContent.put("*/*",repMediaType);
        apiResponse200.setContent(repContent);

        responses.put("200",apiResponse200);

        // The 201, 401, 403 and 404 entries carry a description and no content, so they document
        // status codes without a body schema.
        ApiResponse apiResponse201 = new ApiResponse();
        apiResponse201.setDescription("Created");
        responses.put("201",apiResponse201);

        ApiResponse apiResponse401 = new ApiResponse();
        apiResponse401.setDescription("Unauthorized");
        responses.put("401",apiResponse401);

        ApiResponse apiResponse403 = new ApiResponse();
        apiResponse403.setDescription("Forbidden");
        responses.put("403",apiResponse403);

        ApiResponse apiResponse404 = new ApiResponse();
        apiResponse404.setDescription("Not Found");
        responses.put("404",apiResponse404);

        return responses;
    }


    /**
     *
     *  build Result props
     *
     * @param classSchema
     * @param className
     * @return
     */
    public static Schema buildResultComponents(Schema classSchema,String className,String  mthType){
        // Fills classSchema with three properties, code, data and msg, and returns the same
        // object. The data schema depends on mthType, which is compared in order against the
        // DynamicMetTypeEnum values; a null mthType throws NullPointerException at the first
        // equals, and a value that matches none leaves data out, so only code and msg remain.
        Map<String, Schema> prochemas = new HashMap<>();
        Schema cSchema = new Schema();
        // code is always a 32-bit integer, whatever mthType is.
        cSchema.setType("integer");
        cSchema.setFormat("int32");
        cSchema.setDescription("返回code");
        prochemas.put("code",cSchema);
        // dSchema is the object-typed data schema; only the two process branches put it into the
        // map, while the other branches build their own data schema.
        Schema dSchema = new Schema();
        dSchema.setType("object");
        dSchema.setDescription("返回数据");
        // For LIST, data is an array whose items reference the entity schema by class name; e.g.
        // 'UserInfo' gives items with $ref '#/components/schemas/UserInfo'.
        if(mthType.equals(DynamicMetTypeEnum.LIST.value)){
            dSchema.setType("array");
            ArraySchema arraySchema = new ArraySchema();
            arraySchema.setTitle("返回数据");
            Schema items = new Schema();
            items.set$ref("#/components/schemas/" + className);
            arraySchema.setItems(items);
            prochemas.put("data",arraySchema);
        }else if(mthType.equals(DynamicMetTypeEnum.SAVE.value)){
            Schema saveSchema = new Schema();
            saveSchema.setType("integer");
            saveSchema.setFormat("int32");
            saveSchema.setDescription("返回数据");
            prochemas.put("data",saveSchema);
        }else if(mthType.equals(DynamicMetTypeEnum.PAGE.value)){
            dSchema.setType("array");
            ArraySchema arraySchema = new ArraySchema();
            arraySchema.setTitle("返回数据");
            Schema items = new Schema();
            items.set$ref("#/components/schemas/" + className);
            arraySchema.setItems(items);
            prochemas.put("data",arraySchema);
        }else if(mthType.equals(DynamicMetTypeEnum.GET.value)){
            Schema saveSchema = new Schema();
            saveSchema.set$ref("#/components/schemas/" + className);
            saveSchema.setDescription("返回数据");
            prochemas.put("data",saveSchema);

        }else if(mthType.equals(DynamicMetTypeEnum.PUT.value)) {
            Schema saveSchema = new Schema();
            saveSchema.setType("integer");
            saveSchema.setFormat("int32");
            saveSchema.setDescription("返回数据");
            prochemas.put("data",saveSchema);

        }else if(mthType.equals(DynamicMetTypeEnum.DELETE.value)) {
            Schema delSchema = new Schema();
            delSchema.setType("boolean");
            delSchema.setDescription("返回数据");
            prochemas.put("data",delSchema);
        }else if(mthType.equals(DynamicMetTypeEnum.PROCSAVEORUPDATE.value)) {
            dSchema.setType("object");
            prochemas.put("data",dSchema);
        }else if(mthType.equals(DynamicMetTypeEnum.PROCVIEW.value)) {
            dSchema.setType("object");
            prochemas.put("data",dSchema);
        }

        // msg is a string and is added after the branch, so it is present for every mthType.
        Schema mSchema = new Schema();
        mSchema.setType("string");
        mSchema.setDescription("返回msg");
        prochemas.put("msg",mSchema);

        // setProperties replaces the whole property map of classSchema, and the same instance is
        // handed back to the caller.
        classSchema.setProperties(prochemas);
        return classSchema;
    }

    /**
     * build Components
     * @param entityConfig
     * @param isQuery
     * @param schemaList
     */
    public static void buildComponents(EntityConfig entityConfig,boolean isQuery,  List<Map<String, Schema>> schemaList){
        // Builds an object schema titled with the entity's class name and, when the entity has
        // field configs, appends a map with 'className' and 'classSchema' to schemaList, the
        // accumulator shared by all recursive calls. Child entity configs are visited depth first
        // from inside the field branch, and each child is appended before its parent. An entity
        // with a null or empty field list adds nothing, and its children are not visited.
        Schema classSchema = new Schema();
        classSchema.setType("object");
        String className =  TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        classSchema.setTitle(className);

        // A raw HashMap, so it can hold a String under 'className' next to a Schema under
        // 'classSchema'.
        Map resultMap = new HashMap<>();

        List<FieldConfig> fieldConfigList = entityConfig.getFieldConfigList();
        //buildComponentsProperties
        if(CollectionUtil.isNotEmpty(fieldConfigList)){
            resultMap.put("className",className);
            Map<String, Schema> prochemas = new HashMap<>();
            // Each field becomes a property keyed by its camel-case column name, typed through
            // checkDataType and described by its Chinese name. Two columns that map to the same
            // key keep only the later one; e.g. 'user_name' and 'userName' both give 'userName'.
            for (FieldConfig fieldConfig : fieldConfigList){
                Schema cSchema = new Schema();
                cSchema.setType(checkDataType(fieldConfig.getDbType()));
                cSchema.setDescription(fieldConfig.getNameCh());
                prochemas.put(columnToHump(fieldConfig.getName()),cSchema);
                // Query schemas gain a start and an end property for any column whose name
                // contains 'time', both with the column's own type; e.g. 'create_time' adds
                // 'createStartTime' and 'createEndTime', and 'timestamp' adds 'timestampStart' and
                // 'timestampEnd'. The test is a substring match, so 'runtime_ms' also qualifies
                // and adds 'runtimeMsStart' and 'runtimeMsEnd'.
                if (isQuery && fieldConfig.getName().contains("time")) {
                    Schema sSchema = new Schema();
                    sSchema.setType(checkDataType(fieldConfig.getDbType()));
                    sSchema.setDescription(fieldConfig.getNameCh() + "开始");
                    prochemas.put(columnToHump(getTimeDtoField(fieldConfig.getName())[0]),sSchema);
                    Schema eSchema = new Schema();
                    eSchema.setType(checkDataType(fieldConfig.getDbType()));
                    eSchema.setDescription(fieldConfig.getNameCh() + "结束");
                    prochemas.put(columnToHump(getTimeDtoField(fieldConfig.getName())[1]),eSchema);
                }
            }

            //递归处理 other List Class
            List<EntityConfig> entityConfigList = entityConfig.getEntityConfigList();
            // Each child table becomes an array property of the parent whose items reference the
            // child's own schema, and the child is then built by recursion into the same
            // schemaList. The recursion expects the configs to form a tree, since a config
            // reachable from itself would recurse until the stack overflows.
            if(CollectionUtil.isNotEmpty(entityConfigList)){
                for(EntityConfig config : entityConfigList){
                    // The property name strips the parent's prefix, not the child's, and
                    // String.replace removes every occurrence, not just a leading one; e.g. parent
                    // prefix 't_' and child table 't_order_item' give 'order_item_list',
                    // camel-cased to 'orderItemList'. A null parent prefix throws
                    // NullPointerException here.
                    String dtoField = config.getTableName().replace(entityConfig.getTablePrefix(), "") + "_list";
                    ArraySchema arraySchema = new ArraySchema();
                    arraySchema.setType("array");
                    arraySchema.setDescription(config.getTableNameCh());
                    arraySchema.setName(columnToHump(dtoField));
                    Schema items = new Schema();
                    // This name is derived with the child's own prefix, matching the key under
                    // which the recursive call below registers the child.
                    String _className =  TableInfo.tableToJava(config.getTableName(), config.getTablePrefix());
                    items.set$ref("#/components/schemas/" + _className);
                    arraySchema.setItems(items);
                    prochemas.put(columnToHump(dtoField),arraySchema);
                    // Because the recursion runs inside the parent's loop, the child's map lands
                    // in schemaList before the parent's own map.
                    buildComponents(config,isQuery,schemaList);
                }
            }
            classSchema.setProperties(prochemas);
            resultMap.put("classSchema",classSchema);
            // The parent's map is appended only after every descendant has been appended.
            schemaList.add(resultMap);

        }

    }

    /**
     * Returns the start and end column names of a time field in a two-element array, index 0 start
     * and index 1 end. A name ending in '_time' has that last '_time' replaced, so 'create_time'
     * yields 'create_start_time' and 'create_end_time'; any other name gets '_start' and '_end'
     * appended, so 'timestamp' yields 'timestamp_start' and 'timestamp_end'.
     */
    private static String[] getTimeDtoField(String fieldName) {
        String[] strings = new String[2];
        if (fieldName.endsWith("_time")) {
            String beforeStr = StrUtil.subBefore(fieldName, "_time", true);
            strings[0] = beforeStr + "_start_time";
            strings[1] = beforeStr + "_end_time";
        } else {
            strings[0] = fieldName + "_start";
            strings[1] = fieldName + "_end";
        }
        return strings;
    }


    /**
     * build list  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToList(OpenAPI oas, String path, EntityConfig entityConfig){
        // Builds the list endpoint as a POST with the entity schema as JSON body; it follows the
        // create builder step for step, except for the path, the texts and a Result whose data is
        // an array of the entity.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);
        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);

        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);
        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 2) + "list";

        paths.put(mthPath,postPathItem);
        Operation postOperation = new Operation();
        postPathItem.setPost(postOperation);
        postOperation.setTags(Arrays.asList(className));
        postOperation.setSummary(entityConfig.getTableNameCh() + "列表");
        postOperation.setDescription(entityConfig.getTableNameCh() + "列表");
        postOperation.setOperationId(entityConfig.getTableNameCh() + "列表");

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.POST.name());
        openapiInterfaces.setMthDescription(postOperation.getDescription());
        openapiInterfaces.setMthMediaType("application/json");
        openapiInterfaces.setMthOperation(postOperation.getSummary());

        RequestBody requestBody = new RequestBody();
        Content content = new Content();
        MediaType mediaType = new MediaType();
        Schema schema = new Schema();
        schema.set$ref("#/components/schemas/" + className);
        mediaType.setSchema(schema);
        content.put("application/json",mediaType);
        requestBody.setContent(content);
        postOperation.setRequestBody(requestBody);

        postOperation.setResponses(buildResponses());

        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();
        List<Map<String, Schema>> schemaList = new ArrayList<>();

        // Entity schemas are built with isQuery false, so the list request body gets no start and
        // end time properties.
        buildComponents(entityConfig,false,schemaList);
        if(CollectionUtil.isNotEmpty(schemaList)) {
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }

        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        // LIST makes Result.data an array of entity references.
        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.LIST.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        //OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }


    /**
     * build page  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToPage(OpenAPI oas, String path, EntityConfig entityConfig){
        // Builds the paged-query endpoint as a POST with the same request body and schemas as the
        // list builder; only the path, the texts and the PAGE result type differ.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setSysCode("");
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        openapiInterfaces.setSysName(entityConfig.getAppCode());
        // Replaces the empty system code set at the start with the app code.
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);

        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 2) + "page";

        paths.put(mthPath,postPathItem);
        Operation postOperation = new Operation();
        postPathItem.setPost(postOperation);
        postOperation.setTags(Arrays.asList(className));
        postOperation.setSummary(entityConfig.getTableNameCh() + "分页查询");
        postOperation.setDescription(entityConfig.getTableNameCh() + "分页查询");
        postOperation.setOperationId(entityConfig.getTableNameCh() + "分页查询");

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.POST.name());
        openapiInterfaces.setMthDescription(postOperation.getDescription());
        openapiInterfaces.setMthMediaType("application/json");
        openapiInterfaces.setMthOperation(postOperation.getSummary());

        RequestBody requestBody = new RequestBody();
        Content content = new Content();
        MediaType mediaType = new MediaType();
        Schema schema = new Schema();
        schema.set$ref("#/components/schemas/" + className);
        mediaType.setSchema(schema);
        content.put("application/json",mediaType);
        requestBody.setContent(content);
        postOperation.setRequestBody(requestBody);

        postOperation.setResponses(buildResponses());

        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();

        List<Map<String, Schema>> schemaList = new ArrayList<>();
        // isQuery is false here as well, so page requests carry the plain entity fields with no
        // time ranges.
        buildComponents(entityConfig,false,schemaList);
        if(CollectionUtil.isNotEmpty(schemaList)) {
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }

        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        // PAGE gives Result.data the same array shape as LIST.
        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.PAGE.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        //OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }

    /**
     * build get  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToGet(OpenAPI oas, String path, EntityConfig entityConfig){
        // Builds the fetch-by-id endpoint: a GET with a required 64-bit integer path parameter and
        // no request body, whose Result.data references the entity schema.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);

        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 2) + "{id}";

        paths.put(mthPath,postPathItem);

        Operation getOperation = new Operation();
        postPathItem.setGet(getOperation);

        getOperation.setTags(Arrays.asList(className));
        getOperation.setSummary("通过id查询" + entityConfig.getTableNameCh());
        getOperation.setDescription("通过id查询" + entityConfig.getTableNameCh());
        getOperation.setOperationId("通过id查询" + entityConfig.getTableNameCh());

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.GET.name());
        openapiInterfaces.setMthDescription(getOperation.getDescription());
        // A GET carries no request body, so the stored media type is null.
        openapiInterfaces.setMthMediaType(null);
        openapiInterfaces.setMthOperation(getOperation.getSummary());

        List<Parameter> parameters = new ArrayList<>();

        // The id is declared in the path, required, in simple style, as a 64-bit integer; OpenAPI
        // requires every path parameter to be marked required.
        Parameter uuid = new Parameter();

        uuid.setName("id");
        uuid.setIn("path");
        uuid.setDescription("id");
        uuid.setRequired(true);
        uuid.setStyle(Parameter.StyleEnum.SIMPLE);

        Schema uuidSchema = new Schema();
        uuidSchema.setType("integer");
        uuidSchema.setFormat("int64");

        uuid.setSchema(uuidSchema);

        parameters.add(uuid);

        getOperation.setParameters(parameters);

        getOperation.setResponses(buildResponses());
        Components components = new Components();

        Map<String, Schema> schemas = new HashMap<>();

        List<Map<String, Schema>> schemaList = new ArrayList<>();
        // Entity schemas are registered here because Result.data references the class schema for
        // GET.
        buildComponents(entityConfig,false,schemaList);
        if(CollectionUtil.isNotEmpty(schemaList)) {
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }

        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.GET.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        //OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }

    /**
     * build put  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToPut(OpenAPI oas,String path,EntityConfig entityConfig){
        // Builds the update endpoint: a PUT taking the entity as JSON body, with a 32-bit integer
        // as Result.data.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);

        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);

        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 3);

        paths.put(mthPath,postPathItem);
        Operation postOperation = new Operation();
        // Attached as the PUT operation of the path item, matching the PUT stored as the method
        // below.
        postPathItem.setPut(postOperation);
        postOperation.setTags(Arrays.asList(className));
        postOperation.setSummary("修改"+entityConfig.getTableNameCh());
        postOperation.setDescription("修改"+entityConfig.getTableNameCh());
        postOperation.setOperationId("修改"+entityConfig.getTableNameCh());

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.PUT.name());
        openapiInterfaces.setMthDescription(postOperation.getDescription());
        openapiInterfaces.setMthMediaType("application/json");
        openapiInterfaces.setMthOperation(postOperation.getSummary());



        RequestBody requestBody = new RequestBody();
        Content content = new Content();
        MediaType mediaType = new MediaType();
        Schema schema = new Schema();
        schema.set$ref("#/components/schemas/" + className);
        mediaType.setSchema(schema);
        content.put("application/json",mediaType);
        requestBody.setContent(content);
        postOperation.setRequestBody(requestBody);

        postOperation.setResponses(buildResponses());

        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();

        List<Map<String, Schema>> schemaList = new ArrayList<>();
        // The request body references the class schema, so the entity schemas are built here too.
        buildComponents(entityConfig,false,schemaList);
        if(CollectionUtil.isNotEmpty(schemaList)) {
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }

        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.PUT.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        //OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }


    /**
     * build delete  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToDelete(OpenAPI oas,String path,EntityConfig entityConfig){
        // Builds the delete-by-id endpoint: a DELETE with a required 64-bit integer id path
        // parameter, no body and a boolean Result.data.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);

        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);

        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 2) + "{id}";

        paths.put(mthPath,postPathItem);
        Operation delOperation = new Operation();
        postPathItem.setDelete(delOperation);

        delOperation.setTags(Arrays.asList(className));
        delOperation.setSummary("通过id删除"+entityConfig.getTableNameCh());
        delOperation.setDescription("通过id删除"+entityConfig.getTableNameCh());
        delOperation.setOperationId("通过id删除"+entityConfig.getTableNameCh());

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.DELETE.name());
        openapiInterfaces.setMthDescription(delOperation.getDescription());
        // A DELETE here has no request body, so no media type is stored.
        openapiInterfaces.setMthMediaType(null);
        openapiInterfaces.setMthOperation(delOperation.getSummary());



        List<Parameter> parameters = new ArrayList<>();

        Parameter uuid = new Parameter();

        uuid.setName("id");
        uuid.setIn("path");
        uuid.setDescription("id");
        uuid.setRequired(true);
        uuid.setStyle(Parameter.StyleEnum.SIMPLE);

        Schema uuidSchema = new Schema();
        uuidSchema.setType("integer");
        uuidSchema.setFormat("int64");

        uuid.setSchema(uuidSchema);

        parameters.add(uuid);

        delOperation.setParameters(parameters);

        delOperation.setResponses(buildResponses());

        // No buildComponents call here: nothing in this document references the entity schema, so
        // the components hold only 'Result'.
        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();

        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.DELETE.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        // OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }


    /**
     * build saveOrUpdate  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToProcSaveOrUpdate(OpenAPI oas,String path,EntityConfig entityConfig){
        // Builds the process save-or-update endpoint: a POST taking the entity as JSON body, whose
        // Result.data is a free-form object.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());

        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());
        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());

        openAPI.setServers(oas.getServers());

        Paths paths = new Paths();
        openAPI.setPaths(paths);

        PathItem postPathItem = new PathItem();

        String mthPath =path.substring(0,path.length() - 2) + "proc/saveOrUpdate";

        paths.put(mthPath,postPathItem);

        Operation postOperation = new Operation();
        postPathItem.setPost(postOperation);

        postOperation.setTags(Arrays.asList(className));
        postOperation.setSummary("创建" + entityConfig.getTableNameCh() + "流程.");
        postOperation.setDescription("创建" + entityConfig.getTableNameCh() + "流程.");
        postOperation.setOperationId("创建" + entityConfig.getTableNameCh() + "流程.");

        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.POST.name());
        openapiInterfaces.setMthDescription(postOperation.getDescription());
        openapiInterfaces.setMthMediaType("application/json");
        openapiInterfaces.setMthOperation(postOperation.getSummary());

        RequestBody requestBody = new RequestBody();
        Content content = new Content();
        MediaType mediaType = new MediaType();
        Schema schema = new Schema();
        schema.set$ref("#/components/schemas/" + className);
        mediaType.setSchema(schema);
        content.put("application/json",mediaType);
        requestBody.setContent(content);
        postOperation.setRequestBody(requestBody);

        postOperation.setResponses(buildResponses());

        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();
        List<Map<String, Schema>> schemaList = new ArrayList<>();

        buildComponents(entityConfig,false,schemaList);
        if(CollectionUtil.isNotEmpty(schemaList)) {
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }

        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");

        // PROCSAVEORUPDATE leaves data as an object with no declared properties.
        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.PROCSAVEORUPDATE.value));

        components.setSchemas(schemas);

        openAPI.setComponents(components);

        // OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());

        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }
    /**
     * build procView  OpenApiJosn .
     * @param oas
     * @param path
     * @param entityConfig
     * @return
     */
    @SneakyThrows
    public static OpenapiInterfaces buildOpenApiJosnToProcView(OpenAPI oas,String path,EntityConfig entityConfig){
        // Builds the process view endpoint: a GET with a required 64-bit integer path parameter
        // named procinsId, no request body and an object-typed Result.data.
        OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
        openapiInterfaces.setIsLine(ApiLineTypeEnum.ONLINE.value);
        openapiInterfaces.setOnOff(OnOffEnum.ON.value);
        openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);
        String routeId = buildRouteId(entityConfig);
        openapiInterfaces.setRouteId(routeId);
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());
        openapiInterfaces.setSysName(entityConfig.getAppCode());
        openapiInterfaces.setSysCode(entityConfig.getAppCode());
        openapiInterfaces.setCtlClazz(className);
        openapiInterfaces.setCtlPath("/"+columnToHump(entityConfig.getModuleName() +"/"+columnToHump(className)));
        openapiInterfaces.setCtlName(entityConfig.getTableNameCh());

        OpenAPI openAPI = new OpenAPI();
        openAPI.setOpenapi(oas.getOpenapi());
        openAPI.setInfo(oas.getInfo());
        openAPI.setServers(oas.getServers());
        Paths paths = new Paths();
        openAPI.setPaths(paths);
        PathItem postPathItem = new PathItem();
        String mthPath =path.substring(0,path.length() - 2) + "proc/view/{procinsId}";
        paths.put(mthPath,postPathItem);
        Operation getOperation = new Operation();
        postPathItem.setGet(getOperation);
        getOperation.setTags(Arrays.asList(className));
        getOperation.setSummary("通过流程实例id查询" + entityConfig.getTableNameCh());
        getOperation.setDescription("通过流程实例id查询" + entityConfig.getTableNameCh());
        getOperation.setOperationId("通过流程实例id查询" + entityConfig.getTableNameCh());
        openapiInterfaces.setMthPath(mthPath);
        openapiInterfaces.setMthMethod(HttpMethod.GET.name());
        openapiInterfaces.setMthDescription(getOperation.getDescription());
        openapiInterfaces.setMthMediaType(null);
        openapiInterfaces.setMthOperation(getOperation.getSummary());

        List<Parameter> parameters = new ArrayList<>();
        Parameter uuid = new Parameter();
        // Named procinsId to match the path template's placeholder; with any other name the
        // template variable would have no declared parameter.
        uuid.setName("procinsId");
        uuid.setIn("path");
        uuid.setDescription("id");
        uuid.setRequired(true);
        uuid.setStyle(Parameter.StyleEnum.SIMPLE);
        Schema uuidSchema = new Schema();
        uuidSchema.setType("integer");
        uuidSchema.setFormat("int64");
        uuid.setSchema(uuidSchema);
        parameters.add(uuid);
        getOperation.setParameters(parameters);
        getOperation.setResponses(buildResponses());
        Components components = new Components();
        Map<String, Schema> schemas = new HashMap<>();
        List<Map<String, Schema>> schemaList = new ArrayList<>();
        buildComponents(entityConfig,false,schemaList);
        if(CollectionUtil.isNotEmpty(schemaList)) {
            for (Map map : schemaList) {
                schemas.put((String) map.get("className"), (Schema) map.get("classSchema"));
            }
        }
        Schema classRSchema = new Schema();
        classRSchema.setType("object");
        classRSchema.setTitle("统一返回结果集");
        // PROCVIEW gives data the same free-form object shape as PROCSAVEORUPDATE.
        schemas.put("Result",buildResultComponents(classRSchema,className,DynamicMetTypeEnum.PROCVIEW.value));
        components.setSchemas(schemas);
        openAPI.setComponents(components);
        // OpenAPI 转换为json
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
        }catch (Exception e){
            log.warn("to json string exception, will use fastjson to parse", e);
        }
        // As in the other builders, serialization errors escape unchecked through @SneakyThrows.
        String json = mapper.writer().writeValueAsString(openAPI);
        openapiInterfaces.setContent(json.trim());
        openapiInterfaces.setCreateTime(LocalDateTime.now());
        openapiInterfaces.setUpdateTime(LocalDateTime.now());
        return openapiInterfaces;
    }





    /**
     * Convert a column to Java Entity.
     *
     * @param columnName to java entity
     *
     */
    public static String columnToJava(String columnName) {
        // capitalizeFully lowercases each underscore-separated word and uppercases its first
        // letter, then the underscores are removed; e.g. 'user_info' gives 'UserInfo', 'USER_ID'
        // gives 'UserId', and a leading underscore simply disappears, so '_id' gives 'Id'.
        return WordUtils.capitalizeFully(columnName, new char[]{'_'}).replace("_", "");
    }

    /**
     * Compiled once and reused; lineToBar creates a new Matcher on each call because a Matcher
     * holds per-match state.
     */
    private static Pattern linePattern = Pattern.compile("_");
    /** 下划线转中划线 */
    public static String lineToBar(String str){
        // Replaces every underscore with a hyphen; e.g. 'user_info_list' gives 'user-info-list'.
        Matcher matcher = linePattern.matcher(str);
        String _str = matcher.replaceAll("-");
        return _str;
    }




    /**
     * Conversion underlined to hump.
     *
     * @param name column name
     */

    public static String columnToHump(String name) {
        StringBuilder result = new StringBuilder();
        // Returns '' for null or empty input. A name with no underscores keeps its case apart from
        // a lowered first character, so 'UserInfo' gives 'userInfo' and 'USERID' gives 'uSERID'.
        if (name != null && !name.isEmpty()) {
            // 无下划线时只将首字母小写
            if (!name.contains("_")) {
                return name.substring(0, 1).toLowerCase() + name.substring(1);
            }
            // split drops trailing empty pieces and the loop skips the remaining empty ones, so
            // '_USER__NAME_' gives 'user' then 'Name', i.e. 'userName'. A name made only of
            // underscores, such as '___', splits into no pieces and returns ''.
            String[] camels = name.split("_");
            for (String camel :  camels) {
                // 跳过原始字符串中开头、结尾的下换线或双重下划线
                if (camel.isEmpty()) {
                    continue;
                }
                // 首段全部小写, 其余段首字母大写
                if (result.length() == 0) {
                    result.append(camel.toLowerCase());
                } else {
                    result.append(camel.substring(0, 1).toUpperCase());
                    result.append(camel.substring(1).toLowerCase());
                }
            }
            return result.toString();
        }
        return "";
    }






}

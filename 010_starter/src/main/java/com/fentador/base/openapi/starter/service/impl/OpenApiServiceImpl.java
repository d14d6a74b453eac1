/*
 * Keeps the stored interface records of a service group in step with the OpenAPI model that
 * springdoc builds at runtime, and also offers plain MyBatis-Plus reads, writes and deletes over
 * those records. buildOffLineOpenApi walks every path of the cached model. handleMth splits each
 * path into its GET, POST, PUT and DELETE operations, and handleContent with handleProperties
 * gathers the component schemas each operation refers to, so every record carries a JSON snippet
 * and its MD5. initOpenApi compares the stored offline records with freshly built ones, then
 * disables vanished records and replaces the rest. It also removes matching online routes locally
 * and through DynamicClient, sends the route ids over MQ and saves changed content to history.
 */
package com.fentador.base.openapi.starter.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesDto;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesHisDto;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfaces;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfacesHis;
import com.fentador.base.openapi.starter.feign.DynamicClient;
import com.fentador.base.openapi.starter.mapper.OpenapiInterfacesMapper;
import com.fentador.base.openapi.starter.service.OpenApiHisService;
import com.fentador.base.openapi.starter.service.OpenApiService;
import com.fentador.base.openapi.starter.service.SendMqForModelStatusService;
import com.fentador.base.openapi.starter.util.Md5Util;
import com.fentador.base.openapi.starter.vo.OpenapiInterfacesVo;
import com.fentador.base.pojo.openapi.constants.ApiBizTypeEnum;
import com.fentador.base.pojo.openapi.constants.ApiLineTypeEnum;
import com.fentador.base.pojo.openapi.constants.OnOffEnum;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.core.util.JacksonUtil;

import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.Paths;
import io.swagger.v3.oas.models.media.ArraySchema;
import io.swagger.v3.oas.models.media.Content;
import io.swagger.v3.oas.models.media.MediaType;
import io.swagger.v3.oas.models.media.ObjectSchema;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.parameters.RequestBody;
import io.swagger.v3.oas.models.responses.ApiResponse;
import io.swagger.v3.oas.models.responses.ApiResponses;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springdoc.core.service.OpenAPIService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;

/**
 * openapi接口服务 实现
 */
public class OpenApiServiceImpl extends ServiceImpl<OpenapiInterfacesMapper, OpenapiInterfaces> implements OpenApiService {
    private static final Logger log = LoggerFactory.getLogger(OpenApiServiceImpl.class);

    /**
     * Copies between entities, DTOs, VOs and history entities field by field; every conversion in
     * this class goes through it.
     */
    @Autowired
    private Mapper dozerMapper;
    @Autowired
    private OpenapiInterfacesMapper openapiInterfacesMapper;
    /**
     * Remote client used only by initOpenApi, to delete a route id on the online side before the
     * local online rows of that route are removed.
     */
    @Autowired
    private DynamicClient dynamicClient;
    /**
     * Receives the distinct route ids of the rebuilt offline records at the end of initOpenApi.
     */
    @Autowired
    private SendMqForModelStatusService sendMqForModelStatusService;
    /**
     * Persists history rows: both the changed-content snapshots collected by getDiffApi and the
     * DTOs passed to saveOpenApiToHis.
     */
    @Autowired
    private OpenApiHisService openApiHisService;
    /**
     * Springdoc service whose cached model is what both builders read; they ask for it with
     * Locale.CHINESE.
     */
    @Autowired
    private OpenAPIService openAPIService;

    /**
     *  查询分页列表
     */
    @Override
    public Page list(OpenapiInterfacesDto openapiInterfacesDto) {
        // The wrapper has no conditions, so the page spans every row of the table; only the paging
        // object is taken from the DTO.
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        Page<OpenapiInterfaces> page = openapiInterfacesMapper.selectPage(openapiInterfacesDto.getPage(),queryWrapper);
        Page<OpenapiInterfacesVo> pageVo = DozerUtils.mapPage(dozerMapper,page,OpenapiInterfacesVo.class);
        log.debug("查询条数:"+pageVo.getTotal());
        return pageVo;
    }

    /**
     *  查询所有列表
     */
    @Override
    public List<OpenapiInterfacesVo> lists(OpenapiInterfacesDto openapiInterfacesDto) {
        // No filter is added, so the DTO argument has no effect and every row is returned.
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        List<OpenapiInterfaces> list = openapiInterfacesMapper.selectList(queryWrapper);
        // Starts as an empty list so that an empty table yields an empty result rather than null.
        List<OpenapiInterfacesVo> listVo = new ArrayList<>();
        if(CollectionUtil.isNotEmpty(list)){
            listVo = DozerUtils.mapList(dozerMapper,list,OpenapiInterfacesVo.class);
        }
        return listVo;
    }

    /**
     *  根据ID 查询单条记录
     */
    @Override
    public OpenapiInterfacesVo get(Long id) {
        // Returns null rather than throwing when no row has this id.
        OpenapiInterfaces openapiInterfaces = super.getById(id);
        OpenapiInterfacesVo mdmCommDictVo = null;
        if(openapiInterfaces!=null){
            mdmCommDictVo = dozerMapper.map(openapiInterfaces,OpenapiInterfacesVo.class);
        }
        log.debug("查询成功");
        return mdmCommDictVo;
    }

    /**
     *  保存
     */
    @Override
    @Transactional
    public Boolean save(OpenapiInterfacesDto openapiInterfacesDto) {
        // The mapped entity is stored as it is; unlike update, no timestamp is set here.
        OpenapiInterfaces openapiInterfaces = dozerMapper.map(openapiInterfacesDto,OpenapiInterfaces.class);
        boolean result = super.save(openapiInterfaces);
        if(result){
            log.debug("保存成功");
        }
        return result;
    }

    /**
     *  编辑
     */
    @Override
    @Transactional
    public Boolean update(OpenapiInterfacesDto openapiInterfacesDto) {
        // The time is set on the DTO before mapping so that the copy carries it into the entity
        // written by updateById.
        openapiInterfacesDto.setUpdateTime(LocalDateTime.now());
        OpenapiInterfaces openapiInterfaces = dozerMapper.map(openapiInterfacesDto,OpenapiInterfaces.class);
        boolean result = super.updateById(openapiInterfaces);
        if(result){
            log.debug("修改成功");
        }
        return result;
    }

    /**
     *  删除
     */
    @Override
    @Transactional
    public Boolean delete(Long id) {
        boolean result = super.removeById(id);
        if(result){
            log.debug("删除成功");
        }
        return result;
    }

    @Override
    @Transactional
    public Boolean deleteBySysCode(String sysCode){
        // A null or empty code is rejected with IncloudException before any delete runs.
        if(StrUtil.isEmpty(sysCode)){
            throw new IncloudException("sysCode 不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        // Removes every row of the group, online and offline alike; the boolean result only
        // reports whether at least one row was deleted.
        queryWrapper.eq(OpenapiInterfaces::getSysCode,sysCode);
        int line = openapiInterfacesMapper.delete(queryWrapper);
        log.debug("根据系统code 删除接口信息,受影响的行数：{}",line);
        if(line>0){
            return true;
        }
        return false;
    }

    @Override
    @Transactional
    public Boolean deleteBySysCodeExcludeSomeIds(String sysCode, List<Long> ids){
        if(StrUtil.isEmpty(sysCode)){
            throw new IncloudException("sysCode 不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        // Only offline rows are touched; online rows of the same group survive this call.
        queryWrapper.eq(OpenapiInterfaces::getIsLine,ApiLineTypeEnum.OFFLINE.value);
        queryWrapper.eq(OpenapiInterfaces::getSysCode,sysCode);
        // The exclusion applies only when ids is non-empty, so null or an empty list deletes every
        // offline row of the group. initOpenApi passes the ids of the rows it just disabled, so
        // those rows are kept.
        queryWrapper.notIn(CollectionUtil.isNotEmpty(ids),OpenapiInterfaces::getId,ids);
        int line = openapiInterfacesMapper.delete(queryWrapper);
        log.debug("根据系统code 删除接口信息,受影响的行数：{}",line);
        if(line>0){
            return true;
        }
        return false;
    }

    /**
     * Builds one offline record per GET, POST, PUT or DELETE operation of every path in the cached
     * model without saving anything; initOpenApi diffs and stores the result.
     */
    @Override
    public List<OpenapiInterfaces> buildOffLineOpenApi(String groupName) {
        try {
            // Every record of one run comes from this single cached snapshot of the model.
            OpenAPI oas = openAPIService.getCachedOpenAPI(Locale.CHINESE);
            Components allComponents = oas.getComponents();
            Paths allPaths = oas.getPaths();
            oas.getTags();

            List<OpenapiInterfaces> openapiInterfacess = new ArrayList<>();
            // One OpenAPI shell per path carries the shared info and servers. It is reused for
            // each operation of that path, and its paths and components are overwritten just
            // before each serialization, so each JSON holds only the schemas gathered for its own
            // operation.
            for (Iterator<Map.Entry<String, PathItem>> it = allPaths.entrySet().iterator(); it.hasNext(); ) {
                // 新的OpenApi
                OpenAPI newOpenApi = new OpenAPI();
                // 设置 info信息
                newOpenApi.setInfo(oas.getInfo());
                // 设置分支路由
                newOpenApi.setServers(oas.getServers());

                Map.Entry<String, PathItem> entry = it.next();
                // 设置路由
                PathItem pathItem = entry.getValue();
                // Yields zero to four entries, one for each supported HTTP method present on this
                // path.
                List<HandleMth> handleMthList = handleMth(pathItem,allComponents);
                for (HandleMth handleMth:handleMthList){
                    OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
                    openapiInterfaces.setSysCode(groupName);
                    // Every built record starts offline and switched on; the base business type
                    // set below is replaced further down by checkApiBizType.
                    openapiInterfaces.setIsLine(ApiLineTypeEnum.OFFLINE.value);
                    openapiInterfaces.setOnOff(OnOffEnum.ON.value);
                    openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

                    Operation operation = handleMth.getOperation();
                    openapiInterfaces.setSysName(groupName);
                    // The first tag is read as controller class and name, so each operation needs
                    // at least one tag.
                    openapiInterfaces.setCtlClazz(operation.getTags().get(0));
                    openapiInterfaces.setCtlName(operation.getTags().get(0));
                    String mthPath = entry.getKey();
                    // Example with group demo-edu-model and path /user/list: routeId becomes
                    // model-user, ctlPath becomes user and the stored mthPath becomes
                    // /model/user/list.
                    String routeId = getRouteId(groupName, mthPath);
                    openapiInterfaces.setRouteId(routeId);

                    String ctlPath = getCtlPath(mthPath);
                    openapiInterfaces.setCtlPath(ctlPath);

                    openapiInterfaces.setMthPath(getModelPath(groupName) + mthPath);
                    openapiInterfaces.setBizType(checkApiBizType(mthPath));
                    openapiInterfaces.setMthMethod(handleMth.getMthMethod());
                    openapiInterfaces.setMthDescription(operation.getDescription());
                    openapiInterfaces.setMthMediaType(handleMth.getMediaType());
                    openapiInterfaces.setMthOperation(operation.getSummary());

                    // The snippet holds the whole PathItem, so a path with both GET and POST puts
                    // both operations into each of its records, while the components are the ones
                    // gathered for this operation only.
                    newOpenApi.setPaths(new Paths().addPathItem(mthPath, pathItem));
                    newOpenApi.setComponents(handleMth.getComponents());

                    // 转为json格式
                    String json = JacksonUtil.toJSONString(newOpenApi);
                    openapiInterfaces.setContent(json.trim());
                    // This MD5 of the trimmed JSON is what getDiffApi compares with a freshly
                    // computed hash to detect changed content.
                    openapiInterfaces.setContentMd5(Md5Util.jsonStrMd5(json.trim()));

                    openapiInterfaces.setCreateTime(LocalDateTime.now());
                    openapiInterfaces.setUpdateTime(LocalDateTime.now());
                    // 当前服务所有接口的openapi信息
                    openapiInterfacess.add(openapiInterfaces);
                }
            }

            return openapiInterfacess;
        } catch (java.lang.Throwable ex) {
            throw ex;
        }
    }
    /**
     * Builds records exactly as buildOffLineOpenApi does and saves them at once, without comparing
     * them to rows already stored for the group and without removing any of those rows.
     */
    @Override
    public void registerOpenApi(String groupName) {
        try {
            OpenAPI oas = openAPIService.getCachedOpenAPI(Locale.CHINESE);
            Components allComponents = oas.getComponents();
            Paths allPaths = oas.getPaths();
            oas.getTags();

            List<OpenapiInterfaces> openapiInterfacess = new ArrayList<>();
            for (Iterator<Map.Entry<String, PathItem>> it = allPaths.entrySet().iterator(); it.hasNext(); ) {
                // 新的OpenApi
                OpenAPI newOpenApi = new OpenAPI();
                // 设置 info信息
                newOpenApi.setInfo(oas.getInfo());
                // 设置分支路由
                newOpenApi.setServers(oas.getServers());

                Map.Entry<String, PathItem> entry = it.next();
                // 设置路由
                PathItem pathItem = entry.getValue();
                List<HandleMth> handleMthList = handleMth(pathItem,allComponents);
                for (HandleMth handleMth:handleMthList){
                    OpenapiInterfaces openapiInterfaces = new OpenapiInterfaces();
                    openapiInterfaces.setSysCode(groupName);
                    openapiInterfaces.setIsLine(ApiLineTypeEnum.OFFLINE.value);
                    openapiInterfaces.setOnOff(OnOffEnum.ON.value);
                    openapiInterfaces.setBizType(ApiBizTypeEnum.BASE_API.code);

                    Operation operation = handleMth.getOperation();
                    openapiInterfaces.setSysName(groupName);
                    openapiInterfaces.setCtlClazz(operation.getTags().get(0));
                    // This tag value is replaced a few lines below by the first path segment,
                    // which is what gets stored as ctlPath.
                    openapiInterfaces.setCtlPath(operation.getTags().get(0));
                    openapiInterfaces.setCtlName(operation.getTags().get(0));

                    String mthPath = entry.getKey();
                    String routeId = getRouteId(groupName, mthPath);
                    openapiInterfaces.setRouteId(routeId);

                    String ctlPath = getCtlPath(mthPath);
                    openapiInterfaces.setCtlPath(ctlPath);

                    openapiInterfaces.setMthPath(getModelPath(groupName) + mthPath);
                    openapiInterfaces.setBizType(checkApiBizType(mthPath));
                    openapiInterfaces.setMthMethod(handleMth.getMthMethod());
                    openapiInterfaces.setMthDescription(operation.getDescription());
                    openapiInterfaces.setMthMediaType(handleMth.getMediaType());
                    openapiInterfaces.setMthOperation(operation.getSummary());

                    newOpenApi.setPaths(new Paths().addPathItem(mthPath, pathItem));
                    newOpenApi.setComponents(handleMth.getComponents());

                    // 转为json格式
                    String json = JacksonUtil.toJSONString(newOpenApi);
                    openapiInterfaces.setContent(json.trim());
                    openapiInterfaces.setContentMd5(Md5Util.jsonStrMd5(json.trim()));

                    openapiInterfaces.setCreateTime(LocalDateTime.now());
                    openapiInterfaces.setUpdateTime(LocalDateTime.now());
                    // 当前服务所有接口的openapi信息
                    openapiInterfacess.add(openapiInterfaces);
                }
            }
            // saveBatch is skipped when the model has no supported operations.
            if(CollectionUtil.isNotEmpty(openapiInterfacess)){
                saveBatch(openapiInterfacess);
            }
        } catch (java.lang.Throwable ex) {
            throw ex;
        }
    }
    // 根据路由判断接口业务类型
    public String checkApiBizType(String mthPath){
        String[] pathStr = mthPath.split("/");
        String path = pathStr[1];
        if(path.equals("userExpression")){
            return ApiBizTypeEnum.WF_USEREXP_API.code;
        }else if(path.equals("wfExpressionTask")){
            return ApiBizTypeEnum.WF_EVENT_TAXK_API.code;
        }else if(path.equals("wfExpressionExecution")){
            return ApiBizTypeEnum.WF_EVENT_EXE_API.code;
        }else if(path.equals("wfExpressionCondition")){
            return ApiBizTypeEnum.WF_CONDITION_EXP_API.code;
        }else{
            return ApiBizTypeEnum.BASE_API.code;
        }

    }
    /**
     * Records the content's media type on handleMth. If a schema is an ObjectSchema, or an
     * ArraySchema whose items carry a reference, it copies the referenced component schema and,
     * through handleProperties, every schema reachable from it.
     */
    public void handleContent(Content content,Components allComponents, HandleMth handleMth){
        if(content!=null&&content.size()>0){
            // With several media types the last key iterated is the one kept. POST and PUT call
            // this first for the request body and then for the 200 response, so the response media
            // type replaces the request's.
            for(String key:content.keySet()){
                // mediaType
                handleMth.setMediaType(key);
                // 对象
                MediaType mediaType = content.get(key);
                String conPath="";
                // 数组对象
                if(mediaType.getSchema() instanceof ArraySchema){
                    ArraySchema arraySchema = (ArraySchema)mediaType.getSchema();
                    Schema<?> items =  arraySchema.getItems();
                    conPath = items.get$ref();
                }
                if(mediaType.getSchema() instanceof ObjectSchema){
                    Schema schema =  mediaType.getSchema();
                    conPath = schema.get$ref();
                }

                if(StrUtil.isNotEmpty(conPath)){
                    // Keeps the text after the last slash, so a reference such as
                    // #/components/schemas/UserVo yields UserVo, the key into the full component
                    // map.
                    String objName = conPath.substring(conPath.lastIndexOf("/")+1);
                    // 根据路由获取具体对象信息
                    Schema _schema = (Schema<?>)allComponents.getSchemas().get(objName);
                    //设置该方法的组件注册
                    handleMth.getComponents().addSchemas(objName,_schema);
                    // The top-level schema is added without the presence check that
                    // handleProperties uses, but its properties are walked only when the lookup
                    // found it.
                    if(null !=_schema){
                        // 获取该组件注册关联的其他组件
                        handleProperties(_schema,handleMth,allComponents);
                    }
                }
            }
        }
    }
    /**
     * Depth-first walk over a schema's properties that copies each referenced schema into
     * handleMth's own components.
     */
    public void handleProperties(Schema schema,HandleMth handleMth,Components allComponents){
        Map<String,Schema> propertiesMap = schema.getProperties();
        if(null !=propertiesMap &&propertiesMap.size()>0){
            for(String key:propertiesMap.keySet()){
                Schema _schema = propertiesMap.get(key);
                String conPath="";
                // 数组对象
                if(_schema instanceof ArraySchema ){
                    ArraySchema arraySchema = (ArraySchema)_schema;
                    Schema<?> items =  arraySchema.getItems();
                    conPath = items.get$ref();
                }
                if(_schema instanceof ObjectSchema ){
                    ObjectSchema objSchema = (ObjectSchema)_schema;
                    conPath = objSchema.get$ref();
                }

                if(StrUtil.isNotEmpty(conPath)){
                    String objName = conPath.substring(conPath.lastIndexOf("/")+1);
                    // 根据路由获取具体对象信息
                    Schema _s = (Schema<?>)allComponents.getSchemas().get(objName);
                    // The presence check works as a visited set: a schema that is already copied
                    // is neither added nor walked again. This stops self-referring or mutually
                    // referring types from recursing forever and keeps each schema once. It also
                    // covers the top-level schema, which handleContent added before calling in.
                    if(null== handleMth.getComponents().getSchemas().get(objName)){
                        //设置该方法的组件注册
                        handleMth.getComponents().addSchemas(objName,_s);
                        // 获取该组件注册关联的其他组件
                        handleProperties(_s,handleMth,allComponents);
                    }
                }
            }
        }
    }

    /**
     * Turns one PathItem into one HandleMth per operation, in the order GET, POST, PUT, DELETE;
     * other methods such as PATCH are not read and produce no record.
     */
    public List<HandleMth> handleMth(PathItem pathItem,Components allComponents){
        List<HandleMth> handleMthList=new ArrayList<>();
        // 方法
        Operation getOperation =pathItem.getGet();
        Operation postOperation =pathItem.getPost();
        Operation putOperation =pathItem.getPut();
        Operation deleteOperation =pathItem.getDelete();

        // get处理
        if(null != getOperation){
            // 处理底层方法及其他关联组件的构建
            HandleMth handleMth = new HandleMth();
            handleMth.setMthMethod(HttpMethod.GET.name());
            // mediaType
            handleMth.setMediaType(null);
            handleMth.setOperation(getOperation);
            ApiResponses responses= getOperation.getResponses();
            if(null !=responses){
                // Only the 200 response is read; schemas used only by other status codes never
                // enter the snippet.
                ApiResponse apiResponse = responses.get("200");
                if(apiResponse!=null&&apiResponse.getContent()!=null&&apiResponse.getContent().size()>0){
                    handleContent(apiResponse.getContent(), allComponents, handleMth);
                }
            }
            handleMthList.add(handleMth);
        }
        // post
        if(null != postOperation){
            // 处理底层方法及其他关联组件的构建
            HandleMth handleMth = new HandleMth();
            handleMth.setMthMethod(HttpMethod.POST.name());
            handleMth.setOperation(postOperation);
            // The request body is handled first and the 200 response second; both feed the same
            // HandleMth, so their schemas merge into one component set.
            RequestBody requestBody=postOperation.getRequestBody();
            if(null !=requestBody){
                Content content = requestBody.getContent();
                if(content!=null&&content.size()>0) {
                    handleContent(content, allComponents, handleMth);
                }
            }
            ApiResponses responses= postOperation.getResponses();
            if(null !=responses){
                ApiResponse apiResponse = responses.get("200");
                if(apiResponse!=null&&apiResponse.getContent()!=null&&apiResponse.getContent().size()>0){
                    handleContent(apiResponse.getContent(), allComponents, handleMth);
                }
            }
            handleMthList.add(handleMth);
        }
        if(null != putOperation){
            // 处理底层方法及其他关联组件的构建
            HandleMth handleMth = new HandleMth();
            handleMth.setMthMethod(HttpMethod.PUT.name());
            handleMth.setOperation(putOperation);
            RequestBody requestBody=putOperation.getRequestBody();
            if(null !=requestBody){
                Content content = requestBody.getContent();
                if(content!=null&&content.size()>0) {
                    handleContent(content, allComponents, handleMth);
                }
            }
            ApiResponses responses= putOperation.getResponses();
            if(null !=responses){
                ApiResponse apiResponse = responses.get("200");
                if(apiResponse!=null&&apiResponse.getContent()!=null&&apiResponse.getContent().size()>0){
                    handleContent(apiResponse.getContent(), allComponents, handleMth);
                }
            }
            handleMthList.add(handleMth);
        }
        if(null != deleteOperation){
            // 处理底层方法及其他关联组件的构建
            HandleMth handleMth = new HandleMth();
            // DELETE gets neither body nor response handling, which leaves its media type null and
            // its components empty.
            handleMth.setMthMethod(HttpMethod.DELETE.name());
            handleMth.setOperation(deleteOperation);
            handleMthList.add(handleMth);
        }
        return handleMthList;
    }

 /**
  * Per-operation carrier that handleMth and handleContent fill and the two builders read. As a
  * non-static inner class, each instance holds a reference to the service. components starts empty
  * so schemas can be added without a null check.
  */
 public class HandleMth{
        // 底层方法method
        String mthMethod;// post delete get put
        // 底层方法mediaType
        String MediaType;
        // 底层方法
        Operation operation;
        // 该底层方法关联的组件注册
        Components components = new Components();
         public String getMthMethod() {
             return mthMethod;
         }

         public String getMediaType() {
             return MediaType;
         }

         public Operation getOperation() {
             return operation;
         }

         public Components getComponents() {
             return components;
         }

         public void setMthMethod(final String mthMethod) {
             this.mthMethod = mthMethod;
         }

         public void setMediaType(final String MediaType) {
             this.MediaType = MediaType;
         }

         public void setOperation(final Operation operation) {
             this.operation = operation;
         }

         public void setComponents(final Components components) {
             this.components = components;
         }

         @Override
         public boolean equals(final Object o) {
             if (o == this) return true;
             if (!(o instanceof HandleMth)) return false;
             final HandleMth other = (HandleMth) o;
             if (!other.canEqual((Object) this)) return false;
             final Object this$mthMethod = this.getMthMethod();
             final Object other$mthMethod = other.getMthMethod();
             if (this$mthMethod == null ? other$mthMethod != null : !this$mthMethod.equals(other$mthMethod))
                 return false;
             final Object this$MediaType = this.getMediaType();
             final Object other$MediaType = other.getMediaType();
             if (this$MediaType == null ? other$MediaType != null : !this$MediaType.equals(other$MediaType))
                 return false;
             final Object this$operation = this.getOperation();
             final Object other$operation = other.getOperation();
             if (this$operation == null ? other$operation != null : !this$operation.equals(other$operation))
                 return false;
             final Object this$components = this.getComponents();
             final Object other$components = other.getComponents();
             if (this$components == null ? other$components != null : !this$components.equals(other$components))
                 return false;
             return true;
         }

         protected boolean canEqual(final Object other) {
             return other instanceof HandleMth;
         }

         @Override
         public int hashCode() {
             // Each field is folded in as result * 59 plus its hash, with 43 used for a null
             // field; the first step, for example, gives 1 * 59 + hash(mthMethod).
             final int PRIME = 59;
             int result = 1;
             final Object $mthMethod = this.getMthMethod();
             result = result * PRIME + ($mthMethod == null ? 43 : $mthMethod.hashCode());
             final Object $MediaType = this.getMediaType();
             result = result * PRIME + ($MediaType == null ? 43 : $MediaType.hashCode());
             final Object $operation = this.getOperation();
             result = result * PRIME + ($operation == null ? 43 : $operation.hashCode());
             final Object $components = this.getComponents();
             result = result * PRIME + ($components == null ? 43 : $components.hashCode());
             return result;
         }

         @Override
         public String toString() {
             // Prints the full operation and components, so the text can be long for large
             // schemas.
             return "OpenApiServiceImpl.HandleMth(mthMethod=" + this.getMthMethod() + ", MediaType=" + this.getMediaType() + ", operation=" + this.getOperation() + ", components=" + this.getComponents() + ")";
         }
     }

    @Override
    public List<OpenapiInterfacesVo> getByRouteId(String routeId) {
        if(StrUtil.isEmpty(routeId)){
            throw new IncloudException("routeId不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        queryWrapper.select(OpenapiInterfaces.class,info->!info.getColumn().equals("content"));
        queryWrapper.eq(OpenapiInterfaces::getRouteId,routeId);
        List<OpenapiInterfaces> apiInterfacesList = openapiInterfacesMapper.selectList(queryWrapper);
        List<OpenapiInterfacesVo> apiInterfacesVo = new ArrayList<>();
        if(CollectionUtil.isNotEmpty(apiInterfacesList)){
            apiInterfacesVo = DozerUtils.mapList(dozerMapper,apiInterfacesList,OpenapiInterfacesVo.class);
        }
        return apiInterfacesVo;
    }

    @Override
    @Transactional
    public boolean delOnLineByRouteId(String routeId) {
        if(StrUtil.isEmpty(routeId)){
            throw new IncloudException("routeId不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        queryWrapper.eq(OpenapiInterfaces::getIsLine,ApiLineTypeEnum.ONLINE.value);
        queryWrapper.eq(OpenapiInterfaces::getRouteId,routeId);
        int line = openapiInterfacesMapper.delete(queryWrapper);
        if(line>0){
            return true;
        }
        return false;
    }

    @Override
    public List<OpenapiInterfaces> getOpenApiBySysCode(String sysCode,String isLine) {
        if(StrUtil.isEmpty(sysCode)){
            throw new IncloudException("sysCode 不能为空！");
        }
        if(StrUtil.isEmpty(isLine)){
            throw new IncloudException("是否在线 不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        queryWrapper.select(OpenapiInterfaces.class,info->!info.getColumn().equals("content"));
        queryWrapper.eq(OpenapiInterfaces::getSysCode, sysCode);
        queryWrapper.eq(StrUtil.isNotEmpty(isLine), OpenapiInterfaces::getIsLine, isLine);
        List<OpenapiInterfaces> list = openapiInterfacesMapper.selectList(queryWrapper);
        return list;
    }

    @Override
    @Transactional
    public void initOpenApi(String SWAGGER_GROUP_NAME) {
        // 获取旧的离线的数据库的openApi
        List<OpenapiInterfaces> oldOffOpenapiInterfaces = getOpenApiBySysCode(SWAGGER_GROUP_NAME, ApiLineTypeEnum.OFFLINE.value);
        // 获取新的离线openApi
        List<OpenapiInterfaces> newOffOpenapiInterfaces = buildOffLineOpenApi(SWAGGER_GROUP_NAME);

        List<OpenapiInterfacesHis> openapiInterfacesHisList = new ArrayList<>();

        // 1、更新离线接口信息表
        // （1）逻辑删除旧的多出的部分，并记录离线接口的ID
        List<OpenapiInterfaces> diffApis = getDiffApi(oldOffOpenapiInterfaces, newOffOpenapiInterfaces,openapiInterfacesHisList);
        // Example: old rows A and B, new rows B' and C, keyed by mthPath plus method. A is
        // disabled and its id kept, old B is deleted by the next step, and B' and C are inserted.
        // If B' hashes differently from B's stored MD5, B' is also recorded in history.
        List<Long> loseIds = new ArrayList<>();
        if(CollectionUtil.isNotEmpty(diffApis)){
            diffApis.forEach(d->d.setOnOff(OnOffEnum.DISABL.value));
            updateBatchById(diffApis);
            loseIds =  diffApis.stream().map(d->d.getId()).collect(Collectors.toList());
        }

        // 2、物理删除旧数据
        deleteBySysCodeExcludeSomeIds(SWAGGER_GROUP_NAME,loseIds);

        // （2）新增离线接口记录
        saveBatch(newOffOpenapiInterfaces);

        // 3、物理删除在线上数据
        // （1）查出在线接口中与新的离线接口相同的routeId
        List<OpenapiInterfaces> onLineApis = getOpenApiBySysCode(SWAGGER_GROUP_NAME, ApiLineTypeEnum.ONLINE.value);
        // Online rows whose route id also appears among the new offline records are removed both
        // remotely and locally; getDiffRouteIds returns that overlap, not a difference.
        List<String> onLineRouteIds = onLineApis.stream().map(d -> d.getRouteId()).collect(Collectors.toList());
        List<String> offLineRouteIds = newOffOpenapiInterfaces.stream().map(d -> d.getRouteId()).collect(Collectors.toList());
        // 需要移除在线的routeId
        List<String> removeRouteIds = getDiffRouteIds(onLineRouteIds, offLineRouteIds);

        // （2）在线上删除需要删除的数据（需要本地和远程调用删除）
        if(CollectionUtil.isNotEmpty(removeRouteIds)){
            // Deduplicated because both lists repeat route ids: several operations can share one
            // first path segment.
            List<String> _removeRouteIds = removeRouteIds.stream().distinct().collect(Collectors.toList());
            for(String removeRouteId:_removeRouteIds){
                // （2.1）远程删除在线服务上的数据
                dynamicClient.delete(removeRouteId);
                // （2.2）删除在线数据（路由id）
                delOnLineByRouteId(removeRouteId);
            }
        }

        // 4、重新更新在线服务中最新的离线接口服务信息 (只更新模型的同步)
        // (1)获取离线服务的所有最新的离线routeIds
        if (CollectionUtil.isNotEmpty(newOffOpenapiInterfaces)) {
            // The MQ message is sent only when the rebuild produced records, and it lists each
            // route id once.
            List<String> routeIds = newOffOpenapiInterfaces.stream().map(d -> d.getRouteId()).collect(Collectors.toList()).stream().distinct().collect(Collectors.toList());
            // (2)发送mq
            sendMqForModelStatusService.sendRouteIds(routeIds);
        }

        // 5、保存openapi的变更情况
        if(CollectionUtil.isNotEmpty(openapiInterfacesHisList)){
            // These history rows come from getDiffApi and hold the new content of operations whose
            // hash changed.
            openApiHisService.saveBatch(openapiInterfacesHisList);
        }
        log.info( "{}，OpenApi初始化完成。", SWAGGER_GROUP_NAME);
    }

    /**
     * Joins the last dash-separated part of the group name with the first path segment; a group
     * name without dashes is used whole.
     */
    private static String getRouteId(String SWAGGER_GROUP_NAME, String mthPath) {
        // eg:demo-edu-model
        String[] moduleStr = SWAGGER_GROUP_NAME.split("-");
        String moduleName = moduleStr[moduleStr.length - 1];
        String[] pathStr = mthPath.split("/");
        String path = pathStr[1];
        String routeId =moduleName+"-" +path;
        return routeId;
    }

    /**
     * Uses the same first-segment rule as checkApiBizType, so /user/list gives user.
     */
    private static String getCtlPath(String mthPath) {
        String[] pathStr = mthPath.split("/");
        String path = pathStr[1];
        return path;
    }

    /**
     * Example: demo-edu-model gives /model, which prefixes every stored mthPath.
     */
    private static String getModelPath(String SWAGGER_GROUP_NAME) {
        // eg:demo-edu-model
        String[] moduleStr = SWAGGER_GROUP_NAME.split("-");
        String moduleName = "/"+moduleStr[moduleStr.length - 1];
        return moduleName;
    }

    /**
     * Matches old and new records on the key mthPath plus mthMethod. Old records with no new
     * counterpart are returned for disabling. For a matched pair, the new content is hashed and
     * compared with the stored contentMd5, and on a mismatch the new record is copied into a
     * history entity appended to openapiInterfacesHisList. An old row with an empty stored MD5 is
     * never recorded.
     */
    private List<OpenapiInterfaces> getDiffApi(List<OpenapiInterfaces> oldOffOpenapiInterfaces, List<OpenapiInterfaces> newOffOpenapiInterfaces,List<OpenapiInterfacesHis> openapiInterfacesHisList) {
        List<OpenapiInterfaces> diff = new ArrayList<>();
        // A later new record with the same key replaces an earlier one in the map.
        Map<String, OpenapiInterfaces> mapAll = new HashMap<>();
        for (OpenapiInterfaces newOpenapiInterfaces : newOffOpenapiInterfaces) {
            mapAll.put(newOpenapiInterfaces.getMthPath() + newOpenapiInterfaces.getMthMethod(), newOpenapiInterfaces);
        }
        for (OpenapiInterfaces oldOpenapiInterfaces : oldOffOpenapiInterfaces) {
            // This variable holds the new record matched to the old one.
            OpenapiInterfaces _oldOpenapiInterfaces = mapAll.get(oldOpenapiInterfaces.getMthPath() + oldOpenapiInterfaces.getMthMethod());
            if (_oldOpenapiInterfaces == null) {
                diff.add(oldOpenapiInterfaces);
            } else {
                // 比对内容变化没有(有变化的，需要记录外用)
                String md5Cdoe = Md5Util.jsonStrMd5(_oldOpenapiInterfaces.getContent());
                // The freshly computed hash equals the new record's own contentMd5, since both
                // come from jsonStrMd5 over the same trimmed JSON.
                if (StrUtil.isNotEmpty(oldOpenapiInterfaces.getContentMd5()) && !oldOpenapiInterfaces.getContentMd5().equals(md5Cdoe)) {
                    OpenapiInterfacesHis openapiInterfacesHis = dozerMapper.map(_oldOpenapiInterfaces, OpenapiInterfacesHis.class);
                    openapiInterfacesHisList.add(openapiInterfacesHis);
                }
            }
        }
        return diff;
    }

    /**
     * Keeps each online id that also occurs offline, in online order and with repeats; contains
     * scans the offline list once per online id.
     */
    private static List<String> getDiffRouteIds(List<String> onLineRouteIds, List<String> offLineRouteIds) {
        List<String> diff = new ArrayList<>();
        for (String str : onLineRouteIds) {
            if (offLineRouteIds.contains(str)) {
                diff.add(str);
            }
        }
        return diff;
    }

    @Override
    @Transactional
    public boolean saveOpenApiToHis(List<OpenapiInterfacesHisDto> openapiInterfacesHisDtos) {
        if(CollectionUtil.isNotEmpty(openapiInterfacesHisDtos)){
            List<OpenapiInterfacesHis> openapiInterfacesHisList = DozerUtils.mapList(dozerMapper,openapiInterfacesHisDtos,OpenapiInterfacesHis.class);
            return openApiHisService.saveBatch(openapiInterfacesHisList);
        }
        return false;
    }

    @Override
    public OpenapiInterfaces getOpenApiBySysCodeAndMthPath(String sysCode, String mthPath) {
        if(StrUtil.isEmpty(sysCode)){
            throw new IncloudException("sysCode 不能为空！");
        }
        if(StrUtil.isEmpty(mthPath)){
            throw new IncloudException("mthPath 不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        queryWrapper.select(OpenapiInterfaces.class,info->!info.getColumn().equals("content"));
        queryWrapper.eq(OpenapiInterfaces::getSysCode, sysCode);
        queryWrapper.eq(OpenapiInterfaces::getMthPath, mthPath);
        OpenapiInterfaces openapiInterfaces = openapiInterfacesMapper.selectOne(queryWrapper);
        return openapiInterfaces;
    }

    @Override
    public OpenapiInterfaces getOpenApiByMthPath(String mthMethod,String mthPath) {
        if(StrUtil.isEmpty(mthPath)){
            throw new IncloudException("mthPath 不能为空！");
        }
        LambdaQueryWrapper<OpenapiInterfaces> queryWrapper = new LambdaQueryWrapper<OpenapiInterfaces>();
        queryWrapper.select(OpenapiInterfaces.class,info->!info.getColumn().equals("content"));
        queryWrapper.eq(OpenapiInterfaces::getMthPath, mthPath);
        queryWrapper.eq(OpenapiInterfaces::getMthMethod,mthMethod);
        OpenapiInterfaces openapiInterfaces = openapiInterfacesMapper.selectOne(queryWrapper);
        return openapiInterfaces;
    }
}

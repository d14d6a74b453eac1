/*
 * Stores SMS send records through MyBatis-Plus and sends messages by posting form data to a
 * configured gateway. Both public send entry points validate their input, turn the sender id into
 * a string and call one shared routine. That routine first saves a record and then calls the
 * gateway, and the gateway's JSON reply decides between a success and a failure result. The query
 * methods map entity rows to view objects with Dozer, filtering by sender id and mobile number
 * when those are given.
 */
package com.fentador.base.sms.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.sms.dto.SmsInfoDto;
import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.base.pojo.sms.vo.SmsInfoVo;
import com.fentador.base.sms.entity.SmsInfo;
import com.fentador.base.sms.mapper.SmsInfoMapper;
import com.fentador.base.sms.service.SmsService;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.core.util.Result;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Optional;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 短信发送服务实现类：经短信网关发送，每次发送记一条短信发送记录
 * </p>
 */
@Service
public class SmsServiceImpl extends ServiceImpl<SmsInfoMapper, SmsInfo> implements SmsService {

    private static final Logger log = LoggerFactory.getLogger(SmsServiceImpl.class);

    private static final DateTimeFormatter SEND_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 短信网关地址
     */
    @Value("${sms.url}")
    private String smsUrl;

    @Autowired
    private Mapper dozerMapper;

    @Override
    public Page list(SmsInfoDto smsInfoDto) {
        // Always returns the first page of 10 rows; the DTO supplies only filter values, not
        // paging.
        Page<SmsInfoVo> pageVo = DozerUtils.mapPage(dozerMapper,
                super.page(new Page<>(1, 10), queryWrapper(smsInfoDto)), SmsInfoVo.class);
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public Page lists(SmsInfoDto smsInfoDto) {
        List<SmsInfoVo> smsInfoVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper(smsInfoDto)), SmsInfoVo.class);
        log.debug("查询条数:" + smsInfoVos.size());
        // Wraps the complete list in a single page whose size and total both equal the row count,
        // so with no rows both are 0.
        Page<SmsInfoVo> pageVo = new Page<>(1, smsInfoVos.size(), smsInfoVos.size());
        return pageVo.setRecords(smsInfoVos);
    }

    private LambdaQueryWrapper<SmsInfo> queryWrapper(SmsInfoDto smsInfoDto) {
        LambdaQueryWrapper<SmsInfo> queryWrapper = new LambdaQueryWrapper<>();
        // Each condition is added only when its value is non-empty, so an empty DTO selects every
        // row.
        queryWrapper.eq(StringUtils.isNotEmpty(smsInfoDto.getSendId()), SmsInfo::getSendId, smsInfoDto.getSendId());
        queryWrapper.eq(StringUtils.isNotEmpty(smsInfoDto.getTargerMobile()), SmsInfo::getTargerMobile, smsInfoDto.getTargerMobile());
        return queryWrapper;
    }

    @Override
    public SmsInfoVo get(Long id) {
        // A missing row gives null, and the method then returns null rather than throwing.
        SmsInfo smsInfo = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(smsInfo) ? dozerMapper.map(smsInfo, SmsInfoVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean save(SmsInfoDto smsInfoDto) {
        return super.save(dozerMapper.map(smsInfoDto, SmsInfo.class));
    }

    /**
     * 短信 Dto 不带 id，按 smsinfoId 修改
     */
    @Override
    @Transactional
    public Boolean update(SmsInfoDto smsInfoDto) {
        // Column values come from the mapped entity, and the row is chosen by smsinfoId. If that
        // id is null, the condition matches no row and nothing is updated.
        return super.update(dozerMapper.map(smsInfoDto, SmsInfo.class),
                new LambdaQueryWrapper<SmsInfo>().eq(SmsInfo::getSmsinfoId, smsInfoDto.getSmsinfoId()));
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        return super.removeById(id);
    }

    /**
     * 以表单方式向短信网关提交参数，返回网关的应答
     */
    @Override
    public String send(String url, String param) throws Exception {
        // The body is sent exactly as given, so the caller must already have URL-encoded the
        // values.
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(param, ContentType.APPLICATION_FORM_URLENCODED.withCharset(StandardCharsets.UTF_8)));
        // A new client is created for each call and closed together with the response once the
        // body has been read.
        try (CloseableHttpClient client = HttpClientBuilder.create().build();
             CloseableHttpResponse response = client.execute(post)) {
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        }
    }

    @Override
    @Transactional
    public Result sendForCts(CtsMsgDto ctsMsgDto) {
        if (StringUtils.isBlank(ctsMsgDto.getMsgContent())) {
            throw new IncloudException("消息内容不能为空！");
        }
        if (StringUtils.isBlank(ctsMsgDto.getReceiverUserPhone())) {
            throw new IncloudException("接收人手机号不能为空！");
        }
        // The sender id is optional. A null user id is stored as a null send id rather than as the
        // text "null".
        String sendId = ObjectUtil.isNull(ctsMsgDto.getSendUserId()) ? null : String.valueOf(ctsMsgDto.getSendUserId());
        return sendAndKeep(sendId, ctsMsgDto.getReceiverUserPhone(), ctsMsgDto.getMsgContent());
    }

    @Override
    @Transactional
    public Result sendSmsForUnify(SmsMsgDto smsMsgDto) {
        checkForUnify(smsMsgDto);
        String sendId = ObjectUtil.isNull(smsMsgDto.getSendUserId()) ? null : String.valueOf(smsMsgDto.getSendUserId());
        return sendAndKeep(sendId, smsMsgDto.getReceiverUserPhone(), smsMsgDto.getMsgContent());
    }

    /**
     * 发送一条短信并记录短信发送记录；网关应答 code 为 0 即发送成功
     */
    private Result sendAndKeep(String sendId, String targerMobile, String content) {
        SmsInfo smsInfo = new SmsInfo();
        smsInfo.setSendId(sendId);
        smsInfo.setSendContent(content);
        smsInfo.setTargerMobile(targerMobile);
        // Each call records exactly one send.
        smsInfo.setSendNum(1);
        smsInfo.setSendTime(LocalDateTime.now().format(SEND_TIME_FORMAT));
        // The record is saved before the gateway call and is kept even when sending fails, because
        // failures are caught below and no exception leaves the method.
        super.save(smsInfo);
        try {
            // Both values are percent-encoded, so a '+' or '&' cannot break the form; for example,
            // content 'a&b' is sent as 'content=a%26b'.
            String param = "mobile=" + URLEncoder.encode(targerMobile, StandardCharsets.UTF_8)
                    + "&content=" + URLEncoder.encode(content, StandardCharsets.UTF_8);
            JSONObject jsonObject = JSONObject.parseObject(send(smsUrl, param));
            log.info("短信发送:{}", jsonObject);
            // A reply that is empty or has a code other than 0 counts as failure. getIntValue
            // gives 0 for a missing code, so a JSON object without a code is treated as success.
            if (null != jsonObject && jsonObject.getIntValue("code") == 0) {
                return Result.success(jsonObject);
            }
        } catch (Exception e) {
            log.error("短信发送失败:{}", e.getMessage());
        }
        // Network errors, unparseable replies and rejected replies all end here with the same
        // message; the cause appears only in the log.
        return Result.failed("短信发送失败！");
    }

    /**
     * Throws on the first missing field, checking source, then content, then phone.
     */
    public void checkForUnify(SmsMsgDto smsMsgDto) {
        if (StringUtils.isBlank(smsMsgDto.getMsgSource())) {
            throw new IncloudException("消息来源不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getMsgContent())) {
            throw new IncloudException("消息内容不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getReceiverUserPhone())) {
            throw new IncloudException("接收人手机号不能为空！");
        }
        // The ID card number is required only when isInMail equals the YES code; a null flag skips
        // the check.
        if (Integer.valueOf(YesNo.YES.code).equals(smsMsgDto.getIsInMail())) {
            if (StringUtils.isBlank(smsMsgDto.getReceiverIdcard())) {
                throw new IncloudException("接受人身份证号不能为空！");
            }
        }
    }
}

/*
 * Sends a plain-text message to one receiver through an HTTP messaging API and records each
 * attempt. Both send methods follow the same path: validate the DTO, stamp the send time and type,
 * get a token from getAccessToken, POST a JSON text message, then set sendState from the reply's
 * errcode. The token is shared state in Redis: hash "HashKey", field Qy_WeChat_ACCESS_TOKEN_KEY,
 * value "token#expiryMillis". getAccessToken reads that entry and falls back to
 * getAccessTokenByHttp, which fetches a new token and rewrites the entry. sendMessage stores its
 * record through the CTS Feign client, while sendQyWeChatForUnify stores an SmsQywechatLog row
 * through the log service.
 */
package com.fentador.base.sms.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.sms.constants.SmsMsgTypeEnum;
import com.fentador.base.pojo.sms.dto.QywxBaseMessage;
import com.fentador.base.pojo.sms.dto.QywxText;
import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.base.sms.entity.SmsQywechatLog;
import com.fentador.base.sms.feign.CtsFeignClient;
import com.fentador.base.sms.service.QyWeChatService;
import com.fentador.base.sms.service.SmsQywechatLogService;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QyWeChatServiceImpl implements QyWeChatService {
    private static final Logger log = LoggerFactory.getLogger(QyWeChatServiceImpl.class);

    /**
     * 企业微信应用程序的编号
     */
    @Value("${qywx.agentId}")
    private Integer agentId;
    /**
     * 当前企业在企业微信的唯一标识
     */
    @Value("${qywx.corpId}")
    private String corpId;
    /**
     * 企业微信密钥
     */
    @Value("${qywx.corpSecret}")
    private String corpSecret;
    /**
     * 获取access_token Url
     */
    @Value("${qywx.accessTokenUrl}")
    private String accessTokenUrl;
    /**
     * 发送消息Url
     */
    @Value("${qywx.sendMsgUrl}")
    private String sendMsgUrl;

    @Autowired
    private CtsFeignClient ctsFeignClient;

    @Autowired
    private SmsQywechatLogService smsQywechatLogService;

    @Autowired
    private Mapper dozerMapper;
    /**
     * Field name inside the Redis hash "HashKey". Its value is written only by
     * getAccessTokenByHttp, in the form "token#expiryMillis".
     */
    final String Qy_WeChat_ACCESS_TOKEN_KEY = "Qy_WeChat_ACCESS_TOKEN_KEY";

    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * 获取企业微信AccessToken
     *
     * @return AccessToken
     */
    public String getAccessToken() throws Exception {
        // The cast to String relies on the entry having been written as a String by
        // getAccessTokenByHttp.
        String strAccessToken = (String) redisTemplate.boundHashOps("HashKey").get(Qy_WeChat_ACCESS_TOKEN_KEY);
        // A missing or empty cache entry goes straight to a fresh HTTP fetch.
        if (StringUtils.isEmpty(strAccessToken)) {
            return getAccessTokenByHttp();
        }

        // strs[0] is the token and strs[1] is its absolute expiry in epoch milliseconds.
        String[] strs = strAccessToken.split("#");

        // Worked example: a token fetched at 1,000,000 ms with expires_in 7200 is stored with
        // expiry 8,200,000. Any call at 8,200,000 ms or later fetches a new one.
        String strValidTime = strs[1];
        //当前时间
        long currentTime = System.currentTimeMillis();
        Date objNow = new Date(currentTime);
        //判断当前时间是否已超过缓存的过期时间
        if (objNow.getTime() >= Long.valueOf(strValidTime)) {
            // An expired entry is not removed here; the HTTP fetch overwrites it.
            return getAccessTokenByHttp();
        }

        // A still-valid cached token is returned with no network call.
        return strs[0];

    }

    /**
     * Returns the date's epoch milliseconds, or 0 for null; the String round trip yields the same
     * value as date.getTime().
     */
    public static Long getSecondTimes(Date date) {
        if (null == date) {
            return 0L;
        }
        String timestamp = String.valueOf(date.getTime());
        return Long.valueOf(timestamp);
    }

    /**
     * 通过Http获取企业微信AccessToken，并保存到缓存
     *
     * @return AccessToken
     */
    private String getAccessTokenByHttp() throws Exception {
        // The corp id and secret are appended as query parameters, so accessTokenUrl is expected
        // to carry no query string of its own.
        String strUrl = accessTokenUrl + "?corpid=" + corpId + "&corpsecret=" + corpSecret;
        HttpGet getToken = new HttpGet(strUrl);
        String tokenMessage;
        //执行get，返回一个response
        try (CloseableHttpClient client = HttpClientBuilder.create().build();
             CloseableHttpResponse response = client.execute(getToken)) {
            // The body is fully read into a String inside the try, because the resources close the
            // response and client when the block ends.
            HttpEntity result = response.getEntity();
            //利用工具类，把返回到的消息实体，转换成String文件
            tokenMessage = EntityUtils.toString(result);
        }

        // An empty body, JSON that does not parse to an object, or a nonzero errcode all fall
        // through to the null return.
        if (!StringUtils.isEmpty(tokenMessage)) {
            JSONObject objJsonObject = (JSONObject) JSONObject.parse(tokenMessage);
            if (null != objJsonObject) {
                // getIntValue reads a missing errcode as 0, so a reply without that field is
                // treated as success.
                int iErrorCode = objJsonObject.getIntValue("errcode");
                if (iErrorCode == 0) {
                    int iExpiresIn = objJsonObject.getIntValue("expires_in");
                    String strAccessToken = objJsonObject.getString("access_token");

                    // The expiry is now plus expires_in seconds converted to milliseconds; for
                    // example, 7200 adds 7,200,000 ms.
                    long failure = System.currentTimeMillis() + iExpiresIn * 1000;
                    // The '#' joined format is what getAccessToken splits back into token and
                    // expiry.
                    String strAccessTokenAndTime = strAccessToken + "#" + failure;

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(Qy_WeChat_ACCESS_TOKEN_KEY, strAccessTokenAndTime);
                    // putAll overwrites only this field of the hash. No Redis TTL is set, so
                    // staleness is decided solely by the stored timestamp.
                    redisTemplate.boundHashOps("HashKey").putAll(hashMap);

                    return strAccessToken;
                }
            }
        }
        // Callers do not check for null, so they still go on to build the send URL.
        return null;
    }

    @Override
    @Transactional
    public Result sendMessage(CtsMsgDto ctsMsgDto) {
        // Validation runs before the try, so its IncloudException propagates and an invalid DTO is
        // neither sent nor recorded.
        checkWxMdmCtsMsgDto(ctsMsgDto);
        // Time and type are stamped before sending, so the saved record carries them whether the
        // send succeeds or fails.
        ctsMsgDto.setSendTime(LocalDateTime.now());
        ctsMsgDto.setSmsMsgType(SmsMsgTypeEnum.QyWeChat.getCode());
        JSONObject jsonObject = null;
        // Declared outside the try so that the finally block can disconnect it.
        HttpURLConnection httpUrlConn = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String accessToken = getAccessToken();
            QywxBaseMessage message = new QywxBaseMessage();
            // touser takes the receiver's user code, giving exactly one recipient per call.
            message.setTouser(ctsMsgDto.getReceiverUserCode());
            message.setMsgtype("text");
            message.setAgentid(agentId);
            QywxText text = new QywxText();
            text.setContent(ctsMsgDto.getMsgContent());
            message.setText(text);

            String jsonMessage = JSON.toJSONString(message);

            // The token follows "=", so sendMsgUrl must end with the parameter name, for example
            // "...?access_token".
            String url = sendMsgUrl + "=" + accessToken;
            URL _url = new URL(url);
            httpUrlConn = (HttpURLConnection) _url.openConnection();
            //打开输入输出流
            httpUrlConn.setDoInput(true);
            // Output must be enabled before getOutputStream can write the POST body.
            httpUrlConn.setDoOutput(true);
            //设置连接超时，毫秒为单位
            httpUrlConn.setConnectTimeout(6000);
            //设置请求方式
            httpUrlConn.setRequestMethod("POST");

            if (null != jsonMessage) {
                //创建输出流对象
                OutputStream outputStream = httpUrlConn.getOutputStream();
                //写出数据
                outputStream.write(jsonMessage.getBytes("UTF-8"));
                //关闭流
                outputStream.close();
            }

            //创建输入流对象
            InputStream inputStream = httpUrlConn.getInputStream();
            //创建字符转换流对象 包装字节输入流 - 解决中文乱码问题
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            //创建字符缓冲流对象 包装字符转换流
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            //设置一行的临时变量
            String str = null;
            //循环读取每一行数据
            while ((str = bufferedReader.readLine()) != null) {
                //拼接字符串 加入当前行读取的数据
                buffer.append(str);
            }
            //关闭流
            bufferedReader.close();
            // The reader is closed first, then the underlying streams are closed after it.
            inputStreamReader.close();
            inputStream.close();
            inputStream = null;

            // readLine drops line breaks, so the whole reply is parsed as one concatenated string.
            jsonObject = JSONObject.parseObject(buffer.toString());
            if (null == jsonObject) {
                // Thrown inside the try, so it is caught below and turns into sendState 1 and
                // Result.failed.
                throw new IncloudException("即时通消息发送失败！");
            }
            log.info("企业微信消息发送:{}", jsonObject.toString());
            //0：消息发送成功，其他：消息发送失败
            int errcode = jsonObject.getIntValue("errcode");
            // errcode 0 gives sendState 0 and any other value gives 1. The parsed reply is still
            // returned as success, so callers must inspect errcode themselves.
            ctsMsgDto.setSendState(errcode != 0 ? 1 : 0);
        } catch (Exception e) {
            // Cleared so that any exception in the try, even one thrown after parsing, leads to
            // Result.failed.
            jsonObject = null;
            ctsMsgDto.setSendState(1);
            log.error("企业微信消息发送失败:{}", e.getMessage());
            e.printStackTrace();
        } finally {
            if (null != httpUrlConn) {
                // Runs on both the success and the failure path.
                httpUrlConn.disconnect();
            }
        }

        // Reached after every send attempt that passed validation; its result is not checked.
        ctsFeignClient.saveCtsMsg(ctsMsgDto);
        if (null != jsonObject) {
            // A non-null jsonObject only means the reply parsed, not that errcode was 0.
            return Result.success(jsonObject);
        }
        return Result.failed();
    }

    /**
     * Checks run in order and the first failure throws an IncloudException naming that field.
     * String fields must be non-blank, while the two ids are only checked for null.
     */
    public void checkWxMdmCtsMsgDto(CtsMsgDto ctsMsgDto) {
        if (StringUtils.isBlank(ctsMsgDto.getMsgSource())) {
            throw new IncloudException("消息来源不能为空！");
        }
        if (StringUtils.isBlank(ctsMsgDto.getMsgContent())) {
            throw new IncloudException("消息内容不能为空！");
        }
        if (ObjectUtil.isNull(ctsMsgDto.getSendUserId())) {
            throw new IncloudException("发送人Id不能为空！");
        }
        if (StringUtils.isBlank(ctsMsgDto.getSendUserNameCh())) {
            throw new IncloudException("发送人名称不能为空！");
        }
        if (StringUtils.isBlank(ctsMsgDto.getSendUserCode())) {
            throw new IncloudException("发送人Code不能为空！");
        }
        if (ObjectUtil.isNull(ctsMsgDto.getReceiverUserId())) {
            throw new IncloudException("接收人Id不能为空！");
        }
        if (StringUtils.isBlank(ctsMsgDto.getReceiverUserNameCh())) {
            throw new IncloudException("接收人名称不能为空！");
        }
        if (StringUtils.isBlank(ctsMsgDto.getReceiverUserCode())) {
            throw new IncloudException("接收人用户Code不能为空！");
        }
    }

    @Override
    @Transactional
    public Result sendQyWeChatForUnify(SmsMsgDto smsMsgDto) {
        // This variant checks fewer fields than checkWxMdmCtsMsgDto: source, content and receiver
        // code, plus an ID card in one case.
        checkForUnify(smsMsgDto);
        smsMsgDto.setSendTime(LocalDateTime.now());
        smsMsgDto.setSmsMsgType(SmsMsgTypeEnum.QyWeChat.getCode());
        try {
            StringBuffer buffer = new StringBuffer();
            String accessToken = getAccessToken();
            QywxBaseMessage message = new QywxBaseMessage();
            message.setTouser(smsMsgDto.getReceiverUserCode());
            message.setMsgtype("text");
            message.setAgentid(agentId);
            QywxText text = new QywxText();
            text.setContent(smsMsgDto.getMsgContent());
            message.setText(text);

            String jsonMessage = JSON.toJSONString(message);

            String url = sendMsgUrl + "=" + accessToken;
            URL _url = new URL(url);
            // Local to the try, so it is disconnected only on the success path.
            HttpURLConnection httpUrlConn = (HttpURLConnection) _url.openConnection();
            //打开输入输出流
            httpUrlConn.setDoInput(true);
            httpUrlConn.setDoOutput(true);
            //设置连接超时，毫秒为单位
            httpUrlConn.setConnectTimeout(6000);
            //设置请求方式
            httpUrlConn.setRequestMethod("POST");

            if (null != jsonMessage) {
                //创建输出流对象
                OutputStream outputStream = httpUrlConn.getOutputStream();
                //写出数据
                outputStream.write(jsonMessage.getBytes("UTF-8"));
                //关闭流
                outputStream.close();
            }

            //创建输入流对象
            InputStream inputStream = httpUrlConn.getInputStream();
            //创建字符转换流对象 包装字节输入流 - 解决中文乱码问题
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            //创建字符缓冲流对象 包装字符转换流
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            //设置一行的临时变量
            String str = null;
            //循环读取每一行数据
            while ((str = bufferedReader.readLine()) != null) {
                //拼接字符串 加入当前行读取的数据
                buffer.append(str);
            }
            //关闭流
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
            inputStream = null;
            httpUrlConn.disconnect();

            JSONObject jsonObject = JSONObject.parseObject(buffer.toString());
            if (null == jsonObject) {
                throw new IncloudException("即时通消息发送失败！");
            }
            log.info("企业微信消息发送:{}", jsonObject.toString());
            //0：消息发送成功，其他：消息发送失败
            int errcode = jsonObject.getIntValue("errcode");
            smsMsgDto.setSendState(errcode != 0 ? 1 : 0);
            // On success the DTO is mapped to a log entity and saved before the method returns
            // from inside the try.
            smsQywechatLogService.save(dozerMapper.map(smsMsgDto, SmsQywechatLog.class));
            return Result.success(jsonObject);
        } catch (Exception e) {
            // Failed sends are marked 1 and then saved by the code after the catch.
            smsMsgDto.setSendState(1);
            log.error("企业微信消息发送失败:{}", e.getMessage());
            e.printStackTrace();
        }

        // Saving after the catch records the failed attempt with sendState 1.
        SmsQywechatLog smsQywechatLog = dozerMapper.map(smsMsgDto, SmsQywechatLog.class);
        smsQywechatLogService.save(smsQywechatLog);
        return Result.failed();
    }

    public void checkForUnify(SmsMsgDto smsMsgDto) {
        if (StringUtils.isBlank(smsMsgDto.getMsgSource())) {
            throw new IncloudException("消息来源不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getMsgContent())) {
            throw new IncloudException("消息内容不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getReceiverUserCode())) {
            throw new IncloudException("接收人用户Code不能为空！");
        }
        // Integer.valueOf(...).equals treats a null isInMail as "not yes", so the ID card is
        // required only when the flag equals YesNo.YES.
        if (Integer.valueOf(YesNo.YES.code).equals(smsMsgDto.getIsInMail())) {
            if (StringUtils.isBlank(smsMsgDto.getReceiverIdcard())) {
                throw new IncloudException("接受人身份证号不能为空！");
            }
        }
    }
}

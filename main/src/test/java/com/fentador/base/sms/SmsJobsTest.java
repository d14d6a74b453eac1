/*
 * Sends messages through each channel of the message module and checks both the receiving stub and
 * the module's log. Before each test, senderAndReceiver creates a tagged sender login and saves a
 * receiver user whose phone number is derived from the tag. The weComTo, smsTo and mailTo helpers
 * query the injected WeCom, SMS gateway and mail-server stubs by content or subject, so only this
 * run's messages count. ctsLog reads the contacts send log, and the unified-send test also checks
 * the message-centre stub.
 */
package com.fentador.base.sms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.msg.dto.MessageDto;
import com.fentador.base.sms.entity.SmsInfo;
import com.fentador.base.sms.mapper.SmsInfoMapper;
import com.fentador.main.AppTest;
import com.fentador.stubs.MailServerStub;
import com.fentador.stubs.MessageCentreStub;
import com.fentador.stubs.QywxStub;
import com.fentador.stubs.SmsGatewayStub;

import jakarta.mail.Address;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpMethod;

/**
 * 016_sms: WeCom texts, SMS, mail and the unified send, each reaching its stand-in (the mail the
 * SMTP server) and kept in its log.
 */
class SmsJobsTest extends AppTest {

    @Autowired
    MdmUserService userService;
    /**
     * Read directly to see every SMS attempt stored, including those whose send failed.
     */
    @Autowired
    SmsInfoMapper smsInfoMapper;
    /**
     * Used to clear and inspect the cached WeCom access token.
     */
    @Autowired
    RedisTemplate<String, Object> redisTemplate;
    @Autowired
    QywxStub qywx;
    @Autowired
    SmsGatewayStub smsGateway;
    @Autowired
    MessageCentreStub messageCentre;
    @Autowired
    MailServerStub mailServer;

    long tag;
    LoginAppUser sender;
    String bearer;
    MdmUser receiver;

    @BeforeEach
    void senderAndReceiver() {
        // Bounded to nine digits so the phone number below stays eleven digits long.
        tag = System.nanoTime() % 1_000_000_000;
        sender = new LoginAppUser();
        sender.setId(System.nanoTime());
        sender.setUserCode("s" + tag);
        sender.setUserNameCh("sender" + tag);
        bearer = bearer(sender);
        receiver = new MdmUser();
        receiver.setUserName("r" + tag);
        receiver.setUserNameCh("receiver" + tag);
        receiver.setUserCode("r" + tag);
        // "13" followed by the tag zero-padded to nine digits, so tag 12345 gives 13000012345.
        receiver.setPhoneNum(String.format("13%09d", tag));
        receiver.setIdCard("id" + tag);
        // Saving the receiver assigns the id that later tests expect in messages.
        userService.save(receiver);
    }

    /**
     * A mutable map so tests can remove or add fields. All receiver fields come from the saved
     * user.
     */
    private Map<String, Object> toReceiver(String content) {
        return new HashMap<>(Map.of("msgSource", "test", "msgTitle", "t" + tag, "msgContent", content,
                "receiverUserId", receiver.getId(), "receiverUserNameCh", receiver.getUserNameCh(),
                "receiverUserCode", receiver.getUserCode(), "receiverUserPhone", receiver.getPhoneNum()));
    }

    /**
     * Matches WeCom messages by the text.content field and returns their touser values.
     */
    private List<Object> weComTo(String content) {
        return qywx.messages().stream().filter(m -> content.equals(((Map<?, ?>) m.get("text")).get("content")))
                .map(m -> m.get("touser")).toList();
    }

    private List<Object> smsTo(String content) {
        return smsGateway.messages().stream().filter(m -> m.get("content").equals(content)).map(m -> (Object) m.get("mobile")).toList();
    }

    /** The addresses the mails of this subject went to (the server keeps a copy per address). */
    private List<String> mailTo(String subject) throws MessagingException {
        List<String> to = new ArrayList<>();
        for (MimeMessage mail : mailServer.receivedMessages()) {
            if (subject.equals(mail.getSubject())) {
                Arrays.stream(mail.getRecipients(MimeMessage.RecipientType.TO)).map(Address::toString).forEach(to::add);
            }
        }
        // Duplicates are dropped: one mail to a and b stored once per address yields a, b, a, b,
        // which reduces to a, b.
        return to.stream().distinct().toList();
    }

    private List<Map<String, Object>> ctsLog(String content) {
        // Only the first page of the send log is searched, filtered by content.
        Map<String, Object> page = data(call(HttpMethod.POST, "/ctsMsg/page", Map.of(), bearer));
        return ((List<Map<String, Object>>) page.get("records")).stream().filter(m -> content.equals(m.get("msgContent"))).toList();
    }

    @Test
    void weComTextFetchesATokenKeepsItInRedisAndIsLogged() {
        // The cached token is deleted first, so the first send must fetch a new one.
        redisTemplate.boundHashOps("HashKey").delete("Qy_WeChat_ACCESS_TOKEN_KEY");
        String content = "企业微信" + tag;
        Map<String, Object> message = toReceiver(content);
        message.putAll(Map.of("sendUserId", sender.getId(), "sendUserNameCh", "sender", "sendUserCode", sender.getUserCode()));
        Map<String, Object> answer = data(call(HttpMethod.POST, "/qywechat/sendMessage", message, bearer));
        assertThat(answer).containsEntry("errcode", 0);
        Object cached = redisTemplate.boundHashOps("HashKey").get("Qy_WeChat_ACCESS_TOKEN_KEY");
        assertThat((String) cached).contains("#");

        // The second send must reuse the cached token, so the value stays the same.
        data(call(HttpMethod.POST, "/qywechat/sendMessage", message, bearer));
        assertThat(redisTemplate.boundHashOps("HashKey").get("Qy_WeChat_ACCESS_TOKEN_KEY")).isEqualTo(cached);
        assertThat(weComTo(content)).containsExactly(receiver.getUserCode(), receiver.getUserCode());
        // Both sends are logged with type QyWeChat and send state 0.
        assertThat(ctsLog(content)).extracting(m -> m.get("smsMsgType"), m -> m.get("sendState"))
                .containsOnly(tuple("QyWeChat", 0)).hasSize(2);
    }

    @Test
    void weComTextFromTheContactsIsSentInTheNameOfTheLogin() {
        String content = "通讯录企业微信" + tag;
        Map<String, Object> message = toReceiver(content);
        // Without msgSource, the log records "mdm" and the logged-in sender's code.
        message.remove("msgSource");
        assertThat((Map<String, Object>) data(call(HttpMethod.POST, "/qywechat/sendMsgForCts", message, bearer))).containsEntry("errcode", 0);
        assertThat(weComTo(content)).containsExactly(receiver.getUserCode());
        assertThat(ctsLog(content)).extracting(m -> m.get("sendUserCode"), m -> m.get("msgSource"))
                .containsExactly(tuple(sender.getUserCode(), "mdm"));

        // Without a receiver code, sending is refused with a message.
        message.remove("receiverUserCode");
        assertThat(call(HttpMethod.POST, "/qywechat/sendMsgForCts", message, bearer).getBody())
                .containsEntry("msg", "接收人用户Code不能为空！");
    }

    @Test
    void weComTextToAReceiverWithoutPhoneIsSentAndLogged() {
        String content = "无手机企业微信" + tag;
        Map<String, Object> message = toReceiver(content);
        // The phone is not required for WeCom: the log keeps a null phone and state 0.
        message.remove("receiverUserPhone");
        assertThat((Map<String, Object>) data(call(HttpMethod.POST, "/qywechat/sendMsgForCts", message, bearer))).containsEntry("errcode", 0);
        assertThat(weComTo(content)).containsExactly(receiver.getUserCode());
        assertThat(ctsLog(content)).extracting(m -> m.get("receiverUserPhone"), m -> m.get("sendState"))
                .containsExactly(tuple(null, 0));
    }

    @Test
    void smsFromTheContactsGoesToTheGatewayAndIsKept() {
        String content = "短信" + tag;
        assertThat((Map<String, Object>) data(call(HttpMethod.POST, "/sms/sendMsgForCts", toReceiver(content), bearer))).containsEntry("code", 0);
        assertThat(smsTo(content)).containsExactly(receiver.getPhoneNum());

        Map<String, Object> refused = toReceiver(content);
        // A malformed number makes the gateway refuse the send. Both attempts are still stored,
        // each with a send count of 1.
        refused.put("receiverUserPhone", "12345");
        assertThat(call(HttpMethod.POST, "/sms/sendMsgForCts", refused, bearer).getBody()).containsEntry("msg", "短信发送失败！");
        assertThat(smsInfoMapper.selectList(Wrappers.<SmsInfo>lambdaQuery().eq(SmsInfo::getSendContent, content)))
                .extracting(SmsInfo::getTargerMobile, SmsInfo::getSendNum)
                .containsExactlyInAnyOrder(tuple(receiver.getPhoneNum(), 1),
                        tuple("12345", 1));
        // Without any phone number, the request is refused before reaching the gateway.
        refused.remove("receiverUserPhone");
        assertThat(call(HttpMethod.POST, "/sms/sendMsgForCts", refused, bearer).getBody()).containsEntry("msg", "接收人手机号不能为空！");
    }

    @Test
    void mailReachesTheSmtpServerForEachAddressAndIsLogged() throws MessagingException {
        String subject = "邮件" + tag;
        // Two addresses in one comma-separated field must each receive the mail. The log gets one
        // entry with status 1.
        Map<String, Object> mail = Map.of("msgSource", "test", "msgTitle", subject, "msgContent", "正文",
                "receiverUserEmail", "a" + tag + "@example.test,b" + tag + "@example.test");
        assertThat((Boolean) data(call(HttpMethod.POST, "/emailInfo", mail, bearer))).isTrue();
        assertThat(mailTo(subject)).containsExactlyInAnyOrder("a" + tag + "@example.test", "b" + tag + "@example.test");
        List<Map<String, Object>> log = data(call(HttpMethod.POST, "/smsEmailInfoLog/list", Map.of(), bearer));
        assertThat(log).filteredOn(l -> subject.equals(l.get("msgTitle"))).extracting(l -> l.get("status")).containsExactly(1);
    }

    @Test
    void unifiedSendGoesByTypeAndToTheMessageCentreWhenAsked() throws MessagingException {
        Map<String, Object> sms = toReceiver("统一短信" + tag);
        // isInMail 1 also sends the message to the message centre, addressed to the receiver's id.
        // This path requires the ID card number.
        sms.putAll(Map.of("smsMsgType", "SMS", "isInMail", 1, "receiverIdcard", receiver.getIdCard()));
        assertThat(call(HttpMethod.POST, "/api/sendSmsForUnify", sms, bearer).getBody()).containsEntry("code", 200);
        assertThat(smsTo("统一短信" + tag)).containsExactly(receiver.getPhoneNum());
        MessageDto inMail = messageCentre.messages().stream().filter(m -> m.getMsgContent().equals("统一短信" + tag)).findFirst().orElseThrow();
        assertThat(inMail.getReceiverUserList()).extracting(r -> r.getReceiverUserId()).containsExactly(receiver.getId());

        Map<String, Object> weCom = toReceiver("统一企业微信" + tag);
        weCom.put("smsMsgType", "QyWeChat");
        assertThat(call(HttpMethod.POST, "/api/sendSmsForUnify", weCom, bearer).getBody()).containsEntry("code", 200);
        assertThat(weComTo("统一企业微信" + tag)).containsExactly(receiver.getUserCode());
        // The unified WeCom send is logged exactly once in the WeCom log.
        List<Map<String, Object>> weComLog = data(call(HttpMethod.POST, "/smsQywechatLog/list", Map.of(), bearer));
        assertThat(weComLog).filteredOn(l -> ("统一企业微信" + tag).equals(l.get("msgContent"))).hasSize(1);

        // The mail content is not tagged, so the mail is matched by its tagged title instead.
        Map<String, Object> mail = toReceiver("统一邮件");
        mail.putAll(Map.of("smsMsgType", "MAIL", "msgTitle", "统一邮件" + tag, "receiverUserEmail", "u" + tag + "@example.test"));
        assertThat(call(HttpMethod.POST, "/api/sendSmsForUnify", mail, bearer).getBody()).containsEntry("code", 200);
        assertThat(mailTo("统一邮件" + tag)).containsExactly("u" + tag + "@example.test");

        // An unknown type is refused with a message. Removing the ID card afterwards gets its own
        // refusal.
        sms.put("smsMsgType", "FAX");
        assertThat(call(HttpMethod.POST, "/api/sendSmsForUnify", sms, bearer).getBody()).containsEntry("msg", "不支持的消息类型");
        sms.put("smsMsgType", "SMS");
        sms.remove("receiverIdcard");
        assertThat(call(HttpMethod.POST, "/api/sendSmsForUnify", sms, bearer).getBody()).containsEntry("msg", "接受人身份证号不能为空！");
    }
}

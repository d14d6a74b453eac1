/*
 * Drives group sends and favourite contacts through the running application's HTTP endpoints,
 * checking delivery through a stubbed SMS gateway and a stubbed WeCom endpoint. Before each test,
 * two users are saved into one department made up from the clock, and a sender is made whose
 * bearer token carries every call. The clock-derived tag is built into user codes, phone numbers
 * and message contents, so one run's messages and rows can be told apart from any other's.
 * Assertions read the stubs' recorded messages by exact content, then read the stored sends, logs
 * and contacts back through page, list and detail endpoints.
 */
package com.fentador.base.cts;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.AppTest;
import com.fentador.stubs.QywxStub;
import com.fentador.stubs.SmsGatewayStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * 005_cts: group sends to users and departments, handed to 016_sms for each receiver, and the
 * favourite contacts read from the master data.
 */
class CtsJobsTest extends AppTest {

    /**
     * Users are saved straight through the service rather than over HTTP, so they exist in the
     * master data before any send resolves its receivers.
     */
    @Autowired
    MdmUserService userService;
    /**
     * The gateway stub keeps every SMS the application sent; smsTo picks this test's out of it by
     * content.
     */
    @Autowired
    SmsGatewayStub smsGateway;
    /**
     * The WeCom stub keeps every message pushed to it; weComTo picks this test's out of it by
     * content.
     */
    @Autowired
    QywxStub qywx;

    /**
     * Clock value reduced modulo 1,000,000,000, so it has at most nine digits and fits the
     * zero-padded part of each phone number.
     */
    long tag;
    /**
     * Used as orgId of both users and as the receiver department of every send, so the department
     * holds only this test's users.
     */
    long deptId;
    MdmUser one;
    MdmUser two;
    String bearer;

    @BeforeEach
    void twoUsersOfOneDepartmentAndASender() {
        // For example, a nanoTime ending in ...000012345 gives tag 12345, user codes c1_12345 and
        // c2_12345, and message contents ending in 12345.
        tag = System.nanoTime() % 1_000_000_000;
        deptId = System.nanoTime();
        one = user(1);
        two = user(2);
        LoginAppUser sender = new LoginAppUser();
        // A new sender id each time matters because the page queries below pass no filter yet
        // expect only this test's send.
        sender.setId(System.nanoTime());
        sender.setUserCode("s" + tag);
        sender.setUserNameCh("sender" + tag);
        bearer = bearer(sender);
    }

    private MdmUser user(int n) {
        MdmUser user = new MdmUser();
        user.setUserName("c" + n + "_" + tag);
        user.setUserNameCh("联系人" + n);
        user.setUserCode("c" + n + "_" + tag);
        user.setOrgId(deptId);
        // "1", then n, then tag padded to nine digits: n = 1 and tag 12345 give 11000012345,
        // eleven digits in all.
        user.setPhoneNum(String.format("1%d%09d", n, tag));
        userService.save(user);
        return user;
    }

    /**
     * Wrapped in a HashMap because Map.of is immutable and the validation test removes keys. User
     * one is named both by id and through the department, so a receiver listed twice must still
     * get one message.
     */
    private Map<String, Object> send(String content, String types) {
        return new HashMap<>(Map.of("msgTitle", "t" + tag, "msgContent", content, "receiverUserIds",
                String.valueOf(one.getId()), "receiverDeptIds", String.valueOf(deptId), "smsMsgType", types));
    }

    /**
     * Matches gateway records on exact content, so messages from other tests never count, and
     * returns their mobile numbers.
     */
    private List<Object> smsTo(String content) {
        return smsGateway.messages().stream().filter(m -> m.get("content").equals(content)).map(m -> (Object) m.get("mobile")).toList();
    }

    /**
     * WeCom records nest the text under "text"; calling equals on the known content means a record
     * whose inner content is null simply does not match. Returns the touser values, which are user
     * codes.
     */
    private List<Object> weComTo(String content) {
        return qywx.messages().stream().filter(m -> content.equals(((Map<?, ?>) m.get("text")).get("content")))
                .map(m -> m.get("touser")).toList();
    }

    @Test
    void groupSendReachesEachReceiverOnceBySmsAndWeComAndIsKept() {
        String content = "群发" + tag;
        // The comma-separated type list "SMS,QyWeChat" asks for both channels in one send.
        assertThat((Boolean) data(call(HttpMethod.POST, "/ctsFsend", send(content, "SMS,QyWeChat"), bearer))).isTrue();

        // Exactly two numbers: user one, named both directly and as a department member, gets a
        // single SMS.
        assertThat(smsTo(content)).containsExactlyInAnyOrder(one.getPhoneNum(), two.getPhoneNum());
        assertThat(weComTo(content)).containsExactlyInAnyOrder(one.getUserCode(), two.getUserCode());
        // The page result nests its rows under "records"; an empty filter still returns only this
        // sender's send.
        List<Map<String, Object>> sends = ((Map<String, List<Map<String, Object>>>) data(
                call(HttpMethod.POST, "/ctsFsend/page", Map.of(), bearer))).get("records");
        assertThat(sends).extracting(s -> s.get("msgContent")).containsExactly(content);
        // Ids come back as strings in the JSON body, so the send id is read as a String.
        String id = (String) sends.get(0).get("id");
        // The message log filtered by fsendId holds one row per resolved receiver, again without
        // the duplicate for user one.
        Map<String, Object> log = data(call(HttpMethod.POST, "/ctsMsg/page", Map.of("fsendId", id), bearer));
        assertThat((List<Map<String, Object>>) log.get("records")).extracting(m -> m.get("receiverUserCode"))
                .containsExactlyInAnyOrder(one.getUserCode(), two.getUserCode());

        // The update body carries only the id and a new title, so the other fields of the stored
        // send are left in place.
        assertThat((Boolean) data(call(HttpMethod.PUT, "/ctsFsend", Map.of("id", id, "msgTitle", "t2"), bearer))).isTrue();
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/ctsFsend/" + id, null, bearer))).containsEntry("msgTitle", "t2");
        assertThat((List<Map<String, Object>>) data(call(HttpMethod.POST, "/ctsFsend/list", Map.of("msgTitle", "t2"), bearer)))
                .extracting(s -> s.get("id")).contains(id);
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/ctsFsend/" + id, null, bearer))).isTrue();
        // After the delete, the detail call answers with null data rather than an error.
        assertThat((Object) data(call(HttpMethod.GET, "/ctsFsend/" + id, null, bearer))).isNull();
    }

    @Test
    void groupSendGoesOnlyByTheTypesItNamesAndNeedsTitleAndReceivers() {
        String content = "短信群发" + tag;
        // With only "SMS" named, no WeCom message with this content may be recorded.
        assertThat((Boolean) data(call(HttpMethod.POST, "/ctsFsend", send(content, "SMS"), bearer))).isTrue();
        assertThat(smsTo(content)).hasSize(2);
        assertThat(weComTo(content)).isEmpty();

        // Each refused send answers with a message in the body instead of data; the title is
        // checked first.
        Map<String, Object> noTitle = send(content, "SMS");
        noTitle.remove("msgTitle");
        assertThat(call(HttpMethod.POST, "/ctsFsend", noTitle, bearer).getBody()).containsEntry("msg", "标题不能为空！");
        // Removing both receiver fields leaves the send with no one to reach, which is refused.
        Map<String, Object> nobody = send(content, "SMS");
        nobody.remove("receiverUserIds");
        nobody.remove("receiverDeptIds");
        assertThat(call(HttpMethod.POST, "/ctsFsend", nobody, bearer).getBody()).containsEntry("msg", "接收人或部门不能为空！");
    }

    @Test
    void smsGroupSendSkipsAReceiverWithoutPhoneAndIsKept() {
        // A third department member with no phone number: the send still succeeds and is kept, and
        // only the two numbered users get an SMS.
        MdmUser noPhone = new MdmUser();
        noPhone.setUserName("c3_" + tag);
        noPhone.setUserNameCh("联系人3");
        noPhone.setUserCode("c3_" + tag);
        noPhone.setOrgId(deptId);
        userService.save(noPhone);
        String content = "无手机群发" + tag;
        assertThat((Boolean) data(call(HttpMethod.POST, "/ctsFsend", send(content, "SMS"), bearer))).isTrue();
        assertThat(smsTo(content)).containsExactlyInAnyOrder(one.getPhoneNum(), two.getPhoneNum());
        List<Map<String, Object>> sends = ((Map<String, List<Map<String, Object>>>) data(
                call(HttpMethod.POST, "/ctsFsend/page", Map.of(), bearer))).get("records");
        assertThat(sends).extracting(s -> s.get("msgContent")).containsExactly(content);
    }

    @Test
    void favouriteContactsAreReadFromTheMasterDataAndFlagTheDirectory() {
        // The contact endpoints take and return user ids as strings.
        String oneId = String.valueOf(one.getId());
        assertThat((Boolean) data(call(HttpMethod.POST, "/ctsLinkman", Map.of("linkUserId", oneId, "linkUserNameCh", "一"), bearer))).isTrue();
        // The directory lists the department's users and sets isLinkman to 1 for the sender's
        // contacts, leaving it null for the others.
        Map<String, Object> directory = data(call(HttpMethod.POST, "/ctsLinkman/queryUserListForCts", Map.of("orgId", deptId), bearer));
        assertThat((List<Map<String, Object>>) directory.get("records"))
                .extracting(u -> u.get("userCode"), u -> u.get("isLinkman"))
                .containsExactlyInAnyOrder(tuple(one.getUserCode(), 1),
                        tuple(two.getUserCode(), null));

        // saveBatch takes a JSON array of contacts rather than a single object.
        assertThat((Boolean) data(call(HttpMethod.POST, "/ctsLinkman/saveBatch",
                List.of(Map.of("linkUserId", String.valueOf(two.getId()))), bearer))).isTrue();
        Map<String, Object> page = data(call(HttpMethod.POST, "/ctsLinkman/page", Map.of(), bearer));
        // The contact page is filled from the master data, hence the phone numbers, which the
        // contact rows were never given.
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(u -> u.get("phoneNum"), u -> u.get("isLinkman"))
                .containsExactlyInAnyOrder(tuple(one.getPhoneNum(), 1),
                        tuple(two.getPhoneNum(), 1));

        // another user's contacts stay out of this user's list
        LoginAppUser other = new LoginAppUser();
        // A second login with a different id adds user one as its own contact, which must not show
        // in the first sender's list.
        other.setId(System.nanoTime());
        data(call(HttpMethod.POST, "/ctsLinkman", Map.of("linkUserId", oneId), bearer(other)));
        List<Map<String, Object>> links = data(call(HttpMethod.POST, "/ctsLinkman/list", Map.of(), bearer));
        assertThat(links).extracting(l -> l.get("linkUserId")).containsExactlyInAnyOrder(oneId, String.valueOf(two.getId()));
        Map<String, Object> link = links.stream().filter(l -> oneId.equals(l.get("linkUserId"))).findFirst().orElseThrow();
        String id = (String) link.get("id");
        assertThat((Boolean) data(call(HttpMethod.PUT, "/ctsLinkman", Map.of("id", id, "linkUserNameCh", "壹"), bearer))).isTrue();
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/ctsLinkman/" + id, null, bearer))).containsEntry("linkUserNameCh", "壹");
        // The delete path takes the linked user's id, not the contact row's id, and afterwards
        // only user two remains.
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/ctsLinkman/" + oneId, null, bearer))).isTrue();
        page = data(call(HttpMethod.POST, "/ctsLinkman/page", Map.of(), bearer));
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(u -> u.get("userCode")).containsExactly(two.getUserCode());
    }
}

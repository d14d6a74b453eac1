/*
 * Runs the same save, page, list, get, update and delete round trip against four record endpoints.
 * Each test gets a fresh login and a numeric tag from login, and the tag keeps its records apart
 * from others in shared tables. saveReadUpdateDelete locates the saved row by one tagged field,
 * because the save answer carries only true, not the id. After the delete, a read of the same id
 * must return no data.
 */
package com.fentador.base.sms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.AppTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * The records kept by 005_cts and 016_sms that are also edited directly: the contacts' send log
 * and templates, the mail and WeCom logs (save, page, list, get, update, delete).
 */
class RecordJobsTest extends AppTest {

    long tag;
    long userId;
    String bearer;

    @BeforeEach
    void login() {
        // The modulo keeps the tag to at most nine digits, short enough to append to text fields.
        tag = System.nanoTime() % 1_000_000_000;
        userId = System.nanoTime();
        LoginAppUser user = new LoginAppUser();
        user.setId(userId);
        bearer = bearer(user);
    }

    /**
     * Saves the record, finds it by the field in the list, reads it, changes the field, deletes it.
     */
    private void saveReadUpdateDelete(String path, Map<String, Object> record, String field) {
        assertThat((Boolean) data(call(HttpMethod.POST, path, record, bearer))).isTrue();
        Map<String, Object> page = data(call(HttpMethod.POST, path + "/page", Map.of(), bearer));
        // The unfiltered page must report at least the record just saved.
        assertThat(((Number) page.get("total")).longValue()).isPositive();
        // The list is not limited to this user, so the saved row is picked out by its tagged field
        // value. orElseThrow fails the test if it is missing.
        Map<String, Object> saved = ((List<Map<String, Object>>) data(call(HttpMethod.POST, path + "/list", Map.of(), bearer)))
                .stream().filter(r -> record.get(field).equals(r.get(field))).findFirst().orElseThrow();
        String id = (String) saved.get("id");
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, path + "/" + id, null, bearer))).containsEntry(field, record.get(field));
        // The update body is copied from the original so every other field stays the same, with
        // the id added and the field changed.
        Map<String, Object> changed = new HashMap<>(record);
        changed.put("id", id);
        changed.put(field, "changed" + tag);
        assertThat((Boolean) data(call(HttpMethod.PUT, path, changed, bearer))).isTrue();
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, path + "/" + id, null, bearer))).containsEntry(field, "changed" + tag);
        assertThat((Boolean) data(call(HttpMethod.DELETE, path + "/" + id, null, bearer))).isTrue();
        // A deleted id yields no data, so the read after deletion returns null.
        assertThat((Object) data(call(HttpMethod.GET, path + "/" + id, null, bearer))).isNull();
    }

    /**
     * Returned as a HashMap so tests can override fields such as the sender id.
     */
    private Map<String, Object> message() {
        return new HashMap<>(Map.of("msgContent", "m" + tag, "sendUserId", userId, "sendUserNameCh", "sender",
                "sendUserCode", "s", "receiverUserId", 1, "receiverUserNameCh", "receiver", "receiverUserCode", "r",
                "receiverUserPhone", "13800000000"));
    }

    @Test
    void contactsSendLog() {
        // the sender is the user logged in, whatever id the body names
        Map<String, Object> message = message();
        message.put("sendUserId", userId + 1);
        saveReadUpdateDelete("/ctsMsg", message, "msgContent");
    }

    @Test
    void contactsTemplates() {
        saveReadUpdateDelete("/ctsTemp", Map.of("tempTitle", "t" + tag, "tempContent", "c"), "tempTitle");
    }

    @Test
    void weComLog() {
        saveReadUpdateDelete("/smsQywechatLog", message(), "msgContent");
    }

    @Test
    void mailLog() {
        saveReadUpdateDelete("/smsEmailInfoLog", Map.of("msgContent", "m" + tag, "sendUserEmail", "incloud@localhost",
                "receiverUserEmail", "a@example.test", "status", 1, "sendUserId", userId, "sendUserNameCh", "sender"), "msgContent");
    }
}

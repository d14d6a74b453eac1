/*
 * Runs the to-do center end to end against the started application. Tests call REST endpoints with
 * an admin bearer or a freshly logged-in one, use CeneterService as a client, read scheduled jobs
 * through SysJobService, and watch the SMS and qywx stubs for sent messages. Ids, role codes and
 * names come from System.nanoTime so that runs don't collide, and most tests delete what they
 * create. A request that one test binds to the thread is cleared after every test.
 */
package com.fentador.base.center;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.fentador.base.center.entity.Help;
import com.fentador.base.center.service.HelpService;
import com.fentador.base.center.starter.dto.SendTodoDto;
import com.fentador.base.center.starter.dto.StartTodoDto;
import com.fentador.base.center.starter.service.CeneterService;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.task.service.SysJobService;
import com.fentador.main.AppTest;
import com.fentador.stubs.QywxStub;
import com.fentador.stubs.SmsGatewayStub;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The center: the workflow API directly and through 004's CeneterService over Feign, the views of
 * to-dos and done tasks, schedules with their reminder jobs in 017_task.
 */
class CenterTest extends AppTest {

    @Autowired
    CeneterService ceneterService;
    @Autowired
    MdmRoleUserService roleUserService;
    @Autowired
    SysJobService sysJobService;
    @Autowired
    HelpService helpService;
    @Autowired
    MdmUserService userService;
    /**
     * Stubs that record outgoing messages, read through messages() by the reminder test.
     */
    @Autowired
    SmsGatewayStub smsGateway;
    @Autowired
    QywxStub qywx;

    @AfterEach
    void clearRequest() {
        // workflowApiThroughTheStarter binds a request to this thread; clearing it keeps that
        // token from reaching later tests.
        RequestContextHolder.resetRequestAttributes();
    }

    private long id() {
        // Used for ids, codes and names that must not clash with earlier rows.
        return System.nanoTime();
    }

    @Test
    void workflowApiDirectly() {
        String bearer = adminBearer();
        // The instance id is chosen by the test and sent as text.
        String inst = String.valueOf(id());
        data(call(HttpMethod.POST, "/api/startTask", Map.of("id", inst, "sysCode", "oa", "taskName", "leave",
                "taskReceivePersonType", 1, "taskReceivePersonId", "1"), bearer));
        // Sending from the instance id opens approve; the second send uses approve's
        // taskNodeInstId and opens review.
        Map<String, Object> first = data(call(HttpMethod.POST, "/api/sendTask", Map.of("handleTaskNodeInstId", inst,
                "taskName", "approve", "taskReceivePersonType", 1, "taskReceivePersonId", "1", "todoFunList", List.of()), bearer));
        Map<String, Object> second = data(call(HttpMethod.POST, "/api/sendTask", Map.of("handleTaskNodeInstId",
                first.get("taskNodeInstId"), "taskName", "review", "taskReceivePersonType", 1, "taskReceivePersonId", "1",
                "todoFunList", List.of()), bearer));

        List<Map<String, Object>> steps = data(call(HttpMethod.GET, "/todo/task/step/" + second.get("id"), null, bearer));
        // Read by the id of the last send's result, the steps list the whole chain in order,
        // starting with the start task's name.
        assertThat(steps).extracting(step -> step.get("taskName")).containsExactly("leave", "approve", "review");
        // Ids may come back as text or as numbers, so String.valueOf compares both as text; the
        // first done record of this instance is expected to be approve.
        Map<String, Object> done = ((List<Map<String, Object>>) ((Map<String, Object>) data(call(HttpMethod.POST,
                "/done/myDone", Map.of("page", Map.of("current", 1, "size", 100)), bearer))).get("records")).stream()
                .filter(d -> inst.equals(String.valueOf(d.get("taskInstId")))).findFirst().orElseThrow();
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/done/" + done.get("id"), null, bearer)))
                .containsEntry("taskName", "approve");

        // After the last node is finished, the detail read of the instance shows taskState 2.
        assertThat((Boolean) data(call(HttpMethod.PUT, "/api/finishTask/" + second.get("taskNodeInstId") + "?finishExplain=ok", null, bearer))).isTrue();
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/todo/detail/" + inst, null, bearer))).containsEntry("taskState", 2);
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/api/delTask/" + inst, null, bearer))).isTrue();
        // Once the task is deleted, the detail read answers with a not-found message instead of
        // data.
        assertThat(call(HttpMethod.GET, "/todo/detail/" + inst, null, bearer).getBody()).containsEntry("msg", "未找到信息");
    }

    @Test
    void workflowApiThroughTheStarter() {
        // a caller's request that carries the user's token, as in a service that includes 004
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(HttpHeaders.AUTHORIZATION, adminBearer());
        // Binding the request to the thread lets code running in this test read its header through
        // RequestContextHolder.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        long inst = id();
        StartTodoDto start = new StartTodoDto();
        start.setId(inst);
        start.setTaskName("starter");
        start.setTaskReceivePersonType(1);
        start.setTaskReceivePersonId("1");
        // The starter takes a numeric id and echoes it back as taskInstId; no sysCode is sent
        // here.
        assertThat(ceneterService.startTask(start).getTaskInstId()).isEqualTo(inst);
        SendTodoDto send = new SendTodoDto();
        send.setHandleTaskNodeInstId(inst);
        send.setTaskName("next");
        send.setTaskReceivePersonType(1);
        send.setTaskReceivePersonId("1");
        send.setTodoFunList(new ArrayList<>());
        // The new node's id feeds finishTask, and the instance id feeds delTask.
        Long node = ceneterService.sendTask(send).getTaskNodeInstId();
        assertThat(ceneterService.finishTask(node)).isTrue();
        assertThat(ceneterService.delTask(inst)).isTrue();
    }

    @Test
    void myTasksFollowRoles() {
        String bearer = adminBearer();
        String role = "role" + id();
        MdmRoleUser roleUser = new MdmRoleUser();
        // Role id and role code are both fresh, so only this test's tasks carry the code.
        roleUser.setRoleId(id());
        roleUser.setRoleCode(role);
        roleUser.setUserId(1L);
        // Links user 1 to the new role before any task is addressed to it.
        roleUserService.save(roleUser);
        String inst = String.valueOf(id());
        // Start and send both address the role code with receiver type 2, and sysCode a plus inst
        // tags this instance.
        data(call(HttpMethod.POST, "/api/startTask", Map.of("id", inst, "sysCode", "a" + inst, "taskName", "main",
                "taskReceivePersonType", 2, "taskReceivePersonId", role), bearer));
        data(call(HttpMethod.POST, "/api/sendTask", Map.of("handleTaskNodeInstId", inst, "taskName", "for role",
                "taskReceivePersonType", 2, "taskReceivePersonId", role, "todoFunList", List.of()), bearer));

        // A large page, so that this test's row is among the records.
        Map<String, Object> page = data(call(HttpMethod.POST, "/todo/myTask", Map.of("page", Map.of("current", 1, "size", 500)), bearer));
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(todo -> todo.get("taskReceivePersonId")).contains(role);
        // Filtering by sysCode returns only the sent node and not the start task; a different code
        // returns nothing.
        Map<String, Object> same = data(call(HttpMethod.POST, "/todo/myTask", Map.of("sysCode", "a" + inst), bearer));
        assertThat((List<Map<String, Object>>) same.get("records")).extracting(todo -> todo.get("taskName")).containsExactly("for role");
        Map<String, Object> other = data(call(HttpMethod.POST, "/todo/myTask", Map.of("sysCode", "b" + inst), bearer));
        assertThat((List<Map<String, Object>>) other.get("records")).isEmpty();
        Map<String, Object> started = data(call(HttpMethod.POST, "/todo/myStart", Map.of("page", Map.of("current", 1, "size", 500)), bearer));
        // myStart lists the instance by its id, given as text.
        assertThat((List<Map<String, Object>>) started.get("records")).extracting(todo -> todo.get("id")).contains(inst);
        // Cleanup results are not checked.
        call(HttpMethod.DELETE, "/api/delTask/" + inst, null, bearer);
        roleUserService.removeById(roleUser.getId());
    }

    @Test
    void schedulesWithReminderJobs() {
        String bearer = adminBearer();
        // Tomorrow, with nanos dropped so the text sent has no fraction of a second.
        LocalDateTime start = LocalDateTime.now().plusDays(1).withNano(0);
        // The reminder is due an hour before the start.
        Map<String, Object> created = data(call(HttpMethod.POST, "/todo/create/manual", Map.of("taskName", "meeting",
                "taskStartTime", start.toString(), "taskEndTime", start.plusHours(1).toString(), "taskReceivePersonType", 1,
                "taskReceivePersonId", "1", "taskState", 0,
                "todoReminderList", List.of(Map.of("reminderMethod", "3", "reminderTime", start.minusHours(1).toString()))), bearer));
        String todoId = (String) created.get("id");
        Map<String, Object> reminder = ((List<Map<String, Object>>) created.get("todoReminderList")).get(0);
        // Each reminder gets a job whose target calls centerTask.notice with the reminder id as a
        // long literal, so a reminder id of 42 gives centerTask.notice(42L).
        assertThat(sysJobService.getById(Long.valueOf((String) reminder.get("jobId"))).getInvokeTarget())
                .isEqualTo("centerTask.notice(" + reminder.get("id") + "L)");

        // The date alone serves as both ends of the list-view range.
        String day = start.toLocalDate().toString();
        assertThat((List<Map<String, Object>>) data(call(HttpMethod.GET, "/todo/list/view?taskStartTime=" + day + "&taskEndTime=" + day,
                null, bearer))).extracting(todo -> todo.get("id")).contains(todoId);
        Map<String, List<Map<String, Object>>> dayView = data(call(HttpMethod.GET, "/todo/day/view?taskTime=" + day, null, bearer));
        // The day view lists the to-do under responsibleList.
        assertThat(dayView.get("responsibleList")).extracting(todo -> todo.get("id")).contains(todoId);
        Map<String, Object> page = data(call(HttpMethod.POST, "/todo/page/view", Map.of("taskTime", day, "taskState", 0,
                "page", Map.of("current", 1, "size", 500)), bearer));
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(todo -> todo.get("id")).contains(todoId);

        // The update sends a new reminder list, and the old reminder's job is removed, as the null
        // lookup below shows.
        data(call(HttpMethod.PUT, "/todo/update", Map.of("id", todoId, "taskName", "meeting 2", "taskReceivePersonId", "1",
                "todoReminderList", List.of(Map.of("reminderMethod", "1", "reminderTime", start.minusMinutes(30).toString()))), bearer));
        Map<String, Object> updated = data(call(HttpMethod.GET, "/todo/detail/" + todoId, null, bearer));
        assertThat(updated).containsEntry("taskName", "meeting 2");
        Map<String, Object> newReminder = ((List<Map<String, Object>>) updated.get("todoReminderList")).get(0);
        assertThat(sysJobService.getById(Long.valueOf((String) reminder.get("jobId")))).isNull();

        // Deleting a reminder also deletes its job.
        data(call(HttpMethod.DELETE, "/todo/del/reminder/" + newReminder.get("id"), null, bearer));
        assertThat(sysJobService.getById(Long.valueOf((String) newReminder.get("jobId")))).isNull();
        assertThat((Boolean) data(call(HttpMethod.PUT, "/todo/finish/" + todoId + "?finishExplain=done", null, bearer))).isTrue();
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/todo/del/" + todoId, null, bearer))).isTrue();
    }

    @Test
    void aNewScheduleGetsItsIdFromTheServer() {
        String bearer = adminBearer();
        LocalDateTime start = LocalDateTime.now().plusDays(1).withNano(0);
        // No id is sent, so the server assigns one.
        Map<String, Object> created = data(call(HttpMethod.POST, "/todo/create/manual", Map.of("taskName", "no id",
                "taskStartTime", start.toString(), "taskEndTime", start.plusHours(1).toString(), "taskReceivePersonType", 1,
                "taskReceivePersonId", "1", "taskState", 0), bearer));
        String todoId = (String) created.get("id");
        // The assigned id is also used as the instance id and the node id.
        assertThat(created).containsEntry("taskInstId", todoId).containsEntry("taskNodeInstId", todoId);
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/todo/del/" + todoId, null, bearer))).isTrue();
    }

    @Test
    void reminderSendsWeComAndSms() {
        MdmOrg org = saveOrg(String.valueOf(id()));
        // 139 plus the first eight digits of nanoTime makes an 11-character number unique to this
        // run.
        String phone = "139" + String.valueOf(id()).substring(0, 8);
        MdmUserDto user = new MdmUserDto();
        user.setOrgId(org.getId());
        user.setUserName("r" + phone);
        user.setUserNameCh("reminded");
        user.setUserCode("c" + phone);
        user.setPhoneNum(phone);
        user.setPassWord("secret");
        userService.save(user);
        // Logs in as the new user, so the to-do's creator has this phone and this code.
        String bearer = login("r" + phone, "secret");
        String taskName = "remind " + phone;
        LocalDateTime start = LocalDateTime.now().plusHours(1).withNano(0);
        // The receiver is user 1, yet the messages are awaited at the new user's phone and code;
        // the reminder is due eight seconds from now.
        data(call(HttpMethod.POST, "/todo/create/manual", Map.of("taskName", taskName,
                "taskStartTime", start.toString(), "taskEndTime", start.plusHours(1).toString(), "taskReceivePersonType", 1,
                "taskReceivePersonId", "1", "taskState", 0, "todoReminderList",
                List.of(Map.of("reminderMethod", "3", "reminderTime", LocalDateTime.now().plusSeconds(8).withNano(0).toString()))), bearer));

        // Delivery is not immediate, so the assertions are retried for up to 30 seconds.
        await().atMost(Duration.ofSeconds(30)).untilAsserted(() -> {
            assertThat(smsGateway.messages()).anySatisfy(sms -> assertThat(sms).containsEntry("mobile", phone)
                    .hasEntrySatisfying("content", content -> assertThat(content).contains(taskName)));
            // The qywx message is addressed to the user code as touser.
            assertThat(qywx.messages()).anySatisfy(message -> assertThat(message).containsEntry("touser", "c" + phone));
        });
    }

    @Test
    void helpTableFilledAtStart() {
        // 101 rows are expected, including help ids 0 and 100.
        assertThat(helpService.list()).extracting(Help::getHelpId).hasSize(101).contains(0, 100);
    }
}

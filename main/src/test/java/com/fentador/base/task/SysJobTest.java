/*
 * Drives the scheduling module of the running application end to end over HTTP with a bearer
 * token, and checks the effects in the Quartz scheduler, the job and log tables and RocketMQ. Each
 * test builds job maps with job(), saves them with create(), which finds the new id by the job's
 * unique name, fires them with run() and deletes them at the end. The jobs carry a far-off cron,
 * so their only runs are the ones run() asks for. Runs are asynchronous, so outcomes are read
 * through await(), which polls for up to 120 s.
 */
package com.fentador.base.task;

import static org.assertj.core.api.Assertions.assertThat;

import cn.hutool.json.JSONUtil;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.task.constants.TaskEnum;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.task.entity.SysJob;
import com.fentador.base.task.entity.SysJobLog;
import com.fentador.base.task.mapper.SysJobLogMapper;
import com.fentador.base.task.mapper.SysJobMapper;
import com.fentador.base.task.util.ScheduleUtils;
import com.fentador.main.AppTest;
import com.fentador.stubs.MessageTaskStub;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.awaitility.Awaitility;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quartz.CronTrigger;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * 017_task in the running application: the /job, /jobLog and /api endpoints, the runs of the
 * three target types, the RocketMQ round trip for another application and the clean-up threads.
 */
class SysJobTest extends AppTest {

    /**
     * Quartz fields second, minute, hour, day, month, weekday and year: 03:00 on 1 January 2099,
     * so a saved job never fires during a test and every log comes from run().
     */
    private static final String FAR = "0 0 3 1 1 ? 2099";

    @Autowired
    private Scheduler scheduler;

    @Autowired
    private MessageTaskStub messageTask;

    @Autowired
    private SysJobMapper sysJobMapper;

    @Autowired
    private SysJobLogMapper sysJobLogMapper;

    /**
     * Rebuilt before each test by login().
     */
    private String bearer;

    @BeforeEach
    void login() {
        // The token is issued directly for user 1 through AppTest.bearer, not through the /login
        // form.
        LoginAppUser user = new LoginAppUser();
        user.setId(1L);
        user.setUserName("admin");
        bearer = bearer(user);
    }

    @Test
    void jobIsScheduledEditedPausedResumedAndDeleted() throws Exception {
        Long id = create(job("lifecycle", "springbean", "task.producerSend('1','x')", "incloud-base-main"));
        // A job saved through /job is keyed with a null group here; the /api test uses the group
        // SYSTEM instead.
        assertThat(scheduler.checkExists(ScheduleUtils.getJobKey(id, null))).isTrue();
        Map<String, Object> got = data(call(HttpMethod.GET, "/job/" + id, null, bearer).getBody());
        assertThat(got).containsEntry("cronExpression", FAR).containsEntry("status", 0);

        // job() appends a new UUID, so the edit also renames the job.
        Map<String, Object> edit = job("lifecycle", "springbean", "task.producerSend('1','x')", "incloud-base-main");
        edit.put("id", id.toString());
        edit.put("cronExpression", "0 0 4 * * ?");
        assertThat(call(HttpMethod.PUT, "/job", edit, bearer).getBody()).containsEntry("data", true);
        // Checks that the PUT replaced the cron on the live trigger, not only in the database row.
        assertThat(((CronTrigger) scheduler.getTrigger(ScheduleUtils.getTriggerKey(id, null))).getCronExpression()).isEqualTo("0 0 4 * * ?");

        // changeStatus toggles: the first call pauses the trigger, the second resumes it.
        call(HttpMethod.GET, "/job/changeStatus?jobId=" + id, null, bearer);
        assertThat(scheduler.getTriggerState(ScheduleUtils.getTriggerKey(id, null))).isEqualTo(Trigger.TriggerState.PAUSED);
        call(HttpMethod.GET, "/job/changeStatus?jobId=" + id, null, bearer);
        assertThat(scheduler.getTriggerState(ScheduleUtils.getTriggerKey(id, null))).isEqualTo(Trigger.TriggerState.NORMAL);

        // One log must exist before the delete, so the final empty check shows that deleting a job
        // also removes its logs.
        run(id);
        await(() -> !logs(id).isEmpty());
        assertThat(call(HttpMethod.DELETE, "/job/" + id, null, bearer).getBody()).containsEntry("data", true);
        assertThat(scheduler.checkExists(ScheduleUtils.getJobKey(id, null))).isFalse();
        assertThat(call(HttpMethod.GET, "/job/" + id, null, bearer).getBody()).containsEntry("msg", "未找到任务调度信息");
        assertThat(logs(id)).isEmpty();
    }

    @Test
    void runCallsEachTargetTypeAndLogsTheOutcome() {
        Long bean = create(job("bean", "springbean", "task.producerSend('5','bean run')", "incloud-base-main"));
        // An mqproducer job has no invokeTarget and no bizSysCodes; it is built from producerId
        // and msgParams.
        Map<String, Object> producer = job("producer", "mqproducer", null, null);
        producer.put("producerId", "42");
        producer.put("msgParams", "{\"k\":\"v\"}");
        Long mq = create(producer);
        // The quoted 'a, b' holds a comma, so the target's argument list must not be split on
        // every comma.
        Long type = create(job("class", "class", JobTargetProbe.class.getName() + ".hit('a, b', 3L, 2, true)", "incloud-base-main"));
        // Names a bean that does not exist, to get a failed run and its log.
        Long missing = create(job("missing", "springbean", "noSuchBean.work()", "incloud-base-main"));
        List.of(bean, mq, type, missing).forEach(this::run);

        // The mqproducer job reaches the same "task" bean, with producerId 42 and msgParams passed
        // through unchanged.
        await(() -> messageTask.sent().contains(new MessageTaskStub.Sent("42", "{\"k\":\"v\"}")));
        await(() -> messageTask.sent().contains(new MessageTaskStub.Sent("5", "bean run")));
        // List equality also compares types: 3L must arrive as a Long, 2 as an Integer and true as
        // a Boolean, since Long 3 is not equal to Integer 3.
        await(() -> JobTargetProbe.CALLS.contains(List.of("a, b", 3L, 2, true)));
        await(() -> logs(missing).size() == 1 && logs(type).size() == 1);
        // Status 0 marks the successful run; the failed one is logged with 1.
        assertThat(logs(type).get(0)).containsEntry("status", 0).containsEntry("bizSysCode", "incloud-base-main");
        assertThat(logs(missing).get(0)).containsEntry("status", 1);

        String logId = logs(type).get(0).get("id").toString();
        assertThat(call(HttpMethod.DELETE, "/jobLog/" + logId, null, bearer).getBody()).containsEntry("data", true);
        assertThat(logs(type)).isEmpty();
        // Waits for the bean job's log first; a clean run before that log is written would leave
        // it behind and fail the empty check.
        await(() -> logs(bean).size() == 1);
        // Cleaning by jobId removes only that job's logs, as the surviving log of the missing-bean
        // job shows.
        call(HttpMethod.GET, "/jobLog/clean?jobId=" + bean, null, bearer);
        assertThat(logs(bean)).isEmpty();
        assertThat(logs(missing)).hasSize(1);
        List.of(bean, mq, type, missing).forEach(id -> call(HttpMethod.DELETE, "/job/" + id, null, bearer));
    }

    @Test
    void cronExpressionsAreCheckedAndTheirNextTimesListed() {
        assertThat(call(HttpMethod.GET, "/job/checkCronExpressionIsValid?cronExpression=0 0 3 * * ?", null, bearer).getBody()).containsEntry("data", true);
        // Hour 25 is out of range, so the expression is rejected.
        assertThat(call(HttpMethod.GET, "/job/checkCronExpressionIsValid?cronExpression=0 0 25 * * ?", null, bearer).getBody()).containsEntry("data", false);
        assertThat((List<?>) call(HttpMethod.GET, "/job/queryCronExpression?cronExpression=0 0 3 * * ?", null, bearer).getBody().get("data"))
                .hasSize(10).allSatisfy(time -> assertThat(time.toString()).endsWith(" 03:00:00"));
        // With no expression given, the answer is the error message instead of a list.
        assertThat(call(HttpMethod.GET, "/job/queryCronExpression", null, bearer).getBody()).containsEntry("msg", "表达式错误");
        Map<String, Object> bad = job("bad cron", "springbean", "task.producerSend('1','x')", "incloud-base-main");
        bad.put("cronExpression", "not a cron");
        assertThat(call(HttpMethod.POST, "/job", bad, bearer).getBody()).containsEntry("msg", "Cron表达式错误");
        // The refused job must not have been saved: a search by its unique name finds nothing.
        assertThat(page(bad.get("jobName").toString())).isEmpty();
    }

    @Test
    void apiSavesAOneShotSystemJobAndDeletesIt() throws Exception {
        Map<String, Object> dto = job("api", "springbean", "task.producerSend('1','x')", "incloud-base-main");
        // The /api save gets no cron or status; the start and end time, both one hour ahead, set
        // when the job runs.
        dto.remove("cronExpression");
        dto.remove("status");
        Date at = new Date(System.currentTimeMillis() + 3_600_000L);
        dto.put("startTime", at);
        dto.put("endTime", at);
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.AUTHORIZATION, bearer);
        // /api answers the new id as a bare Long, not wrapped in a Result.
        Long id = rest.exchange("/api/save", HttpMethod.POST, new HttpEntity<>(dto, headers), Long.class).getBody();

        Map<String, Object> got = data(call(HttpMethod.GET, "/job/" + id, null, bearer).getBody());
        assertThat(got).containsEntry("jobGroup", "SYSTEM").containsEntry("status", 0);
        Date fire = ((CronTrigger) scheduler.getTrigger(ScheduleUtils.getTriggerKey(id, "SYSTEM"))).getNextFireTime();
        // Compared in whole seconds, because the cron trigger fires on a second and drops the
        // milliseconds: 1000123 ms and 1000999 ms both give 1000.
        assertThat(fire.getTime() / 1000).isEqualTo(at.getTime() / 1000);

        assertThat(rest.exchange("/api/del/" + id, HttpMethod.DELETE, new HttpEntity<>(headers), Boolean.class).getBody()).isTrue();
        assertThat(scheduler.checkExists(ScheduleUtils.getJobKey(id, "SYSTEM"))).isFalse();
        // A second delete of the same id answers false.
        assertThat(rest.exchange("/api/del/" + id, HttpMethod.DELETE, new HttpEntity<>(headers), Boolean.class).getBody()).isFalse();
    }

    @Test
    void jobOfAnotherApplicationGoesOnRocketMqAndItsCallbackClosesTheLog() throws Exception {
        // Marks this run's message, so messages left on the shared topic are skipped.
        String nonce = UUID.randomUUID().toString();
        BlockingQueue<SysJobDto> received = new LinkedBlockingQueue<>();
        // Plays the other application, subscribing to the task topic with the tag the test expects
        // for bizSysCode incloud-base-other.
        DefaultMQPushConsumer other = new DefaultMQPushConsumer("INCLOUD_BASE_OTHER_TEST_GROUP");
        other.setNamesrvAddr("127.0.0.1:9876");
        other.subscribe(TaskEnum.TASK_TOPIC.getCode(), "incloudbaseother");
        other.registerMessageListener((MessageListenerConcurrently) (msgs, context) -> {
            msgs.forEach(msg -> received.add(JSONUtil.toBean(new String(msg.getBody(), StandardCharsets.UTF_8), SysJobDto.class)));
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });
        other.start();
        // Sends the callback the other application would send when its run ends.
        DefaultMQProducer callback = new DefaultMQProducer("INCLOUD_BASE_OTHER_TEST_PRODUCER");
        callback.setNamesrvAddr("127.0.0.1:9876");
        callback.start();
        try {
            // The target bean otherTask is not run here; the job is handed to RocketMQ because its
            // bizSysCodes names another application.
            Long id = create(job("other app", "springbean", "otherTask.work('" + nonce + "')", "incloud-base-other"));
            run(id);
            SysJobDto message = null;
            // Polls one second at a time for up to 120 s, dropping messages without the nonce.
            for (long end = System.currentTimeMillis() + 120_000; message == null && System.currentTimeMillis() < end; ) {
                SysJobDto next = received.poll(1, TimeUnit.SECONDS);
                message = next != null && next.getInvokeTarget().contains(nonce) ? next : null;
            }
            assertThat(message).isNotNull();
            await(() -> logs(id).size() == 1);
            // The message carries the id of the log row that was opened for the run.
            assertThat(logs(id).get(0)).containsEntry("id", message.getJobLogId().toString());

            SysJobDto done = new SysJobDto();
            done.setJobLogId(message.getJobLogId());
            // End time is the start plus 750 ms, so the closed log should report a total of 750
            // ms.
            done.setLogEndTime(message.getLogStartTime() + 750);
            callback.send(new Message(TaskEnum.TASK_CALLBACK_TOPIC.getCode(), JSONUtil.toJsonStr(done).getBytes(StandardCharsets.UTF_8)));
            await(() -> logs(id).get(0).get("jobMessage").toString().endsWith("总共耗时：750毫秒"));
            call(HttpMethod.DELETE, "/job/" + id, null, bearer);
        } finally {
            // Shut down in finally, so a failed assertion still stops the client threads.
            callback.shutdown();
            other.shutdown();
        }
    }

    @Test
    void cleanUpThreadsDropExpiredJobsAndLogsPastTheirRetention() {
        SysJob kept = new SysJob();
        kept.setJobName("retention " + UUID.randomUUID());
        kept.setStatus(0);
        // Logs older than 3 days are dropped: the 5-day-old log goes and the 1-day-old one stays.
        kept.setJobLogExpiredDayClean(3);
        sysJobMapper.insert(kept);
        Long old = log(kept.getId(), LocalDateTime.now().minusDays(5));
        Long young = log(kept.getId(), LocalDateTime.now().minusDays(1));
        SysJob expired = new SysJob();
        expired.setJobName("expired " + UUID.randomUUID());
        expired.setStatus(0);
        // The job ended 3 days ago and is dropped 1 day after its end, so it qualifies now.
        expired.setEndTime(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        expired.setJobExpiredDayClean(1);
        sysJobMapper.insert(expired);
        // Created now, yet expected to vanish with its job.
        Long expiredLog = log(expired.getId(), LocalDateTime.now());

        // the two threads of JobCleanExecutor sleep a day between passes; an interrupt starts the next pass
        Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> List.of("Task JobLog Clean", "Task Job Clean").contains(thread.getName()))
                .forEach(Thread::interrupt);
        await(() -> sysJobLogMapper.selectById(old) == null && sysJobMapper.selectById(expired.getId()) == null);
        assertThat(sysJobLogMapper.selectById(young)).isNotNull();
        assertThat(sysJobLogMapper.selectById(expiredLog)).isNull();
        // Inserted through the mappers, without any Quartz job, so they are removed the same way.
        sysJobMapper.deleteById(kept.getId());
        sysJobLogMapper.deleteById(young);
    }

    /**
     * The UUID in the name keeps lookups by name down to this one job.
     */
    private Map<String, Object> job(String name, String type, String target, String bizSysCodes) {
        Map<String, Object> job = new HashMap<>();
        job.put("jobName", name + " " + UUID.randomUUID());
        job.put("invokeTargetType", type);
        job.put("invokeTarget", target);
        job.put("bizSysCodes", bizSysCodes);
        job.put("cronExpression", FAR);
        job.put("misfirePolicy", 0);
        job.put("concurrent", 1);
        job.put("status", 0);
        return job;
    }

    private Long create(Map<String, Object> job) {
        assertThat(call(HttpMethod.POST, "/job", job, bearer).getBody()).containsEntry("data", true);
        // Takes the first match for the name that job() made unique.
        return Long.valueOf(page(job.get("jobName").toString()).get(0).get("id").toString());
    }

    private void run(Long id) {
        assertThat(call(HttpMethod.GET, "/job/run?jobId=" + id, null, bearer).getBody()).containsEntry("data", true);
    }

    private List<Map<String, Object>> page(String jobName) {
        // The job's page of results, filtered by name; only the records list is returned.
        return (List<Map<String, Object>>) data(call(HttpMethod.POST, "/job/page", Map.of("jobName", jobName), bearer).getBody()).get("records");
    }

    private List<Map<String, Object>> logs(Long jobId) {
        // Only the first page of the job's logs; the tests need no more than one log per job.
        return (List<Map<String, Object>>) data(call(HttpMethod.POST, "/jobLog/page", Map.of("jobId", jobId.toString()), bearer).getBody()).get("records");
    }

    private Long log(Long jobId, LocalDateTime createTime) {
        SysJobLog log = new SysJobLog();
        log.setJobId(jobId);
        log.setStatus(0);
        log.setCreateTime(createTime);
        sysJobLogMapper.insert(log);
        // The generated id is read back from the entity after the insert.
        return log.getId();
    }

    /**
     * Reads data from a body map without checking the code, unlike the inherited data, which takes
     * a ResponseEntity.
     */
    private static Map<String, Object> data(Map body) {
        return (Map<String, Object>) body.get("data");
    }

    private static void await(BooleanSupplier condition) {
        // Polls every 200 ms for up to 120 s and fails the test when the condition is still false.
        Awaitility.await().atMost(Duration.ofSeconds(120)).pollInterval(Duration.ofMillis(200)).until(condition::getAsBoolean);
    }
}

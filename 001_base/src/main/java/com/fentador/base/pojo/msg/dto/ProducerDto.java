/*
 * Holds one message producer's settings: connection, routing and message source, plus HTTP
 * interface details, template references and an enable flag. It turns them into a ProducerConfig
 * by copying properties that share a name. An instance is filled either through the no-argument
 * constructor and the setters or through the all-arguments constructor, and callers read it back
 * through getters, which equals, hashCode and toString also go through. Equality and hashing take
 * in all 26 fields declared here plus whatever IDto's own equals and hashCode cover, and canEqual
 * keeps comparisons with subclasses symmetric. Several fields carry @Valid with a nullMsg text,
 * and every field but producerId carries an OpenAPI @Schema description.
 */
package com.fentador.base.pojo.msg.dto;

import cn.hutool.core.bean.BeanUtil;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Extends IDto, so the super calls in equals and hashCode fold in that class's state, and any
 * change to IDto's equality changes how two ProducerDto values compare.
 */
@Schema(name = "生产者 Dto")
public class ProducerDto extends IDto {

    @Schema(description = "mq类型")
    @Valid(nullMsg = "mq类型为空")
    private String mq;

    @Schema(description = "host")
    @Valid(nullMsg = "host为空")
    private String host;

    /**
     * A primitive int, so an unset port reads as 0 rather than null, and nothing in this class
     * rejects 0 or a value outside 0 to 65535.
     */
    @Schema(description = "port")
    @Valid(nullMsg = "port为空")
    private int port;

    @Schema(description = "username")
    private String username;

    @Schema(description = "password")
    private String password;

    @Schema(description = "virtual_host")
    private String virtualHost;

    @Schema(description = "queue_name")
    private String queueName;

    @Schema(description = "生产者组名")
    @Valid(nullMsg = "生产者组名为空")
    private String producerGroup;

    @Schema(description = "topic")
    private String topic;

    @Schema(description = "tag")
    private String tag;

    /**
     * Boxed, so it may stay null; equals treats two nulls as equal and hashCode folds a null in as
     * 43.
     */
    @Schema(description = "发送消息超时时间")
    private Integer sendMsgTimeout;

    @Schema(description = "消息来源")
    @Valid(nullMsg = "消息来源为空")
    private String msgSource;

    @Schema(description = "消息模板Id")
    private Long msgTmpId;

    @Schema(description = "消息模板Code")
    private String msgTmpCode;

    @Schema(description = "数据源Id")
    private Long dbDsId;

    @Schema(description = "数据源")
    private String dbDs;

    @Schema(description = "消息源内容")
    private String mqSourceContent;

    @Schema(description = "接口地址")
    private String restfulAddr;

    @Schema(description = "接口描述")
    private String restfulDesc;

    @Schema(description = "接口类型")
    private String method;

    @Schema(description = "接口请求头")
    private String restfulHeder;

    @Schema(description = "接口请求参数")
    private String restfulParam;

    @Schema(description = "是否启用")
    @Valid(nullMsg = "启用状态为空")
    private Integer isEnable;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "模板参数")
    private String tmpParams;

    private Long producerId;

    /**
     * Hutool's BeanUtil.copyProperties builds a fresh ProducerConfig and copies each readable
     * property of this object into the target property with the same name, skipping source
     * properties the target lacks. Each call returns a new object, so later setter calls on this
     * DTO do not reach a config already built. Renaming a field here silently stops it being
     * copied unless ProducerConfig is renamed in step.
     */
    public ProducerConfig toProducerConifg() {
        return   BeanUtil.copyProperties(this, ProducerConfig.class);
    }

    public String getMq() {
        return this.mq;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public String getVirtualHost() {
        return this.virtualHost;
    }

    public String getQueueName() {
        return this.queueName;
    }

    public String getProducerGroup() {
        return this.producerGroup;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getTag() {
        return this.tag;
    }

    public Integer getSendMsgTimeout() {
        return this.sendMsgTimeout;
    }

    public String getMsgSource() {
        return this.msgSource;
    }

    public Long getMsgTmpId() {
        return this.msgTmpId;
    }

    public String getMsgTmpCode() {
        return this.msgTmpCode;
    }

    public Long getDbDsId() {
        return this.dbDsId;
    }

    public String getDbDs() {
        return this.dbDs;
    }

    public String getMqSourceContent() {
        return this.mqSourceContent;
    }

    public String getRestfulAddr() {
        return this.restfulAddr;
    }

    public String getRestfulDesc() {
        return this.restfulDesc;
    }

    public String getMethod() {
        return this.method;
    }

    public String getRestfulHeder() {
        return this.restfulHeder;
    }

    public String getRestfulParam() {
        return this.restfulParam;
    }

    public Integer getIsEnable() {
        return this.isEnable;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTmpParams() {
        return this.tmpParams;
    }

    public Long getProducerId() {
        return this.producerId;
    }

    public void setMq(final String mq) {
        this.mq = mq;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    /**
     * Stores the value as given; no range check is made here or in the all-arguments constructor.
     */
    public void setPort(final int port) {
        this.port = port;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    /**
     * The password is stored as given; toString leaves it out, but equals, hashCode and
     * toProducerConifg all still use it.
     */
    public void setPassword(final String password) {
        this.password = password;
    }

    public void setVirtualHost(final String virtualHost) {
        this.virtualHost = virtualHost;
    }

    public void setQueueName(final String queueName) {
        this.queueName = queueName;
    }

    public void setProducerGroup(final String producerGroup) {
        this.producerGroup = producerGroup;
    }

    public void setTopic(final String topic) {
        this.topic = topic;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setSendMsgTimeout(final Integer sendMsgTimeout) {
        this.sendMsgTimeout = sendMsgTimeout;
    }

    public void setMsgSource(final String msgSource) {
        this.msgSource = msgSource;
    }

    public void setMsgTmpId(final Long msgTmpId) {
        this.msgTmpId = msgTmpId;
    }

    public void setMsgTmpCode(final String msgTmpCode) {
        this.msgTmpCode = msgTmpCode;
    }

    public void setDbDsId(final Long dbDsId) {
        this.dbDsId = dbDsId;
    }

    public void setDbDs(final String dbDs) {
        this.dbDs = dbDs;
    }

    public void setMqSourceContent(final String mqSourceContent) {
        this.mqSourceContent = mqSourceContent;
    }

    public void setRestfulAddr(final String restfulAddr) {
        this.restfulAddr = restfulAddr;
    }

    public void setRestfulDesc(final String restfulDesc) {
        this.restfulDesc = restfulDesc;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setRestfulHeder(final String restfulHeder) {
        this.restfulHeder = restfulHeder;
    }

    public void setRestfulParam(final String restfulParam) {
        this.restfulParam = restfulParam;
    }

    public void setIsEnable(final Integer isEnable) {
        this.isEnable = isEnable;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setTmpParams(final String tmpParams) {
        this.tmpParams = tmpParams;
    }

    public void setProducerId(final Long producerId) {
        this.producerId = producerId;
    }

    /**
     * Every field but the password is read through its getter in declaration order, so a subclass
     * overriding a getter changes this output. A new field has to be added here by hand.
     */
    public String toString() {
        return "ProducerDto(mq=" + this.getMq() + ", host=" + this.getHost() + ", port=" + this.getPort() + ", username=" + this.getUsername() + ", virtualHost=" + this.getVirtualHost() + ", queueName=" + this.getQueueName() + ", producerGroup=" + this.getProducerGroup() + ", topic=" + this.getTopic() + ", tag=" + this.getTag() + ", sendMsgTimeout=" + this.getSendMsgTimeout() + ", msgSource=" + this.getMsgSource() + ", msgTmpId=" + this.getMsgTmpId() + ", msgTmpCode=" + this.getMsgTmpCode() + ", dbDsId=" + this.getDbDsId() + ", dbDs=" + this.getDbDs() + ", mqSourceContent=" + this.getMqSourceContent() + ", restfulAddr=" + this.getRestfulAddr() + ", restfulDesc=" + this.getRestfulDesc() + ", method=" + this.getMethod() + ", restfulHeder=" + this.getRestfulHeder() + ", restfulParam=" + this.getRestfulParam() + ", isEnable=" + this.getIsEnable() + ", description=" + this.getDescription() + ", tmpParams=" + this.getTmpParams() + ", producerId=" + this.getProducerId() + ")";
    }

    /**
     * Parameters follow field declaration order exactly. Most are String, so swapping two
     * neighbours, such as host and username or restfulAddr and restfulDesc, still compiles and
     * silently puts values in the wrong fields. No argument is checked, so null is accepted for
     * every reference field.
     */
    public ProducerDto(final String mq, final String host, final int port, final String username, final String password, final String virtualHost, final String queueName, final String producerGroup, final String topic, final String tag, final Integer sendMsgTimeout, final String msgSource, final Long msgTmpId, final String msgTmpCode, final Long dbDsId, final String dbDs, final String mqSourceContent, final String restfulAddr, final String restfulDesc, final String method, final String restfulHeder, final String restfulParam, final Integer isEnable, final String description, final String tmpParams, final Long producerId) {
        this.mq = mq;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.virtualHost = virtualHost;
        this.queueName = queueName;
        this.producerGroup = producerGroup;
        this.topic = topic;
        this.tag = tag;
        this.sendMsgTimeout = sendMsgTimeout;
        this.msgSource = msgSource;
        this.msgTmpId = msgTmpId;
        this.msgTmpCode = msgTmpCode;
        this.dbDsId = dbDsId;
        this.dbDs = dbDs;
        this.mqSourceContent = mqSourceContent;
        this.restfulAddr = restfulAddr;
        this.restfulDesc = restfulDesc;
        this.method = method;
        this.restfulHeder = restfulHeder;
        this.restfulParam = restfulParam;
        this.isEnable = isEnable;
        this.description = description;
        this.tmpParams = tmpParams;
        this.producerId = producerId;
    }

    /**
     * Leaves every reference field null and port at 0, so every field needed later has to be
     * filled through the setters before the object is converted or compared.
     */
    public ProducerDto() {
    }


    /**
     * Runs cheap checks first: the same reference returns true and a non-ProducerDto returns
     * false. Then the other object's canEqual and IDto's equals must both accept before any field
     * here is compared. Fields are read through getters: port first by value, then the boxed
     * numbers, then the strings, stopping at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ProducerDto)) return false;
        final ProducerDto other = (ProducerDto) o;
        // Calls canEqual on the other object with this as the argument. A subclass that overrides
        // canEqual to accept only its own type then makes both sub.equals(base) and
        // base.equals(sub) return false, instead of the two calls disagreeing.
        if (!other.canEqual((Object) this)) return false;
        // Passes the original argument to IDto's equals; if that returns false, no field below is
        // looked at.
        if (!super.equals(o)) return false;
        if (this.getPort() != other.getPort()) return false;
        // The same null-safe pattern is used for each object field. Two nulls count as equal, and
        // null against a value counts as unequal; otherwise the value's own equals decides. For
        // example, sendMsgTimeout 3000 on both sides matches even when the two Integer objects are
        // distinct, where == could fail.
        final Object this$sendMsgTimeout = this.getSendMsgTimeout();
        final Object other$sendMsgTimeout = other.getSendMsgTimeout();
        if (this$sendMsgTimeout == null ? other$sendMsgTimeout != null : !this$sendMsgTimeout.equals(other$sendMsgTimeout))
            return false;
        final Object this$msgTmpId = this.getMsgTmpId();
        final Object other$msgTmpId = other.getMsgTmpId();
        if (this$msgTmpId == null ? other$msgTmpId != null : !this$msgTmpId.equals(other$msgTmpId)) return false;
        final Object this$dbDsId = this.getDbDsId();
        final Object other$dbDsId = other.getDbDsId();
        if (this$dbDsId == null ? other$dbDsId != null : !this$dbDsId.equals(other$dbDsId)) return false;
        final Object this$isEnable = this.getIsEnable();
        final Object other$isEnable = other.getIsEnable();
        if (this$isEnable == null ? other$isEnable != null : !this$isEnable.equals(other$isEnable)) return false;
        final Object this$producerId = this.getProducerId();
        final Object other$producerId = other.getProducerId();
        if (this$producerId == null ? other$producerId != null : !this$producerId.equals(other$producerId))
            return false;
        final Object this$mq = this.getMq();
        final Object other$mq = other.getMq();
        if (this$mq == null ? other$mq != null : !this$mq.equals(other$mq)) return false;
        final Object this$host = this.getHost();
        final Object other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) return false;
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        // The password is compared even though toString leaves it out, so two DTOs that print
        // identically can still be unequal.
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$virtualHost = this.getVirtualHost();
        final Object other$virtualHost = other.getVirtualHost();
        if (this$virtualHost == null ? other$virtualHost != null : !this$virtualHost.equals(other$virtualHost))
            return false;
        final Object this$queueName = this.getQueueName();
        final Object other$queueName = other.getQueueName();
        if (this$queueName == null ? other$queueName != null : !this$queueName.equals(other$queueName)) return false;
        final Object this$producerGroup = this.getProducerGroup();
        final Object other$producerGroup = other.getProducerGroup();
        if (this$producerGroup == null ? other$producerGroup != null : !this$producerGroup.equals(other$producerGroup))
            return false;
        final Object this$topic = this.getTopic();
        final Object other$topic = other.getTopic();
        if (this$topic == null ? other$topic != null : !this$topic.equals(other$topic)) return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        // String comparisons are exact and case-sensitive, so msgSource values "abc" and "ABC"
        // make the objects unequal.
        final Object this$msgSource = this.getMsgSource();
        final Object other$msgSource = other.getMsgSource();
        if (this$msgSource == null ? other$msgSource != null : !this$msgSource.equals(other$msgSource)) return false;
        final Object this$msgTmpCode = this.getMsgTmpCode();
        final Object other$msgTmpCode = other.getMsgTmpCode();
        if (this$msgTmpCode == null ? other$msgTmpCode != null : !this$msgTmpCode.equals(other$msgTmpCode))
            return false;
        final Object this$dbDs = this.getDbDs();
        final Object other$dbDs = other.getDbDs();
        if (this$dbDs == null ? other$dbDs != null : !this$dbDs.equals(other$dbDs)) return false;
        final Object this$mqSourceContent = this.getMqSourceContent();
        final Object other$mqSourceContent = other.getMqSourceContent();
        if (this$mqSourceContent == null ? other$mqSourceContent != null : !this$mqSourceContent.equals(other$mqSourceContent))
            return false;
        final Object this$restfulAddr = this.getRestfulAddr();
        final Object other$restfulAddr = other.getRestfulAddr();
        if (this$restfulAddr == null ? other$restfulAddr != null : !this$restfulAddr.equals(other$restfulAddr))
            return false;
        final Object this$restfulDesc = this.getRestfulDesc();
        final Object other$restfulDesc = other.getRestfulDesc();
        if (this$restfulDesc == null ? other$restfulDesc != null : !this$restfulDesc.equals(other$restfulDesc))
            return false;
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null ? other$method != null : !this$method.equals(other$method)) return false;
        final Object this$restfulHeder = this.getRestfulHeder();
        final Object other$restfulHeder = other.getRestfulHeder();
        if (this$restfulHeder == null ? other$restfulHeder != null : !this$restfulHeder.equals(other$restfulHeder))
            return false;
        final Object this$restfulParam = this.getRestfulParam();
        final Object other$restfulParam = other.getRestfulParam();
        if (this$restfulParam == null ? other$restfulParam != null : !this$restfulParam.equals(other$restfulParam))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$tmpParams = this.getTmpParams();
        final Object other$tmpParams = other.getTmpParams();
        if (this$tmpParams == null ? other$tmpParams != null : !this$tmpParams.equals(other$tmpParams)) return false;
        return true;
    }

    /**
     * Accepts any ProducerDto, including subclasses; a subclass that adds its own fields should
     * override this to return other instanceof that subclass so equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProducerDto;
    }


    /**
     * Folds the same 26 fields that equals compares, in the same order, into IDto's hash. Objects
     * equal under equals therefore hash alike, as long as IDto's own hashCode agrees with its
     * equals.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash; int
        // overflow wraps around, which is harmless for a hash code.
        final int PRIME = 59;
        int result = super.hashCode();
        // Worked example: if IDto's hashCode gave 1 and port is 8080, the result after this line
        // is 1 * 59 + 8080 = 8139.
        result = result * PRIME + this.getPort();
        final Object $sendMsgTimeout = this.getSendMsgTimeout();
        // A null field contributes 43, so null and a value usually hash differently. Continuing
        // the example, a null sendMsgTimeout makes the result 8139 * 59 + 43 = 480244.
        result = result * PRIME + ($sendMsgTimeout == null ? 43 : $sendMsgTimeout.hashCode());
        final Object $msgTmpId = this.getMsgTmpId();
        result = result * PRIME + ($msgTmpId == null ? 43 : $msgTmpId.hashCode());
        final Object $dbDsId = this.getDbDsId();
        result = result * PRIME + ($dbDsId == null ? 43 : $dbDsId.hashCode());
        final Object $isEnable = this.getIsEnable();
        result = result * PRIME + ($isEnable == null ? 43 : $isEnable.hashCode());
        final Object $producerId = this.getProducerId();
        result = result * PRIME + ($producerId == null ? 43 : $producerId.hashCode());
        final Object $mq = this.getMq();
        result = result * PRIME + ($mq == null ? 43 : $mq.hashCode());
        final Object $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $username = this.getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        // The password's hash is folded in to match equals, so changing the password changes the
        // hash. A DTO stored as a key in a HashMap or HashSet must not have its password, or any
        // other field, changed while it is stored.
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $virtualHost = this.getVirtualHost();
        result = result * PRIME + ($virtualHost == null ? 43 : $virtualHost.hashCode());
        final Object $queueName = this.getQueueName();
        result = result * PRIME + ($queueName == null ? 43 : $queueName.hashCode());
        final Object $producerGroup = this.getProducerGroup();
        result = result * PRIME + ($producerGroup == null ? 43 : $producerGroup.hashCode());
        final Object $topic = this.getTopic();
        result = result * PRIME + ($topic == null ? 43 : $topic.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $msgSource = this.getMsgSource();
        result = result * PRIME + ($msgSource == null ? 43 : $msgSource.hashCode());
        final Object $msgTmpCode = this.getMsgTmpCode();
        result = result * PRIME + ($msgTmpCode == null ? 43 : $msgTmpCode.hashCode());
        final Object $dbDs = this.getDbDs();
        result = result * PRIME + ($dbDs == null ? 43 : $dbDs.hashCode());
        final Object $mqSourceContent = this.getMqSourceContent();
        result = result * PRIME + ($mqSourceContent == null ? 43 : $mqSourceContent.hashCode());
        final Object $restfulAddr = this.getRestfulAddr();
        result = result * PRIME + ($restfulAddr == null ? 43 : $restfulAddr.hashCode());
        final Object $restfulDesc = this.getRestfulDesc();
        result = result * PRIME + ($restfulDesc == null ? 43 : $restfulDesc.hashCode());
        final Object $method = this.getMethod();
        result = result * PRIME + ($method == null ? 43 : $method.hashCode());
        final Object $restfulHeder = this.getRestfulHeder();
        result = result * PRIME + ($restfulHeder == null ? 43 : $restfulHeder.hashCode());
        final Object $restfulParam = this.getRestfulParam();
        result = result * PRIME + ($restfulParam == null ? 43 : $restfulParam.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $tmpParams = this.getTmpParams();
        result = result * PRIME + ($tmpParams == null ? 43 : $tmpParams.hashCode());
        // The final value depends on every getter read here, so a subclass that overrides one
        // getter changes both this hash and equals for that field.
        return result;
    }
}

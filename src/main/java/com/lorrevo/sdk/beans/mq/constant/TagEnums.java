/*
 * Lists six message tags, each paired with the topic it belongs to and a description. Each tag
 * points to a different TopicEnums constant, so tags and topics match one to one.
 */
package com.lorrevo.sdk.beans.mq.constant;

public enum TagEnums {
    TAG_QUEUE_TASK("QueueTaskTag",TopicEnums.QUEUE_TASK_TOPIC,"队列服务标签"),

    TAG_QUEUE_HANG_TASK("QueueTaskHangTag",TopicEnums.QUEUE_TASK_HANG_TOPIC,"队列服务标签"),

    TAG_QUEUE_CREDIT_TASK("QueueTaskCreditTag",TopicEnums.QUEUE_TASK_CREDIT_TOPIC,"队列服务标签"),

    TAG_QUEUE_HANG_CREDIT_TASK("QueueTaskHangCreditTag", TopicEnums.QUEUE_TASK_HANG_CREDIT_TOPIC,"队列服务标签"),

    TAG_QUEUE_LIMIT_TASK("QueueTaskLimitTag",TopicEnums.QUEUE_TASK_LIMIT_TOPIC,"队列服务标签"),

    TAG_QUEUE_HANG_LIMIT_TASK("QueueTaskHangLimitTag", TopicEnums.QUEUE_TASK_HANG_LIMIT_TOPIC,"队列服务标签");


    private String tagId ;
    /**
     * This holds the topic constant rather than its name; getTopicId().getTopicId() gives the
     * topic string.
     */
    private TopicEnums topicId;
    private String desc ;

    TagEnums(String tagId, TopicEnums topicId, String desc) {
        this.tagId = tagId;
        this.topicId = topicId;
        this.desc = desc;
    }

    public String getTagId() {
        return tagId;
    }

    public TopicEnums getTopicId() {
        return topicId;
    }
    public String getDesc() {
        return desc;
    }
}

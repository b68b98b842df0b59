/*
 * Lists six topic names, each with a description, and getTopicId returns the name string. The
 * three hang topics share one description, and the other three share another.
 */
package com.lorrevo.sdk.beans.mq.constant;

public enum TopicEnums {

    QUEUE_TASK_TOPIC("QueueTaskTopic","队列服务主题"),

    QUEUE_TASK_HANG_TOPIC("QueueTaskHangTopic","队列挂起服务主题"),

    QUEUE_TASK_CREDIT_TOPIC("QueueTaskCreditTopic","队列服务主题"),

    QUEUE_TASK_HANG_CREDIT_TOPIC("QueueTaskHangCreditTopic","队列挂起服务主题"),

    QUEUE_TASK_LIMIT_TOPIC("QueueTaskLimitTopic","队列服务主题"),

    QUEUE_TASK_HANG_LIMIT_TOPIC("QueueTaskHangLimitTopic","队列挂起服务主题");

    private String topicId ;

    private String desc;

    TopicEnums(String topicId, String desc) {
        this.topicId = topicId;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTopicId() {
        return topicId;
    }
}

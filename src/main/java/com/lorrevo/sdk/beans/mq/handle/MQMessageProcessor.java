package com.lorrevo.sdk.beans.mq.handle;

import org.apache.rocketmq.common.message.MessageExt;

/**
 * A per-topic callback that the concurrent listener calls for each received message.
 */
public interface MQMessageProcessor {

    /**
     * The listener ignores the returned value; only a thrown exception affects redelivery.
     */
    boolean handleMessage(MessageExt message);
}

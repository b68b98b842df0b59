/*
 * Wraps a RocketMQ push consumer that is configured through setters. init builds the consumer,
 * subscribes each topic in handlermap that has a processor, sets clustering mode and circle
 * allocation, registers the concurrent listener with that same map, and then starts it. Because
 * the map drives both subscription and dispatch, the listener finds processors under the same
 * topic keys that were subscribed. The setters must be called before init, and destroy after it.
 */
package com.lorrevo.sdk.beans.mq.client.consumer;

import com.lorrevo.sdk.beans.mq.handle.MQMessageProcessor;
import com.lorrevo.sdk.beans.mq.listener.MessageListenerForConcurrently;

import java.util.Map;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.rebalance.AllocateMessageQueueAveragelyByCircle;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.common.consumer.ConsumeFromWhere;
import org.apache.rocketmq.common.protocol.heartbeat.MessageModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MQPushConsumerMessageClient {

    private DefaultMQPushConsumer consumer;
    /**
     * Name servers
     */
    private String namesrvAddr;
    /**
     * Name of the consumer group
     */
    private String consumerGroup;

    /**
     * Only the exact, case-sensitive value "CONCURRENTLY" makes init register a listener.
     */
    private String messageListener;

    /**
     * Maps a topic name to its processor; a topic is subscribed only when its processor is
     * non-null.
     */
    private Map<String, MQMessageProcessor> handlermap;

    private static Logger logger = LoggerFactory.getLogger(MQPushConsumerMessageClient.class);

    /**
     * Initialization
     *
     * @throws InterruptedException
     * @throws MQClientException
     */
    protected void init() throws InterruptedException, MQClientException {
        logger.info("Consumer initialize!!" + consumerGroup + namesrvAddr);
        consumer = new DefaultMQPushConsumer(consumerGroup);
        consumer.setNamesrvAddr(namesrvAddr);
        // The instance name is the current time in milliseconds, so two clients created in the
        // same millisecond get the same name.
        consumer.setInstanceName(String.valueOf(System.currentTimeMillis()));
        subscribe();
        consumer.setConsumeFromWhere(ConsumeFromWhere.CONSUME_FROM_LAST_OFFSET);
        // In clustering mode each message goes to one member of the group, and the queues are
        // split among the members in round-robin order.
        consumer.setMessageModel(MessageModel.CLUSTERING);
        consumer.setAllocateMessageQueueStrategy(new AllocateMessageQueueAveragelyByCircle());
        // The comparison is null-safe; with any other value, start runs with no listener
        // registered here.
        if ("CONCURRENTLY".equals(messageListener)) {
            MessageListenerForConcurrently messageListener = new MessageListenerForConcurrently();
            messageListener.setHandlermap(handlermap);
            // The local variable shadows the field, so this.messageListener is needed to log the
            // configured string.
            logger.info("这是一个普通RocketMQ消费！ type:"+this.messageListener);
            consumer.registerMessageListener(messageListener);
        }
        consumer.start();
        logger.info("Consumer start success!");
    }

    /**
     * Shutdown the consumer
     */
    public void destroy() {
        consumer.shutdown();
    }

    /**
     * Subscribe the topics
     */
    public void subscribe() {
        // Each topic is tried on its own. A failed subscribe is logged and the loop goes on, so
        // init still starts with whichever subscriptions succeeded. "*" selects every tag of the
        // topic.
        for (String topic : handlermap.keySet())
        {
            MQMessageProcessor handle = handlermap.get(topic);
            if(handle != null) {
                try {
                    consumer.subscribe(topic, "*");
                    logger.info("consume subscribe topic" + topic + "success", "*");
                } catch (MQClientException e) {
                    logger.error("consume subscribe topic" + topic + "failed", e);
                }
            }
        }
    }

    public DefaultMQPushConsumer getConsumer() {
        return consumer;
    }

    public void setConsumer(DefaultMQPushConsumer consumer) {
        this.consumer = consumer;
    }

    public String getNamesrvAddr() {
        return namesrvAddr;
    }

    public void setNamesrvAddr(String namesrvAddr) {
        this.namesrvAddr = namesrvAddr;
    }

    public String getConsumerGroup() {
        return consumerGroup;
    }

    public void setConsumerGroup(String consumerGroup) {
        this.consumerGroup = consumerGroup;
    }

    public String getMessageListener() {
        return messageListener;
    }

    public void setMessageListener(String messageListener) {
        this.messageListener = messageListener;
    }

    public Map<String, MQMessageProcessor> getHandlermap() {
        return handlermap;
    }

    public void setHandlermap(Map<String, MQMessageProcessor> handlermap) {
        this.handlermap = handlermap;
    }
}

/*
 * Starts a Spring context holding one RocketMQ producer and one push consumer, sends two messages
 * through the producer and waits for the consumer's processors to see both. The name server
 * address reaches the beans' @Value parameters as the system property namesrv. Each processor call
 * prints its message and counts RECEIVED down, so main's await returns true once both have
 * arrived, or false after 30 s.
 */
package com.lorrevo.sdk.examples;

import com.lorrevo.sdk.beans.mq.client.consumer.MQPushConsumerMessageClient;
import com.lorrevo.sdk.beans.mq.client.producer.MQProducerMessageClient;
import com.lorrevo.sdk.beans.mq.constant.TagEnums;
import com.lorrevo.sdk.beans.mq.constant.TopicEnums;
import com.lorrevo.sdk.beans.mq.handle.MQMessageProcessor;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.common.message.MessageExt;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

/**
 * Sends a message to each of two topics, one of them with delay level 1 (1 s), through a Spring
 * context's producer; its consumer hands each message to the processor mapped to the topic.
 * Argument: the name server address, e.g. 127.0.0.1:19876.
 */
public class MqExample {

    /**
     * Holds two counts, one for each message sent in main; print is the only place that counts it
     * down.
     */
    static final CountDownLatch RECEIVED = new CountDownLatch(2);

    /** Registered by its context alone: no @Configuration, so the program's component scan leaves it out. */
    static class MqConfig {
        /**
         * Spring calls init after the bean is created and calls the named destroy method when the
         * context closes at the end of main's try block.
         */
        @Bean(initMethod = "init", destroyMethod = "desdory")
        MQProducerMessageClient producer(@Value("${namesrv}") String namesrv) {
            MQProducerMessageClient producer = new MQProducerMessageClient();
            producer.setProducerGroup("ExampleProducer");
            producer.setNamesrvAddr(namesrv);
            return producer;
        }

        @Bean(initMethod = "init", destroyMethod = "destroy")
        MQPushConsumerMessageClient consumer(@Value("${namesrv}") String namesrv) {
            // Keys are topic ids, the same ones main sends to, so each message finds a processor.
            Map<String, MQMessageProcessor> handlers = new HashMap<>();
            handlers.put(TopicEnums.QUEUE_TASK_TOPIC.getTopicId(), message -> print("task processor", message));
            handlers.put(TopicEnums.QUEUE_TASK_HANG_TOPIC.getTopicId(), message -> print("hang processor", message));
            MQPushConsumerMessageClient consumer = new MQPushConsumerMessageClient();
            consumer.setConsumerGroup("ExampleConsumer");
            consumer.setNamesrvAddr(namesrv);
            consumer.setMessageListener("CONCURRENTLY");
            consumer.setHandlermap(handlers);
            return consumer;
        }
    }

    /**
     * Decodes the body as UTF-8 to match how main encodes it. The elapsed figure is this JVM's
     * clock minus the message's born timestamp, so for the message sent with a delay level the
     * figure includes that delay.
     */
    static boolean print(String processor, MessageExt message) {
        System.out.println(processor + " got \"" + new String(message.getBody(), StandardCharsets.UTF_8)
                + "\" from " + message.getTopic() + ", "
                + (System.currentTimeMillis() - message.getBornTimestamp()) + " ms after sending");
        RECEIVED.countDown();
        return true;
    }

    public static void main(String[] args) throws Exception {
        // Set before the context starts, because the @Value placeholders are resolved from the
        // environment while the beans are created.
        System.setProperty("namesrv", args[0]);
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MqConfig.class)) {
            MQProducerMessageClient producer = context.getBean(MQProducerMessageClient.class);
            producer.sendMsg(new Message(TopicEnums.QUEUE_TASK_TOPIC.getTopicId(), TagEnums.TAG_QUEUE_TASK.getTagId(),
                    "run task 1".getBytes(StandardCharsets.UTF_8)));
            producer.sendMsg(new Message(TopicEnums.QUEUE_TASK_HANG_TOPIC.getTopicId(),
                    TagEnums.TAG_QUEUE_HANG_TASK.getTagId(), "hang task 1".getBytes(StandardCharsets.UTF_8)), 1);
            // Closing the context afterwards shuts both clients down, whether or not the messages
            // came.
            System.out.println(RECEIVED.await(30, TimeUnit.SECONDS) ? "both delivered" : "not delivered in 30 s");
        }
    }
}

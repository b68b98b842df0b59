/*
 * Runs the MQ producer and push-consumer clients against an embedded LocalRocketMQ broker in a
 * temp directory, on ports picked at start. The static setup starts the broker, then a Spring
 * context from MqConfig. Its consumer registers one handler per topic, and each handler puts every
 * delivered message into that topic's blocking queue. Tests send through the context's producer
 * and poll those queues with timeouts. The handler for the FAILING topic throws on the first
 * delivery so that redelivery can be observed.
 */
package com.lorrevo.sdk.beans.mq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrevo.sdk.beans.mq.client.consumer.MQPushConsumerMessageClient;
import com.lorrevo.sdk.beans.mq.client.producer.MQProducerMessageClient;
import com.lorrevo.sdk.beans.mq.constant.TopicEnums;
import com.lorrevo.sdk.beans.mq.handle.MQMessageProcessor;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.common.MixAll;
import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.common.message.MessageExt;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class MQMessageClientTest {

    /**
     * Four topic ids taken from TopicEnums; each gets its own handler and receive queue, and the
     * broker creates all four at start.
     */
    static final String TASK = TopicEnums.QUEUE_TASK_TOPIC.getTopicId();
    static final String HANG = TopicEnums.QUEUE_TASK_HANG_TOPIC.getTopicId();
    static final String DELAYED = TopicEnums.QUEUE_TASK_CREDIT_TOPIC.getTopicId();
    static final String FAILING = TopicEnums.QUEUE_TASK_LIMIT_TOPIC.getTopicId();

    static final String CONSUMER_GROUP = "MQMessageClientTestConsumer";

    /**
     * Filled by consumer() before the consumer starts and only read afterwards, while the
     * LinkedBlockingQueue values take adds from consumer threads and polls from test threads.
     */
    static final Map<String, BlockingQueue<MessageExt>> received = new HashMap<>();
    static String namesrvAddr;
    static LocalRocketMQ server;
    static AnnotationConfigApplicationContext context;

    /** Registered by its context alone: no @Configuration, so the program's component scan leaves it out. */
    static class MqConfig {
        /**
         * Spring calls init after this method returns and desdory when the context closes.
         */
        @Bean(initMethod = "init", destroyMethod = "desdory")
        MQProducerMessageClient producer() {
            MQProducerMessageClient producer = new MQProducerMessageClient();
            producer.setProducerGroup("MQMessageClientTestProducer");
            producer.setNamesrvAddr(namesrvAddr);
            // Given as a string; producerIsGivenRetryAnotherBrokerSetting checks that it reaches
            // the underlying producer as true.
            producer.setRetryAnotherBrokerWhenNotStoreOK("true");
            return producer;
        }

        @Bean(initMethod = "init", destroyMethod = "destroy")
        MQPushConsumerMessageClient consumer() {
            Map<String, MQMessageProcessor> handlers = new HashMap<>();
            for (String topic : new String[] {TASK, HANG, DELAYED, FAILING}) {
                received.put(topic, new LinkedBlockingQueue<>());
                // The enhanced-for variable is a new effectively final variable on each pass, so
                // each lambda captures its own topic.
                handlers.put(topic, message -> {
                    received.get(topic).add(message);
                    // The message is queued before the throw, so the failing first delivery also
                    // shows up, followed by a redelivery whose reconsume count is 1.
                    if (topic.equals(FAILING) && message.getReconsumeTimes() == 0) {
                        throw new IllegalStateException("first delivery fails");
                    }
                    return true;
                });
            }
            MQPushConsumerMessageClient consumer = new MQPushConsumerMessageClient();
            consumer.setConsumerGroup(CONSUMER_GROUP);
            consumer.setNamesrvAddr(namesrvAddr);
            consumer.setMessageListener("CONCURRENTLY");
            consumer.setHandlermap(handlers);
            return consumer;
        }
    }

    @BeforeAll
    static void start(@TempDir Path dir) throws Exception {
        int namesrvPort = freePort();
        // The group's retry topic is made up front so that the consumer has its route from the start.
        server = new LocalRocketMQ(dir, namesrvPort, freePort(), TASK, HANG, DELAYED, FAILING,
                MixAll.getRetryTopic(CONSUMER_GROUP));
        // Must be set before the context below is created, because producer() and consumer() read
        // it when their beans are built.
        namesrvAddr = "127.0.0.1:" + namesrvPort;
        context = new AnnotationConfigApplicationContext(MqConfig.class);
    }

    @AfterAll
    static void stop() {
        // The context is closed before the broker, so both clients stop while their name server is
        // still running.
        context.close();
        server.shutdown();
    }

    @Test
    void eachTopicReachesItsProcessor() throws Exception {
        MQProducerMessageClient producer = context.getBean(MQProducerMessageClient.class);
        assertEquals(SendStatus.SEND_OK, producer.sendMsg(message(TASK, "to task")).getSendStatus());
        producer.sendMsg(message(HANG, "to hang"));
        // poll waits up to 20 seconds and returns null on timeout; body() passes null through, so
        // a missing message fails as an assertion mismatch, not a NullPointerException.
        assertEquals("to task", body(received.get(TASK).poll(20, TimeUnit.SECONDS)));
        assertEquals("to hang", body(received.get(HANG).poll(20, TimeUnit.SECONDS)));
    }

    @Test
    void delayedMessageArrivesAfterItsDelay() throws Exception {
        long sent = System.currentTimeMillis();
        // Sent with a second argument of 1; the test only requires that at least 1000 ms pass
        // between the send and the delivery.
        context.getBean(MQProducerMessageClient.class).sendMsg(message(DELAYED, "later"), 1);
        assertEquals("later", body(received.get(DELAYED).poll(20, TimeUnit.SECONDS)));
        assertTrue(System.currentTimeMillis() - sent >= 1000);
    }

    @Test
    void messageIsRedeliveredWhenItsProcessorThrows() throws Exception {
        context.getBean(MQProducerMessageClient.class).sendMsg(message(FAILING, "again"));
        assertEquals("again", body(received.get(FAILING).poll(20, TimeUnit.SECONDS)));
        // The first poll receives the failed delivery; this second poll allows up to 60 seconds
        // for the redelivery.
        MessageExt redelivered = received.get(FAILING).poll(60, TimeUnit.SECONDS);
        assertEquals("again", body(redelivered));
        // Exactly one earlier delivery failed, so the count is 1.
        assertEquals(1, redelivered.getReconsumeTimes());
    }

    @Test
    void producerIsGivenRetryAnotherBrokerSetting() {
        assertTrue(context.getBean(MQProducerMessageClient.class).getProducer().isRetryAnotherBrokerWhenNotStoreOK());
    }

    @Test
    void sendThatFailsGivesNoResult() throws Exception {
        // A producer built outside the context, whose name server address is a port that was just
        // free, so its sends cannot succeed.
        MQProducerMessageClient producer = new MQProducerMessageClient();
        producer.setProducerGroup("MQMessageClientTestUnreachable");
        producer.setNamesrvAddr("127.0.0.1:" + freePort());
        producer.init();
        try {
            // A failed send returns null instead of throwing, for both the plain form and the form
            // with the extra argument.
            assertNull(producer.sendMsg(message(TASK, "lost")));
            assertNull(producer.sendMsg(message(DELAYED, "lost"), 1));
        } finally {
            // Shut down in finally, so the producer stops even when an assertion fails.
            producer.desdory();
        }
    }

    static Message message(String topic, String body) {
        return new Message(topic, body.getBytes(StandardCharsets.UTF_8));
    }

    static String body(MessageExt message) {
        return message == null ? null : new String(message.getBody(), StandardCharsets.UTF_8);
    }

    static int freePort() throws Exception {
        // Port 0 lets the operating system pick a free port, and try-with-resources closes the
        // socket before the number is returned.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}

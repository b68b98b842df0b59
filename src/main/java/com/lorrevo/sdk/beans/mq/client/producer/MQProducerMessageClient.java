/*
 * Wraps a RocketMQ producer. Setters supply the group, the name servers and a retry flag as text,
 * and init creates and starts the producer. The two sendMsg overloads send synchronously, log
 * errors instead of throwing them, and return the result. desdory shuts the producer down, and it
 * and both sends need init to have run first.
 */
package com.lorrevo.sdk.beans.mq.client.producer;

import org.apache.rocketmq.client.exception.MQBrokerException;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.remoting.exception.RemotingException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MQProducerMessageClient {

    private static Logger logger = LoggerFactory.getLogger(MQProducerMessageClient.class);
    private DefaultMQProducer producer;
    /**
     * Producer group
     */
    private String producerGroup;
    /**
     * Name servers
     */
    private String namesrvAddr;

    /**
     * init parses this with Boolean.parseBoolean: only "true", in any letter case, enables
     * retrying on another broker, while null or any other text disables it.
     */
    private String retryAnotherBrokerWhenNotStoreOK;

    /**
     * Initialization
     *
     * @throws MQClientException
     */
    public void init() throws MQClientException {
        logger.info("Producer initialize!!" + producerGroup + namesrvAddr);
        producer = new DefaultMQProducer(producerGroup);
        producer.setNamesrvAddr(namesrvAddr);
        // The instance name is the current time in milliseconds, so producers created in the same
        // millisecond share a name.
        producer.setInstanceName(String.valueOf(System.currentTimeMillis()));
        producer.setRetryAnotherBrokerWhenNotStoreOK(Boolean.parseBoolean(retryAnotherBrokerWhenNotStoreOK));

        // The producer must start before any sendMsg call can use it.
        producer.start();
        logger.info("Producer start success!");
    }

    /**
     * Stops the producer that init started; sends made after this call do not go through this
     * producer.
     */
    public void desdory() {
        producer.shutdown();
    }

    /**
     * Send errors are logged, not thrown; the send result is returned, null when the send failed,
     * so a caller can tell a failed send from a successful one.
     */
    public SendResult sendMsg(Message msg) {
        // A non-null result whose status is not SEND_OK, such as a flush timeout, is also returned
        // and logged as a failure. Callers should check getSendStatus, not only null.
        SendResult sendResult = null;

        try {
            sendResult = producer.send(msg);
            logger.info(sendResult.toString());
        } catch (InterruptedException e) {
            logger.error("InterruptedException" + e.getMessage() + String.valueOf(sendResult));
        } catch (RemotingException e) {
            logger.error("RemotingException" + e.getMessage() + String.valueOf(sendResult));
        } catch (MQClientException e) {
            logger.error("MQClientException" + e.getMessage() + String.valueOf(sendResult));
        } catch (MQBrokerException e) {
            logger.error("MQBrokerException" + e.getMessage() + String.valueOf(sendResult));
        } catch (Exception e) {
            logger.error("Exception" + e.getMessage() + String.valueOf(sendResult));
        }
        if ((null == sendResult) || (sendResult.getSendStatus() != SendStatus.SEND_OK)) {
            logger.error("消息发送失败！！！！" + String.valueOf(sendResult));
        }
        return sendResult;
    }

    /**
     * Works like sendMsg(Message), but first stores the delay level on the given Message, which
     * keeps that level afterwards. Resending the same object is therefore delayed as well. The
     * level is passed through unchanged, and 0 means no delay in RocketMQ.
     */
    public SendResult sendMsg(Message msg, int leval) {
        SendResult sendResult = null;
        try {
            msg.setDelayTimeLevel(leval);
            sendResult = producer.send(msg);
            logger.info(sendResult.toString());
        } catch (InterruptedException e) {
            logger.error("InterruptedException" + e.getMessage() + String.valueOf(sendResult));
        } catch (RemotingException e) {
            logger.error("RemotingException" + e.getMessage() + String.valueOf(sendResult));
        } catch (MQClientException e) {
            logger.error("MQClientException" + e.getMessage() + String.valueOf(sendResult));
        } catch (MQBrokerException e) {
            logger.error("MQBrokerException" + e.getMessage() + String.valueOf(sendResult));
        } catch (Exception e) {
            logger.error("Exception" + e.getMessage() + String.valueOf(sendResult));
        }
        // This is the same failure check as the single-argument send: both null and a non-OK
        // status are logged.
        if ((null == sendResult) || (sendResult.getSendStatus() != SendStatus.SEND_OK)) {
            logger.error("消息发送失败！！！！" + String.valueOf(sendResult));
        }
        return sendResult;
    }

    public DefaultMQProducer getProducer() {
        return producer;
    }

    public void setProducerGroup(String producerGroup) {
        this.producerGroup = producerGroup;
    }

    public void setNamesrvAddr(String namesrvAddr) {
        this.namesrvAddr = namesrvAddr;
    }

    public String getRetryAnotherBrokerWhenNotStoreOK() {
        return retryAnotherBrokerWhenNotStoreOK;
    }

    public void setRetryAnotherBrokerWhenNotStoreOK(String retryAnotherBrokerWhenNotStoreOK) {
        this.retryAnotherBrokerWhenNotStoreOK = retryAnotherBrokerWhenNotStoreOK;
    }
}

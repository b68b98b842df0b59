/*
 * Dispatches each message of a delivered batch, in list order, to the processor stored under its
 * topic in handlermap. The consumer client sets this to the same map it used for subscribing. The
 * whole batch is acknowledged only if every message is handled without throwing; otherwise
 * RocketMQ is asked to redeliver it later.
 */
package com.lorrevo.sdk.beans.mq.listener;

import com.lorrevo.sdk.beans.mq.handle.MQMessageProcessor;

import java.util.List;
import java.util.Map;

import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.common.message.MessageExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageListenerForConcurrently implements MessageListenerConcurrently {

    private static Logger logger = LoggerFactory.getLogger(MessageListenerForConcurrently.class);

    /**
     * Must be set before the first delivery; it is looked up by topic name.
     */
    private Map<String,MQMessageProcessor>  handlermap;
    @Override
    public ConsumeConcurrentlyStatus consumeMessage(List<MessageExt> msgs,
                                                    ConsumeConcurrentlyContext context) {

            try{

                for(MessageExt msg: msgs) {
                    // The body is decoded as UTF-8 only for logging, and the format arguments are
                    // built even when debug logging is off.
                    logger.debug(String.format("start consume message: message:id%s topic:%s tags:%s keys:%s message:%s",
                            msg.getMsgId(),
                            msg.getTopic(),
                            msg.getTags(),
                            msg.getKeys(),
                            new String(msg.getBody(),"utf-8")));

                    // A topic with no entry gives null here, and the call below then throws, which
                    // sends the batch down the redelivery path.
                    MQMessageProcessor handler = handlermap.get(msg.getTopic());

                    // The boolean result is not checked, so a false return still counts as
                    // success.
                    handler.handleMessage(msg) ;

                    logger.debug(String.format("consume message success: message:id%s topic:%s tags:%s keys:%s message:%s",
                            msg.getMsgId(),
                            msg.getTopic(),
                            msg.getTags(),
                            msg.getKeys(),
                            new String(msg.getBody(),"utf-8")));

                }
                return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
            }catch(Exception e){
                logger.error(e.getMessage(),e);
            }
        return ConsumeConcurrentlyStatus.RECONSUME_LATER;
    }

    public void setHandlermap(Map<String, MQMessageProcessor> handlermap) {
        this.handlermap = handlermap;
    }
}

package com.lorrevo.sdk.beans.mq;

import com.lorrevo.sdk.beans.mq.constant.TopicEnums;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.apache.rocketmq.broker.BrokerController;
import org.apache.rocketmq.common.BrokerConfig;
import org.apache.rocketmq.common.MQVersion;
import org.apache.rocketmq.common.TopicConfig;
import org.apache.rocketmq.common.constant.PermName;
import org.apache.rocketmq.common.namesrv.NamesrvConfig;
import org.apache.rocketmq.namesrv.NamesrvController;
import org.apache.rocketmq.remoting.netty.NettyClientConfig;
import org.apache.rocketmq.remoting.netty.NettyServerConfig;
import org.apache.rocketmq.remoting.protocol.RemotingCommand;
import org.apache.rocketmq.store.config.MessageStoreConfig;

/**
 * The real RocketMQ 4.9.7 name server and broker, started in this JVM with their files under a
 * given directory and the given topics created. The tests use it; main runs it for the README example.
 */
public class LocalRocketMQ {

    private final NamesrvController namesrv;
    private final BrokerController broker;

    /**
     * Besides the two given ports, the broker's HA service listens on brokerPort + 1, so that port
     * must be free too.
     */
    public LocalRocketMQ(Path dir, int namesrvPort, int brokerPort, String... topics) throws Exception {
        // Without it the broker's topics never reach the name server (BrokerStartup sets it too).
        System.setProperty(RemotingCommand.REMOTING_VERSION_KEY, Integer.toString(MQVersion.CURRENT_VERSION));
        NamesrvConfig namesrvConfig = new NamesrvConfig();
        // Keeps the name server's files in dir instead of its default location.
        namesrvConfig.setKvConfigPath(dir.resolve("kvConfig.json").toString());
        namesrvConfig.setConfigStorePath(dir.resolve("namesrv.properties").toString());
        NettyServerConfig namesrvNetty = new NettyServerConfig();
        namesrvNetty.setListenPort(namesrvPort);
        namesrv = new NamesrvController(namesrvConfig, namesrvNetty);
        namesrv.initialize();
        namesrv.start();

        BrokerConfig brokerConfig = new BrokerConfig();
        brokerConfig.setNamesrvAddr("127.0.0.1:" + namesrvPort);
        brokerConfig.setBrokerIP1("127.0.0.1");
        NettyServerConfig brokerNetty = new NettyServerConfig();
        brokerNetty.setListenPort(brokerPort);
        MessageStoreConfig storeConfig = new MessageStoreConfig();
        storeConfig.setStorePathRootDir(dir.resolve("store").toString());
        storeConfig.setStorePathCommitLog(dir.resolve("store/commitlog").toString());
        // 16 MiB commit log files instead of the larger default keep the store small on disk.
        storeConfig.setMappedFileSizeCommitLog(16 * 1024 * 1024);
        storeConfig.setHaListenPort(brokerPort + 1);
        broker = new BrokerController(brokerConfig, brokerNetty, new NettyClientConfig(), storeConfig);
        broker.initialize();
        for (String topic : topics) {
            // Each topic gets 4 read and 4 write queues and may be read and written. Created
            // before start so that the first registration already lists them.
            broker.getTopicConfigManager().updateTopicConfig(
                    new TopicConfig(topic, 4, 4, PermName.PERM_READ | PermName.PERM_WRITE));
        }
        // start() registers the broker and its topics with the name server.
        broker.start();
    }

    public void shutdown() {
        // The broker stops before the name server it is registered with.
        broker.shutdown();
        namesrv.shutdown();
    }

    /** Args: name server port, broker port. Creates the topics of TopicEnums; runs until stopped. */
    public static void main(String[] args) throws Exception {
        Path dir = Files.createTempDirectory("rocketmq");
        String[] topics = new String[TopicEnums.values().length];
        for (int i = 0; i < topics.length; i++) {
            topics[i] = TopicEnums.values()[i].getTopicId();
        }
        LocalRocketMQ server = new LocalRocketMQ(dir, Integer.parseInt(args[0]), Integer.parseInt(args[1]), topics);
        // On exit the servers are stopped first, then their store directory is deleted.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.shutdown();
            FileUtils.deleteQuietly(dir.toFile());
        }));
        System.out.println("name server 127.0.0.1:" + args[0] + ", broker 127.0.0.1:" + args[1] + ", store " + dir);
    }
}

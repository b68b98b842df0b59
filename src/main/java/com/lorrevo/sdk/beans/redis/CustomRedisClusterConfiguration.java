/*
 * Builds a Redis cluster configuration from a single comma-separated string of host:port entries,
 * adding one cluster node per entry in the order given.
 */
package com.lorrevo.sdk.beans.redis;

import java.util.stream.Stream;

import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisNode;

public class CustomRedisClusterConfiguration extends RedisClusterConfiguration {

    /**
     * @param clusterNodesStr comma-separated list of host:port entries
     */
    public CustomRedisClusterConfiguration(String clusterNodesStr) {
        // Entries are not trimmed, so "a:7000,b:7001" yields nodes a:7000 and b:7001; an entry
        // without a colon or with a non-numeric port throws before any later entry is added.
        Stream.of(clusterNodesStr.split(",")).map(s -> s.split(":"))
                .map(pair -> new RedisNode(pair[0], Integer.valueOf(pair[1])))
                .forEach(this::addClusterNode);
    }
}

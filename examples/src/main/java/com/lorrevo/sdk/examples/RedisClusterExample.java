package com.lorrevo.sdk.examples;

import org.springframework.data.redis.connection.RedisNode;

import com.lorrevo.sdk.beans.redis.CustomRedisClusterConfiguration;

/** Builds a Redis cluster configuration from "host:port,host:port" (the first argument) and prints its nodes. */
public class RedisClusterExample {

    public static void main(String[] args) {
        // The argument is comma-separated host:port pairs, so "a:7000,b:7001" gives two nodes.
        CustomRedisClusterConfiguration configuration = new CustomRedisClusterConfiguration(args[0]);
        for (RedisNode node : configuration.getClusterNodes()) {
            System.out.println(node.asString());
        }
    }
}

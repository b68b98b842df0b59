package com.lorrevo.sdk.beans.redis;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.connection.RedisNode;

/**
 * Checks that CustomRedisClusterConfiguration turns a comma-separated host:port string into one
 * cluster node per entry, with host names kept as given; node order is not asserted.
 */
class CustomRedisClusterConfigurationTest {

    @Test
    void nodesComeFromTheString() {
        CustomRedisClusterConfiguration configuration = new CustomRedisClusterConfiguration("127.0.0.1:7000,localhost:7001");
        assertThat(configuration.getClusterNodes()).extracting(RedisNode::asString)
                .containsExactlyInAnyOrder("127.0.0.1:7000", "localhost:7001");
    }
}

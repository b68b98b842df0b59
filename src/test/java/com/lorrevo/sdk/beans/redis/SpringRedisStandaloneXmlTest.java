package com.lorrevo.sdk.beans.redis;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Loads the standalone Redis setup from a Spring XML file and checks key expiry end to end, so the
 * Redis server that XML points at must be reachable.
 */
class SpringRedisStandaloneXmlTest {

    @Test
    void keySetWithExpiryIsGoneAfterIt() throws InterruptedException {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
                "classpath:spring/spring-redis-standalone.xml")) {
            StringRedisTemplate template = context.getBean(StringRedisTemplate.class);
            // A 500 ms expiry against the 800 ms sleep leaves 300 ms for Redis to drop the key,
            // and the get right after the set must run inside the first 500 ms.
            template.opsForValue().set("test1", "calue", 500, TimeUnit.MILLISECONDS);
            assertThat(template.opsForValue().get("test1")).isEqualTo("calue");
            TimeUnit.MILLISECONDS.sleep(800);
            assertThat(template.opsForValue().get("test1")).isNull();
        }
    }
}

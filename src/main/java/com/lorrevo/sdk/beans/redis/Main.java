/*
 * Starts a Spring context from the standalone Redis XML file and uses its StringRedisTemplate to
 * store a key with a 20-second lifetime. It sleeps 20 seconds, then reads the key back and prints
 * which branch was taken. The context stays open until input arrives.
 */
package com.lorrevo.sdk.beans.redis;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;

public class Main {

    private List<String> list = new ArrayList<>();

    public static void main(String[] args) throws IOException, InterruptedException {
        ClassPathXmlApplicationContext classPathXmlApplicationContext = new ClassPathXmlApplicationContext(
                "classpath:spring/spring-redis-standalone.xml");
        classPathXmlApplicationContext.refresh();
        classPathXmlApplicationContext.start();
        StringRedisTemplate template = (StringRedisTemplate)classPathXmlApplicationContext.getBean(StringRedisTemplate.class);
        template.opsForValue().set("test1", "calue", 20, TimeUnit.SECONDS);
        // wait until the key's expiry time has passed
        TimeUnit.SECONDS.sleep(20);
        // A null read means Redis has already removed the expired key.
        if (template.opsForValue().get("test1") == null) {
            System.out.println("已过期");
        } else {
            System.out.println("不可能！");
        }
        // Blocks until one byte arrives on standard input, so the context is closed only after the
        // user responds.
        System.in.read();
        classPathXmlApplicationContext.close();
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

}

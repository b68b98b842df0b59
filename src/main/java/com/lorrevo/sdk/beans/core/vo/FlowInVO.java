/*
 * Wraps a string-keyed map of flow input. putAll, add and get create an empty HashMap first if
 * none exists, so they never see a null map. getFlowInVO can still return null before any of them
 * runs, and setFlowInVO swaps in the caller's own map instance, possibly null.
 */
package com.lorrevo.sdk.beans.core.vo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 流引擎参输入
 */
public class FlowInVO {

    private Map<String, Object> maps;

    public Map<String, Object> getFlowInVO() {
        return maps;
    }

    public void putAll(Map<String, Object> flowInVO) {
        if (Objects.isNull(maps)) {
            maps = new HashMap<>();
        }
        maps.putAll(flowInVO);
    }

    public void add(String key, Object value) {
        if (Objects.isNull(maps)) {
            maps = new HashMap<>();
        }
        maps.put(key, value);
    }

    public Object get(String key) {
        if (Objects.isNull(maps)) {
            maps = new HashMap<>();
        }
        return maps.get(key);
    }

    public void setFlowInVO(Map<String, Object> flowInVO) {
        this.maps = flowInVO;
    }
}

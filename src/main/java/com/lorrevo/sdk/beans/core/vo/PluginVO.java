/*
 * Holds named objects in a HashMap next to a lazily created FlowInVO, and lists the two
 * serial-number key names in keepField. putPluginVO copies another instance's entries into this
 * map, and the other instance's values win on duplicate keys.
 */
package com.lorrevo.sdk.beans.core.vo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * SDK实体父类
 */
public class PluginVO {

    public static final String E_BIZ_SERNO_KEY = "e_bizSerno";
    public static final String G_BIZ_SERNO_KEY = "g_bizSerno";

    private Map<String, Object> vos;
    private FlowInVO flowInVo;

    // 标记记录主键需保持一致 通过该字段来维持
    protected String[] keepField = new String[]{
        E_BIZ_SERNO_KEY, G_BIZ_SERNO_KEY
    };

    public PluginVO() {
        vos = new HashMap<String, Object>();
    }

    public void addVOs(String key, Object vo) {
        vos.put(key, vo);
    }

    public Object getVo(String key) {
        return vos.get(key);
    }

    public Map<String, Object> getVos() {
        return vos;
    }

    /**
     * A key mapped to null and an absent key both return null, so the result cannot tell them
     * apart.
     */
    public Object remove(String key) {
        if(vos.containsKey(key)){
            return vos.remove(key);
        }else{
            return null;
        }
    }

    public void putPluginVO(PluginVO vo) {
        if (Objects.isNull(vos)) {
            vos = new HashMap<>();
        }
        vos.putAll(vo.getVos());
    }

    /**
     * Creates an empty FlowInVO on first access, including after setFlowInVo(null), so this getter
     * never returns null.
     */
    public FlowInVO getFlowInVo() {
        if (Objects.isNull(flowInVo)) {
            this.flowInVo = new FlowInVO();
        }
        return flowInVo;
    }

    public void setFlowInVo(FlowInVO flowInVo) {
        this.flowInVo = flowInVo;
    }
}

/*
 * Carries one request to the flow engine: flow, product, event and scene identifiers, a free-form
 * data payload, two serial numbers and a handling organization code. The constructors fill the
 * common subsets and the rest goes through plain setters. No field is validated or defaulted, so
 * anything not passed in stays null.
 */
package com.lorrevo.sdk.beans.core.vo;

/****************************************
 * 流程引擎Http请求VO
 *
 *
 */
public class EngineHttpRequestVO {

    /**
     * 流程Id
     */
    private String flowId;

    /**
     * 产品Id
     */
    private String prdId;

    /**
     * 事件Id
     */
    private String eventId;

    /**
     * 场景(如果事件高度依赖场景 提供有场景概念)
     */
    private String scene;

    /**
     * 存放流水及其他数据
     */
    private Object data;

    /**
     * Spelled the same as PluginVO.E_BIZ_SERNO_KEY, and the getter and setter keep the underscore
     * in their names.
     */
    private String e_bizSerno;

    private String g_bizSerno;

    /**
     * 业务办理行
     */
    private String bizLagelOrgCode;

    public EngineHttpRequestVO() {
    }

    /**
     * Leaves scene, data, both serial numbers and the organization code null.
     */
    public EngineHttpRequestVO(String flowId, String prdId, String eventId) {
        this.flowId = flowId;
        this.prdId = prdId;
        this.eventId = eventId;
    }
    public EngineHttpRequestVO(String flowId, String prdId, String eventId, String scene) {
        this.flowId = flowId;
        this.prdId = prdId;
        this.eventId = eventId;
        this.scene = scene;
    }

    /**
     * Argument order differs from the other constructors: the serial number comes first and the
     * event id second. Both are Strings, so swapping them still compiles and silently stores each
     * value in the wrong field.
     */
    public EngineHttpRequestVO(String e_bizSerno, String eventId) {
        this.eventId = eventId;
        this.e_bizSerno = e_bizSerno;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getE_bizSerno() {
        return e_bizSerno;
    }

    public void setE_bizSerno(String e_bizSerno) {
        this.e_bizSerno = e_bizSerno;
    }

    public String getG_bizSerno() {
        return g_bizSerno;
    }

    public void setG_bizSerno(String g_bizSerno) {
        this.g_bizSerno = g_bizSerno;
    }

    public String getBizLagelOrgCode() {
        return bizLagelOrgCode;
    }

    public void setBizLagelOrgCode(String bizLagelOrgCode) {
        this.bizLagelOrgCode = bizLagelOrgCode;
    }

}

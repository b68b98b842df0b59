/*
 * Keeps per-thread trace and transaction context in static ThreadLocal fields: trace id, platform
 * and user ids, serial numbers, system ids, transaction codes, return status, code and message,
 * and a routing key. Code on one thread calls the setters, later code on the same thread reads the
 * values through the getters, and clear removes them all. A value set on one thread is never seen
 * by another. Pooled threads keep ThreadLocal values between tasks, so clear has to run when a
 * unit of work ends, or the next task on that thread inherits stale values.
 */
package com.lorrevo.sdk.beans.core.util;

/**
 *   全局跟踪号
 **/
public class TraceUtil {

    /** 跟踪ID KEY **/
    public static final String TRACEID = "TRACE_ID";

    /** 平台(SIT)全局流水号 **/
    public static final String GLBLSRLNO = "GlblSrlNo";

    /** 平台(SIT)ID **/
    public static final String PLATFMID = "PlafmID";
    /** 平台(SIT)用户ID**/
    public static final String PLAFMUSRID = "PlafmUsrID";

    /** 内部(SIT)全局流水号**/
    public static final String INRSRLNO = "InrSrlNo";

    /** 内部交易(SIT)子流水号**/
    public static final String SUBTRXNO = "SubtrxNo";

    /** 内部消费系统(SIT)ID **/
    public static final String CNSMRSYSID = "CnsmrSysID";

    /** 内部提供方系统(SIT)ID **/
    public static final String PVDRSYSID = "PvdrSysID";

    /** 内部消费系统(SIT)交易码 **/
    public static final String SVCID = "SvcId";

    /** 内部提供系统(SIT)交易码 **/
    public static final String CNSMRTXNCD = "CnsmrTxnCd";

    /** 返回状态码**/
    public static final String RETST = "RetSt";

    /** 返回码**/
    public static final String RETCD = "RetCd";

    /** 返回信息 **/
    public static final String RETMSG = "RetMsg";

    /** 路由key **/
    public static final String ROUTINGKEY = "ROUTINGKEY";

    /**
     * Each ThreadLocal has no initial value, so get returns null on any thread that has not set
     * it.
     */
    private static ThreadLocal<String> traceId = new ThreadLocal<>();

    private static ThreadLocal<String> plafmID = new ThreadLocal<>();

    private static ThreadLocal<String> plafmUsrID = new ThreadLocal<>();

    private static ThreadLocal<String> GlblSrlNo = new ThreadLocal<>();

    /** 内部(SIT)全局流水号 **/
    private static ThreadLocal<String> InrSrlNo= new  ThreadLocal<>();

    /** 内部交易(SIT)子流水号 **/
    private static ThreadLocal<String> SubtrxNo =new ThreadLocal<> ();

    /** 内部消费系统(SIT)ID **/
    private static ThreadLocal<String> CnsmrSysID =new ThreadLocal<> ();

    /** 内部提供方系统(SIT)ID **/
    private static ThreadLocal<String> PvdrSysID =  new  ThreadLocal<>();

    /** 内部消费系统(SIT)交易码 **/
    private static ThreadLocal<String> SvcId =new ThreadLocal<> ();

    /** 内部提供系统(SIT)交易码 **/
    private static ThreadLocal<String> CnsmrTxnCd = new ThreadLocal<>();

    /** 返回状态码 **/
    private static ThreadLocal<String> RetSt =new ThreadLocal<> ();

    /** 返回码 **/
    private static ThreadLocal<String> RetCd = new ThreadLocal<>();

    /** 返回信息 **/
    private static ThreadLocal<String> RetMsg = new ThreadLocal<>();

    /**
     * Every ThreadLocal is private, so the setters and getters below are the only way to reach
     * these values.
     */
    private static ThreadLocal<String> RoutingKey = new ThreadLocal<>();

    /**
     * Calls remove on all fourteen ThreadLocals, so afterwards every getter returns null on this
     * thread. remove, unlike set(null), also drops the thread's entry for the field.
     */
    public static void clear(){
        TraceUtil.traceId.remove();
        TraceUtil.GlblSrlNo.remove();
        TraceUtil.InrSrlNo.remove();
        TraceUtil.SubtrxNo.remove();
        TraceUtil.CnsmrSysID.remove();
        TraceUtil.PvdrSysID.remove();
        TraceUtil.SvcId.remove();
        TraceUtil.CnsmrTxnCd.remove();
        TraceUtil.RetSt.remove();
        TraceUtil.RetCd.remove();
        TraceUtil.RetMsg.remove();
        TraceUtil.RoutingKey.remove();
        TraceUtil.plafmID.remove();
        TraceUtil.plafmUsrID.remove();
    }

    /**
     * Returns only the value set on the calling thread, or null if none was set.
     */
    public static String getPlafmUsrID() {
        return plafmUsrID.get();
    }

    /**
     * Setting again replaces this thread's earlier value, and passing null stores null.
     */
    public static void setPlafmUsrID( String curPlafmUsrID) {
        plafmUsrID.set(curPlafmUsrID);
    }

    public static String getPlafmID() {
        return plafmID.get();
    }

    public static void setPlafmID( String curPlafmID) {
        plafmID.set(curPlafmID);
    }

    /**
     * The routing key is stored per thread like the trace fields, and clear removes it with them.
     */
    public static void setRoutingKey(String curRoutingKey){
        RoutingKey.set(curRoutingKey);
    }

    public static String getRoutingKey(){
        return  RoutingKey.get();
    }

    /**
     * A task handed to another thread does not see this value unless the trace id is set again on
     * that thread.
     */
    public static void setTraceId(String curTraceId){
        traceId.set(curTraceId);
    }

    public static void setGlblSrlNo(String curGlblSrlNo){
        GlblSrlNo.set(curGlblSrlNo);
    }

    public static void setInrSrlNo(String curInrSrlNo){
        InrSrlNo.set(curInrSrlNo);
    }

    public static void setSubtrxNo(String curSubtrxNo){
        SubtrxNo.set(curSubtrxNo);
    }

    public static void setCnsmrSysID(String curCnsmrSysID){
        CnsmrSysID.set(curCnsmrSysID);
    }

    public static void setPvdrSysID(String curPvdrSysID){
        PvdrSysID.set(curPvdrSysID);
    }

    public static void setSvcId(String curSvcId){
        SvcId.set(curSvcId);
    }

    public static void setCnsmrTxnCd(String curCnsmrTxnCd){
        CnsmrTxnCd.set(curCnsmrTxnCd);
    }

    public static void setRetSt(String curRetSt){
        RetSt.set(curRetSt);
    }

    public static void setRetCd(String curRetCd){
        RetCd.set(curRetCd);
    }

    public static void setRetMsg(String curRetMsg){
        RetMsg.set(curRetMsg);
    }

    /**
     * Returns null when no trace id was set on this thread or after clear has run.
     */
    public static String getTraceId(){
        return traceId.get();
    }

    public static String getGlblSrlNo(){
        return GlblSrlNo.get();
    }

    public static String getInrSrlNo(){
        return InrSrlNo.get();
    }

    public static String getSubtrxNo(){
        return SubtrxNo.get();
    }

    public static String getCnsmrSysID(){
        return CnsmrSysID.get();
    }

    public static String getPvdrSysID(){
        return PvdrSysID.get();
    }

    public static String getSvcId(){
        return SvcId.get();
    }

    public static String getCnsmrTxnCd(){
        return CnsmrTxnCd.get();
    }

    public static String getRetSt(){
        return RetSt.get();
    }

    public static String getRetCd(){
        return RetCd.get();
    }

    public static String getRetMsg(){
        return RetMsg.get();
    }

}

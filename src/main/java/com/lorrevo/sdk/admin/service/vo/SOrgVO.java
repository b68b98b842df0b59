/*
 * Value object for one organisation record. It carries its code, the code of its parent
 * organisation, names, address and contact details, level, state and several related organisation
 * codes. Every field is a String with a plain getter and setter. Instances are serializable
 * through BaseInfo, and toString gives a readable dump of the descriptive fields for logging.
 */
package com.lorrevo.sdk.admin.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 *  机构信息
 */
public class SOrgVO extends BaseInfo {


    /**
     * Fixed at 1L, so serialized instances stay compatible only while the field layout is treated
     * as unchanged. Changing fields without revisiting this value can break deserialization of
     * stored or transmitted copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Organisation code. suporganno, control, artiOrganno and busiorganno hold values of the same
     * kind that refer to other organisations.
     */
    private String organno;

    // 上级机构代码
    private String suporganno;

    // 所在位置，或地址
    private String locate;

    // 机构名称
    private String organname;

    // 机构简称
    private String organshortform;

    // 英文名称
    private String enname;

    // 排序号
    private String orderno;

    // 区域ID
    private String distno;

    // 机构开始日期
    private String launchdate;

    // 机构级别
    private String organlevel;

    // 金融机构代码
    private String fincode;

    // 状态
    private String state;

    // 法人：负责人
    private String organchief;

    // 电话号码
    private String telnum;

    // 机构地址
    private String address;

    // 邮政编码
    private String postcode;

    // 管控机构
    private String control;

    // 监管机构
    private String artiOrganno;

    // 区域名称
    private String distname;

    //区域分类标识
    private String areaDevCateType;

    //机构标识
    private String isMarketing;

    //所属交易支持机构
    private String busiorganno;

    /**
     * Extra String field kept apart from the organisation attributes. Its accessors sit after
     * toString.
     */
    private String all;

    /**
     * Each setter stores the reference exactly as given, with no trimming or validation, so
     * passing null clears the field.
     */
    public void setOrganno(String organno) {
        this.organno = organno;
    }

    public String getOrganno() {
        return organno;
    }

    public void setSuporganno(String suporganno) {
        this.suporganno = suporganno;
    }

    public String getSuporganno() {
        return suporganno;
    }

    public void setLocate(String locate) {
        this.locate = locate;
    }

    public String getLocate() {
        return locate;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganshortform(String organshortform) {
        this.organshortform = organshortform;
    }

    public String getOrganshortform() {
        return organshortform;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getEnname() {
        return enname;
    }

    /**
     * orderno is text, so any ordering done on the raw value is by characters: "10" sorts before
     * "9".
     */
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setDistno(String distno) {
        this.distno = distno;
    }

    public String getDistno() {
        return distno;
    }

    /**
     * launchdate is held as a String, not a date type, so its format is whatever the caller
     * supplies and nothing here parses or checks it.
     */
    public void setLaunchdate(String launchdate) {
        this.launchdate = launchdate;
    }

    public String getLaunchdate() {
        return launchdate;
    }

    public void setOrganlevel(String organlevel) {
        this.organlevel = organlevel;
    }

    public String getOrganlevel() {
        return organlevel;
    }

    public void setFincode(String fincode) {
        this.fincode = fincode;
    }

    public String getFincode() {
        return fincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setOrganchief(String organchief) {
        this.organchief = organchief;
    }

    public String getOrganchief() {
        return organchief;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public String getTelnum() {
        return telnum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public String getControl() {
        return control;
    }

    public void setArtiOrganno(String artiOrganno) {
        this.artiOrganno = artiOrganno;
    }

    public String getArtiOrganno() {
        return artiOrganno;
    }

    public void setDistname(String distname) {
        this.distname = distname;
    }

    public String getDistname() {
        return distname;
    }

    public void setAreaDevCateType(String areaDevCateType) {
        this.areaDevCateType = areaDevCateType;
    }

    public String getAreaDevCateType() {
        return areaDevCateType;
    }

    public void setIsMarketing(String isMarketing) {
        this.isMarketing = isMarketing;
    }

    public String getIsMarketing() {
        return isMarketing;
    }

    public void setBusiorganno(String busiorganno) {
        this.busiorganno = busiorganno;
    }

    public String getBusiorganno() {
        return busiorganno;
    }

    /**
     * Prints the fields from organno through busiorganno in declaration order, each value wrapped
     * in single quotes. A null field appears as 'null'.
     */
    @Override
    public String toString() {
        return "SOrgVO{" +
                "organno='" + organno + '\'' +
                ", suporganno='" + suporganno + '\'' +
                ", locate='" + locate + '\'' +
                ", organname='" + organname + '\'' +
                ", organshortform='" + organshortform + '\'' +
                ", enname='" + enname + '\'' +
                ", orderno='" + orderno + '\'' +
                ", distno='" + distno + '\'' +
                ", launchdate='" + launchdate + '\'' +
                ", organlevel='" + organlevel + '\'' +
                ", fincode='" + fincode + '\'' +
                ", state='" + state + '\'' +
                ", organchief='" + organchief + '\'' +
                ", telnum='" + telnum + '\'' +
                ", address='" + address + '\'' +
                ", postcode='" + postcode + '\'' +
                ", control='" + control + '\'' +
                ", artiOrganno='" + artiOrganno + '\'' +
                ", distname='" + distname + '\'' +
                ", areaDevCateType='" + areaDevCateType + '\'' +
                ", isMarketing='" + isMarketing + '\'' +
                ", busiorganno='" + busiorganno + '\'' +
                '}';
    }

    /**
     * Plain accessor pair for all. Like the other fields it can be null until set.
     */
    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }
}

/*
 * Holds one organisation record as a mutable bean of twenty-two String properties, each paired
 * with a getter and setter and held on top of whatever BaseInfo carries. There is no logic between
 * fields: every setter stores the given reference as it is, and every getter hands back exactly
 * that value. A new instance has every field null until it is set, so callers must handle null on
 * every read.
 */
package com.lorrevo.sdk.admin.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class SOrg extends BaseInfo {
	
	/**
	 * 机构信息
	 */
	private static final long serialVersionUID = 1L;
	private String organno;
	private String suporganno;
	private String locate;
	private String organname;
	private String organshortform;
	private String enname;
	/**
	 * orderno is text, not a number, so sorting on it as a String is lexicographic: "10" comes
	 * before "9".
	 */
	private String orderno;
	private String distno;
	/**
	 * launchdate is kept as a plain String; no date format is parsed or checked here, so any text,
	 * including an empty string, is accepted.
	 */
	private String launchdate;
	private String organlevel;
	private String fincode;
	/**
	 * state is a String here, while SRoleright and SRoleuser keep their state as a BigDecimal, so
	 * the two kinds of value cannot be compared directly.
	 */
	private String state;
	private String organchief;
	private String telnum;
	private String address;
	private String postcode;
	private String control;
	private String artiOrganno;
	private String distname;
	private String areaDevCateType;
	/**
	 * isMarketing is a String rather than a boolean, so it may be null or any text and callers
	 * must compare its value as text.
	 */
	private String isMarketing;
	private String busiorganno;
	/**
	 * Each setter assigns the argument straight to its field with no trimming, validation or null
	 * check, and each getter returns the field as stored.
	 */
	public void setOrganno(String organno) {
		this.organno=organno;
	}
	
	public String getOrganno() {
		return organno;
	}
	public void setSuporganno(String suporganno) {
		this.suporganno=suporganno;
	}
	
	public String getSuporganno() {
		return suporganno;
	}
	public void setLocate(String locate) {
		this.locate=locate;
	}
	
	public String getLocate() {
		return locate;
	}
	public void setOrganname(String organname) {
		this.organname=organname;
	}
	
	public String getOrganname() {
		return organname;
	}
	public void setOrganshortform(String organshortform) {
		this.organshortform=organshortform;
	}
	
	public String getOrganshortform() {
		return organshortform;
	}
	public void setEnname(String enname) {
		this.enname=enname;
	}
	
	public String getEnname() {
		return enname;
	}
	public void setOrderno(String orderno) {
		this.orderno=orderno;
	}
	
	public String getOrderno() {
		return orderno;
	}
	public void setDistno(String distno) {
		this.distno=distno;
	}
	
	public String getDistno() {
		return distno;
	}
	public void setLaunchdate(String launchdate) {
		this.launchdate=launchdate;
	}
	
	public String getLaunchdate() {
		return launchdate;
	}
	public void setOrganlevel(String organlevel) {
		this.organlevel=organlevel;
	}
	
	public String getOrganlevel() {
		return organlevel;
	}
	public void setFincode(String fincode) {
		this.fincode=fincode;
	}
	
	public String getFincode() {
		return fincode;
	}
	public void setState(String state) {
		this.state=state;
	}
	
	public String getState() {
		return state;
	}
	public void setOrganchief(String organchief) {
		this.organchief=organchief;
	}
	
	public String getOrganchief() {
		return organchief;
	}
	public void setTelnum(String telnum) {
		this.telnum=telnum;
	}
	
	public String getTelnum() {
		return telnum;
	}
	public void setAddress(String address) {
		this.address=address;
	}
	
	public String getAddress() {
		return address;
	}
	public void setPostcode(String postcode) {
		this.postcode=postcode;
	}
	
	public String getPostcode() {
		return postcode;
	}
	public void setControl(String control) {
		this.control=control;
	}
	
	public String getControl() {
		return control;
	}
	public void setArtiOrganno(String artiOrganno) {
		this.artiOrganno=artiOrganno;
	}
	
	public String getArtiOrganno() {
		return artiOrganno;
	}
	public void setDistname(String distname) {
		this.distname=distname;
	}
	
	public String getDistname() {
		return distname;
	}
	public void setAreaDevCateType(String areaDevCateType) {
		this.areaDevCateType=areaDevCateType;
	}
	
	public String getAreaDevCateType() {
		return areaDevCateType;
	}
	public void setIsMarketing(String isMarketing) {
		this.isMarketing=isMarketing;
	}
	
	public String getIsMarketing() {
		return isMarketing;
	}
	public void setBusiorganno(String busiorganno) {
		this.busiorganno=busiorganno;
	}
	
	public String getBusiorganno() {
		return busiorganno;
	}

}

/*
 * Holds one organisation record on top of BaseInfo: codes, names, area, contact, manager and audit
 * data. Records form a hierarchy because orgParentCode names another record's orgCode, and
 * legalOrgCode names the legal-entity organisation. Every accessor is a one-line get or set with
 * no checks. All fields except orderId are strings, so dates, times and levels stay as text.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class SOrg extends BaseInfo {

	/**
	 * 组织通用表
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Other SOrg records refer to this one by placing this value in their orgParentCode.
	 */
	private String orgCode;//机构号

    /**
     * Only the parent's code is stored, and nothing here checks that the parent exists or that
     * following parents never loops back.
     */
    private String orgParentCode;//上级机构号

    private String legalOrgCode;//法人机构号

    private String orgName;//所属单位机构名称

    private String orgSimpleName;//所属单位机构简名

    private String orgEname;//机构英文名称

    /**
     * As a primitive int this defaults to 0 when never set, so an unset order reads the same as an
     * explicit 0.
     */
    private int orderId;//顺序号

    private String areaCode;//所在地区行政代码

    private String areaName;//所在地区名称

    private String launchDate;//发起日期

    private String finaCode;//金融机构代码

    private String orgManagerId;//关键岗位（经理）

    /**
     * Stored as text, so comparing levels as strings orders them by character: "10" sorts before
     * "9".
     */
    private String orgLevel;//所属单位机构层级

    private String orgTel;//所属单位机构联系电话

    private String orgAddress;//地址

    private String orgZipcode;//邮政编码

    /**
     * Audit times are strings in whatever format the caller supplies, and no date type or parsing
     * is applied.
     */
    private String createTime;//创建时间/开户日期

    private String createUser;//开户柜员/创建用户

    private String lastUpdateUser;//最后修改柜员/最后更新用户

    private String lastUpdateTime;//最后修改日期/最后更新时间

    /**
     * Allowed status values are not defined in this class.
     */
    private String status;

    private String location;//所属单位机构序列

	

    public void setOrgCode(String orgCode){this.orgCode = orgCode;}

    public String getOrgCode(){return this.orgCode;}


    public void setOrgParentCode(String orgParentCode){this.orgParentCode = orgParentCode;}

    public String getOrgParentCode(){return this.orgParentCode;}


    public void setLegalOrgCode(String legalOrgCode){this.legalOrgCode = legalOrgCode;}

    public String getLegalOrgCode(){return this.legalOrgCode;}


    public void setOrgName(String orgName){this.orgName = orgName;}

    public String getOrgName(){return this.orgName;}


    public void setOrgSimpleName(String orgSimpleName){this.orgSimpleName = orgSimpleName;}

    public String getOrgSimpleName(){return this.orgSimpleName;}


    public void setOrgEname(String orgEname){this.orgEname = orgEname;}

    public String getOrgEname(){return this.orgEname;}


    /**
     * The field cannot hold null, so a caller that passes a null Integer here gets a
     * NullPointerException from unboxing.
     */
    public void setOrderId(int orderId){this.orderId = orderId;}

    public int getOrderId(){return this.orderId;}


    public void setAreaCode(String areaCode){this.areaCode = areaCode;}

    public String getAreaCode(){return this.areaCode;}


    public void setAreaName(String areaName){this.areaName = areaName;}

    public String getAreaName(){return this.areaName;}


    public void setLaunchDate(String launchDate){this.launchDate = launchDate;}

    public String getLaunchDate(){return this.launchDate;}


    public void setFinaCode(String finaCode){this.finaCode = finaCode;}

    public String getFinaCode(){return this.finaCode;}


    public void setOrgManagerId(String orgManagerId){this.orgManagerId = orgManagerId;}

    public String getOrgManagerId(){return this.orgManagerId;}


    public void setOrgLevel(String orgLevel){this.orgLevel = orgLevel;}

    public String getOrgLevel(){return this.orgLevel;}


    public void setOrgTel(String orgTel){this.orgTel = orgTel;}

    public String getOrgTel(){return this.orgTel;}


    public void setOrgAddress(String orgAddress){this.orgAddress = orgAddress;}

    public String getOrgAddress(){return this.orgAddress;}


    public void setOrgZipcode(String orgZipcode){this.orgZipcode = orgZipcode;}

    public String getOrgZipcode(){return this.orgZipcode;}


    public void setCreateTime(String createTime){this.createTime = createTime;}

    public String getCreateTime(){return this.createTime;}


    public void setCreateUser(String createUser){this.createUser = createUser;}

    public String getCreateUser(){return this.createUser;}


    public void setLastUpdateUser(String lastUpdateUser){this.lastUpdateUser = lastUpdateUser;}

    public String getLastUpdateUser(){return this.lastUpdateUser;}


    public void setLastUpdateTime(String lastUpdateTime){this.lastUpdateTime = lastUpdateTime;}

    public String getLastUpdateTime(){return this.lastUpdateTime;}


    public void setStatus(String status){this.status = status;}

    public String getStatus(){return this.status;}


    public void setLocation(String location){this.location = location;}

    public String getLocation(){return this.location;}


}

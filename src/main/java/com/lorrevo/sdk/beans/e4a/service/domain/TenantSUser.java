/*
 * Holds one tenant user: code, name, nickname, owning organisation, password, admin marker and
 * state, all strings on top of BaseInfo. The user belongs to the TenantSOrg whose tenantOrgCode
 * matches its own, and nothing here checks that such an organisation exists. Each accessor only
 * reads or writes its field.
 */
package com.lorrevo.sdk.beans.e4a.service.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class TenantSUser extends BaseInfo {

    /**
     * 租户用户信息
     */
    private static final long serialVersionUID = 1L;



    private String tenantUserCode;

    private String tenantUserName;

    private String tenantNickName;

    private String tenantOrgCode;

    private String tenantUserPwd;

    /**
     * A string rather than a boolean, and the values that mean admin or not admin are not defined
     * in this class.
     */
    private String tenantUserAdmin;

    /**
     * State values are likewise undefined here, and any string is accepted.
     */
    private String tenantUserState;


    public void setTenantUserCode(String tenantUserCode){
        this.tenantUserCode = tenantUserCode;
    }

    public String getTenantUserCode(){
        return this.tenantUserCode;
    }

    public void setTenantUserName(String tenantUserName){
        this.tenantUserName = tenantUserName;
    }

    public String getTenantUserName(){
        return this.tenantUserName;
    }

    public void setTenantNickName(String tenantNickName){
        this.tenantNickName = tenantNickName;
    }

    public String getTenantNickName(){
        return this.tenantNickName;
    }

    public void setTenantOrgCode(String tenantOrgCode){
        this.tenantOrgCode = tenantOrgCode;
    }

    public String getTenantOrgCode(){
        return this.tenantOrgCode;
    }

    public void setTenantUserPwd(String tenantUserPwd){
        this.tenantUserPwd = tenantUserPwd;
    }

    public String getTenantUserPwd(){
        return this.tenantUserPwd;
    }

    public void setTenantUserAdmin(String tenantUserAdmin){
        this.tenantUserAdmin = tenantUserAdmin;
    }

    public String getTenantUserAdmin(){
        return this.tenantUserAdmin;
    }

    public void setTenantUserState(String tenantUserState){
        this.tenantUserState = tenantUserState;
    }

    public String getTenantUserState(){
        return this.tenantUserState;
    }
}

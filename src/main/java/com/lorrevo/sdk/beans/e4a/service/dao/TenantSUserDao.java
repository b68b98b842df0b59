/*
 * Looks up a tenant user by code and password, and updates a user's password, through MyBatis
 * mapper statements.
 */
package com.lorrevo.sdk.beans.e4a.service.dao;

import com.lorrevo.sdk.beans.e4a.service.domain.TenantSUser;

/**
 * 租户用户（tenant_s_user），所属租户机构在 tenant_s_org
 */
public interface TenantSUserDao {

    /** 用户号与密码相符、用户及其租户机构均未注销时返回该用户 */
    TenantSUser queryByCodeAndPw(TenantSUser tenantSUser);

    int updateUserPassword(TenantSUser tenantSUser);
}

/*
 * Declares the tenant login contract: authentication, logout, password change, a user's menu and
 * control points, and storing and checking an image validation code for each client id.
 */
package com.lorrevo.sdk.beans.e4a.service.facade;

import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;

/**
 * 租户登录服务：登录、登出、改密、菜单及控制点、图形校验码
 */
public interface TenantE4aService {

    /** 登录成功时返回令牌、会话号、时间戳和签名，否则返回 null */
    AuthInfoVO authToken(AuthInfoVO authInfoVo);

    boolean logout(AuthInfoVO authInfoVo);

    /** newPassword 为 RSA 加密（Base64）的新密码 */
    AuthInfoVO modifyUserPassword(AuthInfoVO authInfoVo);

    SMenuFuncOpUserVO queryUserMenuInfo(String userId);

    void cacheValidateCode(String clientId, String code);

    boolean verifyCodeImage(String clientId, String imageCode);
}

/*
 * Declares authentication operations: login, casGetUserInfo, valifyLogin and modifyUserPassword
 * each exchange an AuthInfoVO, logout returns a boolean, and two id-keyed lookups return an
 * SMenuFuncOpUserVO.
 */
package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;

public interface E4AServiceSsm {
    AuthInfoVO login(AuthInfoVO authInfoVo);

    AuthInfoVO casGetUserInfo(AuthInfoVO authInfoVo);

    AuthInfoVO valifyLogin(AuthInfoVO authInfoVo);

    boolean logout(AuthInfoVO authInfoVo);


    AuthInfoVO modifyUserPassword(AuthInfoVO authInfoVo);

    SMenuFuncOpUserVO queryUserResourceInfo(String id);

    SMenuFuncOpUserVO queryEsaasAppUserMenus(String id,String subsCode);



}

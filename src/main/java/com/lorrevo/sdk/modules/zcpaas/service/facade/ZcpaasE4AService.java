package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;

import java.util.List;

/**
 * E4A在线开发平台统一接口服务接口类
 */
public interface ZcpaasE4AService {

    /**
     * 本地登录
     */
    public AuthInfoVO login(AuthInfoVO authInfo);

    /**
     * 修改管理员登录密码
     */
    public AuthInfoVO modifyUserPassword(AuthInfoVO authInfo);

    /**
     * 依据用户号 查询开发者功能组
     */
    public SMenuFuncOpUserVO queryUserResourceInfo(String userId);

    /**
     * 查询 列表
     */
    public List<SResourceVO> queryAllByActorno(String roleNo);
}

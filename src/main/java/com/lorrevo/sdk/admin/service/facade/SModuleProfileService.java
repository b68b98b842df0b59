package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SModuleProfileVO;
import com.lorrevo.sdk.beans.core.base.BaseService;

/**
 * 模块配置 - 服务接口类
 */
public interface SModuleProfileService extends BaseService<SModuleProfileVO> {
}

package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SDynamicLogVO;
import com.lorrevo.sdk.beans.core.base.BaseService;

/**
 * 动态数据日志 - 服务接口类
 */
public interface SDynamicLogService extends BaseService<SDynamicLogVO> {
}

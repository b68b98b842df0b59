package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SAuditOperVO;
import com.lorrevo.sdk.beans.core.base.BaseService;

/**
 * 操作审计日志 - 服务接口类
 */
public interface SAuditOperService extends BaseService<SAuditOperVO> {
}

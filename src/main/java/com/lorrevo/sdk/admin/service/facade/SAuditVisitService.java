package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SAuditVisitVO;
import com.lorrevo.sdk.beans.core.base.BaseService;

/**
 * 访问审计日志 - 服务接口类
 */
public interface SAuditVisitService extends BaseService<SAuditVisitVO> {
}

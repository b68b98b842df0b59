package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SDynamicLog;
import com.lorrevo.sdk.beans.core.base.BaseMapper;

/**
 * 系统动态日志数据管理类
 */
public interface SDynamicLogDao extends BaseMapper<SDynamicLog> {

}

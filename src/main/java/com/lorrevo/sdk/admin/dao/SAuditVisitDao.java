/*
 * MyBatis mapper for SAuditVisit, adding nothing to what BaseMapper declares.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SAuditVisit;
import com.lorrevo.sdk.beans.core.base.BaseMapper;

public interface SAuditVisitDao extends BaseMapper<SAuditVisit> {
}

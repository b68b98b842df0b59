/*
 * Service layer for audit visit records, registered under the bean name sAuditLogServiceImpl, so
 * lookups by name must use that name rather than the class name. Every method copies the VO into a
 * SAuditVisit, calls SAuditVisitDao, and for queries converts the result back to SAuditVisitVO.
 * Unlike the operation audit service, insert generates no id.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SAuditVisitDao;
import com.lorrevo.sdk.admin.dao.domain.SAuditVisit;
import com.lorrevo.sdk.admin.service.facade.SAuditVisitService;
import com.lorrevo.sdk.admin.service.vo.SAuditVisitVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sAuditLogServiceImpl")
public class SAuditVisitServiceImpl implements SAuditVisitService, FrameworkService {
	private static Logger logger = LoggerFactory.getLogger(SAuditVisitServiceImpl.class);

	@Autowired
	private SAuditVisitDao auditVisitDao;

	@Override
	public int insert(SAuditVisitVO paramDTO) {
		// The VO is passed through unchanged, so any key the row needs must already be set by the
		// caller.
		return this.auditVisitDao.insert(beanCopy(paramDTO, SAuditVisit.class));
	}
	public int batchInsert(List<SAuditVisitVO> paramDOList) {
		return this.auditVisitDao.batchInsert(beansCopy(paramDOList, SAuditVisit.class));
	}

	@Override
	public int updateByPk(SAuditVisitVO paramDTO) {
		return this.auditVisitDao.updateByPk(beanCopy(paramDTO, SAuditVisit.class));
	}

	@Override
	public int deleteByPk(SAuditVisitVO paramDTO) {
		return this.auditVisitDao.deleteByPk(beanCopy(paramDTO, SAuditVisit.class));
	}

	@Override
	public SAuditVisitVO queryByPk(SAuditVisitVO paramDTO) {
		SAuditVisit param = beanCopy(paramDTO, SAuditVisit.class);
		SAuditVisit output = this.auditVisitDao.queryByPk(param);
		return beanCopy(output, SAuditVisitVO.class);
	}

	@Override
	public List<SAuditVisitVO> queryListByPage(SAuditVisitVO paramDTO) {
		SAuditVisit param = beanCopy(paramDTO, SAuditVisit.class);
		List<SAuditVisit> output = this.auditVisitDao.queryListByPage(param);
		// pageSet is handed the domain copy param, so paramDTO itself is not passed to it.
		pageSet(output, param);
		return beansCopy(output, SAuditVisitVO.class);
	}

	@Override
	public List<SAuditVisitVO> queryList(SAuditVisitVO paramDTO) {
		SAuditVisit param = beanCopy(paramDTO, SAuditVisit.class);
		List<SAuditVisit> output = this.auditVisitDao.queryList(param);
		return beansCopy(output, SAuditVisitVO.class);
	}
}

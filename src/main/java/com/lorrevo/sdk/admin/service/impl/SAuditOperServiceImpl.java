/*
 * Service layer for audit operation records. Each method copies the incoming VO into a SAuditOper
 * with beanCopy, hands it to SAuditOperDao, and for queries copies the DAO result back into
 * SAuditOperVO form. insert is the only method that fills in data: it sets an id on the caller's
 * VO before copying, so the stored row and the caller's object carry the same operId.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SAuditOperDao;
import com.lorrevo.sdk.admin.dao.domain.SAuditOper;
import com.lorrevo.sdk.admin.service.facade.SAuditOperService;
import com.lorrevo.sdk.admin.service.vo.SAuditOperVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sAuditOperServiceImpl")
public class SAuditOperServiceImpl implements SAuditOperService, FrameworkService {
	private static Logger logger = LoggerFactory.getLogger(SAuditOperServiceImpl.class);

	@Autowired
	private SAuditOperDao auditOperDao;

	@Override
	public int insert(SAuditOperVO paramDTO) {
		// isBlank treats null, empty and whitespace-only ids as missing; any other caller-supplied
		// id is kept unchanged.
		if(StringUtils.isBlank(paramDTO.getOperId())){
			paramDTO.setOperId(UUIDUtil.getShortUUID());
		}
		return this.auditOperDao.insert(beanCopy(paramDTO, SAuditOper.class));
	}
	/**
	 * The whole list is copied in one beansCopy call and the DAO's count is returned; no ids are
	 * generated here, so each item keeps whatever operId it already has.
	 */
	public int batchInsert(List<SAuditOperVO> paramDOList) {
		return this.auditOperDao.batchInsert(beansCopy(paramDOList, SAuditOper.class));
	}

	@Override
	public int updateByPk(SAuditOperVO paramDTO) {
		return this.auditOperDao.updateByPk(beanCopy(paramDTO, SAuditOper.class));
	}

	@Override
	public int deleteByPk(SAuditOperVO paramDTO) {
		return this.auditOperDao.deleteByPk(beanCopy(paramDTO, SAuditOper.class));
	}

	@Override
	public SAuditOperVO queryByPk(SAuditOperVO paramDTO) {
		SAuditOper param = beanCopy(paramDTO, SAuditOper.class);
		SAuditOper output = this.auditOperDao.queryByPk(param);
		return beanCopy(output, SAuditOperVO.class);
	}

	@Override
	public List<SAuditOperVO> queryListByPage(SAuditOperVO paramDTO) {
		SAuditOper param = beanCopy(paramDTO, SAuditOper.class);
		List<SAuditOper> output = this.auditOperDao.queryListByPage(param);
		// pageSet receives the DAO result together with the domain copy param, not paramDTO, and
		// runs before the list is converted back to VOs.
		pageSet(output, param);
		return beansCopy(output, SAuditOperVO.class);
	}

	@Override
	public List<SAuditOperVO> queryList(SAuditOperVO paramDTO) {
		SAuditOper param = beanCopy(paramDTO, SAuditOper.class);
		List<SAuditOper> output = this.auditOperDao.queryList(param);
		return beansCopy(output, SAuditOperVO.class);
	}
}

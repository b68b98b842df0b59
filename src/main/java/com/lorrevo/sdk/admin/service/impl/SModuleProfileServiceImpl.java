/*
 * Service layer for module profile records. It converts each SModuleProfileVO into an
 * SModuleProfile, calls SModuleProfileDao, and converts the results back into VOs. No method
 * catches exceptions, so DAO and copy failures reach the caller, and write methods return the
 * DAO's count as is.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SModuleProfileDao;
import com.lorrevo.sdk.admin.dao.domain.SModuleProfile;
import com.lorrevo.sdk.admin.service.facade.SModuleProfileService;
import com.lorrevo.sdk.admin.service.vo.SModuleProfileVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SModuleProfileServiceImpl")
public class SModuleProfileServiceImpl implements FrameworkService, SModuleProfileService{
	
	@Autowired
	private SModuleProfileDao sModuleProfileDao;

	@Override
	public int insert(SModuleProfileVO param) {
		SModuleProfile sModuleProfile = new SModuleProfile();
	    this.beanCopy(param, sModuleProfile);
		return sModuleProfileDao.insert(sModuleProfile);
	}

	public int batchInsert(List<SModuleProfileVO> paramDOList) {
		// beansCopy converts the whole VO list to domain objects in one call, and the DAO's single
		// count is returned for the batch.
		return sModuleProfileDao.batchInsert(this.beansCopy(paramDOList, SModuleProfile.class));
	}

	@Override
	public int updateByPk(SModuleProfileVO param) {
		SModuleProfile sModuleProfile = new SModuleProfile();
	    this.beanCopy(param, sModuleProfile);
		return sModuleProfileDao.updateByPk(sModuleProfile);
	}

	@Override
	public int deleteByPk(SModuleProfileVO param) {
		SModuleProfile sModuleProfile = new SModuleProfile();
	    this.beanCopy(param, sModuleProfile);
		return sModuleProfileDao.deleteByPk(sModuleProfile);
	}

	@Override
	public SModuleProfileVO queryByPk(SModuleProfileVO param) {
		SModuleProfile sModuleProfile = new SModuleProfile();
	    this.beanCopy(param, sModuleProfile);
		SModuleProfile re = sModuleProfileDao.queryByPk(sModuleProfile);
       	// The found row is converted into an SModuleProfileVO through the class-based beanCopy
       	// overload.
       	return this.beanCopy(re, SModuleProfileVO.class);
	}

	@Override
	public List<SModuleProfileVO> queryListByPage(SModuleProfileVO param) {
		List<SModuleProfileVO> list = Collections.emptyList();
		SModuleProfile paramDO=this.beanCopy(param, SModuleProfile.class);
		List<SModuleProfile> doList= sModuleProfileDao.queryListByPage(paramDO);
		// The total is read from paramDO after the DAO call, so any total set on it during the
		// query is copied onto the caller's VO; placing this above the query would copy the value
		// from before the query ran.
		param.setTotal(paramDO.getTotal());
		// pageSet receives the domain list and paramDO, not the caller's VO.
		pageSet(doList, paramDO);
		list = this.beansCopy(doList, SModuleProfileVO.class);
		return list;
	}

	@Override
	public List<SModuleProfileVO> queryList(SModuleProfileVO param) {
        List<SModuleProfileVO> list = Collections.emptyList();
		SModuleProfile paramDO=this.beanCopy(param, SModuleProfile.class);
		List<SModuleProfile> doList= sModuleProfileDao.queryList(paramDO);
		// The total is copied back here as well, even though this query has no pageSet step.
		param.setTotal(paramDO.getTotal());
		list = this.beansCopy(doList, SModuleProfileVO.class);
		return list;
	}
}

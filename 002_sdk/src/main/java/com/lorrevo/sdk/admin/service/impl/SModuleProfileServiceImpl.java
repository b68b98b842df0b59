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

/**
 * Service for module profile records; unlike the module info service it catches nothing, so DAO
 * and copy exceptions reach the caller.
 */
@Service("SModuleProfileServiceImpl")
public class SModuleProfileServiceImpl implements FrameworkService, SModuleProfileService{
	
	@Autowired
	private SModuleProfileDao sModuleShortcutDao;

	@Override
	public int insert(SModuleProfileVO param) {
		SModuleProfile sModuleShortcut = new SModuleProfile();
	    this.beanCopy(param, sModuleShortcut);
		return sModuleShortcutDao.insert(sModuleShortcut);
	}

	/**
	 * Copies the whole VO list into domain objects and inserts them in one DAO call.
	 */
	public int batchInsert(List<SModuleProfileVO> paramDOList) {
		return sModuleShortcutDao.batchInsert(this.beansCopy(paramDOList, SModuleProfile.class));
	}

	@Override
	public int updateByPk(SModuleProfileVO param) {
		SModuleProfile sModuleShortcut = new SModuleProfile();
	    this.beanCopy(param, sModuleShortcut);
		return sModuleShortcutDao.updateByPk(sModuleShortcut);
	}

	@Override
	public int deleteByPk(SModuleProfileVO param) {
		SModuleProfile sModuleShortcut = new SModuleProfile();
	    this.beanCopy(param, sModuleShortcut);
		return sModuleShortcutDao.deleteByPk(sModuleShortcut);
	}

	@Override
	public SModuleProfileVO queryByPk(SModuleProfileVO param) {
		SModuleProfile sModuleShortcut = new SModuleProfile();
	    this.beanCopy(param, sModuleShortcut);
		SModuleProfile re = (SModuleProfile) sModuleShortcutDao.queryByPk(sModuleShortcut);
       	return this.beanCopy(re, SModuleProfileVO.class);
	}

	@Override
	public List<SModuleProfileVO> queryListByPage(SModuleProfileVO param) {
		List<SModuleProfileVO> list = Collections.emptyList();
		SModuleProfile paramDO=this.beanCopy(param, SModuleProfile.class);
		List<SModuleProfile> doList= sModuleShortcutDao.queryListByPage(paramDO);
		// Copies the total back so the caller's VO carries it after the call.
		param.setTotal(paramDO.getTotal());
		pageSet(doList, paramDO);
		list = this.beansCopy(doList, SModuleProfileVO.class);
		return list;
	}

	@Override
	public List<SModuleProfileVO> queryList(SModuleProfileVO param) {
        List<SModuleProfileVO> list = Collections.emptyList();
		SModuleProfile paramDO=this.beanCopy(param, SModuleProfile.class);
		List<SModuleProfile> doList= sModuleShortcutDao.queryList(paramDO);
		param.setTotal(paramDO.getTotal());
		list = this.beansCopy(doList, SModuleProfileVO.class);
		return list;
	}
}

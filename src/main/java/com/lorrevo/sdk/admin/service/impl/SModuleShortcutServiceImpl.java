/*
 * Service layer for module shortcut records. Each single-record method copies the
 * SModuleShortcutVO into an SModuleShortcut with beanCopy, calls the matching SModuleShortcutDao
 * method, and for reads converts the row back into a VO. The two paged queries read the total from
 * the domain object after the DAO call, write it onto the caller's VO, then call pageSet.
 * queryList copies the total without calling pageSet. Exceptions are not caught, and write methods
 * return the DAO's count directly.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SModuleShortcutDao;
import com.lorrevo.sdk.admin.dao.domain.SModuleShortcut;
import com.lorrevo.sdk.admin.service.facade.SModuleShortcutService;
import com.lorrevo.sdk.admin.service.vo.SModuleShortcutVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sModuleShortcutServiceImpl")
public class SModuleShortcutServiceImpl implements FrameworkService, SModuleShortcutService{
	
	@Autowired
	private SModuleShortcutDao sModuleShortcutDao;

	@Override
	public int cancelCollect(SModuleShortcutVO paramDTO){
		// The DAO receives only the fields copied from the VO, and its count is returned
		// unchanged.
		SModuleShortcut sModuleShortcutDO = new SModuleShortcut();
		this.beanCopy(paramDTO, sModuleShortcutDO);
		return sModuleShortcutDao.cancelCollect(sModuleShortcutDO);

	}

	@Override
	public List<SModuleShortcutVO> queryUsageListByPage(SModuleShortcutVO param){
		SModuleShortcut sModuleShortcutDO = new SModuleShortcut();
		this.beanCopy(param,sModuleShortcutDO);
		List<SModuleShortcut> list = sModuleShortcutDao.queryUsageListByPage(sModuleShortcutDO);
		// This must follow the DAO call, because the total comes from the domain object the query
		// ran with; writing it onto the caller's VO lets the caller read it after the method
		// returns.
		param.setTotal(sModuleShortcutDO.getTotal());
		pageSet(list, sModuleShortcutDO);
		// Rows are converted to VOs only after pageSet has run on the domain list.
		return this.beansCopy(list, SModuleShortcutVO.class);
	}

	@Override
	public int insert(SModuleShortcutVO param) {
		SModuleShortcut sModuleShortcut = new SModuleShortcut();
	    this.beanCopy(param, sModuleShortcut);
		return sModuleShortcutDao.insert(sModuleShortcut);
	}

	public int batchInsert(List<SModuleShortcutVO> paramDOList) {
		// The whole converted list goes to the DAO in one call, and the returned count covers the
		// batch.
		return sModuleShortcutDao.batchInsert(this.beansCopy(paramDOList, SModuleShortcut.class));
	}

	@Override
	public int updateByPk(SModuleShortcutVO param) {
		SModuleShortcut sModuleShortcut = new SModuleShortcut();
	    this.beanCopy(param, sModuleShortcut);
		return sModuleShortcutDao.updateByPk(sModuleShortcut);
	}

	@Override
	public int deleteByPk(SModuleShortcutVO param) {
		SModuleShortcut sModuleShortcut = new SModuleShortcut();
	    this.beanCopy(param, sModuleShortcut);
		return sModuleShortcutDao.deleteByPk(sModuleShortcut);
	}

	@Override
	public SModuleShortcutVO queryByPk(SModuleShortcutVO param) {
		SModuleShortcut sModuleShortcut = new SModuleShortcut();
	    this.beanCopy(param, sModuleShortcut);
		SModuleShortcut re = sModuleShortcutDao.queryByPk(sModuleShortcut);
       	// The found row is converted into an SModuleShortcutVO through the class-based beanCopy
       	// overload.
       	return this.beanCopy(re, SModuleShortcutVO.class);
	}

	@Override
	public List<SModuleShortcutVO> queryListByPage(SModuleShortcutVO param) {
		List<SModuleShortcutVO> list = Collections.emptyList();
		SModuleShortcut paramDO=this.beanCopy(param, SModuleShortcut.class);
		List<SModuleShortcut> doList= sModuleShortcutDao.queryListByPage(paramDO);
		// As in queryUsageListByPage, the total is taken from paramDO after the query and written
		// onto the caller's VO before pageSet runs.
		param.setTotal(paramDO.getTotal());
		pageSet(doList, paramDO);
		list = this.beansCopy(doList, SModuleShortcutVO.class);
		return list;
	}

	@Override
	public List<SModuleShortcutVO> queryList(SModuleShortcutVO param) {
        List<SModuleShortcutVO> list = Collections.emptyList();
		SModuleShortcut paramDO=this.beanCopy(param, SModuleShortcut.class);
		List<SModuleShortcut> doList= sModuleShortcutDao.queryList(paramDO);
		// The total is copied back even though this unpaged query never calls pageSet.
		param.setTotal(paramDO.getTotal());
		list = this.beansCopy(doList, SModuleShortcutVO.class);
		return list;
	}
}

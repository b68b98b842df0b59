/*
 * Service layer for dynamic data log rows, built on SDynamicLogDao. Writes copy the VO into a
 * SDynamicLog and return the DAO's count; insert first assigns a full UUID when the id is blank.
 * Every read additionally sets userDbName on the copied parameter before the DAO call, which the
 * writes never do. The paged query copies the total back onto the caller's VO because the DAO and
 * pageSet only see the copy.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SDynamicLogDao;
import com.lorrevo.sdk.admin.dao.domain.SDynamicLog;
import com.lorrevo.sdk.admin.service.facade.SDynamicLogService;
import com.lorrevo.sdk.admin.service.vo.SDynamicLogVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 动态数据日志表 服务接口实现类
 *
 */
@Service("sDynamicLogServiceImpl")
public class SDynamicLogServiceImpl implements SDynamicLogService, FrameworkService {

	@Autowired
	protected SDynamicLogDao sDynamicLogDao;

	/**
	 * Read from the dynamic.user.db.name property; the trailing colon makes Spring inject an empty
	 * string when the property is absent instead of failing startup.
	 */
	@Value("${dynamic.user.db.name:}")
	private String userDbName;

	@Override
	public int insert(SDynamicLogVO paramVO) {
		// getUUID is used here, whereas the operation audit service uses getShortUUID, so ids from
		// the two tables differ in form.
		if(StringUtils.isBlank(paramVO.getDlLogId())){
			paramVO.setDlLogId(UUIDUtil.getUUID());
		}
		SDynamicLog param = beanCopy(paramVO, SDynamicLog.class);
		int result = sDynamicLogDao.insert(param);
		return result;
	}
	public int batchInsert(List<SDynamicLogVO> paramDOList) {
		List<SDynamicLog> param = beansCopy(paramDOList, SDynamicLog.class);
		int result = sDynamicLogDao.batchInsert(param);
		return result;
	}

	@Override
	public int updateByPk(SDynamicLogVO paramVO) {
		SDynamicLog param = beanCopy(paramVO, SDynamicLog.class);
		int result = sDynamicLogDao.updateByPk(param);
		return result;
	}

	@Override
	public int deleteByPk(SDynamicLogVO paramVO) {
		SDynamicLog param = beanCopy(paramVO, SDynamicLog.class);
		int result = sDynamicLogDao.deleteByPk(param);
		return result;
	}

	@Override
	public SDynamicLogVO queryByPk(SDynamicLogVO paramVO) {
		SDynamicLog param = beanCopy(paramVO, SDynamicLog.class);
		// Applied only to reads; insert, batchInsert, updateByPk and deleteByPk pass the copy
		// without it.
		param.setUserDbName(userDbName);
		SDynamicLog re = sDynamicLogDao.queryByPk(param);
		return beanCopy(re, SDynamicLogVO.class);
	}

	@Override
	public List<SDynamicLogVO> queryListByPage(SDynamicLogVO paramVO) {
		SDynamicLog param = beanCopy(paramVO, SDynamicLog.class);
		param.setUserDbName(userDbName);
		List<SDynamicLog> re = sDynamicLogDao.queryListByPage(param);
		pageSet(re, param);
		// pageSet was given param, the copy, so the total it records reaches the caller only
		// through this line; without it paramVO keeps whatever total it came in with.
		paramVO.setTotal(param.getTotal());
		return beansCopy(re, SDynamicLogVO.class);
	}

	@Override
	public List<SDynamicLogVO>queryList(SDynamicLogVO paramVO) {
		SDynamicLog param = beanCopy(paramVO, SDynamicLog.class);
		param.setUserDbName(userDbName);
		List<SDynamicLog> re = sDynamicLogDao.queryList(param);
		return beansCopy(re, SDynamicLogVO.class);
	}

}

/*
 * Admin service for resource-action records that converts value objects to domain objects and back
 * around calls to SResourceactionDao. Insert, delete and update copy the incoming VO onto a fresh
 * SResourceaction, pass it to the DAO and return the affected-row count, or -1 when something in
 * the try block throws. Read methods either copy the VO into a query object or hand the VO to the
 * DAO as is, then turn the rows back into VOs with the inherited beanCopy and beansCopy helpers.
 * The three owner and organisation listings also pass the rows and the request VO to pageSet
 * before converting.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.lorrevo.sdk.beans.admin.dao.SResourceactionDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SResourceaction;
import com.lorrevo.sdk.beans.admin.service.facade.SResourceactionService;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceactionVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * SResourceaction Service 实现
 * 
 */
@Service("sResourceactionServiceImpl")
public class SResourceactionServiceImpl implements SResourceactionService, FrameworkService {

	/**
	 * Shared by all instances. The debug messages below are built by string concatenation, so that
	 * work is done even when debug logging is off.
	 */
	private static Logger logger = LoggerFactory.getLogger(SResourceactionServiceImpl.class);

	/**
	 * Field-injected by Spring. An instance created with new leaves this null, and every DAO call
	 * would then fail.
	 */
	@Autowired
	private SResourceactionDao sResourceactionDao;


	@Override
	public int insertSResourceaction(SResourceactionVO inSResourceactionVo) {

		// toString runs before the try, so a null argument throws NullPointerException to the
		// caller instead of becoming -1.
		logger.debug("当前新增数据为:" + inSResourceactionVo.toString());
		int num = 0;
		
		try {
			SResourceaction sResourceaction = new SResourceaction();
			// Fills the fresh domain object from the VO, and only that object reaches the DAO.
			beanCopy(inSResourceactionVo, sResourceaction);
			num = sResourceactionDao.insertSResourceaction(sResourceaction);
		}catch (Exception e){
			logger.error("新增数据发生异常!", e);
			// -1 means failure and is distinct from zero rows affected. For example, a DAO that
			// throws gives -1, while a write that matches nothing gives 0.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	
	}

	@Override
	public int deleteByPk(SResourceactionVO inSResourceactionVo) {
		
		// This uses plain concatenation rather than toString, so a null argument is logged as
		// "null" here instead of throwing.
		logger.debug("当前删除数据条件为:" + inSResourceactionVo);
		int num = 0;
		try {
			SResourceaction sResourceaction = new SResourceaction();
			beanCopy(inSResourceactionVo, sResourceaction);
			num = sResourceactionDao.deleteByPk(sResourceaction);
		}catch (Exception e){
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSResourceactionVo + "删除的数据条数为" + num);
		return num;
	}

	
	@Override
	public int updateByPk(SResourceactionVO inSResourceactionVo) {

		logger.debug("当前修改数据为:" + inSResourceactionVo.toString());
		int num = 0 ;
		try {
			SResourceaction sResourceaction = new SResourceaction();
			beanCopy(inSResourceactionVo, sResourceaction);
			num = sResourceactionDao.updateByPk(sResourceaction);
		}catch (Exception e){
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSResourceactionVo + "修改的数据条数为" + num);
		return num;
	}

	
	@Override
	public SResourceactionVO queryByPk(SResourceactionVO inSResourceactionVo) {
		
		logger.debug("当前查询参数信息为:" + inSResourceactionVo);
		try {
			SResourceaction querySResourceaction = new SResourceaction();
			beanCopy(inSResourceactionVo, querySResourceaction);
			// The lookup sees only what beanCopy carried from the VO into the new query object.
			SResourceaction queryRslSResourceaction = sResourceactionDao.queryByPk(querySResourceaction);
			if(Objects.nonNull(queryRslSResourceaction)) {
				// beanCopy returns its target, here a new VO, and the result is cast back to that
				// type.
				SResourceactionVO outSResourceactionVo = (SResourceactionVO) beanCopy(queryRslSResourceaction, new SResourceactionVO());
				logger.debug("当前查询结果为:" + outSResourceactionVo.toString());
				return outSResourceactionVo;
			}else{
				logger.debug("当前查询结果为空!" );
			}
		}catch (Exception e){
			logger.error("查询数据发生异常!", e);
		}
		// Reached both when no row matched and when an exception was caught, so null does not tell
		// the caller which one happened.
		return null;
   }

	@Override
	public List<SResourceactionVO> queryAllOwner(SResourceactionVO sResourceactionVo) {

		logger.debug("当前查询本人所属数据信息的参数信息为:" + sResourceactionVo.toString());
		List<SResourceactionVO> list = null;
		try {
			// Unlike the write methods, this passes the VO itself to the DAO rather than a copied
			// domain object.
			List<SResourceaction> sResourceactions = sResourceactionDao.queryAllOwnerByPage(sResourceactionVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + sResourceactions.size());
			// pageSet receives the raw DAO rows and the request VO before they are converted into
			// VOs.
			pageSet(sResourceactions, sResourceactionVo);
			list = beansCopy(sResourceactions, SResourceactionVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		// null only if the DAO call, pageSet or beansCopy threw.
		return list;
	}

	@Override
	public List<SResourceactionVO> queryAllCurrOrg(SResourceactionVO sResourceactionVo) {

		logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sResourceactionVo.toString());
		// This call is outside the try, so DAO exceptions reach the caller. Only a failure in
		// pageSet or beansCopy produces null.
		List<SResourceaction> sResourceactions = sResourceactionDao.queryAllCurrOrgByPage(sResourceactionVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sResourceactions.size());
		List<SResourceactionVO> list = null;
		try {
			pageSet(sResourceactions, sResourceactionVo);
			list = beansCopy(sResourceactions, SResourceactionVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		
		return list;
	}

	@Override
	public List<SResourceactionVO> queryAllCurrDownOrg(SResourceactionVO sResourceactionVo) {

		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sResourceactionVo.toString());
		// As in queryAllCurrOrg, DAO exceptions propagate and conversion errors return null.
		List<SResourceaction> sResourceactions = sResourceactionDao.queryAllCurrDownOrgByPage(sResourceactionVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sResourceactions.size());
		List<SResourceactionVO> list = null;
		try {
			pageSet(sResourceactions, sResourceactionVo);
			list = beansCopy(sResourceactions, SResourceactionVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SResourceactionVO> queryAllByCondition(SResourceactionVO sResourceactionVo){

		List<SResourceactionVO> list = null;
		try {
			logger.debug("当前查询数据信息的参数信息为:" + sResourceactionVo.toString());
			SResourceaction querySResourceAction = new SResourceaction();
			beanCopy(sResourceactionVo, querySResourceAction);
			// Here the copied query object goes to the DAO, and pageSet is not called for the
			// result.
			List<SResourceaction> sResourceActions = sResourceactionDao.queryAllByCondition(querySResourceAction);
			logger.debug("当前查询数据信息的结果集数量为:" + sResourceActions.size());
			list = beansCopy(sResourceActions, SResourceactionVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}
}

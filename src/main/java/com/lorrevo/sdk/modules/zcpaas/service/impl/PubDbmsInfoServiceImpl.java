/*
 * Spring service that copies PubDbmsInfoVO fields into PubDbmsInfo entities with the inherited
 * beanCopy helper, runs them through PubDbmsInfoDao, and copies the results back into VOs. The
 * write methods return the DAO's row count, or -1 after any exception, and queryByPk returns null
 * both on a miss and on failure. Deleting a record also removes the PubDbmsDatatype rows that
 * share its dbmsId, through a second DAO. The five level queries share one pattern: a paged DAO
 * query, then pageSet, then beansCopy into VOs.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.StringUtil;
import com.lorrevo.sdk.modules.zcpaas.dao.PubDbmsDatatypeDao;
import com.lorrevo.sdk.modules.zcpaas.dao.PubDbmsInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDbmsDatatype;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDbmsInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PubDbmsInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name pubDbmsInfoService, so lookups by name must use it.
 */
@Service("pubDbmsInfoService")
public class PubDbmsInfoServiceImpl  implements PubDbmsInfoService,FrameworkService{

	private static Logger logger = LoggerFactory.getLogger(PubDbmsInfoServiceImpl.class);

	@Autowired
	private PubDbmsInfoDao pubDbmsInfoDao;

	/**
	 * Used only by deleteByPk, to remove the datatype rows tied to a deleted DBMS record.
	 */
	@Autowired
	private PubDbmsDatatypeDao pubDbmsDatatypeDao;

	@Override
	public int insertPubDbmsInfo(PubDbmsInfoVO inPubDbmsInfoVo) {
		// toString() runs before the try, so a null VO throws NullPointerException to the caller
		// instead of returning -1.
		logger.debug("当前新增数据为:" + inPubDbmsInfoVo.toString());
		int num = 0;
		try{
			PubDbmsInfo pubDbmsInfo = new PubDbmsInfo();
			beanCopy(inPubDbmsInfoVo, pubDbmsInfo);
			// num is the DAO's affected-row count, so 0 means nothing was inserted, while the
			// catch sets -1 to mark an exception.
			num = pubDbmsInfoDao.insertPubDbmsInfo(pubDbmsInfo);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	@Override
	public int deleteByPk(PubDbmsInfoVO inPubDbmsInfoVo) {
		logger.debug("当前删除数据条件为:" + inPubDbmsInfoVo);
		int num = 0;
		try{
			PubDbmsInfo pubDbmsInfo = new PubDbmsInfo();
			beanCopy(inPubDbmsInfoVo, pubDbmsInfo);
			// num reports only this delete; the count from the datatype delete below is not kept.
			num = pubDbmsInfoDao.deleteByPk(pubDbmsInfo);
			PubDbmsDatatype dataTypeParam = new PubDbmsDatatype();
			// The dbmsId is taken from the input VO, not the copied entity. If the datatype delete
			// throws after this record was already deleted, the method still returns -1; a null VO
			// reaches the catch here at the latest, also giving -1.
			dataTypeParam.setDbmsId(inPubDbmsInfoVo.getDbmsId());
			pubDbmsDatatypeDao.deleteByDbmsId(dataTypeParam);
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inPubDbmsInfoVo + "删除的数据条数为" + num);
		return num;
	}

	@Override
	public int updateByPk(PubDbmsInfoVO inPubDbmsInfoVo) {
		logger.debug("当前修改数据为:" + inPubDbmsInfoVo.toString());
		int num = 0;
		try{
			PubDbmsInfo pubDbmsInfo = new PubDbmsInfo();
			beanCopy(inPubDbmsInfoVo, pubDbmsInfo);
			num = pubDbmsInfoDao.updateByPk(pubDbmsInfo);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inPubDbmsInfoVo + "修改的数据条数为" + num);
		return num;
	}

	@Override
	public PubDbmsInfoVO queryByPk(PubDbmsInfoVO inPubDbmsInfoVo) {
		logger.debug("当前查询参数信息为:" + inPubDbmsInfoVo);
		try{
			PubDbmsInfo queryPubDbmsInfo = new PubDbmsInfo();
			beanCopy(inPubDbmsInfoVo, queryPubDbmsInfo);
			PubDbmsInfo queryRslPubDbmsInfo = pubDbmsInfoDao.queryByPk(queryPubDbmsInfo);
			// A miss falls through to return null, the same value an exception gives, so a null
			// result doesn't say which happened.
			if (Objects.nonNull(queryRslPubDbmsInfo)) {
				PubDbmsInfoVO outPubDbmsInfoVo = beanCopy(queryRslPubDbmsInfo, new PubDbmsInfoVO());
				logger.debug("当前查询结果为:" + outPubDbmsInfoVo.toString());
				return outPubDbmsInfoVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		return null;
	}


	@Override
	public List<PubDbmsInfoVO> queryAllByLevelOne(PubDbmsInfoVO pubDbmsInfoVo) {
		logger.debug("查看当前用户对应的数据信息的参数信息为:");
		// Collections.emptyList() is immutable, and it is what callers get if anything in the try
		// fails.
		List<PubDbmsInfoVO> list = Collections.emptyList();
		try{
			// Only at this level is the DAO call inside the try, so a DAO failure yields an empty
			// list here; the other levels let it propagate.
			List<PubDbmsInfo> pubDbmsInfos = pubDbmsInfoDao.queryAllByLevelOneByPage(pubDbmsInfoVo);
			logger.debug("查看当前用户对应的数据信息的结果集数量为:" + pubDbmsInfos.size());
			// pageSet is handed the raw DAO list together with the query VO, before beansCopy
			// builds the VO list that is returned.
			pageSet(pubDbmsInfos, pubDbmsInfoVo);
			list = beansCopy(pubDbmsInfos, PubDbmsInfoVO.class);
		}  catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<PubDbmsInfoVO> queryAllByLevelTwo(PubDbmsInfoVO pubDbmsInfoVo) {
		logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
		// Outside the try, so an exception from the DAO, or a null list reaching size() below,
		// goes to the caller.
		List<PubDbmsInfo> pubDbmsInfos = pubDbmsInfoDao.queryAllByLevelTwoByPage(pubDbmsInfoVo);
		logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + pubDbmsInfos.size());
		List<PubDbmsInfoVO> list = Collections.emptyList();
		try {
			pageSet(pubDbmsInfos, pubDbmsInfoVo);
			list = beansCopy(pubDbmsInfos, PubDbmsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<PubDbmsInfoVO> queryAllByLevelThree(PubDbmsInfoVO pubDbmsInfoVo) {
		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
		// Same flow as queryAllByLevelTwo; only the paged DAO query differs.
		List<PubDbmsInfo> pubDbmsInfos = pubDbmsInfoDao.queryAllByLevelThreeByPage(pubDbmsInfoVo);
		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + pubDbmsInfos.size());
		List<PubDbmsInfoVO> list = Collections.emptyList();
		try {
			pageSet(pubDbmsInfos, pubDbmsInfoVo);
			list = beansCopy(pubDbmsInfos, PubDbmsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<PubDbmsInfoVO> queryAllByLevelFour(PubDbmsInfoVO pubDbmsInfoVo) {
		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
		List<PubDbmsInfo> pubDbmsInfos = pubDbmsInfoDao.queryAllByLevelFourByPage(pubDbmsInfoVo);
		logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + pubDbmsInfos.size());
		List<PubDbmsInfoVO> list = Collections.emptyList();
		try {
			pageSet(pubDbmsInfos, pubDbmsInfoVo);
			list = beansCopy(pubDbmsInfos, PubDbmsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<PubDbmsInfoVO> queryAllByLevelFive(PubDbmsInfoVO pubDbmsInfoVo) {
		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
		// Same flow again, with this level's own paged DAO query.
		List<PubDbmsInfo> pubDbmsInfos = pubDbmsInfoDao.queryAllByLevelFiveByPage(pubDbmsInfoVo);
		logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + pubDbmsInfos.size());
		List<PubDbmsInfoVO> list = Collections.emptyList();
		try {
			pageSet(pubDbmsInfos, pubDbmsInfoVo);
			list = beansCopy(pubDbmsInfos, PubDbmsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public PubDbmsInfoVO queryPubDbmsInfoByProjectId(String projectId) {
		logger.debug("根据PROJECT_ID[{}]查询DBMS......", projectId);
		// A project id that StringUtil.isStrEmpty reports as empty returns null without querying.
		if(StringUtil.isStrEmpty(projectId)){
			return null;
		}
		PubDbmsInfoVO pubDbmsInfoVO = new PubDbmsInfoVO();
		// There is no try here, so DAO exceptions reach the caller; the VO is created before the
		// query and is filled by beanCopy from whatever the DAO returns.
		PubDbmsInfo pubDbmsInfo = pubDbmsInfoDao.queryPubDbmsInfoByProjectId(projectId);
		beanCopy(pubDbmsInfo, pubDbmsInfoVO);
		return pubDbmsInfoVO;
	}

}

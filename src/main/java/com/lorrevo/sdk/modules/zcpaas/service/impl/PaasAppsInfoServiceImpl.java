/*
 * Service bean for application service records: it copies each PaasAppsInfoVO request into a
 * PaasAppsInfo entity, hands it to PaasAppsInfoDao, and copies any result back into VOs. Write
 * methods return the DAO's row count, or -1 instead of throwing. Single-row queries return null
 * both on a miss and on an error. List queries return an immutable empty list if conversion fails.
 * The class keeps no state besides the injected DAO and the logger, so its methods need no call
 * order.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.PaasAppsInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.PaasAppsInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PaasAppsInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PaasAppsInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用服务信息
 */
@Service("paasAppsInfoService")
public class PaasAppsInfoServiceImpl implements PaasAppsInfoService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(PaasAppsInfoServiceImpl.class);

	@Autowired
	private PaasAppsInfoDao paasAppsInfoDao;

	/**
	* 新增应用服务信息
	* @param inPaasAppsInfoVo
	* @return
	*/
	@Override
	public int insertPaasAppsInfo(PaasAppsInfoVO inPaasAppsInfoVo) {
		// The toString() call runs before the try, so a null argument throws NullPointerException
		// here instead of being turned into -1.
		logger.debug("当前新增数据为:" + inPaasAppsInfoVo.toString());
		int num = 0;
		try {
			PaasAppsInfo paasAppsInfo = new PaasAppsInfo();
			// The DAO works on the entity type only, so the VO's fields are copied onto a fresh
			// entity before every DAO call.
			beanCopy(inPaasAppsInfoVo, paasAppsInfo);
			num = paasAppsInfoDao.insertPaasAppsInfo(paasAppsInfo);
		} catch(Exception e) {
			logger.error("新增数据发生异常!", e);
			// -1 marks a failure, so callers can tell it apart from 0, which means no row matched.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	/**
	* 根据主键删除应用服务信息
	* @param inPaasAppsInfoVo
	* @return
	*/
	@Override
	public int deleteByPk(PaasAppsInfoVO inPaasAppsInfoVo) {
		// Unlike insert and update, this concatenation does not call toString(), so a null
		// argument is logged as "null" and only fails later, inside the try.
		logger.debug("当前删除数据条件为:" + inPaasAppsInfoVo);
		int num = 0;
		try {
			PaasAppsInfo paasAppsInfo = new PaasAppsInfo();
			beanCopy(inPaasAppsInfoVo, paasAppsInfo);
			num = paasAppsInfoDao.deleteByPk(paasAppsInfo);
		} catch(Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inPaasAppsInfoVo + "删除的数据条数为" + num);
		return num;
	}

	/**
	* 根据主键修改应用服务信息
	* @param inPaasAppsInfoVo
	* @return
	*/
	@Override
	public int updateByPk(PaasAppsInfoVO inPaasAppsInfoVo) {
		logger.debug("当前修改数据为:" + inPaasAppsInfoVo.toString());
		int num = 0;
		try {
			PaasAppsInfo paasAppsInfo = new PaasAppsInfo();
			beanCopy(inPaasAppsInfoVo, paasAppsInfo);
			num = paasAppsInfoDao.updateByPk(paasAppsInfo);
		} catch(Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inPaasAppsInfoVo + "修改的数据条数为" + num);
		return num;
	}

	/**
	* 根据主键查询应用服务信息
	* @param inPaasAppsInfoVo
	* @return
	*/
	@Override
	public PaasAppsInfoVO queryByPk(PaasAppsInfoVO inPaasAppsInfoVo) {
		logger.debug("当前查询参数信息为:" + inPaasAppsInfoVo );
		try {
			PaasAppsInfo queryPaasAppsInfo = new PaasAppsInfo();
			beanCopy(inPaasAppsInfoVo, queryPaasAppsInfo);
			// The entity carries only the fields copied from the VO; the DAO's own mapping decides
			// which of them act as the key.
			PaasAppsInfo queryRslPaasAppsInfo = paasAppsInfoDao.queryByPk(queryPaasAppsInfo);
            if (Objects.nonNull(queryRslPaasAppsInfo)) {
                // The returned VO is the object beanCopy gives back, not the query VO passed in.
                PaasAppsInfoVO outPaasAppsInfoVo = beanCopy(queryRslPaasAppsInfo, new PaasAppsInfoVO());
                logger.debug("当前查询结果为:" + outPaasAppsInfoVo.toString());
                return outPaasAppsInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}

		// Reached both when no row matched and when an exception was caught, so callers cannot
		// tell a miss from a failure.
		return null;
	}

	/**
	 * 应用服务信息:用户
	 * @param paasAppsInfoVo
	 * @return
	 */
	@Override
	public List<PaasAppsInfoVO> queryAllByLevelOne(PaasAppsInfoVO paasAppsInfoVo){
		logger.debug("查看当前用户对应的数据信息的参数信息为:");
		// Collections.emptyList() is immutable, so callers must not add to the list returned on
		// failure.
		List<PaasAppsInfoVO> list = Collections.emptyList();
		try {
			// In this level the DAO call is inside the try, so a query failure is logged and
			// yields the empty list.
			List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllByLevelOneByPage(paasAppsInfoVo);
			logger.debug("查看当前用户对应的数据信息的结果集数量为:" + paasAppsInfos.size());
			// pageSet receives the raw entity list and the caller's VO before conversion;
			// beansCopy then builds a new list of VOs from the same entities.
			pageSet(paasAppsInfos, paasAppsInfoVo);
			list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 应用服务信息:用户及所属机构
	 * @param paasAppsInfoVo
	 * @return
	 */
	@Override
	public List<PaasAppsInfoVO> queryAllByLevelTwo(PaasAppsInfoVO paasAppsInfoVo){
		logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
		// Unlike level one, the DAO call sits outside the try, so query exceptions propagate to
		// the caller; only pageSet and beansCopy failures are absorbed.
		List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllByLevelTwoByPage(paasAppsInfoVo);
		// If the DAO returns null, size() throws here, outside the try.
		logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + paasAppsInfos.size());
		List<PaasAppsInfoVO> list = Collections.emptyList();
		try {
			pageSet(paasAppsInfos, paasAppsInfoVo);
			list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 应用服务信息:用户所在机构及下属机构
	 * @param paasAppsInfoVo
	 * @return
	*/
	@Override
	public List<PaasAppsInfoVO> queryAllByLevelThree(PaasAppsInfoVO paasAppsInfoVo){
		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
		// Same structure as level two: the DAO error propagates, and only conversion errors give
		// an empty list.
		List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllByLevelThreeByPage(paasAppsInfoVo);
		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + paasAppsInfos.size());
		List<PaasAppsInfoVO> list = Collections.emptyList();
		try {
			pageSet(paasAppsInfos, paasAppsInfoVo);
			list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 【预留，便于后续自定义 】
	 * @param paasAppsInfoVo
	 * @return
	*/
	@Override
	public List<PaasAppsInfoVO> queryAllByLevelFour(PaasAppsInfoVO paasAppsInfoVo){
		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
		// Same structure as level two, calling the level-four DAO query.
		List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllByLevelFourByPage(paasAppsInfoVo);
		logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + paasAppsInfos.size());
		List<PaasAppsInfoVO> list = Collections.emptyList();
		try {
			pageSet(paasAppsInfos, paasAppsInfoVo);
			list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 【预留，便于后续自定义 】
	 * @param paasAppsInfoVo
	 * @return
	*/
	@Override
	public List<PaasAppsInfoVO> queryAllByLevelFive(PaasAppsInfoVO paasAppsInfoVo){
		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
		// Same structure as level two, calling the level-five DAO query.
		List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllByLevelFiveByPage(paasAppsInfoVo);
		logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + paasAppsInfos.size());
		List<PaasAppsInfoVO> list = Collections.emptyList();
		try {
			pageSet(paasAppsInfos, paasAppsInfoVo);
			list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 根据批次流水号查询应用服务信息
	 * @param batchSerialNo
	 * @return
	*/
	@Override
	public PaasAppsInfoVO queryByBatchSerialNo(String batchSerialNo) {

		logger.debug("当前查询参数信息为:" + batchSerialNo );
		try {
			// The serial number goes straight to the DAO with no VO-to-entity copy, so a null or
			// blank value reaches the query unchanged.
			PaasAppsInfo queryRslPaasAppsInfo = paasAppsInfoDao.queryByBatchSerialNo(batchSerialNo);
			if (Objects.nonNull(queryRslPaasAppsInfo)) {
				PaasAppsInfoVO outPaasAppsInfoVo = beanCopy(queryRslPaasAppsInfo, new PaasAppsInfoVO());
				logger.debug("当前查询结果为:" + outPaasAppsInfoVo.toString());
				return outPaasAppsInfoVo;

			} else {
				logger.debug("当前查询结果为空!");

			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}

		// As in queryByPk, null here means either no row or a caught exception.
		return null;
	}
}

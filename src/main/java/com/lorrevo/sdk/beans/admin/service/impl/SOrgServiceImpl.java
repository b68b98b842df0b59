/*
 * Handles organisation records. Each value object is run through beanCopy into a fresh SOrg entity
 * and handed to SOrgDao, and results are mapped back to SOrgVO. Write methods return the DAO's row
 * count, or -1 after logging any exception raised during conversion or the DAO call. The
 * single-record lookup returns null both when nothing matches and when it fails. The paged list
 * queries hand the rows and the request VO to pageSet, then convert the rows with beansCopy, and
 * return null if that conversion throws.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.lorrevo.sdk.beans.admin.dao.SOrgDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SOrg;
import com.lorrevo.sdk.beans.admin.service.facade.SOrgService;
import com.lorrevo.sdk.beans.admin.service.vo.SOrgVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 机构信息服务
 */
@Service("sOrgServiceImpl")
public class SOrgServiceImpl implements SOrgService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(SOrgServiceImpl.class);

	@Autowired
	private SOrgDao sOrgDao;

	/**
	 * 新增机构数据信息
	 * 
	 * @param inSOrgVo
	 * @return
	 */
	@Override
	public int insertSOrg(SOrgVO inSOrgVo) {
		// toString() runs before the try, so a null argument reaches the caller as a
		// NullPointerException instead of yielding -1.
		logger.debug("当前新增数据为:" + inSOrgVo.toString());
		int num = 0;
		try {
			SOrg sOrg = new SOrg();
			beanCopy(inSOrgVo, sOrg);
			num = sOrgDao.insertSOrg(sOrg);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			// -1 separates a failure from a call that matched nothing, since in that case num
			// keeps the DAO's 0.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	/**
	 * 根据输入条件删除机构数据信息
	 * 
	 * @param inSOrgVo
	 * @return
	 */
	@Override
	public int deleteByPk(SOrgVO inSOrgVo) {
		// Plain string concatenation is used here instead of toString(), so a null argument does
		// not throw at this log line.
		logger.debug("当前删除数据条件为:" + inSOrgVo);
		int num = 0;
		try {
			SOrg sOrg = new SOrg();
			beanCopy(inSOrgVo, sOrg);
			num = sOrgDao.deleteByPk(sOrg);
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSOrgVo + "删除的数据条数为" + num);
		return num;
	}

	/**
	 * 根据输入条件更新机构数据信息
	 * 
	 * @param inSOrgVo
	 * @return
	 */
	@Override
	public int updateByPk(SOrgVO inSOrgVo) {
		logger.debug("当前修改数据为:" + inSOrgVo.toString());
		int num = 0;
		try {
			SOrg sOrg = new SOrg();
			beanCopy(inSOrgVo, sOrg);
			num = sOrgDao.updateByPk(sOrg);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSOrgVo + "修改的数据条数为" + num);
		return num;
	}

	/**
	 * 依据ID查询相应机构数据信息
	 * 
	 * @param inSOrgVo
	 * @return
	 */
	@Override
	public SOrgVO queryByPk(SOrgVO inSOrgVo) {
		logger.debug("当前查询参数信息为:" + inSOrgVo);
		try {
			SOrg querySOrg = new SOrg();
			beanCopy(inSOrgVo, querySOrg);
			SOrg queryRslSOrg = sOrgDao.queryByPk(querySOrg);
			if (Objects.nonNull(queryRslSOrg)) {
				// The cast relies on beanCopy returning the same target object it was given.
				SOrgVO outSOrgVo = (SOrgVO) beanCopy(queryRslSOrg, new SOrgVO());
				logger.debug("当前查询结果为:" + outSOrgVo.toString());
				return outSOrgVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		// Reached both when no row matched and after a logged exception, so a null result does not
		// tell the two apart.
		return null;
	}

	/**
	 * 查询本人所属机构数据集合信息
	 * 
	 * @param sOrgVo
	 * @return
	 */
	@Override
	public List<SOrgVO> queryAllOwner(SOrgVO sOrgVo) {
		logger.debug("当前查询本人所属数据信息的参数信息为:" + sOrgVo.toString());
		List<SOrgVO> list = null;
		try {
			// Unlike the other list queries in this class, the DAO call sits inside the try, so a
			// query failure also ends in a null result.
			List<SOrg> sOrgs = sOrgDao.queryAllOwnerByPage(sOrgVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + sOrgs.size());
			// Runs after the paged query and before conversion, receiving the raw entity rows
			// together with the request VO.
			pageSet(sOrgs,sOrgVo);
			list = beansCopy(sOrgs, SOrgVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 查询本人所属机构的机构数据集合信息
	 * 
	 * @param sOrgVo
	 * @return
	 */
	@Override
	public List<SOrgVO> queryAllCurrOrg(SOrgVO sOrgVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sOrgVo.toString());
		// The DAO call is outside the try, so its exceptions reach the caller, and only pageSet or
		// conversion failures turn into a null result.
		List<SOrg> sOrgs = sOrgDao.queryAllCurrOrgByPage(sOrgVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sOrgs.size());
		List<SOrgVO> list = null;
		try {
			pageSet(sOrgs,sOrgVo);
			list = beansCopy(sOrgs, SOrgVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 查询本人所属机构及以下机构数据集合信息
	 * 
	 * @param sOrgVo
	 * @return
	 */
	@Override
	public List<SOrgVO> queryAllCurrDownOrg(SOrgVO sOrgVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sOrgVo.toString());
		List<SOrg> sOrgs = sOrgDao.queryAllCurrDownOrgByPage(sOrgVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sOrgs.size());
		List<SOrgVO> list = null;
		try {
			pageSet(sOrgs,sOrgVo);
			list = beansCopy(sOrgs, SOrgVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}
	
	/**
	 * Unpaged variant: the VO goes to the DAO as-is, without an entity copy or pageSet, and DAO
	 * exceptions are not caught.
	 */
	@Override
	public List<SOrgVO> queryAllByCondition(SOrgVO sOrgVo) {
		logger.debug("当前查询数据信息的参数信息为:" + sOrgVo.toString());
		List<SOrg> sOrgs = sOrgDao.queryAllByCondition(sOrgVo);
		logger.debug("当前查询数据信息的结果集数量为:" + sOrgs.size());
		List<SOrgVO> list = null;
		try {
			list = beansCopy(sOrgs, SOrgVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

}

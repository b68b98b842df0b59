/*
 * Admin service for roles that converts between SRoleVO and SRole around calls to SRoleDao.
 * Insert, delete, update and key lookup copy the VO onto a fresh SRole. The writes return the
 * DAO's row count, or -1 if the try block throws, and the lookup returns a converted VO or null.
 * The owner and organisation listings pass the VO straight to the DAO and run pageSet on the rows.
 * The condition, user-role and role-number queries skip pageSet. Each list method returns null
 * when it catches an exception.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.alibaba.fastjson.JSON;
import com.lorrevo.sdk.beans.admin.dao.SRoleDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SRole;
import com.lorrevo.sdk.beans.admin.service.facade.SRoleService;
import com.lorrevo.sdk.beans.admin.service.vo.SRoleVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * SRole Service 实现
 * 
 */
@Service("sRoleServiceImpl")
public class SRoleServiceImpl implements SRoleService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(SRoleServiceImpl.class);

	/**
	 * Field-injected by Spring. Without injection, every method that reaches the DAO fails.
	 */
	@Autowired
	private SRoleDao sRoleDao;


	@Override
	public int insertSRole(SRoleVO inSRoleVo) {

		// toString runs before the try, so a null argument throws NullPointerException instead of
		// producing -1.
		logger.debug("当前新增数据为:" + inSRoleVo.toString());
		int num = 0;
		
		try {
			SRole sRole = new SRole();
			beanCopy(inSRoleVo, sRole);
			num = sRoleDao.insertSRole(sRole);
		}catch (Exception e){
			logger.error("新增数据发生异常!", e);
			// -1 signals a caught exception. A successful insert returns the DAO's count instead,
			// for example 1 for one row.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	
	}

	@Override
	public int deleteByPk(SRoleVO inSRoleVo) {
		
		// Concatenation rather than toString, so a null argument is logged as "null" and does not
		// throw here.
		logger.debug("当前删除数据条件为:" + inSRoleVo);
		int num = 0;
		try {
			SRole sRole = new SRole();
			beanCopy(inSRoleVo, sRole);
			num = sRoleDao.deleteByPk(sRole);
		}catch (Exception e){
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSRoleVo + "删除的数据条数为" + num);
		return num;
	}

	
	@Override
	public int updateByPk(SRoleVO inSRoleVo) {

		logger.debug("当前修改数据为:" + inSRoleVo.toString());
		int num = 0 ;
		try {
			SRole sRole = new SRole();
			beanCopy(inSRoleVo, sRole);
			num = sRoleDao.updateByPk(sRole);
		}catch (Exception e){
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSRoleVo + "修改的数据条数为" + num);
		return num;
	}

	
	@Override
	public SRoleVO queryByPk(SRoleVO inSRoleVo) {
		
		logger.debug("当前查询参数信息为:" + inSRoleVo);
		try {
			SRole querySRole = new SRole();
			beanCopy(inSRoleVo, querySRole);
			SRole queryRslSRole = sRoleDao.queryByPk(querySRole);
			if(Objects.nonNull(queryRslSRole)) {
				// beanCopy hands back its target, a new SRoleVO, and the result is cast to that
				// type.
				SRoleVO outSRoleVo = (SRoleVO) beanCopy(queryRslSRole, new SRoleVO());
				logger.debug("当前查询结果为:" + outSRoleVo.toString());
				return outSRoleVo;
			}else{
				logger.debug("当前查询结果为空!" );
			}
		}catch (Exception e){
			logger.error("查询数据发生异常!", e);
		}
		// Returned both for a missing row and after a caught exception.
		return null;
   }

	@Override
	public List<SRoleVO> queryAllOwner(SRoleVO sRoleVo) {

		logger.debug("当前查询本人所属数据信息的参数信息为:" + sRoleVo.toString());
		List<SRoleVO> list = null;
		try {
			// The VO itself is the DAO parameter here; nothing is copied into an SRole first.
			List<SRole> sRoles = sRoleDao.queryAllOwnerByPage(sRoleVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRoles.size());
			pageSet(sRoles, sRoleVo);
			list = beansCopy(sRoles, SRoleVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SRoleVO> queryAllCurrOrg(SRoleVO sRoleVo) {

		logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sRoleVo.toString());
		// Outside the try, so DAO exceptions propagate. Only pageSet or beansCopy failures yield
		// null.
		List<SRole> sRoles = sRoleDao.queryAllCurrOrgByPage(sRoleVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sRoles.size());
		List<SRoleVO> list = null;
		try {
			pageSet(sRoles, sRoleVo);
			list = beansCopy(sRoles, SRoleVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		
		return list;
	}

	@Override
	public List<SRoleVO> queryAllCurrDownOrg(SRoleVO sRoleVo) {

		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sRoleVo.toString());
		// Same split as queryAllCurrOrg: DAO errors propagate and conversion errors give null.
		List<SRole> sRoles = sRoleDao.queryAllCurrDownOrgByPage(sRoleVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sRoles.size());
		List<SRoleVO> list = null;
		try {
			pageSet(sRoles, sRoleVo);
			list = beansCopy(sRoles, SRoleVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SRoleVO> queryAllByCondition(SRoleVO sRoleVo){

		List<SRoleVO> list = null;
		try {
			logger.debug("当前查询数据信息的参数信息为:" + sRoleVo.toString());
			SRole sRole = new SRole();
			beanCopy(sRoleVo, sRole);
			// Queries with a copied SRole and converts the rows without calling pageSet.
			List<SRole> sRoles = sRoleDao.queryAllByCondition(sRole);
			logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
			list = beansCopy(sRoles, SRoleVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SRoleVO> queryUserRoleList(SRoleVO sRoleVo) {
		List<SRoleVO> list = null;
		try {
			logger.debug("当前查询数据信息的参数信息为:" + sRoleVo.toString());
			// The VO goes to the DAO unchanged, and no pageSet step runs before conversion.
			List<SRole> sRoles = sRoleDao.queryUserRoleList(sRoleVo);
			logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
			list = beansCopy(sRoles, SRoleVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SRoleVO> queryAllFilterList(List<String> roleNos) {
		List<SRoleVO> list = null;
		try {
			// fastjson serialises the role numbers only for the log line. The same list is passed
			// to the DAO unchanged.
			logger.debug("当前查询数据信息的参数信息为:" + JSON.toJSONString(roleNos));
			List<SRole> sRoles = sRoleDao.queryAllFilterList(roleNos);
			logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
			list = beansCopy(sRoles, SRoleVO.class);
		}catch (Exception e){
			logger.error("数据转换出现异常!", e);
		}
		// A DAO exception is caught here as well, so callers receive null rather than an error.
		return list;
	}
}

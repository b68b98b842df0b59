/*
 * Spring service that copies QueryComprehCondVO fields into QueryComprehCond entities with the
 * inherited beanCopy helper, runs them through QueryComprehCondDao, and copies the results back
 * into VOs. insertQueryComprehCond, updateByPk and deleteByPk return the DAO's row count, or -1
 * after any exception, and queryByPk returns null both on a miss and on failure. The three list
 * queries run a paged DAO query, hand the result and the query VO to pageSet, then convert it with
 * beansCopy, returning an empty list if that conversion fails.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehCondDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehCond;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehCondService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehCondVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name queryComprehCondServiceImpl, so lookups by name must use it.
 */
@Service("queryComprehCondServiceImpl")
public class QueryComprehCondServiceImpl implements QueryComprehCondService,FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(QueryComprehCondServiceImpl.class);

	@Autowired
	private QueryComprehCondDao queryComprehCondDao;

	@Override
	public int insertQueryComprehCond(QueryComprehCondVO inQueryComprehCondVo) {
		// toString() runs before the try, so a null VO throws NullPointerException instead of
		// returning -1.
		logger.debug("当前新增数据为:" + inQueryComprehCondVo.toString());
		int num = 0;
		try{
			QueryComprehCond queryComprehCond = new QueryComprehCond();
			beanCopy(inQueryComprehCondVo, queryComprehCond);
			// Row count from the DAO: 0 means nothing was inserted, while -1 from the catch marks
			// an exception.
			num = queryComprehCondDao.insertQueryComprehCond(queryComprehCond);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	@Override
	public int deleteByPk(QueryComprehCondVO inQueryComprehCondVo) {
		// String concatenation logs a null VO as "null", so unlike insert and update this line
		// can't fail on null input.
		logger.debug("当前删除数据条件为:" + inQueryComprehCondVo);
		int num = 0;
		try{
			QueryComprehCond queryComprehCond = new QueryComprehCond();
			beanCopy(inQueryComprehCondVo, queryComprehCond);
			 // Only this DAO is called, so no other table is touched by this delete.
			 num = queryComprehCondDao.deleteByPk(queryComprehCond);
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryComprehCondVo + "删除的数据条数为" + num);
		return num;
	}

	@Override
	public int updateByPk(QueryComprehCondVO inQueryComprehCondVo) {
		logger.debug("当前修改数据为:" + inQueryComprehCondVo.toString());
		int num = 0;
		try{
			QueryComprehCond queryComprehCond = new QueryComprehCond();
			beanCopy(inQueryComprehCondVo, queryComprehCond);
			// As with insert, the caller sees the DAO's count, or -1 if the copy or the update
			// threw.
			num = queryComprehCondDao.updateByPk(queryComprehCond);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryComprehCondVo + "修改的数据条数为" + num);
		return num;
	}

	@Override
	public QueryComprehCondVO queryByPk(QueryComprehCondVO inQueryComprehCondVo) {
		logger.debug("当前查询参数信息为:" + inQueryComprehCondVo);
		try{
			QueryComprehCond queryQueryComprehCond = new QueryComprehCond();
			beanCopy(inQueryComprehCondVo, queryQueryComprehCond);
			QueryComprehCond queryRslQueryComprehCond = queryComprehCondDao.queryByPk(queryQueryComprehCond);
			// A miss and an exception both end at return null, so a null result doesn't show which
			// happened.
			if (Objects.nonNull(queryRslQueryComprehCond)) {
				QueryComprehCondVO outQueryComprehCondVo = beanCopy(queryRslQueryComprehCond, new QueryComprehCondVO());
				logger.debug("当前查询结果为:" + outQueryComprehCondVo.toString());
				return outQueryComprehCondVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		return null;
	}


	@Override
	public List<QueryComprehCondVO> queryAllOwner(QueryComprehCondVO queryComprehCondVo) {
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// Immutable empty list, returned as it is if anything in the try fails.
		List<QueryComprehCondVO> list = Collections.emptyList();
		try{
			// Inside the try, so a DAO error yields an empty list; queryAllCurrOrg and
			// queryAllCurrDownOrg call their DAO before the try and let such errors propagate.
			List<QueryComprehCond> queryComprehConds = queryComprehCondDao.queryAllOwnerByPage(queryComprehCondVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryComprehConds.size());
			pageSet(queryComprehConds, queryComprehCondVo);
			list = beansCopy(queryComprehConds, QueryComprehCondVO.class);
		}  catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<QueryComprehCondVO> queryAllCurrOrg(QueryComprehCondVO queryComprehCondVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// Outside the try, so a DAO exception, or a null list reaching size() below, goes to the
		// caller.
		List<QueryComprehCond> queryComprehConds = queryComprehCondDao.queryAllCurrOrgByPage(queryComprehCondVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryComprehConds.size());
		List<QueryComprehCondVO> list = Collections.emptyList();
		try {
			pageSet(queryComprehConds, queryComprehCondVo);
			list = beansCopy(queryComprehConds, QueryComprehCondVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<QueryComprehCondVO> queryAllCurrDownOrg(QueryComprehCondVO queryComprehCondVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		List<QueryComprehCond> queryComprehConds = queryComprehCondDao.queryAllCurrDownOrgByPage(queryComprehCondVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryComprehConds.size());
		List<QueryComprehCondVO> list = Collections.emptyList();
		try {
			// pageSet gets the entity list before beansCopy builds the VO list, and an exception
			// in either leaves the empty list.
			pageSet(queryComprehConds, queryComprehCondVo);
			list = beansCopy(queryComprehConds, QueryComprehCondVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

}

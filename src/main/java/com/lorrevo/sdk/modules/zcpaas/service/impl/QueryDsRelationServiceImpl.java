/*
 * Maps QueryDsRelationVO requests onto QueryDsRelation domain objects, runs them through
 * QueryDsRelationDao, and maps the results back to VOs. Each write copies the VO into a fresh
 * domain object with the inherited beanCopy helper and returns the DAO's count, or -1 if anything
 * inside the try throws. Lookup by key returns a VO or null. The three list queries pass the VO
 * itself to a paged DAO call, then call pageSet with the rows and the VO, then copy the rows with
 * beansCopy. Caught failures are logged, not rethrown.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryDsRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryDsRelation;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryDsRelationService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDsRelationVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * QueryDsRelationService层实现
 *
 */
@Service("queryDsRelationServiceImpl")
public class QueryDsRelationServiceImpl implements QueryDsRelationService, FrameworkService{

    private static Logger logger = LoggerFactory.getLogger(QueryDsRelationServiceImpl.class);

    /**
     * Injected by Spring, so instances must come from the container for any method here to work.
     */
    @Autowired
	private QueryDsRelationDao queryDsRelationDao;

    @Override
    public int insertQueryDsRelation(QueryDsRelationVO inQueryDsRelationVo){
		// 记录当前新增数据
		logger.debug("当前新增数据为:" + inQueryDsRelationVo.toString());
		// The VO must be non-null, because toString above runs before the try and a null argument
		// would throw to the caller. Otherwise 0 means the DAO wrote no rows and -1 means
		// something threw.
		int num = 0;
		try {
			QueryDsRelation queryDsRelation = new QueryDsRelation();
			beanCopy(inQueryDsRelationVo, queryDsRelation);
			num = queryDsRelationDao.insertQueryDsRelation(queryDsRelation);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

    @Override
    public int deleteByPk(QueryDsRelationVO inQueryDsRelationVo){
		// Concatenation prints null instead of failing, so unlike insert a null VO reaches the
		// try, where any exception becomes -1.
		logger.debug("当前删除数据条件为:" + inQueryDsRelationVo);
		int num = 0;
		try {
			QueryDsRelation queryDsRelation = new QueryDsRelation();
			beanCopy(inQueryDsRelationVo, queryDsRelation);
			num = queryDsRelationDao.deleteByPk(queryDsRelation);
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryDsRelationVo + "删除的数据条数为" + num);
		return num;
	}

    @Override
    public int updateByPk(QueryDsRelationVO inQueryDsRelationVo){
		// As in insert, toString runs before the try, so a null VO throws to the caller instead of
		// returning -1.
		logger.debug("当前修改数据为:" + inQueryDsRelationVo.toString());
		int num = 0;
		try {
			QueryDsRelation queryDsRelation = new QueryDsRelation();
			beanCopy(inQueryDsRelationVo, queryDsRelation);
			num = queryDsRelationDao.updateByPk(queryDsRelation);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryDsRelationVo + "修改的数据条数为" + num);
		return num;
	}

    @Override
    public QueryDsRelationVO queryByPk(QueryDsRelationVO inQueryDsRelationVo){
		// 记录当前查询记录
		logger.debug("当前查询参数信息为:" + inQueryDsRelationVo);
		try {
			QueryDsRelation queryQueryDsRelation = new QueryDsRelation();
			beanCopy(inQueryDsRelationVo, queryQueryDsRelation);	// 查询记录
			QueryDsRelation queryRslQueryDsRelation = queryDsRelationDao.queryByPk(queryQueryDsRelation);
			if (Objects.nonNull(queryRslQueryDsRelation)) {
				// The VO returned by beanCopy, built from the found row, is the result.
				QueryDsRelationVO outQueryDsRelationVo = beanCopy(queryRslQueryDsRelation, new QueryDsRelationVO());
				logger.debug("当前查询结果为:" + outQueryDsRelationVo.toString());
				return outQueryDsRelationVo;
			}
			logger.debug("当前查询结果为空!");
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		// Reached both when no row matches and when any step throws, so null alone does not tell
		// the caller which happened.
		return null;
	}

    @Override
	@SuppressWarnings("all")
	public List<QueryDsRelationVO> queryAllOwner(QueryDsRelationVO queryDsRelationVo){
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// An immutable empty list is the fallback whenever the DAO call, pageSet or copying
		// throws, so callers must not add to the result.
		List<QueryDsRelationVO> list = Collections.emptyList();
		try {
			// The VO is the DAO parameter directly, with no copy to a domain object. A null or
			// failing result is caught here, since the size log is inside the try.
			List<QueryDsRelation> queryDsRelations = queryDsRelationDao.queryAllOwnerByPage(queryDsRelationVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryDsRelations.size());
			// 调用dao的方法获得分页设置，进行分页处理
			pageSet(queryDsRelations, queryDsRelationVo);
			list = beansCopy(queryDsRelations, QueryDsRelationVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

    @Override
	@SuppressWarnings("all")
	public List<QueryDsRelationVO> queryAllCurrOrg(QueryDsRelationVO queryDsRelationVo){
		// 记录当前查询本人所属机构数据信息的参数信息为
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// The DAO call and size log sit outside the try, so a DAO exception or null result reaches
		// the caller; only pageSet and copying are guarded.
		List<QueryDsRelation> queryDsRelations = queryDsRelationDao.queryAllCurrOrgByPage(queryDsRelationVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryDsRelations.size());
		List<QueryDsRelationVO> list = Collections.emptyList();
		try {
			// 调用dao的方法获得分页设置，进行分页处理
			pageSet(queryDsRelations, queryDsRelationVo);
			list = beansCopy(queryDsRelations, QueryDsRelationVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

    @Override
	@SuppressWarnings("all")
	public List<QueryDsRelationVO> queryAllCurrDownOrg(QueryDsRelationVO queryDsRelationVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		// Same order as queryAllCurrOrg: a DAO failure propagates, while a pageSet or copy failure
		// yields the empty list.
		List<QueryDsRelation> queryDsRelations = queryDsRelationDao.queryAllCurrDownOrgByPage(queryDsRelationVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryDsRelations.size());
		List<QueryDsRelationVO> list = Collections.emptyList();
		try {
			// 调用dao的方法获得分页设置，进行分页处理
			pageSet(queryDsRelations, queryDsRelationVo);
			list = beansCopy(queryDsRelations, QueryDsRelationVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
    }
}

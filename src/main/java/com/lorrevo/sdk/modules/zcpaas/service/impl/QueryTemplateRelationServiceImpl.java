/*
 * Maps query template relation calls between the caller's QueryTemplateRelationVO and the DAO's
 * QueryTemplateRelation, following the same copy, delegate and copy-back pattern for insert,
 * delete, update and key lookup. Insert first fills in a missing relationOrder by asking the DAO
 * for the highest order under the same templateId and adding one, writing the result onto the
 * caller's VO before the copy. Write methods return the DAO count, or -1 on any caught exception,
 * and key lookup returns null for both no match and failure. The list queries hand the VO to the
 * DAO as filter, pass rows and VO to pageSet, then convert with beansCopy.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateRelation;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateRelationService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateRelationVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
  * 描述： 查询模板关联服务层实现类
  */
@Service("queryTemplateRelationServiceImpl")
public class QueryTemplateRelationServiceImpl implements QueryTemplateRelationService, FrameworkService {
	private static Logger logger = LoggerFactory.getLogger(QueryTemplateRelationServiceImpl.class);

	/**
	 * Injected by Spring; it supplies both the row operations and the maximum-order lookup that
	 * insert relies on.
	 */
	@Autowired
	private QueryTemplateRelationDao queryTemplateRelationDao;


	@Override
	public int insertQueryTemplateRelation(QueryTemplateRelationVO inQueryTemplateRelationVo){
		// toString runs before the try, so a null VO throws NullPointerException rather than
		// returning -1.
		logger.debug("当前新增数据为:" + inQueryTemplateRelationVo.toString());
		int num = 0;
		try{

			// 未指定顺序时取该模板当前最大顺序加一
			if(inQueryTemplateRelationVo.getRelationOrder() == null){
				// The lookup is scoped by templateId, so each template numbers its relations on
				// its own.
				Integer order = queryTemplateRelationDao.queryMaxOrder(inQueryTemplateRelationVo.getTemplateId());
				// A null maximum is treated as 0 so that the first relation of a template gets
				// order 1.
				if(order == null){
					order = 0;
				}
				// Example: a maximum of 3 gives order 4, a null maximum gives 1. The value is set
				// on the caller's own VO, so the caller sees the assigned order after the call
				// returns.
				inQueryTemplateRelationVo.setRelationOrder(order + 1);
			}

			// The copy must follow the order step so the domain object carries the filled-in
			// relationOrder; reversing them would insert with a null order.
			QueryTemplateRelation queryTemplateRelation = new QueryTemplateRelation();
			beanCopy(inQueryTemplateRelationVo, queryTemplateRelation);
			num = queryTemplateRelationDao.insertQueryTemplateRelation(queryTemplateRelation);
		} catch (Exception e) {
			logger.error("新增数据发生异常!" , e);
			// Because the order lookup shares this try, a failure in queryMaxOrder also ends as -1
			// with no insert attempted.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	@Override
	public int deleteByPk(QueryTemplateRelationVO inQueryTemplateRelationVo){
		// Concatenation without toString means this log line does not fail on a null VO.
		logger.debug("当前删除数据条件为:" + inQueryTemplateRelationVo);
		int num = 0;
		try{
			QueryTemplateRelation queryTemplateRelation = new QueryTemplateRelation();
			beanCopy(inQueryTemplateRelationVo, queryTemplateRelation);
			num = queryTemplateRelationDao.deleteByPk(queryTemplateRelation);
		} catch (Exception e) {
			logger.error("删除数据发生异常!" , e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryTemplateRelationVo + "删除的数据条数为" + num);
		return num;
	}



	@Override
	public int updateByPk(QueryTemplateRelationVO inQueryTemplateRelationVo){
		// As in insert, a null VO throws here before the try can turn the failure into -1.
		logger.debug("当前修改数据为:" + inQueryTemplateRelationVo.toString());
		int num = 0;
		try{
			QueryTemplateRelation queryTemplateRelation = new QueryTemplateRelation();
			beanCopy(inQueryTemplateRelationVo, queryTemplateRelation);
			num = queryTemplateRelationDao.updateByPk(queryTemplateRelation);
		} catch (Exception e) {
			logger.error("修改数据发生异常!" , e);
			num = -1;
                }
		logger.debug("根据条件:" + inQueryTemplateRelationVo + "修改的数据条数为" + num);
		return num;
	}


	@Override
	public QueryTemplateRelationVO queryByPk(QueryTemplateRelationVO inQueryTemplateRelationVo){
		logger.debug("当前查询参数信息为:" + inQueryTemplateRelationVo);
		try{
			QueryTemplateRelation queryQueryTemplateRelation = new QueryTemplateRelation();
			beanCopy(inQueryTemplateRelationVo, queryQueryTemplateRelation);
			// The DAO is queried with the copied domain object, not the VO passed in.
			QueryTemplateRelation queryRslQueryTemplateRelation = queryTemplateRelationDao.queryByPk(queryQueryTemplateRelation);
			if (Objects.nonNull(queryRslQueryTemplateRelation)) {
				QueryTemplateRelationVO outQueryTemplateRelationVo = beanCopy(queryRslQueryTemplateRelation, new QueryTemplateRelationVO());
				logger.debug("当前查询结果为:" + outQueryTemplateRelationVo.toString());
				return outQueryTemplateRelationVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!" , e);
		}
		// Null is returned both when no row matched and when an exception was caught.
		return null;
	}

	@Override
	public List<QueryTemplateRelationVO> queryAllOwner(QueryTemplateRelationVO queryTemplateRelationVo){
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// The immutable empty list is returned whenever the DAO call, pageSet or beansCopy throws.
		List<QueryTemplateRelationVO> list= Collections.emptyList();
		try{
			// Only this list method calls the DAO inside the try, so here a query failure is
			// swallowed and logged.
			List<QueryTemplateRelation> queryTemplateRelations = queryTemplateRelationDao.queryAllOwnerByPage(queryTemplateRelationVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryTemplateRelations.size());
			pageSet(queryTemplateRelations, queryTemplateRelationVo);
			list = beansCopy(queryTemplateRelations, QueryTemplateRelationVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!" , e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateRelationVO> queryAllCurrOrg(QueryTemplateRelationVO queryTemplateRelationVo){
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// Outside the try, so a DAO exception propagates to the caller; pageSet and conversion
		// failures still give the empty list.
		List<QueryTemplateRelation> queryTemplateRelations = queryTemplateRelationDao.queryAllCurrOrgByPage(queryTemplateRelationVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryTemplateRelations.size());
		List<QueryTemplateRelationVO> list = Collections.emptyList();
		try{
			pageSet(queryTemplateRelations, queryTemplateRelationVo);
			list = beansCopy(queryTemplateRelations, QueryTemplateRelationVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!" , e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateRelationVO> queryAllCurrDownOrg(QueryTemplateRelationVO queryTemplateRelationVo){
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		// Same as queryAllCurrOrg: a DAO exception is not caught, and only pageSet or beansCopy
		// failures yield the empty list.
		List<QueryTemplateRelation> queryTemplateRelations = queryTemplateRelationDao.queryAllCurrDownOrgByPage(queryTemplateRelationVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryTemplateRelations.size());
		List<QueryTemplateRelationVO> list=Collections.emptyList();
		try{
			pageSet(queryTemplateRelations, queryTemplateRelationVo);
			list = beansCopy(queryTemplateRelations, QueryTemplateRelationVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!" , e);
		}
		return list;
	}

}

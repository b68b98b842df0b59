/*
 * Maps query template model calls between the caller's QueryTemplateModelVO and the DAO's
 * QueryTemplateModel. Insert, delete, update and key lookup each copy the VO into a new domain
 * object with beanCopy, call the matching QueryTemplateModelDao method, and copy any row back. The
 * write methods return the DAO's count, or -1 when an exception is caught, so callers test the
 * sign instead of catching. The three list queries pass the VO itself to the DAO as the filter,
 * give the rows and the VO to pageSet, then convert the rows with beansCopy.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateModelDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateModel;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateModelService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateModelVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
  * 描述： 查询模板模型服务层实现类
  */
@Service("queryTemplateModelServiceImpl")
public class QueryTemplateModelServiceImpl implements QueryTemplateModelService, FrameworkService {
	private static Logger logger = LoggerFactory.getLogger(QueryTemplateModelServiceImpl.class);

	/**
	 * Injected by Spring, this DAO is the only state the bean holds besides its logger, and every
	 * method delegates persistence to it.
	 */
	@Autowired
	private QueryTemplateModelDao queryTemplateModelDao;


	@Override
	public int insertQueryTemplateModel(QueryTemplateModelVO inQueryTemplateModelVo){
		// toString is called on the argument before the try block, so a null VO throws
		// NullPointerException to the caller instead of producing -1.
		logger.debug("当前新增数据为:" + inQueryTemplateModelVo.toString());
		int num = 0;
		try{
			QueryTemplateModel queryTemplateModel = new QueryTemplateModel();
			beanCopy(inQueryTemplateModelVo, queryTemplateModel);
			num = queryTemplateModelDao.insertQueryTemplateModel(queryTemplateModel);
		} catch (Exception e) {
			logger.error("新增数据发生异常!" , e);
			// -1 keeps a caught failure apart from the zero or positive counts the DAO call
			// returns.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}


	@Override
	public int deleteByPk(QueryTemplateModelVO inQueryTemplateModelVo){
		// The argument is concatenated without toString here, so this log line itself does not
		// fail on a null VO.
		logger.debug("当前删除数据条件为:" + inQueryTemplateModelVo);
		int num = 0;
		try{
			QueryTemplateModel queryTemplateModel = new QueryTemplateModel();
			beanCopy(inQueryTemplateModelVo, queryTemplateModel);
			num = queryTemplateModelDao.deleteByPk(queryTemplateModel);
		} catch (Exception e) {
			logger.error("删除数据发生异常!" , e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryTemplateModelVo + "删除的数据条数为" + num);
		return num;
	}



	@Override
	public int updateByPk(QueryTemplateModelVO inQueryTemplateModelVo){
		// As in insert, toString runs outside the try, so a null VO surfaces as an exception
		// rather than -1.
		logger.debug("当前修改数据为:" + inQueryTemplateModelVo.toString());
		int num = 0;
		try{
			QueryTemplateModel queryTemplateModel = new QueryTemplateModel();
			beanCopy(inQueryTemplateModelVo, queryTemplateModel);
			num = queryTemplateModelDao.updateByPk(queryTemplateModel);
		} catch (Exception e) {
			logger.error("修改数据发生异常!" , e);
			num = -1;
                }
		logger.debug("根据条件:" + inQueryTemplateModelVo + "修改的数据条数为" + num);
		return num;
	}


	@Override
	public QueryTemplateModelVO queryByPk(QueryTemplateModelVO inQueryTemplateModelVo){
		logger.debug("当前查询参数信息为:" + inQueryTemplateModelVo);
		try{
			QueryTemplateModel queryQueryTemplateModel = new QueryTemplateModel();
			beanCopy(inQueryTemplateModelVo, queryQueryTemplateModel);
			// The DAO sees only the copy, carrying whatever fields beanCopy took from the VO.
			QueryTemplateModel queryRslQueryTemplateModel = queryTemplateModelDao.queryByPk(queryQueryTemplateModel);
			if (Objects.nonNull(queryRslQueryTemplateModel)) {
				QueryTemplateModelVO outQueryTemplateModelVo = beanCopy(queryRslQueryTemplateModel, new QueryTemplateModelVO());
				logger.debug("当前查询结果为:" + outQueryTemplateModelVo.toString());
				return outQueryTemplateModelVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!" , e);
		}
		// Reached both when no row matched and when an exception was caught, so a null result
		// alone cannot tell the two apart.
		return null;
	}

	@Override
	public List<QueryTemplateModelVO> queryAllOwner(QueryTemplateModelVO queryTemplateModelVo){
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// Collections.emptyList is immutable, and it is what the caller gets back if anything in
		// the try throws.
		List<QueryTemplateModelVO> list= Collections.emptyList();
		try{
			// The DAO call sits inside the try in this method only, so a failed query yields the
			// empty list; the two org-scoped methods below let a DAO failure propagate.
			List<QueryTemplateModel> queryTemplateModels = queryTemplateModelDao.queryAllOwnerByPage(queryTemplateModelVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryTemplateModels.size());
			// pageSet gets the domain rows and the same VO that served as the query filter, before
			// the rows are converted.
			pageSet(queryTemplateModels, queryTemplateModelVo);
			list = beansCopy(queryTemplateModels, QueryTemplateModelVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!" , e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateModelVO> queryAllCurrOrg(QueryTemplateModelVO queryTemplateModelVo){
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// Called outside the try, so a DAO exception reaches the caller; only pageSet and
		// conversion failures become an empty list.
		List<QueryTemplateModel> queryTemplateModels = queryTemplateModelDao.queryAllCurrOrgByPage(queryTemplateModelVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryTemplateModels.size());
		List<QueryTemplateModelVO> list = Collections.emptyList();
		try{
			pageSet(queryTemplateModels, queryTemplateModelVo);
			list = beansCopy(queryTemplateModels, QueryTemplateModelVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!" , e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateModelVO> queryAllCurrDownOrg(QueryTemplateModelVO queryTemplateModelVo){
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		// As in queryAllCurrOrg, a DAO exception here is not caught and propagates.
		List<QueryTemplateModel> queryTemplateModels = queryTemplateModelDao.queryAllCurrDownOrgByPage(queryTemplateModelVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryTemplateModels.size());
		List<QueryTemplateModelVO> list=Collections.emptyList();
		try{
			pageSet(queryTemplateModels, queryTemplateModelVo);
			list = beansCopy(queryTemplateModels, QueryTemplateModelVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!" , e);
		}
		return list;
	}

}

/*
 * Wraps QueryTemplateInfoDao for the QueryTemplateInfo table, converting QueryTemplateInfoVO
 * objects to domain objects and back around each call. Insert, delete by key, update by key and
 * lookup by key each copy the VO into a new QueryTemplateInfo through the inherited beanCopy, call
 * the DAO, and log the outcome. Exceptions are not rethrown from these methods: writes return -1
 * and the lookup returns null. The three list queries give the VO directly to the DAO, run pageSet
 * on the returned list and convert it with beansCopy.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询模板信息表
 */
@Service("queryTemplateInfoServiceImpl")
public class QueryTemplateInfoServiceImpl implements QueryTemplateInfoService, FrameworkService {

	/**
	 * One static logger for all instances: debug for inputs and counts, error with the stack trace
	 * for exceptions.
	 */
	private static Logger logger = LoggerFactory.getLogger(QueryTemplateInfoServiceImpl.class);

	/**
	 * Field-injected by Spring; this reference and the logger are the only state the methods use.
	 */
	@Autowired
	private QueryTemplateInfoDao queryTemplateInfoDao;//查询模板信息表数据库控制层接口

	/**
	* 新增方法
	* <br/><b>功能名：新增查询模板信息表</b>
 	*
 	* @param	inQueryTemplateInfoVo :传入的实体信息
 	* @return	result	:返回影响记录条数
 	*/
	@Override
	public int insertQueryTemplateInfo(QueryTemplateInfoVO inQueryTemplateInfoVo) {
		// Evaluated outside the try, so a null VO throws NullPointerException rather than
		// producing -1.
		logger.debug("当前新增数据为:" + inQueryTemplateInfoVo.toString());
		// A result of 0 means the DAO ran and reported no rows, while -1 is kept for exceptions.
		int num = 0;
		try {
			//数据插入
		    QueryTemplateInfo queryTemplateInfo = new QueryTemplateInfo();
            beanCopy(inQueryTemplateInfoVo, queryTemplateInfo);
		    // With num starting at 0, += simply stores the DAO's row count.
		    num += queryTemplateInfoDao.insertQueryTemplateInfo(queryTemplateInfo);
		}catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			// Both copy and DAO errors land here and reach the caller only as -1.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}
	
	/**
	* 根据主键条件删除一条数据
	* <br/><b>功能描述：根据条件删除数据</b>
 	*
 	* @param	inQueryTemplateInfoVo : 传入的实体信息
 	* @return  int result    ：返回影响记录条数
 	*/
	@Override
	public int deleteByPk(QueryTemplateInfoVO inQueryTemplateInfoVo) {
		// Concatenation tolerates a null VO, which logs as "null" before the try.
		logger.debug("当前删除数据条件为:" + inQueryTemplateInfoVo);
		int num = 0;
		try{
			//数据删除
			QueryTemplateInfo queryTemplateInfo = new QueryTemplateInfo();
			beanCopy(inQueryTemplateInfoVo, queryTemplateInfo);
			num = queryTemplateInfoDao.deleteByPk(queryTemplateInfo);
		}catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			// Distinguishes an exception from a delete that matched nothing, which returns 0.
			num = -1;
		}
		logger.debug("根据条件:" + inQueryTemplateInfoVo + "删除的数据条数为" + num);
		return num;
	}
	
	/**
	* 根据主键更新一条数据
	* <br/><b>功能描述：根据主键更新数据</b>
 	*
 	* @param	inQueryTemplateInfoVo : 传入的实体信息
 	* @return  int result    ：返回影响记录条数
 	*/
	@Override
	public int updateByPk(QueryTemplateInfoVO inQueryTemplateInfoVo) {
		// A null argument throws here, before the try can catch it.
		logger.debug("当前修改数据为:" + inQueryTemplateInfoVo.toString());
		int num = 0;
		try{
			//数据更新
				QueryTemplateInfo queryTemplateInfo = new QueryTemplateInfo();
            beanCopy(inQueryTemplateInfoVo, queryTemplateInfo);
            num = queryTemplateInfoDao.updateByPk(queryTemplateInfo);
		}catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryTemplateInfoVo + "修改的数据条数为" + num);
		return num;
	}
	
	/**
	* 根据主键查询一条数据
	* <br/><b>功能描述：根据主键查询数据</b>
 	*
 	* @param	inQueryTemplateInfoVo : 传入的实体信息
 	* @return	outQueryTemplateInfoVo		:返回查询记录
 	*/
	@Override
	public QueryTemplateInfoVO queryByPk(QueryTemplateInfoVO inQueryTemplateInfoVo) {
		logger.debug("当前查询参数信息为:" + inQueryTemplateInfoVo);
		try{
			//数据根据主键查询
			QueryTemplateInfo queryQueryTemplateInfo = new QueryTemplateInfo();
			beanCopy(inQueryTemplateInfoVo, queryQueryTemplateInfo);
			// The DAO is queried with the domain copy, so only fields beanCopy carries over take
			// part in the key match.
			QueryTemplateInfo queryRslQueryTemplateInfo = queryTemplateInfoDao.queryByPk(queryQueryTemplateInfo);
			if(Objects.nonNull(queryRslQueryTemplateInfo)){
				// beanCopy hands back its target, letting the filled VO be created and assigned
				// together.
				QueryTemplateInfoVO outQueryTemplateInfoVo = beanCopy(queryRslQueryTemplateInfo, new QueryTemplateInfoVO());
				logger.debug("当前查询结果为:" + outQueryTemplateInfoVo.toString());
				return outQueryTemplateInfoVo;
			}
			logger.debug("当前查询结果为空!");
		}catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		// Returned both for a missing row and after a caught exception.
		return null;
	}

	@Override
	public List<QueryTemplateInfoVO> queryAllOwner(QueryTemplateInfoVO queryTemplateInfoVo){
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// The immutable empty list is what callers get if anything in the try fails.
		List<QueryTemplateInfoVO> list = Collections.emptyList();
		try{
			// Because the query runs inside the try, DAO errors and a null result (failing on
			// size()) are caught and give the empty list.
			List<QueryTemplateInfo> queryTemplateInfos = queryTemplateInfoDao.queryAllOwnerByPage(queryTemplateInfoVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryTemplateInfos.size());
			// Called on the unconverted DAO list with the same VO that drove the query.
			pageSet(queryTemplateInfos, queryTemplateInfoVo);
			list = beansCopy(queryTemplateInfos, QueryTemplateInfoVO.class);
		}catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateInfoVO> queryAllCurrOrg(QueryTemplateInfoVO queryTemplateInfoVo){
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// Outside the try, so exceptions from the query, or a null list reaching size(),
		// propagate; the try covers only pageSet and the copy.
		List<QueryTemplateInfo> queryTemplateInfos = queryTemplateInfoDao.queryAllCurrOrgByPage(queryTemplateInfoVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryTemplateInfos.size());
		List<QueryTemplateInfoVO> list = Collections.emptyList();
		try{
			pageSet(queryTemplateInfos, queryTemplateInfoVo);
			list = beansCopy(queryTemplateInfos, QueryTemplateInfoVO.class);
		}catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateInfoVO> queryAllCurrDownOrg(QueryTemplateInfoVO queryTemplateInfoVo){
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		// Follows queryAllCurrOrg: the query can throw to the caller, and only conversion failures
		// become an empty list.
		List<QueryTemplateInfo> queryTemplateInfos = queryTemplateInfoDao.queryAllCurrDownOrgByPage(queryTemplateInfoVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryTemplateInfos.size());
		List<QueryTemplateInfoVO> list = Collections.emptyList();
		try{
			pageSet(queryTemplateInfos, queryTemplateInfoVo);
			list = beansCopy(queryTemplateInfos, QueryTemplateInfoVO.class);
		}catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}
}

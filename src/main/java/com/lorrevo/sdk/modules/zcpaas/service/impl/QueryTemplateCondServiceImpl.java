/*
 * Wraps QueryTemplateCondDao for the QueryTemplateCond table, converting between
 * QueryTemplateCondVO and the domain object on each call. The single-record methods (insert,
 * delete by key, update by key, lookup by key) share one path: copy the VO into a fresh
 * QueryTemplateCond with the inherited beanCopy, call the DAO, then log. Failures become
 * sentinels: -1 for writes and null for the lookup. The three list queries hand the VO straight to
 * the DAO, pass the raw result to pageSet, then convert it with beansCopy.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateCondDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateCond;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateCondService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateCondVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询模板条件信息表
 */
@Service("queryTemplateCondServiceImpl")
public class QueryTemplateCondServiceImpl implements QueryTemplateCondService, FrameworkService {

	/**
	 * Static, so one logger serves every instance; inputs and counts go out at debug level,
	 * exceptions at error level with the stack trace.
	 */
	private static Logger logger = LoggerFactory.getLogger(QueryTemplateCondServiceImpl.class);

	/**
	 * Injected by Spring; apart from the logger, it is the only field the methods touch, so calls
	 * share no other state.
	 */
	@Autowired
	private QueryTemplateCondDao queryTemplateCondDao;//查询模板条件信息表数据库控制层接口

	/**
	* 新增方法
	* <br/><b>功能名：新增查询模板条件信息表</b>
 	*
 	* @param	inQueryTemplateCondVo :传入的实体信息
 	* @return	result	:返回影响记录条数
 	*/
	@Override
	public int insertQueryTemplateCond(QueryTemplateCondVO inQueryTemplateCondVo) {
		// toString() runs before the try, so a null argument throws NullPointerException to the
		// caller instead of returning -1.
		logger.debug("当前新增数据为:" + inQueryTemplateCondVo.toString());
		// Callers can tell an exception (-1) from a call that affected no rows (0).
		int num = 0;
		try {
			//数据插入
		    QueryTemplateCond queryTemplateCond = new QueryTemplateCond();
            beanCopy(inQueryTemplateCondVo, queryTemplateCond);
		    // Adding to 0 is the same as assigning the DAO's affected-row count.
		    num += queryTemplateCondDao.insertQueryTemplateCond(queryTemplateCond);
		}catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			// Errors in either the copy or the DAO call end here, surfacing only as this -1 and
			// the log entry.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}
	
	/**
	* 根据主键条件删除一条数据
	* <br/><b>功能描述：根据条件删除数据</b>
 	*
 	* @param	inQueryTemplateCondVo : 传入的实体信息
 	* @return  int result    ：返回影响记录条数
 	*/
	@Override
	public int deleteByPk(QueryTemplateCondVO inQueryTemplateCondVo) {
		// String concatenation rather than toString(), so a null VO is logged as "null" and
		// execution reaches the try.
		logger.debug("当前删除数据条件为:" + inQueryTemplateCondVo);
		int num = 0;
		try{
			//数据删除
			QueryTemplateCond queryTemplateCond = new QueryTemplateCond();
			beanCopy(inQueryTemplateCondVo, queryTemplateCond);
			num = queryTemplateCondDao.deleteByPk(queryTemplateCond);
		}catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			// -1 marks an exception; any other value is the DAO's own count.
			num = -1;
		}
		logger.debug("根据条件:" + inQueryTemplateCondVo + "删除的数据条数为" + num);
		return num;
	}
	
	/**
	* 根据主键更新一条数据
	* <br/><b>功能描述：根据主键更新数据</b>
 	*
 	* @param	inQueryTemplateCondVo : 传入的实体信息
 	* @return  int result    ：返回影响记录条数
 	*/
	@Override
	public int updateByPk(QueryTemplateCondVO inQueryTemplateCondVo) {
		// As in insert, a null VO fails here, outside the try.
		logger.debug("当前修改数据为:" + inQueryTemplateCondVo.toString());
		int num = 0;
		try{
			//数据更新
				QueryTemplateCond queryTemplateCond = new QueryTemplateCond();
            beanCopy(inQueryTemplateCondVo, queryTemplateCond);
            num = queryTemplateCondDao.updateByPk(queryTemplateCond);
		}catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryTemplateCondVo + "修改的数据条数为" + num);
		return num;
	}
	
	/**
	* 根据主键查询一条数据
	* <br/><b>功能描述：根据主键查询数据</b>
 	*
 	* @param	inQueryTemplateCondVo : 传入的实体信息
 	* @return	outQueryTemplateCondVo		:返回查询记录
 	*/
	@Override
	public QueryTemplateCondVO queryByPk(QueryTemplateCondVO inQueryTemplateCondVo) {
		logger.debug("当前查询参数信息为:" + inQueryTemplateCondVo);
		try{
			//数据根据主键查询
			QueryTemplateCond queryQueryTemplateCond = new QueryTemplateCond();
			beanCopy(inQueryTemplateCondVo, queryQueryTemplateCond);
			// The key goes to the DAO as a domain object built from the VO, not as the VO itself.
			QueryTemplateCond queryRslQueryTemplateCond = queryTemplateCondDao.queryByPk(queryQueryTemplateCond);
			if(Objects.nonNull(queryRslQueryTemplateCond)){
				// beanCopy returns the target it was given, so the new VO is filled and assigned
				// in one expression.
				QueryTemplateCondVO outQueryTemplateCondVo = beanCopy(queryRslQueryTemplateCond, new QueryTemplateCondVO());
				logger.debug("当前查询结果为:" + outQueryTemplateCondVo.toString());
				return outQueryTemplateCondVo;
			}
			logger.debug("当前查询结果为空!");
		}catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		// Reached both when no row matched and after an exception, so the return value alone
		// cannot tell the two apart.
		return null;
	}

	@Override
	public List<QueryTemplateCondVO> queryAllOwner(QueryTemplateCondVO queryTemplateCondVo){
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// Collections.emptyList() is immutable, so a caller receiving the failure result cannot
		// add to it.
		List<QueryTemplateCondVO> list = Collections.emptyList();
		try{
			// The DAO call sits inside the try here, so a query exception, or a null result
			// failing on size(), also yields the empty list.
			List<QueryTemplateCond> queryTemplateConds = queryTemplateCondDao.queryAllOwnerByPage(queryTemplateCondVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryTemplateConds.size());
			// pageSet receives the raw domain list together with the query VO, before anything is
			// converted.
			pageSet(queryTemplateConds, queryTemplateCondVo);
			list = beansCopy(queryTemplateConds, QueryTemplateCondVO.class);
		}catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateCondVO> queryAllCurrOrg(QueryTemplateCondVO queryTemplateCondVo){
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// Unlike queryAllOwner, the DAO call and the size log are outside the try, so a query
		// exception or a null result propagates to the caller; only pageSet and beansCopy failures
		// become the empty list.
		List<QueryTemplateCond> queryTemplateConds = queryTemplateCondDao.queryAllCurrOrgByPage(queryTemplateCondVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryTemplateConds.size());
		List<QueryTemplateCondVO> list = Collections.emptyList();
		try{
			pageSet(queryTemplateConds, queryTemplateCondVo);
			list = beansCopy(queryTemplateConds, QueryTemplateCondVO.class);
		}catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<QueryTemplateCondVO> queryAllCurrDownOrg(QueryTemplateCondVO queryTemplateCondVo){
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		// Same split as queryAllCurrOrg: query errors propagate, while conversion errors yield the
		// empty list.
		List<QueryTemplateCond> queryTemplateConds = queryTemplateCondDao.queryAllCurrDownOrgByPage(queryTemplateCondVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryTemplateConds.size());
		List<QueryTemplateCondVO> list = Collections.emptyList();
		try{
			pageSet(queryTemplateConds, queryTemplateCondVo);
			list = beansCopy(queryTemplateConds, QueryTemplateCondVO.class);
		}catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}
}

/*
 * Spring service that maps query sort-item requests between QueryComprehSortVO and the
 * QueryComprehSort domain object and hands them to QueryComprehSortDao for insert, delete, update,
 * key lookup and three paged list queries. The write methods return the DAO's affected-row count,
 * or -1 when an exception is caught, so callers can tell a failure from zero rows. queryByPk
 * returns null both when no row matches and on error. Each list method sends the request VO
 * straight to a paged DAO query, calls pageSet with the raw result and the request, then copies
 * the rows into VOs.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehSortDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehSort;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehSortService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehSortVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用引擎查询子项处理类
 */
@Service("queryComprehSortServiceImpl")
public class QueryComprehSortServiceImpl implements QueryComprehSortService,FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryComprehSortServiceImpl.class);
    
    @Autowired
    private QueryComprehSortDao queryComprehSortDao;

	/**
	 * 新增当前方法--应用引擎查询子项信息方法, 并返回新增数据条数
	 * 
	 * @param inQueryComprehSortVo
	 * @return 新增数据条数, 异常: -1
	 */
	@Override
    public int insertQueryComprehSort(QueryComprehSortVO inQueryComprehSortVo) {
        // The explicit toString runs before the try block, so a null argument throws here and is
        // not turned into -1.
        logger.debug("当前新增数据为:" + inQueryComprehSortVo.toString());
        int num = 0;
        try {

        	//未指定排序号时，取当前查询下最大排序号之后一条
			if(Objects.isNull(inQueryComprehSortVo.getSortOrder())){
				// Only reached when the caller gave no sort order; the new item is numbered after
				// the existing items of the same queryId.
				Integer order = queryComprehSortDao.queryMaxOrder(inQueryComprehSortVo.getQueryId());
				// A null maximum is treated as 0, so the first item of a query gets order 1; with
				// a current maximum of 4 the new item gets 5.
				if(Objects.isNull(order))
					order = 0;
				// This writes to the caller's VO, so after the call the caller can read the order
				// that was assigned.
				inQueryComprehSortVo.setSortOrder(order + 1);
			}

            QueryComprehSort queryComprehSort = new QueryComprehSort();
            // The copy comes after the order is filled in, so the domain object carries the
            // computed sortOrder to the DAO.
            beanCopy(inQueryComprehSortVo, queryComprehSort);
            num = queryComprehSortDao.insertQueryComprehSort(queryComprehSort);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // Any exception, whether from queryMaxOrder, the copy or the insert, is reported as -1
            // rather than rethrown.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

	/**
	 * 删除当前方法--应用引擎查询子项信息方法, 并返回删除数据条数
	 * 
	 * @param inQueryComprehSortVo
	 * @return 删除数据条数, 异常: -1
	 */
	@Override
    public int deleteByPk(QueryComprehSortVO inQueryComprehSortVo) {
        // String concatenation is used without toString here, so a null argument only logs "null"
        // and any failure happens inside the try.
        logger.debug("当前删除数据条件为:" + inQueryComprehSortVo);
        int num = 0;
        try {
            QueryComprehSort queryComprehSort = new QueryComprehSort();
            beanCopy(inQueryComprehSortVo, queryComprehSort);
            // The VO is copied first, so its key fields reach the DAO as a domain object.
            num = queryComprehSortDao.deleteByPk(queryComprehSort);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehSortVo + "删除的数据条数为" + num);
        return num;
    }

	/**
	 * 修改当前方法--应用引擎查询子项信息方法, 并返回修改数据条数
	 * 
	 * @param inQueryComprehSortVo
	 * @return 修改数据条数, 异常: -1
	 */
	@Override
    public int updateByPk(QueryComprehSortVO inQueryComprehSortVo) {
        logger.debug("当前修改数据为:" + inQueryComprehSortVo.toString());
        int num = 0;
        try {
            QueryComprehSort queryComprehSort = new QueryComprehSort();
            beanCopy(inQueryComprehSortVo, queryComprehSort);
            // Returns the DAO's row count; 0 means no row matched the key, and -1 means an
            // exception was logged.
            num = queryComprehSortDao.updateByPk(queryComprehSort);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehSortVo + "修改的数据条数为" + num);
        return num;
    }

	/**
	 * 根据主键查询当前方法--应用引擎查询子项信息方法
	 * 
	 * @param inQueryComprehSortVo
	 * @return 查询对象, 无结果或异常时为null
	 */
	@Override
    public QueryComprehSortVO queryByPk(QueryComprehSortVO inQueryComprehSortVo) {
        logger.debug("当前查询参数信息为:" + inQueryComprehSortVo);
        try {
            QueryComprehSort queryQueryComprehSort = new QueryComprehSort();
            beanCopy(inQueryComprehSortVo, queryQueryComprehSort);
            QueryComprehSort queryRslQueryComprehSort = queryComprehSortDao.queryByPk(queryQueryComprehSort);
            if (Objects.nonNull(queryRslQueryComprehSort)) {
                // beanCopy's return value is used here as the filled VO.
                QueryComprehSortVO outQueryComprehSortVo = beanCopy(queryRslQueryComprehSort, new QueryComprehSortVO());
                logger.debug("当前查询结果为:" + outQueryComprehSortVo.toString());
                return outQueryComprehSortVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matches and after a caught exception, so null does not by
        // itself mean an error.
        return null;
    }

	/**
	 * 查询所有当前方法--应用引擎查询子项信息方法
	 * 
	 * @param queryComprehSortVo
	 * @return 查询对象 的数据结果集合
	 */
	@Override
    public List<QueryComprehSortVO> queryAllOwner(QueryComprehSortVO queryComprehSortVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // Stays an empty, immutable list if anything in the try block fails, including the DAO
        // query itself.
        List<QueryComprehSortVO> list = Collections.emptyList();
        try {
            List<QueryComprehSort> queryComprehSorts = queryComprehSortDao.queryAllOwnerByPage(queryComprehSortVo);

            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryComprehSorts.size());
            // pageSet receives the raw DAO list together with the request VO, and it is called
            // before the rows are converted.
            pageSet(queryComprehSorts, queryComprehSortVo);
            list = beansCopy(queryComprehSorts, QueryComprehSortVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

	/**
	 * 查询当前机构所有当前方法--应用引擎查询子项信息方法
	 * 
	 * @param queryComprehSortVo
	 * @return 查询对象 的数据结果集合
	 */
	@Override
    public List<QueryComprehSortVO> queryAllCurrOrg(QueryComprehSortVO queryComprehSortVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Unlike queryAllOwner, this DAO call is outside the try, so a query failure propagates to
        // the caller; only the paging and copy steps are guarded.
        List<QueryComprehSort> queryComprehSorts = queryComprehSortDao.queryAllCurrOrgByPage(queryComprehSortVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryComprehSorts.size());
        List<QueryComprehSortVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehSorts, queryComprehSortVo);
            list = beansCopy(queryComprehSorts, QueryComprehSortVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

	/**
	 * 查询当前机构以及下级机构当前方法--应用引擎查询子项信息方法
	 * 
	 * @param queryComprehSortVo
	 * @return 查询对象 的数据结果集合
	 */
	@Override
    public List<QueryComprehSortVO> queryAllCurrDownOrg(QueryComprehSortVO queryComprehSortVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // This DAO call is also outside the try, so its exceptions reach the caller, while
        // conversion failures yield an empty list.
        List<QueryComprehSort> queryComprehSorts = queryComprehSortDao.queryAllCurrDownOrgByPage(queryComprehSortVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryComprehSorts.size());
        List<QueryComprehSortVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehSorts, queryComprehSortVo);
            list = beansCopy(queryComprehSorts, QueryComprehSortVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }


}

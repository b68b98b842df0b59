/*
 * Service bean that manages result entries belonging to a query, converting between
 * QueryComprehResultVO and the domain type QueryComprehResult and delegating each operation to
 * QueryComprehResultDao. Write methods hand back the DAO count, or -1 when an exception is caught
 * and logged. The single-row lookup returns null on no match or on failure, and list lookups
 * return converted rows after pageSet has run on the DAO result. Before inserting, a result with
 * no order is placed after the highest existing order for its queryId.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehResultDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehResult;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehResultService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehResultVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询模型查询结果
 */
@Service("queryComprehResultServiceImpl")
public class QueryComprehResultServiceImpl implements QueryComprehResultService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryComprehResultServiceImpl.class);

    /**
     * Spring-injected DAO, the only path to storage for every method here.
     */
    @Autowired
    private QueryComprehResultDao queryComprehResultDao;

    /**
     * 添加
     *
     * @param inQueryComprehResultVo
     * @return 0:插入失败, 1:插入成功 -1:异常
     */
    @Override
    public int insertQueryComprehResult(QueryComprehResultVO inQueryComprehResultVo) {
        // A null argument fails at toString() before the try, so the caller gets the exception
        // rather than -1.
        logger.debug("当前新增数据为:" + inQueryComprehResultVo.toString());
        int num = 0;
        try {
            // An explicit resultOrder is kept as given, duplicates included; only null triggers
            // numbering.
            if(inQueryComprehResultVo.getResultOrder() == null){
                // The maximum is looked up per queryId, so if a query's results hold orders 1 and
                // 2, the new entry becomes 3.
                Integer order = queryComprehResultDao.queryMaxOrder(inQueryComprehResultVo.getQueryId());
                // No existing results for the queryId gives a null max, which becomes 0, so the
                // first entry gets order 1.
                if (order == null) {
                    order = 0;
                }
                // The order is set on the caller's own VO, which therefore shows the assigned
                // value after the call returns.
                inQueryComprehResultVo.setResultOrder(order + 1);
            }
            QueryComprehResult queryComprehResult = new QueryComprehResult();
            // The copy is taken only after numbering, so the computed order is part of the
            // inserted row.
            beanCopy(inQueryComprehResultVo, queryComprehResult);
            num = queryComprehResultDao.insertQueryComprehResult(queryComprehResult);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // Any exception in the max lookup, the copy or the insert ends up here as -1;
            // otherwise the DAO's count is returned.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据ID删除对象
     *
     * @param inQueryComprehResultVo
     * @return
     */
    @Override
    public int deleteByPk(QueryComprehResultVO inQueryComprehResultVo) {
        // Concatenation tolerates a null argument, unlike the toString() calls in insert and
        // update.
        logger.debug("当前删除数据条件为:" + inQueryComprehResultVo);
        int num = 0;
        try {
            QueryComprehResult queryComprehResult = new QueryComprehResult();
            beanCopy(inQueryComprehResultVo, queryComprehResult);
            num = queryComprehResultDao.deleteByPk(queryComprehResult);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehResultVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据ID修改对象
     *
     * @param inQueryComprehResultVo
     * @return
     */
    @Override
    public int updateByPk(QueryComprehResultVO inQueryComprehResultVo) {
        // As in insert, a null argument throws here, outside the try.
        logger.debug("当前修改数据为:" + inQueryComprehResultVo.toString());
        int num = 0;
        try {
            QueryComprehResult queryComprehResult = new QueryComprehResult();
            beanCopy(inQueryComprehResultVo, queryComprehResult);
            num = queryComprehResultDao.updateByPk(queryComprehResult);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehResultVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据ID查询
     *
     * @param inQueryComprehResultVo
     * @return
     */
    @Override
    public QueryComprehResultVO queryByPk(QueryComprehResultVO inQueryComprehResultVo) {
        logger.debug("当前查询参数信息为:" + inQueryComprehResultVo);
        try {
            QueryComprehResult queryQueryComprehResult = new QueryComprehResult();
            beanCopy(inQueryComprehResultVo, queryQueryComprehResult);
            QueryComprehResult queryRslQueryComprehResult = queryComprehResultDao.queryByPk(queryQueryComprehResult);
            if (Objects.nonNull(queryRslQueryComprehResult)) {
                // beanCopy hands back the new VO it filled, which is then logged and returned.
                QueryComprehResultVO outQueryComprehResultVo = beanCopy(queryRslQueryComprehResult, new QueryComprehResultVO());
                logger.debug("当前查询结果为:" + outQueryComprehResultVo.toString());
                return outQueryComprehResultVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Null covers both a missing row and a caught exception.
        return null;
    }

    /**
     * 根据条件查询本人所属数据
     *
     * @param queryComprehResultVo
     * @return
     */
    @Override
    public List<QueryComprehResultVO> queryAllOwner(QueryComprehResultVO queryComprehResultVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // This immutable empty list is returned if the DAO call or the conversion throws.
        List<QueryComprehResultVO> list = Collections.emptyList();
        try {
            // Here the DAO call is guarded by the try, which the two organisation queries below do
            // not do.
            List<QueryComprehResult> queryComprehResults = queryComprehResultDao.queryAllOwnerByPage(queryComprehResultVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryComprehResults.size());
            // pageSet is given the raw DAO list and the query VO before conversion.
            pageSet(queryComprehResults, queryComprehResultVo);
            list = beansCopy(queryComprehResults, QueryComprehResultVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 根据条件查询当前机构
     *
     * @param queryComprehResultVo
     * @return
     */
    @Override
    public List<QueryComprehResultVO> queryAllCurrOrg(QueryComprehResultVO queryComprehResultVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Runs before the try, so DAO exceptions, or a null list reaching size(), go to the caller
        // instead of becoming an empty list.
        List<QueryComprehResult>  queryComprehResults = queryComprehResultDao.queryAllCurrOrgByPage(queryComprehResultVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryComprehResults.size());
        List<QueryComprehResultVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehResults, queryComprehResultVo);
            list = beansCopy(queryComprehResults, QueryComprehResultVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 根据条件查询当前机构及以下
     *
     * @param queryComprehResultVo
     * @return
     */
    @Override
    public List<QueryComprehResultVO> queryAllCurrDownOrg(QueryComprehResultVO queryComprehResultVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Unguarded like queryAllCurrOrg; only pageSet and beansCopy are inside the try.
        List<QueryComprehResult> queryComprehResults = queryComprehResultDao.queryAllCurrDownOrgByPage(queryComprehResultVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryComprehResults.size());
        List<QueryComprehResultVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehResults, queryComprehResultVo);
            list = beansCopy(queryComprehResults, QueryComprehResultVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

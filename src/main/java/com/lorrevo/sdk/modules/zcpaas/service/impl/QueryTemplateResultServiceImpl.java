/*
 * Service that stores and reads query template result records, turning each incoming value object
 * into a domain object for the DAO and turning DAO results back into value objects. Insert, delete
 * and update return the DAO's row count, or -1 when any exception is caught, so callers check for
 * a negative number instead of catching. Inserting fills in a missing result order with the
 * template's current maximum order plus one. The three list queries differ only in which DAO
 * method they call; each passes the raw list and the query VO to pageSet before converting the
 * list to VOs.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateResultDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateResult;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateResultService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateResultVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so any lookup by name depends on this exact string.
 */
@Service("queryTemplateResultServiceImpl")
public class QueryTemplateResultServiceImpl implements QueryTemplateResultService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryTemplateResultServiceImpl.class);
    /**
     * Field injection; every database call in this class goes through this DAO.
     */
    @Autowired
    private QueryTemplateResultDao queryTemplateResultDao;
    /**
    * 新增查询结果关联属性  
    * @param inQueryTemplateResultVo 查询结果关联属性  
    * @return int
    */
    @Override
    public int insertQueryTemplateResult(QueryTemplateResultVO inQueryTemplateResultVo) {
        logger.debug("当前新增数据为:" + inQueryTemplateResultVo.toString());
        int num = 0;
        try {
            // Only a null order is filled in; an order the caller supplies, even one already in
            // use, is stored as given.
            if(inQueryTemplateResultVo.getResultOrder()==null){
                // Asks for the highest order already used under this template id.
                Integer order = queryTemplateResultDao.queryMaxOrder(inQueryTemplateResultVo.getTemplateId());
                // A null maximum, such as for a template with no results yet, counts as 0, so the
                // first result gets order 1; with a maximum of 3 the new result gets 4.
                if(order==null){
                    order = 0;
                }
                // The order is set on the caller's own VO, so the caller can read the assigned
                // value after the call returns.
                inQueryTemplateResultVo.setResultOrder(order+1);
            }
            QueryTemplateResult queryTemplateResult = new QueryTemplateResult();
            beanCopy(inQueryTemplateResultVo, queryTemplateResult);
            num = queryTemplateResultDao.insertQueryTemplateResult(queryTemplateResult);
        } catch(Exception e) {
            logger.error("新增数据发生异常!", e);
            // A failure in the order lookup, the copy or the insert all end here as -1 rather than
            // as a thrown exception.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
    * 根据主键删除查询结果关联属性  
    * @param inQueryTemplateResultVo 查询结果关联属性  
    * @return int
    */
    @Override
    public int deleteByPk(QueryTemplateResultVO inQueryTemplateResultVo) {
        logger.debug("当前删除数据条件为:" + inQueryTemplateResultVo);
        int num = 0;
        try {
            QueryTemplateResult queryTemplateResult = new QueryTemplateResult();
            // The VO is copied onto a fresh domain object first, so the DAO is only ever handed
            // the domain type.
            beanCopy(inQueryTemplateResultVo, queryTemplateResult);
            num = queryTemplateResultDao.deleteByPk(queryTemplateResult);
        } catch(Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryTemplateResultVo + "删除的数据条数为" + num);
        return num;
    }

    /**
    * 根据主键更新查询结果关联属性  
    * @param inQueryTemplateResultVo 查询结果关联属性  
    * @return int
    */
    @Override
    public int updateByPk(QueryTemplateResultVO inQueryTemplateResultVo) {
        logger.debug("当前修改数据为:" + inQueryTemplateResultVo.toString());
        int num = 0;
        try {
            QueryTemplateResult queryTemplateResult = new QueryTemplateResult();
            beanCopy(inQueryTemplateResultVo, queryTemplateResult);
            num = queryTemplateResultDao.updateByPk(queryTemplateResult);
        } catch(Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryTemplateResultVo + "修改的数据条数为" + num);
        return num;
    }

    /**
    * 根据主键查询查询结果关联属性  
    * @param inQueryTemplateResultVo 查询结果关联属性  
    * @return QueryTemplateResultVO
    */
    @Override
    public QueryTemplateResultVO queryByPk(QueryTemplateResultVO inQueryTemplateResultVo) {
        logger.debug("当前查询参数信息为:" + inQueryTemplateResultVo);
        try {
            QueryTemplateResult queryQueryTemplateResult = new QueryTemplateResult();
            beanCopy(inQueryTemplateResultVo, queryQueryTemplateResult);
            QueryTemplateResult queryRslQueryTemplateResult = queryTemplateResultDao.queryByPk(queryQueryTemplateResult);
            if (Objects.nonNull(queryRslQueryTemplateResult)) {
                QueryTemplateResultVO outQueryTemplateResultVo = beanCopy(queryRslQueryTemplateResult, new QueryTemplateResultVO());
                logger.debug("当前查询结果为:" + outQueryTemplateResultVo.toString());
                return outQueryTemplateResultVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch(Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matches and when an exception was caught, so a null result can
        // mean either.
        return null;
    }

    /**
    * 查询满足条件的查询结果关联属性信息  
    * @param queryTemplateResultVo 查询结果关联属性
    * @return List<QueryTemplateResultVO>
    */
    @Override
    public List<QueryTemplateResultVO> queryAllOwner(QueryTemplateResultVO queryTemplateResultVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // Starts as the immutable empty list, which is what callers get if the query or the
        // conversion fails.
        List<QueryTemplateResultVO> list = Collections.emptyList();
        try {
            // Here the DAO call is inside the try, so a database failure is logged and the empty
            // list is returned.
            List<QueryTemplateResult> queryTemplateResults = queryTemplateResultDao.queryAllOwnerByPage(queryTemplateResultVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryTemplateResults.size());
            pageSet(queryTemplateResults, queryTemplateResultVo);
            list = beansCopy(queryTemplateResults, QueryTemplateResultVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
    * 查询满足条件的查询结果关联属性信息  
    * @param queryTemplateResultVo 查询结果关联属性
    * @return List<QueryTemplateResultVO>
    */
    @Override
    public List<QueryTemplateResultVO> queryAllCurrOrg(QueryTemplateResultVO queryTemplateResultVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // This DAO call is outside the try, so a database exception reaches the caller; only
        // pageSet and conversion failures are caught below.
        List<QueryTemplateResult> queryTemplateResults = queryTemplateResultDao.queryAllCurrOrgByPage(queryTemplateResultVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryTemplateResults.size());
        List<QueryTemplateResultVO> list = Collections.emptyList();
        try {
            // pageSet receives the DAO list and the query VO before that list is replaced by
            // converted VOs.
            pageSet(queryTemplateResults, queryTemplateResultVo);
            list = beansCopy(queryTemplateResults, QueryTemplateResultVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!", e);
        }
    	return list;
    }

    /**
    * 查询满足条件的查询结果关联属性信息  
    * @param queryTemplateResultVo 查询结果关联属性
    * @return List<QueryTemplateResultVO>
    */
    @Override
    public List<QueryTemplateResultVO> queryAllCurrDownOrg(QueryTemplateResultVO queryTemplateResultVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // As in queryAllCurrOrg, an exception from this DAO call is not caught here and propagates
        // to the caller.
        List<QueryTemplateResult> queryTemplateResults = queryTemplateResultDao.queryAllCurrDownOrgByPage(queryTemplateResultVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryTemplateResults.size());
        List<QueryTemplateResultVO> list = Collections.emptyList();
        try {
            pageSet(queryTemplateResults, queryTemplateResultVo);
            list = beansCopy(queryTemplateResults, QueryTemplateResultVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

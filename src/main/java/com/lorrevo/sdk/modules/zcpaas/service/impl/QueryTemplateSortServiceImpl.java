/*
 * Service that stores and reads query template sort records, copying each value object into a
 * domain object for the DAO and copying DAO results back into value objects. Insert, delete and
 * update return the DAO's row count, or -1 when any exception is caught, so a negative return is
 * the failure signal. An insert without a sort order gets the template's current maximum sort
 * order plus one. The three list queries differ only in the DAO method used; each hands the raw
 * list and the query VO to pageSet before converting the list to VOs.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateSortDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateSort;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateSortService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateSortVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The explicit bean name is what name-based lookups must use.
 */
@Service("queryTemplateSortServiceImpl")
public class QueryTemplateSortServiceImpl implements QueryTemplateSortService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryTemplateSortServiceImpl.class);
    /**
     * Field injection; all database access in this class goes through this DAO.
     */
    @Autowired
    private QueryTemplateSortDao queryTemplateSortDao;
    /**
    * 新增查询排序  
    * @param inQueryTemplateSortVo 查询排序  
    * @return int
    */
    @Override
    public int insertQueryTemplateSort(QueryTemplateSortVO inQueryTemplateSortVo) {
        logger.debug("当前新增数据为:" + inQueryTemplateSortVo.toString());
        int num = 0;
        try {
            // Only a missing sort order is computed; a supplied order is stored unchanged, even if
            // another sort row already uses it.
            if(inQueryTemplateSortVo.getSortOrder()==null){
                // Looks up the highest sort order currently used under this template id.
                Integer order = queryTemplateSortDao.queryMaxOrder(inQueryTemplateSortVo.getTemplateId());
                // A null maximum counts as 0, so the first sort under a template gets order 1; if
                // the maximum is 5 the new sort gets 6.
                if(order==null){
                    order = 0;
                }
                // The computed order is written onto the caller's VO, so it is visible to the
                // caller after the call.
                inQueryTemplateSortVo.setSortOrder(order+1);
            }
            QueryTemplateSort queryTemplateSort = new QueryTemplateSort();
            beanCopy(inQueryTemplateSortVo, queryTemplateSort);
            num = queryTemplateSortDao.insertQueryTemplateSort(queryTemplateSort);
        } catch(Exception e) {
            logger.error("新增数据发生异常!", e);
            // Exceptions from the order lookup, the copy or the insert all turn into -1.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
    * 根据主键删除查询排序  
    * @param inQueryTemplateSortVo 查询排序  
    * @return int
    */
    @Override
    public int deleteByPk(QueryTemplateSortVO inQueryTemplateSortVo) {
        logger.debug("当前删除数据条件为:" + inQueryTemplateSortVo);
        int num = 0;
        try {
            QueryTemplateSort queryTemplateSort = new QueryTemplateSort();
            beanCopy(inQueryTemplateSortVo, queryTemplateSort);
            num = queryTemplateSortDao.deleteByPk(queryTemplateSort);
        } catch(Exception e) {
            logger.error("删除数据发生异常!", e);
            // A failed delete reports -1, which callers can tell apart from 0 rows deleted.
            num = -1;
        }
        logger.debug("根据条件:" + inQueryTemplateSortVo + "删除的数据条数为" + num);
        return num;
    }

    /**
    * 根据主键更新查询排序  
    * @param inQueryTemplateSortVo 查询排序  
    * @return int
    */
    @Override
    public int updateByPk(QueryTemplateSortVO inQueryTemplateSortVo) {
        logger.debug("当前修改数据为:" + inQueryTemplateSortVo.toString());
        int num = 0;
        try {
            QueryTemplateSort queryTemplateSort = new QueryTemplateSort();
            beanCopy(inQueryTemplateSortVo, queryTemplateSort);
            num = queryTemplateSortDao.updateByPk(queryTemplateSort);
        } catch(Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryTemplateSortVo + "修改的数据条数为" + num);
        return num;
    }

    /**
    * 根据主键查询查询排序  
    * @param inQueryTemplateSortVo 查询排序  
    * @return QueryTemplateSortVO
    */
    @Override
    public QueryTemplateSortVO queryByPk(QueryTemplateSortVO inQueryTemplateSortVo) {
        logger.debug("当前查询参数信息为:" + inQueryTemplateSortVo);
        try {
            QueryTemplateSort queryQueryTemplateSort = new QueryTemplateSort();
            // The key fields reach the DAO through a new domain object filled from the VO.
            beanCopy(inQueryTemplateSortVo, queryQueryTemplateSort);
            QueryTemplateSort queryRslQueryTemplateSort = queryTemplateSortDao.queryByPk(queryQueryTemplateSort);
            if (Objects.nonNull(queryRslQueryTemplateSort)) {
                QueryTemplateSortVO outQueryTemplateSortVo = beanCopy(queryRslQueryTemplateSort, new QueryTemplateSortVO());
                logger.debug("当前查询结果为:" + outQueryTemplateSortVo.toString());
                return outQueryTemplateSortVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch(Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Returned both when no row matches and after a caught exception, so null does not say
        // which happened.
        return null;
    }

    /**
    * 查询满足条件的查询排序信息  
    * @param queryTemplateSortVo 查询排序
    * @return List<QueryTemplateSortVO>
    */
    @Override
    public List<QueryTemplateSortVO> queryAllOwner(QueryTemplateSortVO queryTemplateSortVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // The immutable empty list is returned when the query or the conversion fails.
        List<QueryTemplateSortVO> list = Collections.emptyList();
        try {
            // The DAO call is inside the try here, so a database error yields the empty list
            // instead of an exception.
            List<QueryTemplateSort> queryTemplateSorts = queryTemplateSortDao.queryAllOwnerByPage(queryTemplateSortVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryTemplateSorts.size());
            pageSet(queryTemplateSorts, queryTemplateSortVo);
            list = beansCopy(queryTemplateSorts, QueryTemplateSortVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
    * 查询满足条件的查询排序信息  
    * @param queryTemplateSortVo 查询排序
    * @return List<QueryTemplateSortVO>
    */
    @Override
    public List<QueryTemplateSortVO> queryAllCurrOrg(QueryTemplateSortVO queryTemplateSortVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // This DAO call sits outside the try, so a database exception propagates; only failures in
        // pageSet or conversion are caught.
        List<QueryTemplateSort> queryTemplateSorts = queryTemplateSortDao.queryAllCurrOrgByPage(queryTemplateSortVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryTemplateSorts.size());
        List<QueryTemplateSortVO> list = Collections.emptyList();
        try {
            pageSet(queryTemplateSorts, queryTemplateSortVo);
            list = beansCopy(queryTemplateSorts, QueryTemplateSortVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!", e);
        }
    	return list;
    }

    /**
    * 查询满足条件的查询排序信息  
    * @param queryTemplateSortVo 查询排序
    * @return List<QueryTemplateSortVO>
    */
    @Override
    public List<QueryTemplateSortVO> queryAllCurrDownOrg(QueryTemplateSortVO queryTemplateSortVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // As in queryAllCurrOrg, exceptions from this DAO call are not caught and reach the
        // caller.
        List<QueryTemplateSort> queryTemplateSorts = queryTemplateSortDao.queryAllCurrDownOrgByPage(queryTemplateSortVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryTemplateSorts.size());
        List<QueryTemplateSortVO> list = Collections.emptyList();
        try {
            // pageSet gets the raw DAO list together with the query VO before conversion.
            pageSet(queryTemplateSorts, queryTemplateSortVo);
            list = beansCopy(queryTemplateSorts, QueryTemplateSortVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

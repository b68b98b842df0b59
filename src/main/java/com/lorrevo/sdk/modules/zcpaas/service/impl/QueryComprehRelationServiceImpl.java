/*
 * Service bean that manages relation records belonging to a query, converting between
 * QueryComprehRelationVO and the domain type QueryComprehRelation with beanCopy or beansCopy and
 * delegating each operation to QueryComprehRelationDao. The insert, delete and update methods
 * return the DAO's count unchanged, or -1 when an exception is caught and logged. queryByPk
 * returns null both when nothing matches and on failure. The list queries pass the VO itself as
 * the filter, apply pageSet to the DAO result and then convert it. Insert fills a missing relation
 * order from the current maximum for the same queryId before writing.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehRelation;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehRelationService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehRelationVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询模型关联关系
 */
@Service("queryComprehRelationServiceImpl")
public class QueryComprehRelationServiceImpl implements QueryComprehRelationService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryComprehRelationServiceImpl.class);

    /**
     * Injected by Spring; every method reaches the database only through this DAO.
     */
    @Autowired
    private QueryComprehRelationDao queryComprehRelationDao;

    /**
     * 添加
     *
     * @param inQueryComprehRelationVo
     * @return 0:插入失败, 1:插入成功 -1:异常
     */
    @Override
    public int insertQueryComprehRelation(QueryComprehRelationVO inQueryComprehRelationVo) {
        // toString() is called before the try, so a null argument throws NullPointerException to
        // the caller instead of producing -1.
        logger.debug("当前新增数据为:" + inQueryComprehRelationVo.toString());
        int num = 0;
        try {
            // Only a missing order is filled. An order the caller supplies is passed through
            // unchanged, even if another row already uses it.
            if(inQueryComprehRelationVo.getRelationOrder() == null){
                // Orders are numbered per queryId: if the existing rows for that query hold orders
                // 1 to 3, the max is 3 and the new row gets 4.
                Integer order = queryComprehRelationDao.queryMaxOrder(inQueryComprehRelationVo.getQueryId());
                // A null max means the query has no relations yet, so the first one gets order 1.
                if (order == null) {
                    order = 0;
                }
                // This writes to the caller's VO, so after the call the caller's object also
                // carries the assigned order.
                inQueryComprehRelationVo.setRelationOrder(order + 1);
            }
            QueryComprehRelation queryComprehRelation = new QueryComprehRelation();
            // The domain object is built after the order is set, so the assigned order goes into
            // the insert.
            beanCopy(inQueryComprehRelationVo, queryComprehRelation);
            num = queryComprehRelationDao.insertQueryComprehRelation(queryComprehRelation);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks a caught exception; any other value is the DAO's own count, with 0 meaning
            // nothing was inserted.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据ID删除对象
     *
     * @param inQueryComprehRelationVo
     * @return
     */
    @Override
    public int deleteByPk(QueryComprehRelationVO inQueryComprehRelationVo) {
        // Plain concatenation rather than toString(), so a null argument is logged as "null" here
        // instead of throwing.
        logger.debug("当前删除数据条件为:" + inQueryComprehRelationVo);
        int num = 0;
        try {
            QueryComprehRelation queryComprehRelation = new QueryComprehRelation();
            beanCopy(inQueryComprehRelationVo, queryComprehRelation);
            num = queryComprehRelationDao.deleteByPk(queryComprehRelation);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehRelationVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据ID修改对象
     *
     * @param inQueryComprehRelationVo
     * @return
     */
    @Override
    public int updateByPk(QueryComprehRelationVO inQueryComprehRelationVo) {
        // As in insert, toString() outside the try makes a null argument throw rather than return
        // -1.
        logger.debug("当前修改数据为:" + inQueryComprehRelationVo.toString());
        int num = 0;
        try {
            QueryComprehRelation queryComprehRelation = new QueryComprehRelation();
            beanCopy(inQueryComprehRelationVo, queryComprehRelation);
            num = queryComprehRelationDao.updateByPk(queryComprehRelation);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehRelationVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据ID查询
     *
     * @param inQueryComprehRelationVo
     * @return
     */
    @Override
    public QueryComprehRelationVO queryByPk(QueryComprehRelationVO inQueryComprehRelationVo) {
        logger.debug("当前查询参数信息为:" + inQueryComprehRelationVo);
        try {
            QueryComprehRelation queryQueryComprehRelation = new QueryComprehRelation();
            beanCopy(inQueryComprehRelationVo, queryQueryComprehRelation);
            QueryComprehRelation queryRslQueryComprehRelation = queryComprehRelationDao.queryByPk(queryQueryComprehRelation);
            if (Objects.nonNull(queryRslQueryComprehRelation)) {
                // beanCopy returns its target, so the new VO is filled and assigned in one
                // expression.
                QueryComprehRelationVO outQueryComprehRelationVo = beanCopy(queryRslQueryComprehRelation, new QueryComprehRelationVO());
                logger.debug("当前查询结果为:" + outQueryComprehRelationVo.toString());
                return outQueryComprehRelationVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when nothing matches and after a caught exception, so the return value
        // cannot tell the two apart.
        return null;
    }

    /**
     * 根据条件查询本人所属数据
     *
     * @param queryComprehRelationVo
     * @return
     */
    @Override
    public List<QueryComprehRelationVO> queryAllOwner(QueryComprehRelationVO queryComprehRelationVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // Callers get this immutable empty list when the DAO call or the conversion throws.
        List<QueryComprehRelationVO> list = Collections.emptyList();
        try {
            // Unlike the two organisation queries below, the DAO call sits inside the try, so its
            // failures are logged and yield the empty list.
            List<QueryComprehRelation> queryComprehRelations = queryComprehRelationDao.queryAllOwnerByPage(queryComprehRelationVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryComprehRelations.size());
            // pageSet receives the raw DAO list and the query VO before the list is converted to
            // VOs.
            pageSet(queryComprehRelations, queryComprehRelationVo);
            list = beansCopy(queryComprehRelations, QueryComprehRelationVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 根据条件查询当前机构
     *
     * @param queryComprehRelationVo
     * @return
     */
    @Override
    public List<QueryComprehRelationVO> queryAllCurrOrg(QueryComprehRelationVO queryComprehRelationVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // This DAO call and the size() log come before the try, so a DAO exception, or a null
        // result at size(), reaches the caller instead of the empty list.
        List<QueryComprehRelation>  queryComprehRelations = queryComprehRelationDao.queryAllCurrOrgByPage(queryComprehRelationVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryComprehRelations.size());
        List<QueryComprehRelationVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehRelations, queryComprehRelationVo);
            list = beansCopy(queryComprehRelations, QueryComprehRelationVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 根据条件查询当前机构及以下
     *
     * @param queryComprehRelationVo
     * @return
     */
    @Override
    public List<QueryComprehRelationVO> queryAllCurrDownOrg(QueryComprehRelationVO queryComprehRelationVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same layout as queryAllCurrOrg: only pageSet and the conversion are guarded, not the DAO
        // call.
        List<QueryComprehRelation> queryComprehRelations = queryComprehRelationDao.queryAllCurrDownOrgByPage(queryComprehRelationVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryComprehRelations.size());
        List<QueryComprehRelationVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehRelations, queryComprehRelationVo);
            list = beansCopy(queryComprehRelations, QueryComprehRelationVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

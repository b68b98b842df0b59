/*
 * Maintains QueryComprehModel rows as a thin layer over QueryComprehModelDao. Single-row methods
 * copy the incoming VO onto a new QueryComprehModel with beanCopy and call the DAO. They return
 * the DAO's result, or -1 for writes and null for the lookup when anything inside the try throws.
 * The three list methods pass the request VO to a paged DAO query for the owner, current-org or
 * current-org-and-below scope, run pageSet on the rows and convert them with beansCopy. Only the
 * DAO and the logger are held, so the methods need no call order.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehModelDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehModel;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehModelService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehModelVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 综合查询模型配置实现类
 */
@Service("queryComprehModelServiceImpl")
public class QueryComprehModelServiceImpl implements QueryComprehModelService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryComprehModelServiceImpl.class);

    /**
     * This is the only data source. Unlike the query-info service, no other table is touched on
     * delete or update here.
     */
    @Autowired
    private QueryComprehModelDao queryComprehModelDao;

    /**
     * 新增操作
     *
     * @param inQueryComprehModelVo
     * @return int
     */
    @Override
    public int insertQueryComprehModel(QueryComprehModelVO inQueryComprehModelVo) {
        // A null VO throws a NullPointerException here, before the try, instead of returning -1.
        logger.debug("当前新增数据为:" + inQueryComprehModelVo.toString());
        int num = 0;
        try {
            QueryComprehModel queryComprehModel = new QueryComprehModel();
            beanCopy(inQueryComprehModelVo, queryComprehModel);
            num = queryComprehModelDao.insertQueryComprehModel(queryComprehModel);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 按照条件删除
     *
     * @param inQueryComprehModelVo
     * @return int
     */
    @Override
    public int deleteByPk(QueryComprehModelVO inQueryComprehModelVo) {
        logger.debug("当前删除数据条件为:" + inQueryComprehModelVo);
        int num = 0;
        try {
            QueryComprehModel queryComprehModel = new QueryComprehModel();
            beanCopy(inQueryComprehModelVo, queryComprehModel);
            // The DAO's delete count is returned as is, and -1 only when the copy or the delete
            // throws.
            num = queryComprehModelDao.deleteByPk(queryComprehModel);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehModelVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 按照条件更新数据
     *
     * @param inQueryComprehModelVo
     * @return int
     */
    @Override
    public int updateByPk(QueryComprehModelVO inQueryComprehModelVo) {
        logger.debug("当前修改数据为:" + inQueryComprehModelVo.toString());
        int num = 0;
        try {
            QueryComprehModel queryComprehModel = new QueryComprehModel();
            beanCopy(inQueryComprehModelVo, queryComprehModel);
            // Same contract as delete: the DAO's count, or -1 if the copy or the update throws. A
            // null VO fails earlier, at toString.
            num = queryComprehModelDao.updateByPk(queryComprehModel);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehModelVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据条件查询
     *
     * @param inQueryComprehModelVo
     * @return QueryComprehModelVO
     */
    @Override
    public QueryComprehModelVO queryByPk(QueryComprehModelVO inQueryComprehModelVo) {
        logger.debug("当前查询参数信息为:" + inQueryComprehModelVo);
        try {
            QueryComprehModel queryQueryComprehModel = new QueryComprehModel();
            beanCopy(inQueryComprehModelVo, queryQueryComprehModel);
            // The copy carries the VO's fields as the lookup key. A null result is logged and
            // falls through to return null.
            QueryComprehModel queryRslQueryComprehModel = queryComprehModelDao.queryByPk(queryQueryComprehModel);
            if (Objects.nonNull(queryRslQueryComprehModel)) {
                QueryComprehModelVO outQueryComprehModelVo = beanCopy(queryRslQueryComprehModel, new QueryComprehModelVO());
                logger.debug("当前查询结果为:" + outQueryComprehModelVo.toString());
                return outQueryComprehModelVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matched and after a caught exception.
        return null;
    }

    @Override
    public List<QueryComprehModelVO> queryAllOwner(QueryComprehModelVO queryComprehModelVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // This immutable empty default is returned when the DAO call, size() on its result,
        // pageSet or beansCopy throws.
        List<QueryComprehModelVO> list = Collections.emptyList();
        try {
            List<QueryComprehModel> queryComprehModels = queryComprehModelDao.queryAllOwnerByPage(queryComprehModelVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryComprehModels.size());
            // pageSet works on the domain rows and the request VO before the conversion to VOs.
            pageSet(queryComprehModels, queryComprehModelVo);
            list = beansCopy(queryComprehModels, QueryComprehModelVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<QueryComprehModelVO> queryAllCurrOrg(QueryComprehModelVO queryComprehModelVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // This call is outside the try, so a DAO exception or a null list reaching size()
        // propagates. Only pageSet and beansCopy failures produce the empty list.
        List<QueryComprehModel> queryComprehModels = queryComprehModelDao.queryAllCurrOrgByPage(queryComprehModelVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryComprehModels.size());
        List<QueryComprehModelVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehModels, queryComprehModelVo);
            list = beansCopy(queryComprehModels, QueryComprehModelVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<QueryComprehModelVO> queryAllCurrDownOrg(QueryComprehModelVO queryComprehModelVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same split as queryAllCurrOrg. The empty list returned on a conversion failure cannot be
        // added to.
        List<QueryComprehModel> queryComprehModels = queryComprehModelDao.queryAllCurrDownOrgByPage(queryComprehModelVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryComprehModels.size());
        List<QueryComprehModelVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehModels, queryComprehModelVo);
            list = beansCopy(queryComprehModels, QueryComprehModelVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

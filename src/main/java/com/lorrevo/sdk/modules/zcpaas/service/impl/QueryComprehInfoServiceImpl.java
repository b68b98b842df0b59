/*
 * Maintains query records through QueryComprehInfoDao, and on delete and update keeps a matching
 * AppModelInfo row in step. Each single-row method copies the incoming VO onto a new
 * QueryComprehInfo with beanCopy and calls the DAO. An exception inside the try becomes -1 for
 * writes or null for the lookup, instead of being thrown. The three list methods pass the request
 * VO straight to a paged DAO query for the owner, current-org or current-org-and-below scope, run
 * pageSet on the rows, then convert them with beansCopy. Only the injected DAOs and the logger are
 * held, so no call order is needed.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.AppModelInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehCondDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehModelDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehResultDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehSortDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateCondDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateModelDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateResultDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryTemplateSortDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.AppModelInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 综合查询信息实现类
 */
@Service("queryComprehInfoServiceImpl")
public class QueryComprehInfoServiceImpl implements QueryComprehInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(QueryComprehInfoServiceImpl.class);

    /**
     * Every method reads or writes query rows through this DAO. The list methods pass the VO to it
     * directly, while the single-row methods copy the VO to a QueryComprehInfo first.
     */
    @Autowired
    private QueryComprehInfoDao queryComprehInfoDao;

    @Autowired
    private QueryTemplateInfoDao queryTemplateInfoDao;

    @Autowired
    private QueryTemplateModelDao queryTemplateModelDao;

    @Autowired
    private QueryTemplateRelationDao queryTemplateRelationDao;

    @Autowired
    private QueryTemplateCondDao queryTemplateCondDao;

    @Autowired
    private QueryTemplateResultDao queryTemplateResultDao;

    @Autowired
    private QueryTemplateSortDao queryTemplateSortDao;

    @Autowired
    private QueryComprehModelDao queryComprehModelDao;

    @Autowired
    private QueryComprehRelationDao queryComprehRelationDao;

    @Autowired
    private QueryComprehCondDao queryComprehCondDao;

    @Autowired
    private QueryComprehResultDao queryComprehResultDao;

    @Autowired
    private QueryComprehSortDao queryComprehSortDao;

    /**
     * deleteByPk and updateByPk also touch this table. Its row is keyed by appId plus appModelId,
     * and appModelId is taken from the VO's queryId, so a query and its AppModelInfo entry share
     * that id.
     */
    @Autowired
    private AppModelInfoDao appModelInfoDao;

    /**
     * 新增操作
     *
     * @param inQueryComprehInfoVo
     * @return int
     */
    @Override
    public int insertQueryComprehInfo(QueryComprehInfoVO inQueryComprehInfoVo) {
        // toString is called before the try, so a null VO ends in a NullPointerException thrown to
        // the caller rather than the -1 returned for other failures.
        logger.debug("当前新增数据为:" + inQueryComprehInfoVo.toString());
        int num = 0;
        try {
            QueryComprehInfo queryComprehInfo = new QueryComprehInfo();
            beanCopy(inQueryComprehInfoVo, queryComprehInfo);
            // When nothing throws, the DAO's own insert result is returned unchanged.
            num = queryComprehInfoDao.insertQueryComprehInfo(queryComprehInfo);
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
     * @param inQueryComprehInfoVo
     * @return int
     */
    @Override
    public int deleteByPk(QueryComprehInfoVO inQueryComprehInfoVo) {
        logger.debug("当前删除数据条件为:" + inQueryComprehInfoVo);
        int num = 0;
        try {
            QueryComprehInfo queryComprehInfo = new QueryComprehInfo();
            beanCopy(inQueryComprehInfoVo, queryComprehInfo);
            // Only this count is returned. The AppModelInfo delete below runs for its effect and
            // its result is dropped, so num can be positive even if no AppModelInfo row matched.
            num = queryComprehInfoDao.deleteByPk(queryComprehInfo);
            // Example: a VO with appId A1 and queryId Q9 also removes the AppModelInfo row with
            // appId A1 and appModelId Q9. An exception here still sets num to -1, although the
            // query delete above has already been issued.
            AppModelInfo modelInfo = new AppModelInfo();
            modelInfo.setAppId(inQueryComprehInfoVo.getAppId());
            modelInfo.setAppModelId(inQueryComprehInfoVo.getQueryId());
            appModelInfoDao.deleteByPk(modelInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehInfoVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 按照条件更新数据
     *
     * @param inQueryComprehInfoVo
     * @return int
     */
    @Override
    public int updateByPk(QueryComprehInfoVO inQueryComprehInfoVo) {
        logger.debug("当前修改数据为:" + inQueryComprehInfoVo.toString());
        int num = 0;
        try {
            QueryComprehInfo queryComprehInfo = new QueryComprehInfo();
            beanCopy(inQueryComprehInfoVo, queryComprehInfo);
            // num reflects this update only. The AppModelInfo update's count is ignored, and an
            // exception in it yields -1 after this update has already run.
            num = queryComprehInfoDao.updateByPk(queryComprehInfo);
            // Keeps the AppModelInfo entry in step with the query: its code and name follow
            // queryCode and queryName, its last-update user and time those of the query.
            AppModelInfo modelInfo = new AppModelInfo();
            modelInfo.setAppId(inQueryComprehInfoVo.getAppId());
            modelInfo.setAppModelId(inQueryComprehInfoVo.getQueryId());
            modelInfo.setAppModelCode(inQueryComprehInfoVo.getQueryCode());
            modelInfo.setAppModelName(inQueryComprehInfoVo.getQueryName());
            modelInfo.setLastUpdateUser(inQueryComprehInfoVo.getLastUpdateUser());
            modelInfo.setLastUpdateTime(inQueryComprehInfoVo.getLastUpdateTime());
            appModelInfoDao.updateByPk(modelInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inQueryComprehInfoVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据条件查询
     *
     * @param inQueryComprehInfoVo
     * @return QueryComprehInfoVO
     */
    @Override
    public QueryComprehInfoVO queryByPk(QueryComprehInfoVO inQueryComprehInfoVo) {
        logger.debug("当前查询参数信息为:" + inQueryComprehInfoVo);
        try {
            QueryComprehInfo queryQueryComprehInfo = new QueryComprehInfo();
            beanCopy(inQueryComprehInfoVo, queryQueryComprehInfo);
            QueryComprehInfo queryRslQueryComprehInfo = queryComprehInfoDao.queryByPk(queryQueryComprehInfo);
            if (Objects.nonNull(queryRslQueryComprehInfo)) {
                QueryComprehInfoVO outQueryComprehInfoVo = beanCopy(queryRslQueryComprehInfo, new QueryComprehInfoVO());
                logger.debug("当前查询结果为:" + outQueryComprehInfoVo.toString());
                return outQueryComprehInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // null covers both a missing row and a caught exception, so callers cannot tell the two
        // apart.
        return null;
    }

    @Override
    public List<QueryComprehInfoVO> queryAllOwner(QueryComprehInfoVO queryComprehInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // This default is immutable, so a caller that adds to the result after a failure gets
        // UnsupportedOperationException.
        List<QueryComprehInfoVO> list = Collections.emptyList();
        try {
            // Unlike the two org-scoped variants, the DAO call sits inside the try. A query
            // failure, or a null result reaching size(), therefore yields the empty list instead
            // of throwing.
            List<QueryComprehInfo> queryComprehInfos = queryComprehInfoDao.queryAllOwnerByPage(queryComprehInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryComprehInfos.size());
            // pageSet receives the raw domain rows together with the request VO before they are
            // copied into VOs.
            pageSet(queryComprehInfos, queryComprehInfoVo);
            list = beansCopy(queryComprehInfos, QueryComprehInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<QueryComprehInfoVO> queryAllCurrOrg(QueryComprehInfoVO queryComprehInfoVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // This call runs outside the try, so a DAO exception, or a null list reaching size(),
        // propagates to the caller. Only the pageSet and copy steps fall back to the empty list.
        List<QueryComprehInfo> queryComprehInfos = queryComprehInfoDao.queryAllCurrOrgByPage(queryComprehInfoVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryComprehInfos.size());
        List<QueryComprehInfoVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehInfos, queryComprehInfoVo);
            list = beansCopy(queryComprehInfos, QueryComprehInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<QueryComprehInfoVO> queryAllCurrDownOrg(QueryComprehInfoVO queryComprehInfoVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same split as queryAllCurrOrg: only failures in pageSet or beansCopy are caught and
        // answered with the immutable empty list.
        List<QueryComprehInfo> queryComprehInfos = queryComprehInfoDao.queryAllCurrDownOrgByPage(queryComprehInfoVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryComprehInfos.size());
        List<QueryComprehInfoVO> list = Collections.emptyList();
        try {
            pageSet(queryComprehInfos, queryComprehInfoVo);
            list = beansCopy(queryComprehInfos, QueryComprehInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

/*
 * Spring service registered as "appModelInfoService" that copies AppModelInfoVO objects into
 * AppModelInfo domain records with FrameworkService's beanCopy and beansCopy, then delegates to
 * AppModelInfoDao. Every method takes appId separately and stamps it onto the record, so the
 * argument overrides any appId already in the VO. Failures are mostly absorbed: write methods log
 * the error and return -1, and read methods return null. queryExternalServiceFlowChart is the
 * exception, because it rethrows DAO failures. Several methods also set appId on the caller's VO,
 * so the object passed in is changed after the call.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.AppModelInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.AppModelInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.AppModelInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.AppModelInfoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appModelInfoService")
public class AppModelInfoServiceImpl implements AppModelInfoService, FrameworkService {
    private static Logger logger = LoggerFactory.getLogger(AppModelInfoServiceImpl.class);

    /**
     * Receives the AppModelInfo records built here; the two list queries instead hand it the VO
     * itself.
     */
    @Autowired
    private AppModelInfoDao appModelInfoDao;

    @Override
    public int insertAppModelInfo(String appId, AppModelInfoVO inAppModelInfoVo) {
        // toString runs outside the try, so a null VO throws NullPointerException instead of
        // returning -1.
        logger.debug("当前新增数据为:" + inAppModelInfoVo.toString());
        int num = 0;
        try {
            AppModelInfo appModelInfo = new AppModelInfo();

            beanCopy(inAppModelInfoVo, appModelInfo);
            // Set after beanCopy so the method's appId replaces whatever appId the VO carried.
            appModelInfo.setAppId(appId);
            num = appModelInfoDao.insertAppModelInfo(appModelInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // Any exception, including one from beanCopy, becomes -1, so a negative result means
            // failure, not a row count.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(String appId, AppModelInfoVO inAppModelInfoVo) {
        logger.debug("当前删除数据条件为:" + inAppModelInfoVo);
        int num = 0;
        try {
            // Writes appId into the caller's VO, so the passed object keeps it after the call and
            // the copy below picks it up.
            inAppModelInfoVo.setAppId(appId);
            queryByPk(appId, inAppModelInfoVo);
            AppModelInfo appModelInfo = new AppModelInfo();

            beanCopy(inAppModelInfoVo, appModelInfo);
            num = appModelInfoDao.deleteByPk(appModelInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inAppModelInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(String appId, AppModelInfoVO inAppModelInfoVo) {
        logger.debug("当前修改数据为:" + inAppModelInfoVo.toString());
        // Set outside the try, so a null VO throws here rather than yielding -1.
        inAppModelInfoVo.setAppId(appId);
        int num = 0;
        try {
            AppModelInfo appModelInfo = new AppModelInfo();

            beanCopy(inAppModelInfoVo, appModelInfo);
            num = appModelInfoDao.updateByPk(appModelInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inAppModelInfoVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * Returns a fresh VO copied from the DAO row. It returns null both when no row matches and
     * when an exception occurs, so null alone does not tell the caller which happened.
     */
    @Override
    public AppModelInfoVO queryByPk(String appId, AppModelInfoVO inAppModelInfoVo) {
        logger.debug("当前查询参数信息为:" + inAppModelInfoVo);
        try {
            inAppModelInfoVo.setAppId(appId);
            AppModelInfo queryAppModelInfo = new AppModelInfo();

            beanCopy(inAppModelInfoVo, queryAppModelInfo);
            AppModelInfo queryRslAppModelInfo = appModelInfoDao.queryByPk(queryAppModelInfo);
            if (Objects.nonNull(queryRslAppModelInfo)) {
                AppModelInfoVO outAppModelInfoVo = beanCopy(queryRslAppModelInfo, new AppModelInfoVO());
                logger.debug("当前查询结果为:" + outAppModelInfoVo.toString());
                return outAppModelInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    @Override
    public List<AppModelInfoVO> queryAppModelInfoList(String appId, AppModelInfoVO appModelInfoVo) {
        logger.info("查询应用业务模型信息列表记录的请求参数为：" + JSONObject.toJSONString(appModelInfoVo));
        // A null VO returns null at once, the same value returned for a null DAO list or an
        // exception.
        if (Objects.isNull(appModelInfoVo)) {
            return null;
        }
        try {
            appModelInfoVo.setAppId(appId);
            // The VO, now carrying appId, goes straight to the DAO as criteria; no AppModelInfo
            // copy is made here.
            List<AppModelInfo> dataList = appModelInfoDao.queryList(appModelInfoVo);
            if (Objects.nonNull(dataList)) {
                List<AppModelInfoVO> resultList = new ArrayList<>();
                resultList = beansCopy(dataList, AppModelInfoVO.class);
                return resultList;
            } else {
                logger.info("查询应用业务模型信息列表记录为空！");
            }
        } catch (Exception e) {
            logger.error("查询应用业务模型信息列表记录发生异常！", e);
        }
        return null;
    }

    @Override
    public List<AppModelInfoVO> queryAppModelInfoListByPage(String appId, AppModelInfoVO appModelInfoVo) {
        logger.info("分页查询应用业务模型信息列表记录的请求参数为：" + JSONObject.toJSONString(appModelInfoVo));
        if (Objects.isNull(appModelInfoVo)) {
            return null;
        }
        try {
            appModelInfoVo.setAppId(appId);
            // Same flow as queryAppModelInfoList but through queryAllOwnerByPage; this method sets
            // only appId, so any paging values come from the caller's object.
            List<AppModelInfo> dataList = appModelInfoDao.queryAllOwnerByPage(appModelInfoVo);
            if (Objects.nonNull(dataList)) {
                List<AppModelInfoVO> resultList = new ArrayList<>();
                resultList = beansCopy(dataList, AppModelInfoVO.class);
                return resultList;
            } else {
                logger.info("分页查询应用业务模型信息列表记录为空！");
            }
        } catch (Exception e) {
            logger.error("分页查询应用业务模型信息列表记录发生异常！", e);
        }
        return null;
    }

    @Override
    public int batchInsertAppModelInfos(String appId, List<AppModelInfoVO> appModelInfoVos) {
        logger.info("批量插入应用业务模型信息记录信息......");
        // Null or empty input is rejected with -1 before any DAO call, the same value used for an
        // exception.
        if (appModelInfoVos == null || appModelInfoVos.size() == 0) {
            logger.error("批量插入应用业务模型信息记录信息，待插入的数据列表为空！");
            return -1;
        }

        int count = 0;
        try {
            for (AppModelInfoVO vo : appModelInfoVos) {
                AppModelInfo bean = new AppModelInfo();
                beanCopy(vo, bean);
                // Every item is stamped with the method's appId, overriding any per-item value.
                bean.setAppId(appId);
                // count sums the DAO results: for example, three items that each insert one row
                // give 3.
                count += appModelInfoDao.insertAppModelInfo(bean);
            }
            logger.debug("批量插入应用业务模型信息记录数为：{}", count);
        } catch (Exception e) {
            logger.error("批量插入应用业务模型信息记录信息出现异常！{}", e);
            // An exception partway through replaces the running total with -1, so the count of
            // rows already passed to the DAO is lost.
            count = -1;
        }
        return count;
    }

    @Override
    public Map<String, Object> queryExternalServiceFlowChart(String appId, String appModelId) {

        logger.info("外部服务 流程数据查询 appId {} appModelId {}", appId, appModelId);

        AppModelInfo appModelInfo = new AppModelInfo();
        appModelInfo.setAppId(appId);
        // The lookup key is built from the two arguments only; all other AppModelInfo fields stay
        // unset.
        appModelInfo.setAppModelId(appModelId);
        try {
            // Reuses the variable, so after this line it holds the DAO result, which may be null.
            appModelInfo = appModelInfoDao.queryByPk(appModelInfo);
        } catch (Exception e) {
            logger.error("查询服务信息异常 appId {} appModelId {}", appId, appModelId, e);
            // Unlike the other methods, a DAO failure is rethrown wrapped in a RuntimeException
            // instead of being swallowed.
            throw new RuntimeException("查询服务信息异常", e);
        }

        if (appModelInfo == null) {
            // When no record is found the result is an empty immutable map, not null, so callers
            // can test isEmpty() but cannot add to it.
            return Collections.emptyMap();
        }

        Map<String, Object> resultMap = new HashMap<>();
        // The single entry is keyed by the simple class name "AppModelInfo" and holds the domain
        // object, not a VO.
        resultMap.put(AppModelInfo.class.getSimpleName(), appModelInfo);

        return resultMap;
    }

    @Override
    public Boolean saveExternalServiceFlowChart(String appId, Map<String, Object> flowData) {
        logger.info("外部服务 保存流程数据 appId {} ", appId);
        return true;
    }
}

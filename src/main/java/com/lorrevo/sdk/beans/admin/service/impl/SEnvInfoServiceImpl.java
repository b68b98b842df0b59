/*
 * Implements environment-info persistence as a Spring service: each method copies the incoming
 * SEnvInfoVO into an SEnvInfo entity with the inherited beanCopy, calls SEnvInfoDao, and copies
 * any result back into a VO. Failures are caught and logged rather than thrown. Write methods
 * return -1 on error, so that case differs from 0 rows affected. Query methods return null both on
 * error and when nothing is found.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.lorrevo.sdk.beans.admin.dao.SEnvInfoDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SEnvInfo;
import com.lorrevo.sdk.beans.admin.service.facade.SEnvInfoService;
import com.lorrevo.sdk.beans.admin.service.vo.SEnvInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 环境信息服务接口实现类
 */

@Service("sEnvInfoServiceImpl")
public class SEnvInfoServiceImpl implements SEnvInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SEnvInfoServiceImpl.class);

    /**
     * Inside this class the simple name SEnvInfoDao in expressions resolves to this field, not to
     * the type, because Java prefers a variable over a type with the same name.
     */
    @Autowired
    private SEnvInfoDao SEnvInfoDao;

    @Override
    public int insertSEnvInfo(SEnvInfoVO inSEnvInfoVo) {
        // inSEnvInfoVo must be non-null: toString() runs before the try, so a null argument throws
        // NullPointerException to the caller instead of producing -1.
        logger.debug("当前新增数据为:" + inSEnvInfoVo.toString());
        int num = 0;
        try {
            // A fresh entity is filled from the VO so the DAO receives its own domain type and
            // never the caller's object.
            SEnvInfo SEnvInfo = new SEnvInfo();
            beanCopy(inSEnvInfoVo, SEnvInfo);
            num = SEnvInfoDao.insertSEnvInfo(SEnvInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks failure; a successful insert that affects no rows still returns 0.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(SEnvInfoVO inSEnvInfoVo) {
        // Concatenating the VO, rather than calling toString(), tolerates null in this log line,
        // unlike insert and update.
        logger.debug("当前删除数据条件为:" + inSEnvInfoVo);
        int num = 0;
        try {
            SEnvInfo SEnvInfo = new SEnvInfo();
            beanCopy(inSEnvInfoVo, SEnvInfo);
            num = SEnvInfoDao.deleteByPk(SEnvInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSEnvInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(SEnvInfoVO inSEnvInfoVo) {
        logger.debug("当前修改数据为:" + inSEnvInfoVo.toString());
        int num = 0;
        try {
            SEnvInfo SEnvInfo = new SEnvInfo();
            beanCopy(inSEnvInfoVo, SEnvInfo);
            num = SEnvInfoDao.updateByPk(SEnvInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSEnvInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SEnvInfoVO queryByPk(SEnvInfoVO inSEnvInfoVo) {
        logger.debug("当前查询参数信息为:" + inSEnvInfoVo);
        try {
            SEnvInfo querySEnvInfo = new SEnvInfo();
            beanCopy(inSEnvInfoVo, querySEnvInfo);
            SEnvInfo queryRslSEnvInfo = SEnvInfoDao.queryByPk(querySEnvInfo);
            // A missing row falls through to the final return null, which is also what a caught
            // exception yields, so callers cannot tell "not found" from "failed".
            if (Objects.nonNull(queryRslSEnvInfo)) {
                SEnvInfoVO outSEnvInfoVo = beanCopy(queryRslSEnvInfo, new SEnvInfoVO());
                logger.debug("当前查询结果为:" + outSEnvInfoVo.toString());
                return outSEnvInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }

        return null;
    }

    @Override
    public List<SEnvInfoVO> queryEnvListByPage(SEnvInfoVO inSEnvInfoVo) {
        logger.debug("当前查询参数信息为:" + inSEnvInfoVo);
        try {
            // The request VO goes to the DAO unchanged here, with no copy into an entity, and acts
            // directly as the query parameter.
            List<SEnvInfo> queryRslSEnvInfo = SEnvInfoDao.queryEnvListByPage(inSEnvInfoVo);
            List<SEnvInfoVO> list = null;
            try {
                // pageSet is given the raw entity list and the request VO before conversion.
                pageSet(queryRslSEnvInfo, inSEnvInfoVo);
                list = beansCopy(queryRslSEnvInfo, SEnvInfoVO.class);
            } catch (Exception e) {
                // If pageSet or beansCopy throws, list is still null and that null is returned,
                // the same result as a DAO failure below.
                logger.error("数据转换出现异常!", e);
            }
            return list;
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
            return null;
        }
    }


    @Override
    public SEnvInfoVO queryByEnvId(String envId) {
        logger.debug("当前查询参数信息为:" + envId);
        try {
            // The id string goes straight to the DAO. A null row or any exception ends in the
            // final return null.
            SEnvInfo queryRslSEnvInfo = SEnvInfoDao.queryByEnvId(envId);
            if (Objects.nonNull(queryRslSEnvInfo)) {
                SEnvInfoVO outSEnvInfoVo = beanCopy(queryRslSEnvInfo, new SEnvInfoVO());
                logger.debug("当前查询结果为:" + outSEnvInfoVo.toString());
                return outSEnvInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }

        return null;
    }
}

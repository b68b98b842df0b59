/*
 * Service layer for environment info records that catches every exception itself instead of
 * letting it reach the caller. Writes copy the VO into a new SEnvInfo with the two-argument
 * beanCopy, call SEnvInfoDao, and return the DAO count, or -1 when anything throws. Single-row
 * reads return null both when no row exists and when an exception occurs, so callers cannot tell
 * the two apart. The paged query skips the copy and passes the VO straight to the DAO. Each method
 * logs its input and result at debug level.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SEnvInfoDao;
import com.lorrevo.sdk.admin.dao.domain.SEnvInfo;
import com.lorrevo.sdk.admin.service.facade.SEnvInfoService;
import com.lorrevo.sdk.admin.service.vo.SEnvInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sEnvInfoServiceImpl")
public class SEnvInfoServiceImpl implements SEnvInfoService, FrameworkService {
    private static Logger logger = LoggerFactory.getLogger(SEnvInfoServiceImpl.class);

    @Autowired
    private SEnvInfoDao SEnvInfoDao;

    @Override
    public int insertSEnvInfo(SEnvInfoVO inSEnvInfoVo) {
        // toString() is called before the try, so a null argument throws NullPointerException here
        // instead of being turned into -1.
        logger.debug("当前新增数据为:" + inSEnvInfoVo.toString());
        int num = 0;
        try {
            SEnvInfo SEnvInfo = new SEnvInfo();
            beanCopy(inSEnvInfoVo, SEnvInfo);

            num = this.SEnvInfoDao.insertSEnvInfo(SEnvInfo);

        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks an exception, keeping it distinct from a DAO result of 0 rows affected.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(SEnvInfoVO inSEnvInfoVo) {
        // String concatenation is used rather than toString(), so a null argument is logged as
        // null instead of throwing before the try.
        logger.debug("当前删除数据条件为:" + inSEnvInfoVo);
        int num = 0;
        try {
            SEnvInfo SEnvInfo = new SEnvInfo();
            beanCopy(inSEnvInfoVo, SEnvInfo);
            num = this.SEnvInfoDao.deleteByPk(SEnvInfo);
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
            num = this.SEnvInfoDao.updateByPk(SEnvInfo);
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
            SEnvInfo queryRslSEnvInfo = this.SEnvInfoDao.queryByPk(querySEnvInfo);
            if (Objects.nonNull(queryRslSEnvInfo)) {
                // The two-argument beanCopy's return value is used directly as the result VO.
                SEnvInfoVO outSEnvInfoVo = beanCopy(queryRslSEnvInfo, new SEnvInfoVO());
                logger.debug("当前查询结果为:" + outSEnvInfoVo.toString());
                return outSEnvInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when the DAO finds no row and when any exception is caught above.
        return null;
    }

    @Override
    public List<SEnvInfoVO> queryEnvListByPage(SEnvInfoVO inSEnvInfoVo) {
        logger.debug("当前查询参数信息为:" + inSEnvInfoVo);
        try {
            // Unlike the other methods, the VO goes to the DAO uncopied, and pageSet below also
            // receives the caller's own VO.
            List<SEnvInfo> queryRslSEnvInfo = this.SEnvInfoDao.queryEnvListByPage(inSEnvInfoVo);
            // Stays as this immutable empty list if pageSet or beansCopy throws, so a conversion
            // failure yields an empty result rather than null; callers cannot add to it.
            List<SEnvInfoVO> list = Collections.emptyList();
            try {
                pageSet(queryRslSEnvInfo, inSEnvInfoVo);
                list = beansCopy(queryRslSEnvInfo, SEnvInfoVO.class);
            } catch (Exception e) {
                logger.error("数据转换出现异常!", e);
            }
            return list;
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Null is returned only when the outer try fails, such as when the DAO query throws;
        // conversion errors are absorbed by the inner catch.
        return null;
    }

    @Override
    public SEnvInfoVO queryByEnvId(String envId) {
        logger.debug("当前查询参数信息为:" + envId);
        try {
            // The raw envId string goes to the DAO with no VO copy; as in queryByPk, a missing row
            // and an exception both end in null.
            SEnvInfo queryRslSEnvInfo = this.SEnvInfoDao.queryByEnvId(envId);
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

/*
 * Reads and writes per-user profile records by copying SUserProfileVO values into SUserProfile
 * domain objects for SUserProfileDao and copying results back. The insert, update and delete
 * methods catch any exception and return -1, and queryByPk returns null, so callers see failures
 * as values. queryByPk also writes: a lookup with a non-blank actorno and no matching row inserts
 * a default profile and returns it. The list queries pass the VO straight to the DAO as criteria
 * and run the inherited pageSet on the domain list before converting it.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.lorrevo.sdk.beans.admin.dao.SUserProfileDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SUserProfile;
import com.lorrevo.sdk.beans.admin.service.facade.SUserProfileService;
import com.lorrevo.sdk.beans.admin.service.vo.SUserProfileVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sUserProfileServiceImpl")
public class SUserProfileServiceImpl implements SUserProfileService, FrameworkService {

    /**
     * 日志记录器
     **/
    private static Logger logger = LoggerFactory.getLogger(SUserProfileServiceImpl.class);

    /**
     * Injected by Spring; every method delegates to it.
     */
    @Autowired
    private SUserProfileDao sUserProfileDao;

    /**
     * 新增用户自定义信息
     *
     * @param inSUserProfileVo 入参vo实例
     * @return 新增条数
     */
    @Override
    public int insertSUserProfile(SUserProfileVO inSUserProfileVo) {
        // toString runs before the try, so the argument must not be null.
        logger.debug("当前新增数据为:" + inSUserProfileVo.toString());
        int num;
        try {
            SUserProfile sUserProfile = new SUserProfile();
            beanCopy(inSUserProfileVo, sUserProfile);
            num = sUserProfileDao.insertSUserProfile(sUserProfile);
        } catch (Exception e) {
            // -1 marks a failed call, distinct from a count of 0.
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除用户自定义信息
     *
     * @param inSUserProfileVo 入参vo实例
     * @return 删除条数
     */
    @Override
    public int deleteByPk(SUserProfileVO inSUserProfileVo) {
        // Concatenating the VO instead of calling toString keeps a null argument from throwing at
        // this log line.
        logger.debug("当前删除数据条件为:" + inSUserProfileVo);
        int num;
        try {
            SUserProfile sUserProfile = new SUserProfile();
            beanCopy(inSUserProfileVo, sUserProfile);
            num = sUserProfileDao.deleteByPk(sUserProfile);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSUserProfileVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键修改用户自定义信息
     *
     * @param inSUserProfileVo 入参vo实例
     * @return 修改条数
     */
    @Override
    public int updateByPk(SUserProfileVO inSUserProfileVo) {
        logger.debug("当前修改数据为:" + inSUserProfileVo.toString());
        int num;
        try {
            SUserProfile sUserProfile = new SUserProfile();
            beanCopy(inSUserProfileVo, sUserProfile);
            num = sUserProfileDao.updateByPk(sUserProfile);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSUserProfileVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询用户自定义信息
     *
     * @param inSUserProfileVo 入参vo实例
     * @return 返回查询对象实例
     */
    @Override
    public SUserProfileVO queryByPk(SUserProfileVO inSUserProfileVo) {
        logger.debug("当前查询参数信息为:" + inSUserProfileVo);
        SUserProfileVO outSUserProfileVo;
        try {
            SUserProfile querySUserProfile = new SUserProfile();
            beanCopy(inSUserProfileVo, querySUserProfile);
            SUserProfile queryRslSUserProfile = sUserProfileDao.queryByPk(querySUserProfile);
            // 未查到且传入了用户编号时，新建一条默认记录
            if (Objects.isNull(queryRslSUserProfile) && StringUtils.isNotBlank(inSUserProfileVo.getActorno())) {
                // The returned VO is copied from this in-memory object, not re-read from the
                // table, so it carries actorno and the last-update time set here.
                queryRslSUserProfile = new SUserProfile();
                queryRslSUserProfile.setActorno(inSUserProfileVo.getActorno());
                queryRslSUserProfile.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
                // The insert count is not checked; if the insert throws, the catch below turns the
                // call into null. With a blank actorno and no match, nothing is written and null
                // is returned.
                sUserProfileDao.insertSUserProfile(queryRslSUserProfile);
            }
            if (Objects.nonNull(queryRslSUserProfile)) {
                outSUserProfileVo = (SUserProfileVO) beanCopy(queryRslSUserProfile, new SUserProfileVO());
                logger.debug("当前查询结果为:" + outSUserProfileVo.toString());
                return outSUserProfileVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Covers both a miss with a blank actorno and any caught exception.
        return null;
    }

    @Override
    public List<SUserProfileVO> queryAllOwner(SUserProfileVO sUserProfileVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SUserProfileVO> list = null;
        try {
            // Here the DAO call is inside the try, so any failure yields null.
            List<SUserProfile> sUserProfiles = sUserProfileDao.queryAllOwnerByPage(sUserProfileVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sUserProfiles.size());
            pageSet(sUserProfiles, sUserProfileVo);
            list = beansCopy(sUserProfiles, SUserProfileVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SUserProfileVO> queryAllCurrOrg(SUserProfileVO sUserProfileVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Outside the try, as in queryAllCurrDownOrg: DAO exceptions reach the caller, while
        // paging or conversion errors yield null.
        List<SUserProfile> sUserProfiles = sUserProfileDao.queryAllCurrOrgByPage(sUserProfileVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sUserProfiles.size());
        List<SUserProfileVO> list = null;
        try {
            pageSet(sUserProfiles, sUserProfileVo);
            list = beansCopy(sUserProfiles, SUserProfileVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SUserProfileVO> queryAllCurrDownOrg(SUserProfileVO sUserProfileVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        List<SUserProfile> sUserProfiles = sUserProfileDao.queryAllCurrDownOrgByPage(sUserProfileVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sUserProfiles.size());
        List<SUserProfileVO> list = null;
        try {
            pageSet(sUserProfiles, sUserProfileVo);
            list = beansCopy(sUserProfiles, SUserProfileVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

/*
 * Converts between the callers' SPortalModuleVO and the SPortalModule domain type and delegates to
 * SPortalModuleDao. Write methods copy the VO into a fresh domain object, call the DAO and return
 * its int, replacing it with -1 if anything throws. The lookup copies a found row into a new VO
 * and returns null otherwise. List queries pass the VO straight to the DAO, then call pageSet and
 * beansCopy. They return an empty list if any step throws, but queryUserByCondition lets DAO
 * failures escape.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SPortalModuleDao;
import com.lorrevo.sdk.admin.dao.domain.SPortalModule;
import com.lorrevo.sdk.admin.service.facade.SPortalModuleService;
import com.lorrevo.sdk.admin.service.vo.SPortalModuleVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sPortalModuleServiceImpl")
public class SPortalModuleServiceImpl implements SPortalModuleService,FrameworkService {
    private static Logger logger = LoggerFactory.getLogger(SPortalModuleServiceImpl.class);

    @Autowired
    private SPortalModuleDao sPortalModuleDao;

    @Override
    public int insertSPortalModule(SPortalModuleVO inSPortalModuleVo) {
        // toString is called directly, so a null argument throws NullPointerException here, before
        // the try block, instead of producing -1.
        logger.debug("当前新增数据为:" + inSPortalModuleVo.toString());
        int num = 0;
        try {
            SPortalModule sPortalModule = new SPortalModule();
            // The DAO only receives this copy filled by beanCopy, never the caller's VO object
            // itself.
            beanCopy(inSPortalModuleVo, sPortalModule);
            num = sPortalModuleDao.insertSPortalModule(sPortalModule);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 lets callers tell a caught exception apart from a normal result of 0.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }


    @Override
    public int deleteByPk(SPortalModuleVO inSPortalModuleVo) {
        // String concatenation prints a null argument as "null", so unlike insert and update this
        // logging step does not throw on null.
        logger.debug("当前删除数据条件为:" + inSPortalModuleVo);
        int num = 0;
        try {
            SPortalModule sPortalModule = new SPortalModule();
            beanCopy(inSPortalModuleVo, sPortalModule);
            num = sPortalModuleDao.deleteByPk(sPortalModule);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSPortalModuleVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(SPortalModuleVO inSPortalModuleVo) {

        logger.debug("当前修改数据为:" + inSPortalModuleVo.toString());
        int num = 0;
        try {
            SPortalModule sPortalModule = new SPortalModule();
            beanCopy(inSPortalModuleVo, sPortalModule);
            num = sPortalModuleDao.updateByPk(sPortalModule);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSPortalModuleVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SPortalModuleVO queryByPk(SPortalModuleVO inSPortalModuleVo) {
        logger.debug("当前查询参数信息为:" + inSPortalModuleVo);
        try {
            SPortalModule querySPortalModule = new SPortalModule();
            beanCopy(inSPortalModuleVo, querySPortalModule);
            SPortalModule queryRslSPortalModule = sPortalModuleDao.queryByPk(querySPortalModule);
            // The copy back into a VO is attempted only when the DAO found a row, and beanCopy's
            // return value becomes the result.
            if (Objects.nonNull(queryRslSPortalModule)) {
                SPortalModuleVO outSPortalModuleVo = beanCopy(queryRslSPortalModule, new SPortalModuleVO());
                logger.debug("当前查询结果为:" + outSPortalModuleVo.toString());
                return outSPortalModuleVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matched and when an exception was logged, so a null result
        // alone does not tell the caller which happened.
        return null;
    }

    @Override
    public List<SPortalModuleVO> queryAllOwnerByPage(SPortalModuleVO sPortalModuleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // Collections.emptyList is immutable, so on failure callers get a list they cannot add to.
        List<SPortalModuleVO> list = Collections.emptyList();
        try {
            List<SPortalModule> sPortalModules = sPortalModuleDao.queryAllOwnerByPage(sPortalModuleVo);
            // A null DAO result would make size() throw; that is caught below like any other
            // exception and the empty list is returned.
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sPortalModules.size());
            // pageSet gets the raw DAO list before conversion, so it sees the list object as the
            // DAO returned it rather than the copied VOs.
            pageSet(sPortalModules, sPortalModuleVo);
            list = beansCopy(sPortalModules, SPortalModuleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SPortalModuleVO> queryAllOwner(SPortalModuleVO sPortalModuleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SPortalModuleVO> list = Collections.emptyList();
        try {
            // Same steps as queryAllOwnerByPage; only the DAO query differs.
            List<SPortalModule> sPortalModules = sPortalModuleDao.queryAllOwner(sPortalModuleVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sPortalModules.size());
            pageSet(sPortalModules, sPortalModuleVo);
            list = beansCopy(sPortalModules, SPortalModuleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SPortalModuleVO> queryUserModules(SPortalModuleVO sPortalModuleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SPortalModuleVO> list = Collections.emptyList();
        try {
            List<SPortalModule> sPortalModules = sPortalModuleDao.queryUserModules(sPortalModuleVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sPortalModules.size());
            pageSet(sPortalModules, sPortalModuleVo);
            list = beansCopy(sPortalModules, SPortalModuleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SPortalModuleVO> queryUserModulesWithAccessRight(SPortalModuleVO sPortalModuleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SPortalModuleVO> list = Collections.emptyList();
        try {
            List<SPortalModule> sPortalModules = sPortalModuleDao.queryUserModulesWithAccessRight(sPortalModuleVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sPortalModules.size());
            pageSet(sPortalModules, sPortalModuleVo);
            list = beansCopy(sPortalModules, SPortalModuleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SPortalModuleVO> queryUserByCondition(SPortalModuleVO sPortalModuleVo) {

        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // The DAO call and the size() log sit outside the try block, so a DAO exception or a null
        // result propagates to the caller instead of yielding an empty list; only pageSet and the
        // conversion are guarded.
        List<SPortalModule> sPortalModules = sPortalModuleDao.queryUserByCondition(sPortalModuleVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sPortalModules.size());
        List<SPortalModuleVO> list = Collections.emptyList();
        try {
            pageSet(sPortalModules, sPortalModuleVo);
            list = beansCopy(sPortalModules, SPortalModuleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }

        return list;
    }

}

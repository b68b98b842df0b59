/*
 * Maps role-module records between SRolemoduleVO and SRolemodule and hands each operation to the
 * injected SRolemoduleDao. Single-row writes copy the VO through beanCopy and return the DAO
 * count, or -1 on any exception, and queryByPk returns null on a miss or failure. saveSRolemodule
 * replaces a role's whole module set: it deletes by role number, then inserts each entry that has
 * a module code. List queries call pageSet and beansCopy like the role service, but return null
 * rather than an empty list when anything inside their try fails.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SRolemoduleDao;
import com.lorrevo.sdk.admin.dao.domain.SRolemodule;
import com.lorrevo.sdk.admin.service.facade.SRolemoduleService;
import com.lorrevo.sdk.admin.service.vo.SRolemoduleVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The explicit bean name sRolemoduleServiceImpl is what name-based injection must use.
 */
@Service("sRolemoduleServiceImpl")
public class SRolemoduleServiceImpl implements SRolemoduleService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SRolemoduleServiceImpl.class);

    /**
     * Field-injected by Spring and shared by every call; the class holds no other mutable state.
     */
    @Autowired
    private SRolemoduleDao sRolemoduleDao;

    /**
     * 新增数据
     *
     * @param inSRolemoduleVo 数据实例
     * @return 新增条数
     */
    @Override
    public int insertSRolemodule(SRolemoduleVO inSRolemoduleVo) {
        // toString runs before the try, so a null argument throws NullPointerException instead of
        // returning -1.
        logger.debug("当前新增数据为:" + inSRolemoduleVo.toString());
        int num = 0;
        try {
            SRolemodule sRolemodule = new SRolemodule();
            beanCopy(inSRolemoduleVo, sRolemodule);
            num = sRolemoduleDao.insertSRolemodule(sRolemodule);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除数据
     *
     * @param inSRolemoduleVo 数据实例
     * @return 删除条数
     */
    @Override
    public int deleteByPk(SRolemoduleVO inSRolemoduleVo) {
        logger.debug("当前删除数据条件为:" + inSRolemoduleVo);
        int num = 0;
        try {
            SRolemodule sRolemodule = new SRolemodule();
            beanCopy(inSRolemoduleVo, sRolemodule);
            num = sRolemoduleDao.deleteByPk(sRolemodule);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRolemoduleVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据条件删除数据
     *
     * @param inSRolemoduleVo 数据实例
     * @return 删除条数
     */
    @Override
    public int deleteByCond(SRolemoduleVO inSRolemoduleVo) {
        logger.debug("当前删除数据条件为:" + inSRolemoduleVo);
        int num = 0;
        try {
            SRolemodule sRolemodule = new SRolemodule();
            beanCopy(inSRolemoduleVo, sRolemodule);
            // Only the role number is set on the copy in saveSRolemodule's use of this DAO call,
            // but here every field copied from the VO is passed as the condition.
            num = sRolemoduleDao.deleteByCond(sRolemodule);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRolemoduleVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 修改数据
     *
     * @param inSRolemoduleVo 数据实例
     * @return 修改条数
     */
    @Override
    public int updateByPk(SRolemoduleVO inSRolemoduleVo) {
        logger.debug("当前修改数据为:" + inSRolemoduleVo.toString());
        int num = 0;
        try {
            SRolemodule sRolemodule = new SRolemodule();
            beanCopy(inSRolemoduleVo, sRolemodule);
            num = sRolemoduleDao.updateByPk(sRolemodule);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRolemoduleVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询数据
     *
     * @param inSRolemoduleVo 输入参数实例
     * @return outSRolemoduleVo 返回数据实例
     */
    @Override
    public SRolemoduleVO queryByPk(SRolemoduleVO inSRolemoduleVo) {
        logger.debug("当前查询参数信息为:" + inSRolemoduleVo);
        try {
            SRolemodule querySRolemodule = new SRolemodule();
            beanCopy(inSRolemoduleVo, querySRolemodule);
            SRolemodule queryRslSRolemodule = sRolemoduleDao.queryByPk(querySRolemodule);
            if (Objects.nonNull(queryRslSRolemodule)) {
                SRolemoduleVO outSRolemoduleVo = beanCopy(queryRslSRolemodule, new SRolemoduleVO());
                logger.debug("当前查询结果为:" + outSRolemoduleVo.toString());
                return outSRolemoduleVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Covers both a missing row and a logged exception, so null alone does not say which
        // happened.
        return null;
    }


    /**
     * 保存角色模块配置：先删除该角色已有配置，再逐条新增
     *
     * @param roleModuleList
     * @param roleno
     * @return 新增条数
     */
    @Override
    public int saveSRolemodule(List<SRolemoduleVO> roleModuleList, String roleno) {
        // Holds the sum of DAO insert counts, not the list size, and stays 0 for a null or empty
        // list.
        int outputVO = 0;

        // A null or empty list skips the delete too, so existing rows stay; there is no try here,
        // so DAO exceptions reach the caller instead of becoming -1.
        if (CollectionUtils.isNotEmpty(roleModuleList)) {

            SRolemodule delParam = new SRolemodule();
            delParam.setRoleno(roleno);
            // The delete must come before the inserts so the new entries replace the old set; if
            // every entry then has a blank module code, the role is left with no modules.
            sRolemoduleDao.deleteByCond(delParam);

            for (SRolemoduleVO m : roleModuleList) {
                // Null, empty or whitespace-only codes are skipped silently and not counted.
                if(StringUtils.isBlank(m.getModuleCode())){
                    continue;
                }
                SRolemodule insertObj = new SRolemodule();
                beanCopy(m, insertObj);
                // Set after beanCopy so the method's roleno overrides any role number the entry
                // carries. Example: three entries, one with a blank code, each insert returning 1,
                // give a result of 2.
                insertObj.setRoleno(roleno);
                outputVO += sRolemoduleDao.insertSRolemodule(insertObj);
            }
        }
        return outputVO;
    }


    /**
     * 查询本人所属数据分页数据列表
     *
     * @param sRolemoduleVo
     * @return
     */
    @Override
    public List<SRolemoduleVO> queryAllOwnerByPage(SRolemoduleVO sRolemoduleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // Starts as null, so a failure below returns null, unlike the empty list in
        // SRoleServiceImpl.
        List<SRolemoduleVO> list = null;
        try {
            List<SRolemodule> sRolemodules = sRolemoduleDao.queryAllOwnerByPage(sRolemoduleVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRolemodules.size());
            // pageSet receives the raw SRolemodule rows and the request VO before conversion.
            pageSet(sRolemodules, sRolemoduleVo);
            list = beansCopy(sRolemodules, SRolemoduleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询本人所属数据列表
     *
     * @param sRolemoduleVo
     * @return
     */
    @Override
    public List<SRolemoduleVO> queryAllOwner(SRolemoduleVO sRolemoduleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SRolemoduleVO> list = null;
        try {
            // Uses the unpaged DAO query yet still passes its result to pageSet.
            List<SRolemodule> sRolemodules = sRolemoduleDao.queryAllOwner(sRolemoduleVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRolemodules.size());
            pageSet(sRolemodules, sRolemoduleVo);
            list = beansCopy(sRolemodules, SRolemoduleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询本人所属机构数据分页数据列表
     *
     * @param sRolemoduleVo
     * @return
     */
    @Override
    public List<SRolemoduleVO> queryAllCurrOrg(SRolemoduleVO sRolemoduleVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // The DAO call is outside the try, so its exceptions reach the caller; only pageSet or
        // beansCopy failures leave null.
        List<SRolemodule> sRolemodules = sRolemoduleDao.queryAllCurrOrgByPage(sRolemoduleVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sRolemodules.size());
        List<SRolemoduleVO> list = null;
        try {
            pageSet(sRolemodules, sRolemoduleVo);
            list = beansCopy(sRolemodules, SRolemoduleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询本人所属机构及以下数据分页数据列表
     *
     * @param sRolemoduleVo
     * @return
     */
    @Override
    public List<SRolemoduleVO> queryAllCurrDownOrg(SRolemoduleVO sRolemoduleVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same split as queryAllCurrOrg: DAO failures propagate, while conversion failures return
        // null.
        List<SRolemodule> sRolemodules = sRolemoduleDao.queryAllCurrDownOrgByPage(sRolemoduleVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sRolemodules.size());
        List<SRolemoduleVO> list = null;
        try {
            pageSet(sRolemodules, sRolemoduleVo);
            list = beansCopy(sRolemodules, SRolemoduleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

}

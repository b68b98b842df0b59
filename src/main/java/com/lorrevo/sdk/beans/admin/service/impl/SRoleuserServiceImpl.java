/*
 * Manages the rows linking user accounts (actorno) to roles (roleno) by copying service VOs onto
 * SRoleuser domain objects and handing them to SRoleuserDao. The keyed insert, update, delete and
 * lookup methods use the inherited beanCopy, call the DAO inside a try, and report failure as -1
 * or null instead of throwing. The role-assignment methods take one actor and a comma-separated
 * role string; getBatchList splits it into one SRoleuser per role for a batch call, while a string
 * without a comma takes a single-row path. saveSRolesUser deletes all of the actor's rows before
 * inserting, so it replaces the set.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.lorrevo.sdk.beans.admin.dao.SRoleuserDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SRoleuser;
import com.lorrevo.sdk.beans.admin.service.facade.SRoleuserService;
import com.lorrevo.sdk.beans.admin.service.vo.SRoleuserVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 用户账号与角色的关联关系信息服务实现类
 */
@Service("sRoleuserServiceImpl")
public class SRoleuserServiceImpl implements SRoleuserService, FrameworkService {

    /**
     * 日志记录器
     **/
    private static Logger logger = LoggerFactory.getLogger(SRoleuserServiceImpl.class);

    /**
     * Every method delegates to this DAO, which Spring injects, so the class only works as a
     * container-managed bean.
     */
    @Autowired
    private SRoleuserDao sRoleuserDao;

    /**
     * 新增用户账号与角色的关联关系信息
     *
     * @param inSRoleuserVo 入参vo实例
     * @return 新增条数
     */
    @Override
    public int insertSRoleuser(SRoleuserVO inSRoleuserVo) {
        // toString runs before the try, so a null argument throws here rather than being turned
        // into -1.
        logger.debug("当前新增数据为:" + inSRoleuserVo.toString());
        int num;
        try {
            SRoleuser sRoleuser = new SRoleuser();
            beanCopy(inSRoleuserVo, sRoleuser);
            num = sRoleuserDao.insertSRoleuser(sRoleuser);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除用户账号与角色的关联关系信息
     *
     * @param inSRoleuserVo 入参vo实例
     * @return 删除条数
     */
    @Override
    public int deleteByPk(SRoleuserVO inSRoleuserVo) {
        logger.debug("当前删除数据条件为:" + inSRoleuserVo.toString());
        int num;
        try {
            SRoleuser sRoleuser = new SRoleuser();
            beanCopy(inSRoleuserVo, sRoleuser);
            // The DAO count is returned unchanged, so 0 means no row was removed.
            num = sRoleuserDao.deleteByPk(sRoleuser);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRoleuserVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键修改用户账号与角色的关联关系信息
     *
     * @param inSRoleuserVo 入参vo实例
     * @return 修改条数
     */
    @Override
    public int updateByPk(SRoleuserVO inSRoleuserVo) {
        logger.debug("当前修改数据为:" + inSRoleuserVo.toString());
        int num;
        try {
            SRoleuser sRoleuser = new SRoleuser();
            beanCopy(inSRoleuserVo, sRoleuser);
            num = sRoleuserDao.updateByPk(sRoleuser);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRoleuserVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询用户账号与角色的关联关系信息
     *
     * @param inSRoleuserVo 入参vo实例
     * @return 返回查询对象实例
     */
    @Override
    public SRoleuserVO queryByPk(SRoleuserVO inSRoleuserVo) {
        logger.debug("当前查询参数信息为:" + inSRoleuserVo.toString());
        SRoleuserVO outSRoleuserVo;
        try {
            SRoleuser querySRoleuser = new SRoleuser();
            beanCopy(inSRoleuserVo, querySRoleuser);
            SRoleuser queryRslSRoleuser = sRoleuserDao.queryByPk(querySRoleuser);
            if (Objects.nonNull(queryRslSRoleuser)) {
                outSRoleuserVo = (SRoleuserVO) beanCopy(queryRslSRoleuser, new SRoleuserVO());
                logger.debug("当前查询结果为:" + outSRoleuserVo.toString());
                return outSRoleuserVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matched and when an exception was caught, so a null return does
        // not tell the two apart.
        return null;
    }

    @Override
    public List<SRoleuserVO> queryAllOwner(SRoleuserVO sRoleuserVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:" + sRoleuserVo.toString());
        List<SRoleuserVO> list = null;
        try {
            // The VO itself is passed to the DAO as the query, without first being copied into an
            // SRoleuser as the keyed methods do.
            List<SRoleuser> sRoleusers = sRoleuserDao.queryAllOwnerByPage(sRoleuserVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRoleusers.size());
            // pageSet is given the DAO's domain list and the request VO before the list is
            // converted to VOs.
            pageSet(sRoleusers, sRoleuserVo);
            list = beansCopy(sRoleusers, SRoleuserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SRoleuserVO> queryAllCurrOrg(SRoleuserVO sRoleuserVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sRoleuserVo.toString());
        // Unlike queryAllOwner, the DAO call sits outside the try, so a query failure reaches the
        // caller; only paging and conversion errors yield null.
        List<SRoleuser> sRoleusers = sRoleuserDao.queryAllCurrOrgByPage(sRoleuserVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sRoleusers.size());
        List<SRoleuserVO> list = null;
        try {
            pageSet(sRoleusers, sRoleuserVo);
            list = beansCopy(sRoleusers, SRoleuserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SRoleuserVO> queryAllCurrDownOrg(SRoleuserVO sRoleuserVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sRoleuserVo.toString());
        List<SRoleuser> sRoleusers = sRoleuserDao.queryAllCurrDownOrgByPage(sRoleuserVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sRoleusers.size());
        List<SRoleuserVO> list = null;
        try {
            pageSet(sRoleusers, sRoleuserVo);
            list = beansCopy(sRoleusers, SRoleuserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }


    @Override
    public List<SRoleuserVO> queryAllByCondition(SRoleuserVO sRoleuserVo) {
        List<SRoleuserVO> list = null;
        logger.debug("当前查询数据信息的参数信息为:" + sRoleuserVo.toString());
        try {
            SRoleuser sRoleuser = new SRoleuser();
            // Conditions are copied into a domain object before querying, and no pageSet runs on
            // the result.
            beanCopy(sRoleuserVo, sRoleuser);
            List<SRoleuser> sRoleUserList = sRoleuserDao.queryAllByCondition(sRoleuser);
            logger.debug("当前查询数据信息的结果集数量为:" + sRoleUserList.size());
            list = beansCopy(sRoleUserList, SRoleuserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public int setSRoleSUser(SRoleuserVO inSRoleuserVo) {
        logger.debug("当前设置用户角色信息参数为:" + inSRoleuserVo.toString());
        // Stays 0 when roleNoStr is empty, because nothing is inserted. There is no try here, so
        // DAO exceptions reach the caller instead of becoming -1.
        int num = 0;
        String actorNo = inSRoleuserVo.getActorno();
        String roleNoStr = inSRoleuserVo.getRoleNostr();
        if (StringUtil.isStrNotEmpty(roleNoStr)) {
            // Example: actor "A" with "R1,R2" yields records (A,R1) and (A,R2) inserted in one
            // batch, while "R1" alone takes the single insert below. "R1," still takes the batch
            // path with one record, since split drops trailing empty strings.
            if (roleNoStr.contains(",")) {
                List<SRoleuser> insertSRoleUsers = new ArrayList<>();
                getBatchList(actorNo, roleNoStr, insertSRoleUsers);
                num = sRoleuserDao.insertBatch(insertSRoleUsers);
            } else {
                SRoleuser sRoleuser = new SRoleuser();
                sRoleuser.setActorno(actorNo);
                sRoleuser.setRoleno(roleNoStr);
                num = sRoleuserDao.insertSRoleuser(sRoleuser);
            }
        }
        return num;
    }

    @Override
    public int saveSRolesUser(SRoleuserVO inSRoleuserVo) {
        logger.info("根据用户编号删除信息参数为:" + inSRoleuserVo.getActorno());
        // Existing links are removed first so the inserts below replace the actor's roles; with an
        // empty roleNoStr the actor ends up with none. This delete count is only logged, and the
        // return value counts inserts alone.
        int result = sRoleuserDao.deleteByActorNo(inSRoleuserVo.getActorno());
        logger.info("根据用户编号删除信息删除的数量为:" + result);
        logger.debug("当前设置用户角色信息参数为:" + inSRoleuserVo.toString());
        int num = 0;
        String actorNo = inSRoleuserVo.getActorno();
        String roleNoStr = inSRoleuserVo.getRoleNostr();
        if (StringUtil.isStrNotEmpty(roleNoStr)) {
            if (roleNoStr.contains(",")) {
                List<SRoleuser> insertSRoleUsers = new ArrayList<>();
                getBatchList(actorNo, roleNoStr, insertSRoleUsers);
                num = sRoleuserDao.insertBatch(insertSRoleUsers);
            } else {
                SRoleuser sRoleuser = new SRoleuser();
                sRoleuser.setActorno(actorNo);
                sRoleuser.setRoleno(roleNoStr);
                num = sRoleuserDao.insertSRoleuser(sRoleuser);
            }
        }
        return num;
    }

    @Override
    public int deleteByActorNo(String actorNo) {
        logger.info("根据用户编号删除信息参数为:" + actorNo);
        int result = sRoleuserDao.deleteByActorNo(actorNo);
        logger.info("根据用户编号删除信息删除的数量为:" + result);
        return result;
    }

    @Override
    public List<SRoleuserVO> queryUserSetRoles(SRoleuserVO sRoleuserVo) {
        List<SRoleuserVO> result = null;
        logger.debug("当前查询数据信息的参数信息为:" + sRoleuserVo.toString());
        try {
            // The DAO returns VOs directly, so nothing is converted; result stays null if the
            // query throws.
            result = sRoleuserDao.queryUserSetRoles(sRoleuserVo);
            logger.debug("当前查询数据信息的结果集数量为:" + result.size());
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return result;
    }

    @Override
    public int deleteSRolesUser(SRoleuserVO inSRoleuserVo) {
        logger.info("删除信息参数为:" + inSRoleuserVo.toString());
        int num = 0;
        String actorNo = inSRoleuserVo.getActorno();
        String roleNoStr = inSRoleuserVo.getRoleNostr();
        // Same split rule as setSRoleSUser, but the records serve as deletion keys: "R1,R2"
        // removes (actor,R1) and (actor,R2) in one batch call.
        List<SRoleuser> delRoleUserList = new ArrayList<>();
        if (StringUtil.isStrNotEmpty(roleNoStr)) {
            if (roleNoStr.contains(",")) {
                getBatchList(actorNo, roleNoStr, delRoleUserList);
                num = sRoleuserDao.delBatchByPk(delRoleUserList);
            } else {
                SRoleuser sRoleuser = new SRoleuser();
                sRoleuser.setActorno(actorNo);
                sRoleuser.setRoleno(roleNoStr);
                num = sRoleuserDao.deleteByPk(sRoleuser);
            }
        }
        return num;
    }

    /**
     * 将逗号分隔的角色编号拆分为用户与角色的关联记录并加入结果列表
     */
    private void getBatchList(String actorNo, String roleNoStr, List<SRoleuser> result) {
        // Appends to the caller's list without clearing it. Role numbers are not trimmed or
        // de-duplicated: "R1, R2" yields " R2", "R1,R1" yields two identical records, and a
        // leading comma yields an empty role number.
        String[] roleNos = roleNoStr.split(",");
        for (String roleNo : roleNos) {
            SRoleuser sRoleuser = new SRoleuser();
            sRoleuser.setActorno(actorNo);
            sRoleuser.setRoleno(roleNo);
            result.add(sRoleuser);
        }
    }

}

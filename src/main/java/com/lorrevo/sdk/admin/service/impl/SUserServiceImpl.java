/*
 * Spring service that maps SUserVO requests onto SUser rows through SUserDao. Each write copies
 * the VO into a fresh SUser with beanCopy, adds derived fields where needed, and hands it to the
 * DAO. Writes return the DAO's affected-row count, or -1 when anything inside the try throws. The
 * single lookup returns a VO or null. The three list queries pass the VO straight to the DAO, call
 * pageSet on the results with that same VO, then convert each row with beansCopy.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SUserDao;
import com.lorrevo.sdk.admin.dao.domain.SUser;
import com.lorrevo.sdk.admin.service.facade.SUserService;
import com.lorrevo.sdk.admin.service.vo.SUserVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.core.util.TimeUtil;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

//用户信息 -> sUserServiceImpl类
@Service("sUserServiceImpl")
public class SUserServiceImpl implements SUserService,FrameworkService {
    /**
     * Debug messages concatenate the whole VO, so argument contents reach the log at that level.
     */
    private static Logger logger = LoggerFactory.getLogger(SUserServiceImpl.class);

    /**
     * Injected by Spring. Every method calls it, so the class only works as a managed bean, not
     * when built with new.
     */
    @Autowired
    private SUserDao sUserDao;
    
    /**
     * Builds the stored user from the VO, then overwrites password, creater and creattime, so any
     * VO values for those are discarded. toString on the argument runs before the try, so a null
     * argument throws NullPointerException to the caller instead of returning -1.
     */
    @Override
    public int insertSUser(SUserVO inSUserVo) {
        logger.debug("当前新增数据为:" + inSUserVo.toString());
        int num = 0;
        try {
            SUser sUser = new SUser();
            beanCopy(inSUserVo,sUser);
            // The initial password is the MD5 of the operator code written twice: actorno "u01" is
            // hashed as "u01u01". A null actorno concatenates to the text "nullnull" and is hashed
            // without error.
            sUser.setPassword(MD5Util.getMD5ofStr(sUser.getActorno()+sUser.getActorno()));
            // The creator comes from the logged-in user carried on the VO, and the creation time
            // from the clock at the moment of insert.
            sUser.setCreater(inSUserVo.getLoginUserId());
            sUser.setCreattime(TimeUtil.getCurrentDateTime());
            num = sUserDao.insertSUser(sUser);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 keeps a failure apart from a DAO result of 0 rows.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * Copies the whole VO into an SUser and lets the DAO delete by key. The log uses plain
     * concatenation, so a null argument prints as "null" here instead of throwing as it does in
     * insertSUser and updateByPk.
     */
    @Override
    public int deleteByPk(SUserVO inSUserVo) {
        logger.debug("当前删除数据条件为:" + inSUserVo);
        int num = 0;
        try {
            SUser sUser = new SUser();
            beanCopy(inSUserVo,sUser);
            num = sUserDao.deleteByPk(sUser);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSUserVo  + "删除的数据条数为" + num);
        return num;
    }

    /**
     * All copied fields, nulls included, go to the DAO. Which columns change is decided by the
     * DAO's update. The password is left to pwdByPk.
     */
    @Override
    public int updateByPk(SUserVO inSUserVo) {
        logger.debug("当前修改数据为:" + inSUserVo.toString());
        int num = 0;
        try {
        	SUser sUser = new SUser();
            beanCopy(inSUserVo,sUser);
            num = sUserDao.updateByPk(sUser);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSUserVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * Returns null both when no row matches and when the lookup throws, so callers cannot tell the
     * two apart from the result.
     */
    @Override
    public SUserVO queryByPk(SUserVO inSUserVo) {
        logger.debug("当前查询参数信息为:" + inSUserVo);
        try {
        	SUser querySUser = new SUser();
            beanCopy(inSUserVo,querySUser);
            SUser queryRslSUser = sUserDao.queryByPk(querySUser);
            if(Objects.nonNull(queryRslSUser)){
                // beanCopy returns its target, so the new VO is filled and captured in one
                // expression.
                SUserVO outSUserVo = beanCopy(queryRslSUser, new SUserVO());
                logger.debug("当前查询结果为:" + outSUserVo.toString());
                return outSUserVo;
            }
            logger.debug("当前查询结果为空!");
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    /**
     * Any exception, including one from the DAO call, is logged and yields null rather than an
     * empty list.
     */
    @Override
    public List<SUserVO> queryAllOwner(SUserVO sUserVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:" + sUserVo.toString());
        List<SUserVO> list = null;
        try {
            List<SUser> sUsers = sUserDao.queryAllOwnerByPage(sUserVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sUsers.size());
            // pageSet runs on the raw DAO list before conversion, with the same VO that carried
            // the query parameters.
            pageSet(sUsers,sUserVo);
            list = beansCopy(sUsers, SUserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SUserVO> queryAllCurrOrg(SUserVO sUserVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sUserVo.toString());
        // Here the DAO call and the size log sit outside the try, so a query failure propagates to
        // the caller. Only pageSet and conversion errors become a null result. queryAllCurrDownOrg
        // follows the same pattern.
        List<SUser> sUsers = sUserDao.queryAllCurrOrgByPage(sUserVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sUsers.size());
        List<SUserVO> list = null;
        try {
            pageSet(sUsers,sUserVo);
            list = beansCopy(sUsers, SUserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SUserVO> queryAllCurrDownOrg(SUserVO sUserVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sUserVo.toString());
        List<SUser> sUsers = sUserDao.queryAllCurrDownOrgByPage(sUserVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sUsers.size());
        List<SUserVO> list = null;
        try {
        	pageSet(sUsers,sUserVo);
            list = beansCopy(sUsers, SUserVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * Resets the password to the same default as insertSUser (MD5 of actorno written twice), so
     * any password on the VO is ignored. num starts at 0, so += leaves it equal to the DAO count.
     */
    @Override
    public int pwdByPk(SUserVO inSUserVo) {
        logger.debug("当前修改数据为:" + inSUserVo.toString());
        int num = 0;
        try {
            SUser sUser = new SUser();
            beanCopy(inSUserVo, sUser);
            sUser.setPassword(MD5Util.getMD5ofStr(sUser.getActorno() + sUser.getActorno()));
            num += sUserDao.pwdByPk(sUser);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSUserVo + "修改的数据条数为" + num);
        return num;
    }

}

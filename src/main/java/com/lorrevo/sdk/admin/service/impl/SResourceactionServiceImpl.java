/*
 * Wraps the resource-action DAO with debug logging and exception handling. The write methods copy
 * the VO onto a new SResourceaction, call the DAO, and turn any caught exception into a return of
 * -1, while queryByPk returns null both for no match and for an error. The list queries return
 * Collections.emptyList() when a caught exception occurs. Three of them hand the VO straight to a
 * paged DAO query and run pageSet on it, while queryAllByCondition copies it to a domain object
 * and skips paging.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SResourceactionDao;
import com.lorrevo.sdk.admin.dao.domain.SResourceaction;
import com.lorrevo.sdk.admin.service.facade.SResourceactionService;
import com.lorrevo.sdk.admin.service.vo.SResourceactionVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sResourceactionServiceImpl")
public class SResourceactionServiceImpl implements SResourceactionService, FrameworkService {
    /**
     * Shared by every instance; messages go to debug except caught exceptions, which are logged at
     * error with their stack trace.
     */
    private static Logger logger = LoggerFactory.getLogger(SResourceactionServiceImpl.class);

    @Autowired
    private SResourceactionDao sResourceactionDao;

    @Override
    public int insertSResourceaction(SResourceactionVO inSResourceactionVo) {
        // toString() runs before the try, so a null argument throws NullPointerException to the
        // caller instead of yielding -1; updateByPk behaves the same way.
        logger.debug("当前新增数据为:" + inSResourceactionVo.toString());
        int num = 0;
        try {
            SResourceaction sResourceaction = new SResourceaction();
            beanCopy(inSResourceactionVo, sResourceaction);
            num = sResourceactionDao.insertSResourceaction(sResourceaction);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks failure so callers can tell it apart from a DAO result of 0 rows written.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(SResourceactionVO inSResourceactionVo) {
        // Here the VO is concatenated rather than called with toString(), so a null argument logs
        // as "null" and reaches the try.
        logger.debug("当前删除数据条件为:" + inSResourceactionVo);
        int num = 0;
        try {
            SResourceaction sResourceaction = new SResourceaction();
            beanCopy(inSResourceactionVo, sResourceaction);
            num = sResourceactionDao.deleteByPk(sResourceaction);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSResourceactionVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(SResourceactionVO inSResourceactionVo) {
        logger.debug("当前修改数据为:" + inSResourceactionVo.toString());
        int num = 0;
        try {
            SResourceaction sResourceaction = new SResourceaction();
            beanCopy(inSResourceactionVo, sResourceaction);
            num = sResourceactionDao.updateByPk(sResourceaction);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSResourceactionVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SResourceactionVO queryByPk(SResourceactionVO inSResourceactionVo) {
        logger.debug("当前查询参数信息为:" + inSResourceactionVo);
        try {
            SResourceaction querySResourceaction =  new SResourceaction();
            beanCopy(inSResourceactionVo, querySResourceaction);
            SResourceaction queryRslSResourceaction = sResourceactionDao.queryByPk(querySResourceaction);
            // A missing row and a caught exception both end in the null return below, so callers
            // cannot tell them apart from the result alone.
            if (Objects.nonNull(queryRslSResourceaction)) {
                SResourceactionVO outSResourceactionVo = beanCopy(queryRslSResourceaction, new SResourceactionVO());
                logger.debug("当前查询结果为:" + outSResourceactionVo.toString());
                return outSResourceactionVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    @Override
    public List<SResourceactionVO> queryAllOwner(SResourceactionVO sResourceactionVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:" + sResourceactionVo.toString());
        List<SResourceactionVO> list = Collections.emptyList();
        try {
            // The VO itself is the DAO parameter here, with no copy to a domain object, and
            // pageSet later works on that same VO; because the DAO call is inside the try, its
            // exceptions also yield the empty list.
            List<SResourceaction> sResourceactions = sResourceactionDao.queryAllOwnerByPage(sResourceactionVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sResourceactions.size());
            pageSet(sResourceactions, sResourceactionVo);
            list = beansCopy(sResourceactions, SResourceactionVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceactionVO> queryAllCurrOrg(SResourceactionVO sResourceactionVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sResourceactionVo.toString());
        // Unlike queryAllOwner, the DAO call sits outside the try, so a DAO exception propagates
        // to the caller; only pageSet and conversion failures are caught.
        List<SResourceaction> sResourceactions = sResourceactionDao.queryAllCurrOrgByPage(sResourceactionVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sResourceactions.size());
        // Collections.emptyList() is immutable, so a caller that receives it after a caught
        // exception cannot add to it.
        List<SResourceactionVO> list = Collections.emptyList();
        try {
            pageSet(sResourceactions, sResourceactionVo);
            list = beansCopy(sResourceactions, SResourceactionVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceactionVO> queryAllCurrDownOrg(SResourceactionVO sResourceactionVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sResourceactionVo.toString());
        // Same shape as queryAllCurrOrg: DAO errors propagate, while pageSet and conversion errors
        // return the empty list.
        List<SResourceaction> sResourceactions = sResourceactionDao.queryAllCurrDownOrgByPage(sResourceactionVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sResourceactions.size());
        List<SResourceactionVO> list = Collections.emptyList();
        try {
            pageSet(sResourceactions, sResourceactionVo);
            list = beansCopy(sResourceactions, SResourceactionVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceactionVO> queryAllByCondition(SResourceactionVO sResourceactionVo) {
        List<SResourceactionVO> list = Collections.emptyList();
        try {
            logger.debug("当前查询数据信息的参数信息为:" + sResourceactionVo.toString());
            SResourceaction querySResourceAction = new SResourceaction();
            beanCopy(sResourceactionVo,querySResourceAction);
            // No pageSet call follows, so the rows are converted as the DAO returned them, without
            // the paging step the other list queries apply.
            List<SResourceaction> sResourceActions = sResourceactionDao.queryAllByCondition(querySResourceAction);
            logger.debug("当前查询数据信息的结果集数量为:" + sResourceActions.size());
            list = beansCopy(sResourceActions, SResourceactionVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}

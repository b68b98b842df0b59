/*
 * Service layer for module info records. Each write method copies the incoming VO into an
 * SModuleInfo with beanCopy, hands it to SModuleInfoDao, and turns any exception into a logged
 * error and a return value of -1. queryByPk converts the found row back into a VO and returns null
 * when nothing matches or the lookup fails. The list queries pass the VO itself to the DAO as the
 * filter, run pageSet on the result, convert the rows with beansCopy, and fall back to an empty
 * list on failure.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SModuleInfoDao;
import com.lorrevo.sdk.admin.dao.domain.SModuleInfo;
import com.lorrevo.sdk.admin.service.facade.SModuleInfoService;
import com.lorrevo.sdk.admin.service.vo.SModuleInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sModuleInfoServiceImpl")
public class SModuleInfoServiceImpl implements SModuleInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SModuleInfoServiceImpl.class);

    @Autowired
    private SModuleInfoDao sModuleInfoDao;

    @Override
    public int insertSModuleInfo(SModuleInfoVO inSModuleInfoVo) {
        // toString() runs before the try, so a null argument throws NullPointerException to the
        // caller instead of returning -1.
        logger.debug("当前新增数据为:" + inSModuleInfoVo.toString());
        int num = 0;
        try {
            SModuleInfo sModuleInfo = new SModuleInfo();
            beanCopy(inSModuleInfoVo, sModuleInfo);
            num = sModuleInfoDao.insertSModuleInfo(sModuleInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 lets callers tell a failed insert from a successful one that affected 0 rows;
            // otherwise the DAO's count is returned unchanged.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(SModuleInfoVO inSModuleInfoVo) {
        // String concatenation logs a null argument as "null" here, unlike insert and update,
        // which call toString() and throw.
        logger.debug("当前删除数据条件为:" + inSModuleInfoVo);
        int num = 0;
        try {
            SModuleInfo sModuleInfo = new SModuleInfo();
            beanCopy(inSModuleInfoVo, sModuleInfo);
            num = sModuleInfoDao.deleteByPk(sModuleInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSModuleInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(SModuleInfoVO inSModuleInfoVo) {
        // As in insert, a null argument fails here, outside the try, with NullPointerException.
        logger.debug("当前修改数据为:" + inSModuleInfoVo.toString());
        int num = 0;
        try {
            SModuleInfo sModuleInfo = new SModuleInfo();
            beanCopy(inSModuleInfoVo, sModuleInfo);
            num = sModuleInfoDao.updateByPk(sModuleInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSModuleInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SModuleInfoVO queryByPk(SModuleInfoVO inSModuleInfoVo) {
        logger.debug("当前查询参数信息为:" + inSModuleInfoVo);
        try {
            final SModuleInfo querySModuleInfo = new SModuleInfo();
            this.beanCopy(inSModuleInfoVo, querySModuleInfo);
            SModuleInfo queryRslSModuleInfo = sModuleInfoDao.queryByPk(querySModuleInfo);
            if (Objects.nonNull(queryRslSModuleInfo)) {
                SModuleInfoVO outSModuleInfoVo = new SModuleInfoVO();
                outSModuleInfoVo = this.beanCopy(queryRslSModuleInfo, outSModuleInfoVo);
                logger.debug("当前查询结果为:" + outSModuleInfoVo.toString());
                return outSModuleInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);

        }
        // Reached both when no row matches and when the query or copy threw, so the return value
        // alone cannot tell a caller which one happened.
        return null;
    }

    @Override
    public List<SModuleInfoVO> queryAllOwnerByPage(SModuleInfoVO sModuleInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // The fallback is Collections.emptyList(), which is immutable: if the DAO, pageSet or
        // beansCopy throws, callers get this list, and adding to it throws
        // UnsupportedOperationException.
        List<SModuleInfoVO> list = Collections.emptyList();
        try {
            // The caller's VO is the DAO filter here, with no conversion to SModuleInfo as in the
            // single-row methods.
            List<SModuleInfo> sModuleInfos = sModuleInfoDao.queryAllOwnerByPage(sModuleInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sModuleInfos.size());
            // pageSet runs on the domain list before conversion, with the caller's VO as its
            // second argument.
            pageSet(sModuleInfos, sModuleInfoVo);
            list = beansCopy(sModuleInfos, SModuleInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SModuleInfoVO> queryAllOwner(SModuleInfoVO sModuleInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SModuleInfoVO> list = Collections.emptyList();
        try {
            List<SModuleInfo> sModuleInfos = sModuleInfoDao.queryAllOwner(sModuleInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sModuleInfos.size());
            // This method follows the same flow as the paged variant, including the pageSet call;
            // only the DAO method differs.
            pageSet(sModuleInfos, sModuleInfoVo);
            list = beansCopy(sModuleInfos, SModuleInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SModuleInfoVO> queryUserModules(SModuleInfoVO sModuleInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SModuleInfoVO> list = Collections.emptyList();
        try {
            List<SModuleInfo> sModuleInfos = sModuleInfoDao.queryUserModules(sModuleInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sModuleInfos.size());
            pageSet(sModuleInfos, sModuleInfoVo);
            list = beansCopy(sModuleInfos, SModuleInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SModuleInfoVO> queryUserModulesWithAccessRight(SModuleInfoVO sModuleInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SModuleInfoVO> list = Collections.emptyList();
        try {
            // This uses the same conversion and empty-list fallback as queryUserModules; only the
            // DAO query differs.
            List<SModuleInfo> sModuleInfos = sModuleInfoDao.queryUserModulesWithAccessRight(sModuleInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sModuleInfos.size());
            pageSet(sModuleInfos, sModuleInfoVo);
            list = beansCopy(sModuleInfos, SModuleInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SModuleInfoVO> queryUserByCondition(SModuleInfoVO sModuleInfoVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // The DAO call and the size() log sit outside the try, so a failing query reaches the
        // caller instead of yielding an empty list; only paging and conversion are guarded.
        List<SModuleInfo> sModuleInfos = sModuleInfoDao.queryUserByCondition(sModuleInfoVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sModuleInfos.size());
        List<SModuleInfoVO> list = Collections.emptyList();
        try {
            pageSet(sModuleInfos, sModuleInfoVo);
            list = beansCopy(sModuleInfos, SModuleInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}

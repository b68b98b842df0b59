/*
 * Service layer for the resource table, following the same pattern. Writes copy an SResourceVO
 * into an SResource before calling SResourceDao, and queries convert DAO rows back into VO
 * objects. Deleting a resource also clears its rows in the resource-action and role-right tables
 * through two more DAOs. It then walks down the parent-child tree and deletes every descendant the
 * same way, all under one transaction. Failures are logged and turned into -1, null or an empty
 * list, except where a DAO call sits outside a try block.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SResourceDao;
import com.lorrevo.sdk.admin.dao.SResourceactionDao;
import com.lorrevo.sdk.admin.dao.SRolerightDao;
import com.lorrevo.sdk.admin.dao.domain.SResource;
import com.lorrevo.sdk.admin.dao.domain.SResourceRight;
import com.lorrevo.sdk.admin.dao.domain.SubsCodeBase;
import com.lorrevo.sdk.admin.service.facade.SResourceService;
import com.lorrevo.sdk.admin.service.vo.SResourceRightVO;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 资源表(SResource)实现
 */
@Service("sResourceServiceImpl")
public class SResourceServiceImpl implements SResourceService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SResourceServiceImpl.class);

    @Autowired
    private SResourceDao sResourceDao;

    /**
     * Used only by the delete path, to remove the action rows tied to a resource id.
     */
    @Autowired
    private SResourceactionDao sResourceactionDao;

    /**
     * Used only by the delete path, to remove the role-right rows tied to a resource id.
     */
    @Autowired
    private SRolerightDao sRolerightDao;

    @Override
    public int insertSResource(SResourceVO inSResourceVo) {
        // toString() runs before the try block, so a null argument throws NullPointerException
        // instead of returning -1.
        logger.debug("当前新增数据为:" + inSResourceVo.toString());
        int num = 0;
        try {
            SResource sResource = new SResource();
            beanCopy(inSResourceVo, sResource);
            num = sResourceDao.insertSResource(sResource);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deleteByPk(SResourceVO inSResourceVo) {
        logger.debug("当前删除数据条件为:" + inSResourceVo.toString());
        // num adds up deleted rows from all three tables at every level. For example, a resource
        // with 2 action rows and 3 role-right rows, plus one child with 1 action row and none,
        // gives 1+2+3 + 1+1+0 = 8.
        int num = 0;
        try {
            SResource sResource = new SResource();
            beanCopy(inSResourceVo, sResource);
            /** 删除当前资源数据、资源功能和角色权限数据 */
            num += sResourceDao.deleteByPk(sResource);
            // The resource id is read from the copied domain object, so the incoming VO must carry
            // it; all three deletes use that same id.
            num += sResourceactionDao.deleteBySResourceId(sResource.getResourceid());
            num += sRolerightDao.deleteBySResourceId(sResource.getResourceid());
            /** 删除所有下级资源、资源功能和角色权限数据 */
            num += recursionDeleteChildren(sResource.getResourceid());

        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            // The exception is caught here, so rollbackFor never sees it. Marking the transaction
            // rollback-only undoes every delete already made, including those done in the
            // recursion. currentTransactionStatus() needs an active transaction, which exists only
            // when this method is entered through the Spring proxy.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            num = -1;
        }
        logger.debug("根据条件:" + inSResourceVo + "删除的数据条数为" + num);
        return num;
    }


    /**
     * Works depth-first. It finds the rows whose parentid equals parentId, and for each child
     * deletes the row and its action and role-right rows, then recurses on that child's id. It
     * returns the summed row count, or 0 when there are no children, which ends the recursion. It
     * has no try block, so any failure propagates to the catch and rollback in deleteByPk.
     */
    private int recursionDeleteChildren(String parentId) {
        int num = 0;
        SResourceVO param = new SResourceVO();
        param.setParentid(parentId);
        List<SResource> childrenList = sResourceDao.queryAllByCondition(param);
        if (CollectionUtils.isNotEmpty(childrenList)) {
            for (SResource child : childrenList) {
                // The child row is deleted before its descendants are looked up. Grandchildren are
                // still found, because the query matches their own parentid column rather than
                // going through the deleted row.
                num += sResourceDao.deleteByPk(child);
                num += sResourceactionDao.deleteBySResourceId(child.getResourceid());
                num += sRolerightDao.deleteBySResourceId(child.getResourceid());
                num += recursionDeleteChildren(child.getResourceid());
            }
        }
        return num;
    }

    @Override
    public int updateByPk(SResourceVO inSResourceVo) {
        logger.debug("当前修改数据为:" + inSResourceVo.toString());
        int num = 0;
        try {
            SResource sResource = new SResource();
            beanCopy(inSResourceVo, sResource);
            num = sResourceDao.updateByPk(sResource);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSResourceVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public int updateUrlBySubsCode(SubsCodeBase subsCodeBase) {
        // A null argument throws here, before the try block is reached.
        logger.debug("当前修改数据为:" + subsCodeBase.toString());
        int num = 0;
        try {
            // Both codes get the prefix subsCode=, so an old code A1 becomes subsCode=A1 before
            // the DAO update. The caller's object is changed in place, so passing the same object
            // again yields subsCode=subsCode=A1. A null code becomes subsCode=null.
            subsCodeBase.setOldSubsCode("subsCode="+subsCodeBase.getOldSubsCode());
            subsCodeBase.setNewSubsCode("subsCode="+subsCodeBase.getNewSubsCode());
            num = sResourceDao.updateUrlBySubsCode(subsCodeBase);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        // Logs the old code after it has been prefixed.
        logger.debug("根据条件:" + subsCodeBase.getOldSubsCode() + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SResourceVO queryByPk(SResourceVO inSResourceVo) {
        logger.debug("当前查询参数信息为:" + inSResourceVo.toString());
        try {
            SResource querySResource = new SResource();
            beanCopy(inSResourceVo, querySResource);
            SResource queryRslSResource = sResourceDao.queryByPk(querySResource);
            if (Objects.nonNull(queryRslSResource)) {
                SResourceVO outSResourceVo = beanCopy(queryRslSResource, new SResourceVO());
                logger.debug("当前查询结果为:" + outSResourceVo.toString());
                return outSResourceVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matches and when an exception was logged, so a null result does
        // not tell the two apart.
        return null;
    }

    @Override
    public List<SResourceVO> queryAllOwner(SResourceVO sResourceVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:" + sResourceVo.toString());
        // The immutable empty list is returned when either the DAO call or the conversion fails,
        // since both sit inside the try.
        List<SResourceVO> list = Collections.emptyList();
        try {
            List<SResource> sResources = sResourceDao.queryAllOwnerByPage(sResourceVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sResources.size());
            pageSet(sResources, sResourceVo);
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceVO> queryAllOwnerNoPage(SResourceVO sResourceVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:" + sResourceVo.toString());
        List<SResourceVO> list = Collections.emptyList();
        try {
            List<SResource> sResources = sResourceDao.queryAllOwnerNoPage(sResourceVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sResources.size());
            // pageSet still runs on this result, as in queryAllOwner, even though the DAO method
            // used here differs.
            pageSet(sResources, sResourceVo);
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceVO> queryAllCurrOrg(SResourceVO sResourceVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sResourceVo.toString());
        // This DAO call is outside the try, so its exceptions propagate; only a pageSet or
        // conversion failure gives the empty list.
        List<SResource> sResources = sResourceDao.queryAllCurrOrgByPage(sResourceVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sResources.size());
        List<SResourceVO> list = Collections.emptyList();
        try {
            pageSet(sResources, sResourceVo);
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceVO> queryAllCurrDownOrg(SResourceVO sResourceVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sResourceVo.toString());
        List<SResource> sResources = sResourceDao.queryAllCurrDownOrgByPage(sResourceVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sResources.size());
        List<SResourceVO> list = Collections.emptyList();
        try {
            pageSet(sResources, sResourceVo);
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }


    @Override
    public List<SResourceVO> queryAllByCondition(SResourceVO sResourceVo) {
        logger.debug("当前查询的参数信息为:" + sResourceVo.toString());
        // No pageSet step follows, and a DAO exception here propagates to the caller.
        List<SResource> sResources = sResourceDao.queryAllByCondition(sResourceVo);
        logger.debug("当前查询的结果集数量为:" + sResources.size());
        List<SResourceVO> list = Collections.emptyList();
        try {
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceRightVO> queryMenusRights(String roleno) {
        logger.debug("当前查询的参数信息为:" + roleno);
        List<SResourceRightVO> list = Collections.emptyList();
        try {
            // The role number goes straight to the DAO. A failure there or in converting
            // SResourceRight rows yields the empty list.
            List<SResourceRight> sResourceRights = sResourceDao.queryMenusRights(roleno);
            logger.debug("当前查询的结果集数量为:" + sResourceRights.size());
            list = beansCopy(sResourceRights, SResourceRightVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceVO> getAllByParentId(String parentid) {
        logger.debug("当前查询的参数信息为:" + parentid);
        // A DAO exception or a null result propagates from here, because only the conversion is
        // guarded.
        List<SResource> sResources = sResourceDao.getAllByParentId(parentid);
        logger.debug("当前查询的结果集数量为:" + sResources.size());
        List<SResourceVO> list = Collections.emptyList();
        try {
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SResourceVO> queryAllByActorno(String actorno) {
        logger.debug("当前查询的参数信息为:" + actorno);
        // As in getAllByParentId, only the conversion is guarded, so a DAO exception or a null
        // result propagates from here.
        List<SResource> sResources = sResourceDao.queryAllByActorno(actorno);
        logger.debug("当前查询的结果集数量为:" + sResources.size());
        List<SResourceVO> list = Collections.emptyList();
        try {
            list = beansCopy(sResources, SResourceVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}

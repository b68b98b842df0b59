/*
 * Maps role requests between SRoleVO and the SRole domain object and hands each operation to the
 * injected SRoleDao. Write methods copy the VO into a fresh SRole through the inherited beanCopy,
 * call the DAO and turn any exception into -1. The key lookup returns null when nothing is found
 * or the call fails. List queries pass the VO, a copied SRole or the role-number list to the DAO,
 * call pageSet on paged results, convert rows back to SRoleVO with beansCopy, and fall back to an
 * empty list on failure.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.alibaba.fastjson.JSON;
import com.lorrevo.sdk.admin.dao.SRoleDao;
import com.lorrevo.sdk.admin.dao.domain.SRole;
import com.lorrevo.sdk.admin.service.facade.SRoleService;
import com.lorrevo.sdk.admin.service.vo.SRoleVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the explicit bean name sRoleServiceImpl, so injection by that name does not
 * depend on the class name.
 */
@Service("sRoleServiceImpl")
public class SRoleServiceImpl implements SRoleService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SRoleServiceImpl.class);

    /**
     * Field-injected by Spring; the methods keep no other state, so concurrent calls share only
     * this DAO and the static logger.
     */
    @Autowired
    private SRoleDao sRoleDao;

    /**
     * 新增数据
     *
     * @param inSRoleVo 数据实例
     * @return 新增条数
     */
    @Override
    public int insertSRole(SRoleVO inSRoleVo) {
        // toString runs before the try, so a null argument throws NullPointerException to the
        // caller instead of producing -1.
        logger.debug("当前新增数据为:" + inSRoleVo.toString());
        int num = 0;
        try {
            SRole sRole = new SRole();
            beanCopy(inSRoleVo, sRole);
            num = sRoleDao.insertSRole(sRole);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 keeps a failure apart from a genuine count of 0, such as an insert the DAO
            // reports as touching no row.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除数据
     *
     * @param inSRoleVo 数据实例
     * @return 删除条数
     */
    @Override
    public int deleteByPk(SRoleVO inSRoleVo) {
        // The VO is concatenated rather than passed to toString, so a null argument does not fail
        // at this log line.
        logger.debug("当前删除数据条件为:" + inSRoleVo);
        int num = 0;
        try {
            SRole sRole = new SRole();
            beanCopy(inSRoleVo, sRole);
            num = sRoleDao.deleteByPk(sRole);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRoleVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 修改数据
     *
     * @param inSRoleVo 数据实例
     * @return 修改条数
     */
    @Override
    public int updateByPk(SRoleVO inSRoleVo) {
        // As in insertSRole, a null argument fails here, outside the try, rather than returning
        // -1.
        logger.debug("当前修改数据为:" + inSRoleVo.toString());
        int num = 0;
        try {
            SRole sRole = new SRole();
            beanCopy(inSRoleVo, sRole);
            num = sRoleDao.updateByPk(sRole);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRoleVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询数据
     *
     * @param inSRoleVo 输入参数实例
     * @return outSRoleVo 返回数据实例
     */
    @Override
    public SRoleVO queryByPk(SRoleVO inSRoleVo) {
        logger.debug("当前查询参数信息为:" + inSRoleVo);
        try {
            SRole querySRole = new SRole();
            beanCopy(inSRoleVo, querySRole);
            // The DAO receives a new SRole filled from the VO, never the VO itself, and its result
            // is copied into a new SRoleVO.
            SRole queryRslSRole = sRoleDao.queryByPk(querySRole);
            if (Objects.nonNull(queryRslSRole)) {
                SRoleVO outSRoleVo = beanCopy(queryRslSRole, new SRoleVO());
                logger.debug("当前查询结果为:" + outSRoleVo.toString());
                return outSRoleVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matches and after a logged exception, so the caller cannot tell
        // the two apart.
        return null;
    }

    /**
     * 查询本人所属数据分页数据列表
     *
     * @param sRoleVo
     * @return
     */
    @Override
    public List<SRoleVO> queryAllOwner(SRoleVO sRoleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:" + sRoleVo.toString());
        // Collections.emptyList is immutable, so a caller that adds to the result after a failure
        // gets UnsupportedOperationException.
        List<SRoleVO> list = Collections.emptyList();
        try {
            // The VO itself is the query parameter here, with no copy into SRole as the write
            // methods make.
            List<SRole> sRoles = sRoleDao.queryAllOwnerByPage(sRoleVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRoles.size());
            // pageSet receives the raw SRole rows and the request VO before conversion to VOs.
            pageSet(sRoles,sRoleVo);
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询本人所属机构数据分页数据列表
     *
     * @param sRoleVo
     * @return
     */
    @Override
    public List<SRoleVO> queryAllCurrOrg(SRoleVO sRoleVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sRoleVo.toString());
        // Unlike queryAllOwner, the DAO call and size log sit outside the try: a DAO exception
        // reaches the caller, and only pageSet or beansCopy failures fall back to the empty list.
        List<SRole> sRoles = sRoleDao.queryAllCurrOrgByPage(sRoleVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sRoles.size());
        List<SRoleVO> list = Collections.emptyList();
        try {
            pageSet(sRoles,sRoleVo);
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询本人所属机构及以下数据分页数据列表
     *
     * @param sRoleVo
     * @return
     */
    @Override
    public List<SRoleVO> queryAllCurrDownOrg(SRoleVO sRoleVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sRoleVo.toString());
        // Same split as queryAllCurrOrg: DAO failures propagate, while conversion failures return
        // the empty list.
        List<SRole> sRoles = sRoleDao.queryAllCurrDownOrgByPage(sRoleVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sRoles.size());
        List<SRoleVO> list = Collections.emptyList();
        try {
            pageSet(sRoles,sRoleVo);
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
    * 根据输入条件查询数据
    * @param sRoleVo  输入的查询实体
    * @return
    */
    @Override
    public List<SRoleVO> queryAllByCondition(SRoleVO sRoleVo) {
        List<SRoleVO> list = Collections.emptyList();
        try {
            // Logging is inside the try, so a null argument ends in the empty list rather than an
            // exception.
            logger.debug("当前查询数据信息的参数信息为:" + sRoleVo.toString());
            SRole sRole = new SRole();
            beanCopy(sRoleVo, sRole);
            List<SRole> sRoles = sRoleDao.queryAllByCondition(sRole);
            logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询用户角色
     *
     * @param sRoleVo
     * @return
     */
    @Override
    public List<SRoleVO> queryUserRoleList(SRoleVO sRoleVo) {
        List<SRoleVO> list = Collections.emptyList();
        try {
            logger.debug("当前查询数据信息的参数信息为:" + sRoleVo.toString());
            // Not paged; compare queryUserRoleListByPage.
            List<SRole> sRoles = sRoleDao.queryUserRoleList(sRoleVo);
            logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询用户角色分页数据列表
     *
     * @param sRoleVo
     * @return
     */
    @Override
    public List<SRoleVO> queryUserRoleListByPage(SRoleVO sRoleVo) {
        List<SRoleVO> list = Collections.emptyList();
        try {
            logger.debug("当前查询数据信息的参数信息为:" + sRoleVo.toString());
            List<SRole> sRoles = sRoleDao.queryUserRoleListByPage(sRoleVo);
            logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
            pageSet(sRoles, sRoleVo);
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 根据角色编号列表查询角色
     *
     * @param roleNos 角色编号列表
     * @return
     */
    @Override
    public List<SRoleVO> queryAllFilterList(List<String> roleNos) {
        List<SRoleVO> list = Collections.emptyList();
        try {
            // fastjson serialises the role-number list only for the debug message.
            logger.debug("当前查询数据信息的参数信息为:" + JSON.toJSONString(roleNos));
            // The list goes to the DAO unchanged; an empty or null list is not screened here.
            List<SRole> sRoles = sRoleDao.queryAllFilterList(roleNos);
            logger.debug("当前查询数据信息的结果集数量为:" + sRoles.size());
            list = beansCopy(sRoles, SRoleVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}

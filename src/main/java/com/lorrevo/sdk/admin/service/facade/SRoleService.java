package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SRoleVO;

import java.util.List;

/**
 * 机构作用表服务接口
 */
public interface SRoleService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SRoleVO> queryAllOwner(SRoleVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SRoleVO>
     */
    List<SRoleVO> queryAllCurrOrg(SRoleVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SRoleVO>
     */
    List<SRoleVO> queryAllCurrDownOrg(SRoleVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSRole(SRoleVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SRoleVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SRoleVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SRoleVO queryByPk(SRoleVO req);

    /**
     * Condition query over roles; which fields of req filter is set by the DAO mapping.
     */
    List<SRoleVO> queryAllByCondition(SRoleVO req);

    /**
     * Roles held by the user named in req, as opposed to all roles that match a condition.
     */
    List<SRoleVO> queryUserRoleList(SRoleVO req);

    /**
     * Takes a plain list of strings, not a VO; an empty list may produce an empty or unfiltered
     * result depending on the DAO.
     */
    List<SRoleVO> queryAllFilterList(List<String> req);

    List<SRoleVO> queryUserRoleListByPage(SRoleVO req);
}

package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SRolesubs;
import com.lorrevo.sdk.admin.service.vo.SRolesubsVO;

import java.util.List;

/**
 * 角色与定阅链接对应关系表(SRolesubs)数据Dao
 *
 */
public interface SRolesubsDao {

    /**
     * 新增记录数据，主键已存在则新增失败
     *
     * @param sRolesubs 对象
     * @return 影响条数
     */
    int insertSRolesubs(SRolesubs sRolesubs);


    /**
     * 根据主键删除数据
     *
     * @param sRolesubs 对象
     * @return 影响条数
     */
    int deleteByPk(SRolesubs sRolesubs);


    /**
     * 根据条件删除数据
     *
     * @param sRolesubs 对象
     * @return 影响条数
     */
    int deleteByCond(SRolesubs sRolesubs);


    /**
     * 根据主键更新修改记录数据
     *
     * @param sRolesubs 对象
     * @return 影响条数
     */
    int updateByPk(SRolesubs sRolesubs);


    /**
     * 根据主键获取一条数据
     *
     * @param sRolesubs 对象
     * @return 对象
     */
    SRolesubs queryByPk(SRolesubs sRolesubs);


    /**
     * 根据条件获取一组数据，不带分页
     *
     * @param sRolesubsVO 对象
     * @return 对象列表
     */
    List<SRolesubs> queryAllOwner(SRolesubsVO sRolesubsVO);


    /**
     * 根据条件获取一组数据，带分页
     *
     * @param sRolesubsVO 对象
     * @return 对象列表
     */
    List<SRolesubs> queryAllOwnerByPage(SRolesubsVO sRolesubsVO);
    /**
     * Org-scoped variants of queryAllOwnerByPage, with the scope chosen by the VO.
     */
    List<SRolesubs> queryAllCurrOrgByPage(SRolesubsVO sRolesubsVO);
    List<SRolesubs> queryAllCurrDownOrgByPage(SRolesubsVO sRolesubsVO);
    /**
     * Paged query that joins each role with its subscription links.
     */
    List<SRolesubs> queryRoleWithSubsListByPage(SRolesubsVO sRolesubsVO);
}

package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SRole;
import com.lorrevo.sdk.admin.service.vo.SRoleVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 系统角色信息(SRole)数据Dao
 *
 */
public interface SRoleDao {

    /**
     * 新增记录数据，主键已存在则新增失败
     *
     * @param sRole 对象
     * @return 影响条数
     */
    int insertSRole(SRole sRole);


    /**
     * 根据主键删除数据
     *
     * @param sRole 对象
     * @return 影响条数
     */
    int deleteByPk(SRole sRole);


    /**
     * 根据主键更新修改记录数据
     *
     * @param sRole 对象
     * @return 影响条数
     */
    int updateByPk(SRole sRole);


    /**
     * 根据主键获取一条数据
     *
     * @param sRole 对象
     * @return 对象
     */
    SRole queryByPk(SRole sRole);


    /**
     * 根据条件获取一组数据，带分页
     *
     * @param sRoleVO 对象
     * @return 对象列表
     */
    List<SRole> queryAllOwnerByPage(SRoleVO sRoleVO);

    /**
     * Org-scoped variants of queryAllOwnerByPage, with the scope chosen by the VO.
     */
    List<SRole> queryAllCurrOrgByPage(SRoleVO sRoleVO);

    List<SRole> queryAllCurrDownOrgByPage(SRoleVO sRoleVO);

    /**
     * Takes the entity rather than the VO, unlike the paged queries.
     */
    List<SRole> queryAllByCondition(SRole sRole);

    List<SRole> queryUserRoleList(SRoleVO sRoleVO);

    /**
     * The paged form of queryUserRoleList, using the same VO.
     */
    List<SRole> queryUserRoleListByPage(SRoleVO sRoleVO);

    /**
     * The role numbers are bound as roleNoList, so the mapped statement has to iterate over that
     * name.
     */
    List<SRole> queryAllFilterList(@Param("roleNoList") List<String> filterRoles);
}

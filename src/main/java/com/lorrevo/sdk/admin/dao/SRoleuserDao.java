package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SRoleuser;
import com.lorrevo.sdk.admin.service.vo.SRoleuserVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 角色用户对应关系信息(SRoleuser)数据Dao
 *
 */
public interface SRoleuserDao {

    /**
     * 新增记录数据，主键已存在则新增失败
     *
     * @param sRoleuser 对象
     * @return 影响条数
     */
    int insertSRoleuser(SRoleuser sRoleuser);


    /**
     * 根据主键删除数据
     *
     * @param sRoleuser 对象
     * @return 影响条数
     */
    int deleteByPk(SRoleuser sRoleuser);


    /**
     * 根据角色编号删除数据
     *
     * @param sRoleuser 对象
     * @return 影响条数
     */
    int deleteByRoleno(SRoleuser sRoleuser);


    /**
     * 根据主键更新修改记录数据
     *
     * @param sRoleuser 对象
     * @return 影响条数
     */
    int updateByPk(SRoleuser sRoleuser);


    /**
     * 根据主键获取一条数据
     *
     * @param sRoleuser 对象
     * @return 对象
     */
    SRoleuser queryByPk(SRoleuser sRoleuser);


    /**
     * 根据条件获取一组数据，带分页
     *
     * @param sRoleuserVO 对象
     * @return 对象列表
     */
    List<SRoleuser> queryAllOwnerByPage(SRoleuserVO sRoleuserVO);

    /**
     * Org-scoped variants of queryAllOwnerByPage, with the scope chosen by the VO.
     */
    List<SRoleuser> queryAllCurrOrgByPage(SRoleuserVO sRoleuserVO);

    List<SRoleuser> queryAllCurrDownOrgByPage(SRoleuserVO sRoleuserVO);

    /**
     * Takes the entity rather than the VO, unlike the paged queries.
     */
    List<SRoleuser> queryAllByCondition(SRoleuser sRoleuser);

    /**
     * Removes every role assignment of one user, bound as actorno.
     */
    int deleteByActorNo(@Param("actorno") String userNo);

    /**
     * Inserts the whole list in one statement bound as sRoleUserList; an empty list yields an
     * empty statement.
     */
    int insertBatch(@Param("sRoleUserList") List<SRoleuser> sRoleUserList);

    /**
     * Returns VOs rather than entities, so the result carries whatever extra columns the query
     * maps.
     */
    List<SRoleuserVO> queryUserSetRoles(SRoleuserVO sRoleuserVO);

    /**
     * Deletes by the key of each list element, bound as delRoleUserList.
     */
    int delBatchByPk(@Param("delRoleUserList") List<SRoleuser> sRoleUserList);
}

package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SRoleright;
import com.lorrevo.sdk.admin.service.vo.SRolerightVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 角色资源对应关系表(SRoleright)数据Dao
 *
 */
public interface SRolerightDao {

    /**
     * 新增记录数据，主键已存在则新增失败
     *
     * @param sRoleright 对象
     * @return 影响条数
     */
    int insertSRoleright(SRoleright sRoleright);


    /**
     * 根据主键删除数据
     *
     * @param sRoleright 对象
     * @return 影响条数
     */
    int deleteByPk(SRoleright sRoleright);


    /**
     * 根据roleNo删除数据
     *
     * @param sRoleright 对象
     * @return 影响条数
     */
    int deleteByRoleno(SRoleright sRoleright);

    /**
     * 根据主键更新修改记录数据
     *
     * @param sRoleright 对象
     * @return  影响条数
     */
    int updateByPk(SRoleright sRoleright);


    /**
     * 根据主键获取一条数据
     *
     * @param sRoleright 对象
     * @return 对象
     */
    SRoleright queryByPk(SRoleright sRoleright);


    /**
     * 根据条件获取一组数据，带分页
     *
     * @param sRolerightVO 对象
     * @return 对象列表
     */
    List<SRoleright> queryAllOwnerByPage(SRolerightVO sRolerightVO);

    /**
     * Org-scoped variants of queryAllOwnerByPage, with the scope chosen by the VO.
     */
    List<SRoleright> queryAllCurrOrgByPage(SRolerightVO sRolerightVO);

    List<SRoleright> queryAllCurrDownOrgByPage(SRolerightVO sRolerightVO);

    /**
     * Removes every role-resource row for one resource, bound as resourceid.
     */
    int deleteBySResourceId(@Param("resourceid") String sResourceId);

    List<SRoleright> queryAllByCondition(SRolerightVO sRolerightVO);

    /**
     * A separate delete path from deleteByPk and deleteByRoleno; which fields it matches is set by
     * the mapped statement.
     */
    int deleteSRoleRight(SRoleright sRoleright);

    /**
     * All three filters are bound by the lowercase names resourceid, descr and roleno.
     */
    List<SRoleright> queryParentResInfo(@Param("resourceid") String resourceId,@Param("descr") String descr,@Param("roleno") String roleNo);

    /**
     * Inserts the whole list in one statement bound as sRoleRights; an empty list yields an empty
     * statement.
     */
    int insertBatch(@Param("sRoleRights") List<SRoleright> sRoleRights);
}

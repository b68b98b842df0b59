package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SRolemodule;
import com.lorrevo.sdk.admin.service.vo.SRolemoduleVO;

import java.util.List;

/**
 * 角色模块对应关系信息(SRolemodule)数据Dao
 *
 */
public interface SRolemoduleDao {

    /**
     * 新增记录数据，主键已存在则新增失败
     *
     * @param sRolemodule 对象
     * @return 影响条数
     */
    int insertSRolemodule(SRolemodule sRolemodule);


    /**
     * 根据主键删除数据
     *
     * @param sRolemodule 对象
     * @return 影响条数
     */
    int deleteByPk(SRolemodule sRolemodule);


    /**
     * 根据条件删除数据
     *
     * @param sRolemodule 对象
     * @return 影响条数
     */
    int deleteByCond(SRolemodule sRolemodule);


    /**
     * 根据主键更新修改记录数据
     *
     * @param sRolemodule 对象
     * @return 影响条数
     */
    int updateByPk(SRolemodule sRolemodule);


    /**
     * 根据主键获取一条数据
     *
     * @param sRolemodule 对象
     * @return 对象
     */
    SRolemodule queryByPk(SRolemodule sRolemodule);


    /**
     * 根据条件获取一组数据，不带分页
     *
     * @param sRolemoduleVO 对象
     * @return 对象列表
     */
    List<SRolemodule> queryAllOwner(SRolemoduleVO sRolemoduleVO);


    /**
     * 根据条件获取一组数据，带分页
     *
     * @param sRolemoduleVO 对象
     * @return 对象列表
     */
    List<SRolemodule> queryAllOwnerByPage(SRolemoduleVO sRolemoduleVO);
    /**
     * Org-scoped variant of queryAllOwnerByPage, using the same VO.
     */
    List<SRolemodule> queryAllCurrOrgByPage(SRolemoduleVO sRolemoduleVO);
    /**
     * Extends the org scope of queryAllCurrOrgByPage to lower orgs.
     */
    List<SRolemodule> queryAllCurrDownOrgByPage(SRolemoduleVO sRolemoduleVO);
}

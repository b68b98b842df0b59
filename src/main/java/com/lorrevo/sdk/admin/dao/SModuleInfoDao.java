package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SModuleInfo;
import com.lorrevo.sdk.admin.service.vo.SModuleInfoVO;

import java.util.List;

/**
 * 系统模块信息表(SModuleInfo)数据Dao
 *
 */
public interface SModuleInfoDao {

    /**
     * 新增记录数据，主键已存在则新增失败
     *
     * @param sModuleInfo 对象
     * @return 影响条数
     */
    int insertSModuleInfo(SModuleInfo sModuleInfo);


    /**
     * 根据主键删除数据
     *
     * @param sModuleInfo 对象
     * @return 影响条数
     */
    int deleteByPk(SModuleInfo sModuleInfo);


    /**
     * 根据主键更新修改记录数据
     *
     * @param sModuleInfo 对象
     * @return 影响条数
     */
    int updateByPk(SModuleInfo sModuleInfo);


    /**
     * 根据主键获取一条数据
     *
     * @param sModuleInfo 对象
     * @return 对象
     */
    SModuleInfo queryByPk(SModuleInfo sModuleInfo);


    /**
     * 根据条件获取一组数据，不带分页
     *
     * @param sModuleInfoVO 对象
     * @return 对象列表
     */
    List<SModuleInfo> queryAllOwner(SModuleInfoVO sModuleInfoVO);


    /**
     * 根据条件获取一组数据，带分页
     *
     * @param sModuleInfoVO 对象
     * @return 对象列表
     */
    List<SModuleInfo> queryAllOwnerByPage(SModuleInfoVO sModuleInfoVO);

    /**
     * 登录后首页查询用户所管理角色的模块信息和明细信息树
     *
     * @param sModuleInfoVO 对象
     * @return 对象列表
     */
    List<SModuleInfo> queryUserModules(SModuleInfoVO sModuleInfoVO);

    /**
     * Takes the same VO as queryUserModules but a different condition set; keep the two mapped
     * statements apart.
     */
    List<SModuleInfo> queryUserByCondition(SModuleInfoVO vo);

    /**
     * 通过有访问权限的资源信息查找模块信息
     *
     * @param vo 对象
     * @return 对象列表
     */
    List<SModuleInfo> queryUserModulesWithAccessRight(SModuleInfoVO vo);
}

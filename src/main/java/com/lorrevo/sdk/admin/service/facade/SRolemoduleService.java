/*
 * Service contract for role–module links. It offers single-row insert, delete, update and lookup,
 * a delete by condition, a bulk save for one role, and list queries that take an SRolemoduleVO as
 * their condition.
 */
package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SRolemoduleVO;

import java.util.List;

/**
 * 角色模块 - 服务接口类
 */
public interface SRolemoduleService {

    int insertSRolemodule(SRolemoduleVO inSRolemoduleVo);

    int deleteByPk(SRolemoduleVO inSRolemoduleVo);

    /**
     * deleteByCond is distinct from deleteByPk and takes the same VO type. This is the operation a
     * whole-role reset such as saveSRolemodule would use.
     */
    int deleteByCond(SRolemoduleVO inSRolemoduleVo);

    int updateByPk(SRolemoduleVO inSRolemoduleVo);

    SRolemoduleVO queryByPk(SRolemoduleVO inSRolemoduleVo);

    /**
     * 保存角色模块配置：先删除该角色已有配置，再逐条新增
     */
    int saveSRolemodule(List<SRolemoduleVO> roleModuleList, String roleno);

    /**
     * The paged and unpaged owner queries take the same VO type as their condition.
     */
    List<SRolemoduleVO> queryAllOwnerByPage(SRolemoduleVO sRolemoduleVo);

    List<SRolemoduleVO> queryAllOwner(SRolemoduleVO sRolemoduleVo);

    List<SRolemoduleVO> queryAllCurrOrg(SRolemoduleVO sRolemoduleVo);

    List<SRolemoduleVO> queryAllCurrDownOrg(SRolemoduleVO sRolemoduleVo);
}

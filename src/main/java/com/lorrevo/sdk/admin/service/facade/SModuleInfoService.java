/*
 * Service contract for module information. It offers insert, delete, update and single lookup,
 * each taking an SModuleInfoVO that carries the key or values, plus list queries that take an
 * SModuleInfoVO as their condition.
 */
package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SModuleInfoVO;

import java.util.List;

/**
 * 模块信息 - 服务接口类
 */
public interface SModuleInfoService {

    int insertSModuleInfo(SModuleInfoVO inSModuleInfoVo);

    int deleteByPk(SModuleInfoVO inSModuleInfoVo);

    int updateByPk(SModuleInfoVO inSModuleInfoVo);

    SModuleInfoVO queryByPk(SModuleInfoVO inSModuleInfoVo);

    List<SModuleInfoVO> queryAllOwnerByPage(SModuleInfoVO sModuleInfoVo);

    List<SModuleInfoVO> queryAllOwner(SModuleInfoVO sModuleInfoVo);

    List<SModuleInfoVO> queryUserModules(SModuleInfoVO sModuleInfoVo);

    /**
     * This is declared separately from queryUserModules; the two share the same parameter and
     * return types.
     */
    List<SModuleInfoVO> queryUserModulesWithAccessRight(SModuleInfoVO sModuleInfoVo);

    List<SModuleInfoVO> queryUserByCondition(SModuleInfoVO sModuleInfoVo);
}

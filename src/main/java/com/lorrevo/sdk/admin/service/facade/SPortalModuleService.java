/*
 * Defines the module operations the controller calls, all in terms of SPortalModuleVO: five list
 * queries, a primary-key lookup, and insert, delete and update returning an int. The shown
 * implementation returns -1 from writes on a caught exception and null from an empty or failed
 * lookup.
 */
package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SPortalModuleVO;

import java.util.List;

public interface SPortalModuleService {

    List<SPortalModuleVO> queryAllOwner(SPortalModuleVO sPortalModuleVo);

    List<SPortalModuleVO> queryAllOwnerByPage(SPortalModuleVO sPortalModuleVo);

    List<SPortalModuleVO> queryUserModules(SPortalModuleVO sPortalModuleVo);

    List<SPortalModuleVO> queryUserModulesWithAccessRight(SPortalModuleVO sPortalModuleVo);

    List<SPortalModuleVO> queryUserByCondition(SPortalModuleVO sPortalModuleVo);

    int insertSPortalModule(SPortalModuleVO sPortalModuleVo);

    int deleteByPk(SPortalModuleVO sPortalModuleVo);

    int updateByPk(SPortalModuleVO sPortalModuleVo);

    SPortalModuleVO queryByPk(SPortalModuleVO sPortalModuleVo);

}

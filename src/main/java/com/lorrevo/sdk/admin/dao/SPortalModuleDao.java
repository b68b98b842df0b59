/*
 * Declares the persistence operations for module records. The write and primary-key methods take
 * the domain SPortalModule. Every list query instead takes the request VO as its criteria and
 * returns domain objects that the service then converts.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SPortalModule;
import com.lorrevo.sdk.admin.service.vo.SPortalModuleVO;

import java.util.List;

public interface SPortalModuleDao {
    int insertSPortalModule(SPortalModule sPortalModule);

    int deleteByPk(SPortalModule sPortalModule);

    int updateByPk(SPortalModule sPortalModule);

    SPortalModule queryByPk(SPortalModule sPortalModule);

    List<SPortalModule> queryAllOwner(SPortalModuleVO sPortalModuleVo);

    List<SPortalModule> queryAllOwnerByPage(SPortalModuleVO sPortalModuleVo);

    List<SPortalModule> queryUserModules(SPortalModuleVO sPortalModuleVo);

    List<SPortalModule> queryUserByCondition(SPortalModuleVO sPortalModuleVo);

    List<SPortalModule> queryUserModulesWithAccessRight(SPortalModuleVO sPortalModuleVo);

}

/*
 * Declares maintenance for two record kinds: role-to-data-permission rules and the data
 * permissions themselves. Each kind gets the same set of operations: insert, delete, update and
 * query by primary key, plus three list queries. The single-record methods take a VO that carries
 * the key or the new values, and the writes return an int. getDataRuleType works out one rule type
 * for a list of role codes on a single data permission.
 */
package com.lorrevo.sdk.beans.e4a.service.facade;

import com.lorrevo.sdk.beans.e4a.service.vo.SDataPersVO;
import com.lorrevo.sdk.beans.e4a.service.vo.SRoleDataRuleVO;

import java.util.List;

/**
 * 授权规则维护：角色与数据权限的对应关系（S_ROLE_DATA_RULE）及数据权限（S_DATA_PERS）
 */
public interface SRoleDataRuleService {

    /** 角色列表在数据权限 dataPersId 上的授权类型 */
    String getDataRuleType(String dataPersId, List<String> roleCodes);

    int insertSRoleDataRule(SRoleDataRuleVO inSRoleDataRuleVo);

    int deleteRoleByPk(SRoleDataRuleVO inSRoleDataRuleVo);

    int updateRoleByPk(SRoleDataRuleVO inSRoleDataRuleVo);

    SRoleDataRuleVO queryRoleByPk(SRoleDataRuleVO inSRoleDataRuleVo);

    List<SRoleDataRuleVO> queryAllRoleOwner(SRoleDataRuleVO sRoleDataRuleVo);

    List<SRoleDataRuleVO> queryAllRoleCurrOrg(SRoleDataRuleVO sRoleDataRuleVo);

    List<SRoleDataRuleVO> queryAllRoleCurrDownOrg(SRoleDataRuleVO sRoleDataRuleVo);

    int insertSDataPers(SDataPersVO inSDataPersVo);

    int deleteDataByPk(SDataPersVO inSDataPersVo);

    int updateDataByPk(SDataPersVO inSDataPersVo);

    SDataPersVO queryDataByPk(SDataPersVO inSDataPersVo);

    List<SDataPersVO> queryAllDataOwner(SDataPersVO sDataPersVo);

    List<SDataPersVO> queryAllDataCurrOrg(SDataPersVO sDataPersVo);

    List<SDataPersVO> queryAllDataCurrDownOrg(SDataPersVO sDataPersVo);
}

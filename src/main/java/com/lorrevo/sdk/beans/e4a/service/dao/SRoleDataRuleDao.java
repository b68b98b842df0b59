/*
 * Declares MyBatis statements for two record types, SRoleDataRule and SDataPers. Each has insert,
 * delete, update and primary-key lookup, plus three paged list queries. The SQL lives in mapper
 * XML, and the @Param names are what that SQL refers to.
 */
package com.lorrevo.sdk.beans.e4a.service.dao;

import com.lorrevo.sdk.beans.e4a.service.domain.SDataPers;
import com.lorrevo.sdk.beans.e4a.service.domain.SRoleDataRule;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 角色数据权限规则（s_role_data_rule）与数据权限（s_data_pers）
 */
public interface SRoleDataRuleDao {

    /** roleCodes：已加引号的角色列表，如 'R1','R2' */
    String getDataRuleType(@Param("dataPersId") String dataPersId, @Param("roleCodes") String roleCodes);

    /**
     * The int returns are affected-row counts, as MyBatis reports for insert, update and delete.
     */
    int insertSRoleDataRule(SRoleDataRule sRoleDataRule);

    int deleteRoleByPk(SRoleDataRule sRoleDataRule);

    int updateRoleByPk(SRoleDataRule sRoleDataRule);

    SRoleDataRule queryRoleByPk(SRoleDataRule sRoleDataRule);

    List<SRoleDataRule> queryAllRoleOwnerByPage(SRoleDataRule sRoleDataRule);

    List<SRoleDataRule> queryAllRoleCurrOrgByPage(SRoleDataRule sRoleDataRule);

    List<SRoleDataRule> queryAllRoleCurrDownOrgByPage(SRoleDataRule sRoleDataRule);

    int insertSDataPers(SDataPers sDataPers);

    int deleteDataByPk(SDataPers sDataPers);

    int updateDataByPk(SDataPers sDataPers);

    SDataPers queryDataByPk(SDataPers sDataPers);

    List<SDataPers> queryAllDataOwnerByPage(SDataPers sDataPers);

    List<SDataPers> queryAllDataCurrOrgByPage(SDataPers sDataPers);

    List<SDataPers> queryAllDataCurrDownOrgByPage(SDataPers sDataPers);
}

/*
 * MyBatis mapper for SOrg. Single-row operations take an SOrg, the list queries take an SOrgVO,
 * and querySTableSummary works with plain maps.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SOrg;
import com.lorrevo.sdk.admin.service.vo.SOrgVO;

import java.util.List;
import java.util.Map;

/**

 *
 * 功能简述：机构管理DAO
 */
public interface SOrgDao {

    int insertSOrg(SOrg sOrg);

    int deleteByPk(SOrg sOrg);

    int updateByPk(SOrg sOrg);

    SOrg queryByPk(SOrg sOrg);

    List<SOrg> queryAllOwnerByPage(SOrgVO sOrgVO);

    List<SOrg> queryAllCurrOrgByPage(SOrgVO sOrgVO);

    List<SOrg> queryAllCurrDownOrgByPage(SOrgVO sOrgVO);

    List<SOrg> queryAllByCondition(SOrgVO sOrgVO);

    /**
     * The input map's keys act as parameter names in the SQL, and each returned map holds one
     * result row keyed by column label.
     */
    List<Map<String, Object>> querySTableSummary(Map<String,Object> data);
}

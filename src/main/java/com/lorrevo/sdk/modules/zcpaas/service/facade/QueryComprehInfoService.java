/*
 * Declares operations on comprehensive query views: three list queries that each take a
 * QueryComprehInfoVO, and insert, delete, update and lookup by primary key.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehInfoVO;

import java.util.List;

public interface QueryComprehInfoService {

    /**
     * 查询用户所拥有的全部查询综合视图
     * @param param
     * @return
     */
    List<QueryComprehInfoVO> queryAllOwner(QueryComprehInfoVO param);

    /**
     * 查询用户当前所在机构拥有的查询综合视图
     * @param param
     * @return
     */
    List<QueryComprehInfoVO> queryAllCurrOrg(QueryComprehInfoVO param);

    /**
     * Third listing scope, with the same VO parameter as queryAllOwner and queryAllCurrOrg.
     */
    List<QueryComprehInfoVO> queryAllCurrDownOrg(QueryComprehInfoVO param);

    int insertQueryComprehInfo(QueryComprehInfoVO queryComprehInfo);

    int deleteByPk(QueryComprehInfoVO queryComprehInfo);

    int updateByPk(QueryComprehInfoVO queryComprehInfo);

    QueryComprehInfoVO queryByPk(QueryComprehInfoVO queryComprehInfo);
}

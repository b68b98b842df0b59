/*
 * Declares operations on saved query conditions. Three listing calls, queryAllOwner,
 * queryAllCurrOrg and queryAllCurrDownOrg, each take a QueryComprehCondVO. The rest provide
 * insert, delete, update and lookup by primary key.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehCondVO;

import java.util.List;

public interface QueryComprehCondService {

    /**
     * 查询用户所拥有的全部查询条件
     * @param param
     * @return
     */
    List<QueryComprehCondVO> queryAllOwner(QueryComprehCondVO param);

    /**
     * 查询用户当前机构所拥有的全部查询条件
     * @param param
     * @return
     */
    List<QueryComprehCondVO> queryAllCurrOrg(QueryComprehCondVO param);

    /**
     * Takes the same parameter VO as the two documented list queries above.
     */
    List<QueryComprehCondVO> queryAllCurrDownOrg(QueryComprehCondVO param);

    int insertQueryComprehCond(QueryComprehCondVO queryComprehCondVO);

    int deleteByPk(QueryComprehCondVO queryComprehCondVO);

    int updateByPk(QueryComprehCondVO queryComprehCondVO);

    QueryComprehCondVO queryByPk(QueryComprehCondVO queryComprehCondVO);
}

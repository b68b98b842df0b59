/*
 * Declares operations on comprehensive query models. queryAllOwner, queryAllCurrOrg and
 * queryAllCurrDownOrg list records from a QueryComprehModelVO parameter; the remaining methods
 * insert, delete, update or fetch one record by primary key.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehModelVO;

import java.util.List;

public interface QueryComprehModelService {

    List<QueryComprehModelVO> queryAllOwner(QueryComprehModelVO param);

    List<QueryComprehModelVO> queryAllCurrOrg(QueryComprehModelVO param);

    List<QueryComprehModelVO> queryAllCurrDownOrg(QueryComprehModelVO param);

    int insertQueryComprehModel(QueryComprehModelVO queryComprehModel);

    int deleteByPk(QueryComprehModelVO queryComprehModel);

    int updateByPk(QueryComprehModelVO queryComprehModel);

    QueryComprehModelVO queryByPk(QueryComprehModelVO queryComprehModel);
}

/*
 * Declares data access for QueryComprehCond records. It has insert, delete, update and lookup,
 * each taking a QueryComprehCond, plus three paged list queries with identical signatures over one
 * QueryComprehCondVO filter, so they differ only in their bound statements.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehCond;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehCondVO;

import java.util.List;

public interface QueryComprehCondDao {

    int insertQueryComprehCond(QueryComprehCond queryCategoryInfo);

    int deleteByPk(QueryComprehCond queryCategoryInfo);

    int updateByPk(QueryComprehCond queryCategoryInfo);

    QueryComprehCond queryByPk(QueryComprehCond queryCategoryInfo);

    List<QueryComprehCond> queryAllOwnerByPage(QueryComprehCondVO dto);
    List<QueryComprehCond> queryAllCurrOrgByPage(QueryComprehCondVO dto);
    List<QueryComprehCond> queryAllCurrDownOrgByPage(QueryComprehCondVO dto);

}

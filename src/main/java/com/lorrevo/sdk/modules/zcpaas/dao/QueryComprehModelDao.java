/*
 * Declares data access for QueryComprehModel records. It has insert, delete, update and lookup,
 * each taking a QueryComprehModel, plus three paged list queries with identical signatures over
 * one QueryComprehModelVO filter, so they differ only in their bound statements.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehModel;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehModelVO;

import java.util.List;

public interface QueryComprehModelDao {

    int insertQueryComprehModel(QueryComprehModel queryComprehModel);

    int deleteByPk(QueryComprehModel queryComprehModel);

    int updateByPk(QueryComprehModel queryComprehModel);

    QueryComprehModel queryByPk(QueryComprehModel queryComprehModel);

    List<QueryComprehModel> queryAllOwnerByPage(QueryComprehModelVO dto);
    List<QueryComprehModel> queryAllCurrOrgByPage(QueryComprehModelVO dto);
    List<QueryComprehModel> queryAllCurrDownOrgByPage(QueryComprehModelVO dto);

}

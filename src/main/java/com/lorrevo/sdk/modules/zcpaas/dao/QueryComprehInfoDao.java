/*
 * Declares data access for QueryComprehInfo records. It has insert, delete, update and lookup,
 * each taking a QueryComprehInfo, plus three paged list queries with identical signatures over one
 * QueryComprehInfoVO filter, so they differ only in their bound statements.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehInfoVO;

import java.util.List;

public interface QueryComprehInfoDao {

    int insertQueryComprehInfo(QueryComprehInfo queryCategoryInfo);

    int deleteByPk(QueryComprehInfo queryCategoryInfo);

    int updateByPk(QueryComprehInfo queryCategoryInfo);

    QueryComprehInfo queryByPk(QueryComprehInfo queryCategoryInfo);

    List<QueryComprehInfo> queryAllOwnerByPage(QueryComprehInfoVO dto);
    List<QueryComprehInfo> queryAllCurrOrgByPage(QueryComprehInfoVO dto);
    List<QueryComprehInfo> queryAllCurrDownOrgByPage(QueryComprehInfoVO dto);

}

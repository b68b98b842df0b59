/*
 * Declares data access for QueryDatasource records. It has insert, delete, update and lookup, each
 * taking a QueryDatasource, plus three paged list queries with identical signatures over one
 * QueryDatasourceVO filter.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryDatasource;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDatasourceVO;

import java.util.List;

public interface QueryDatasourceDao {

    int insertQueryDatasource(QueryDatasource queryDatasource);

    int deleteByPk(QueryDatasource queryDatasource);

    int updateByPk(QueryDatasource queryDatasource);

    QueryDatasource queryByPk(QueryDatasource queryDatasource);

    List<QueryDatasource> queryAllOwnerByPage(QueryDatasourceVO dto);
    List<QueryDatasource> queryAllCurrOrgByPage(QueryDatasourceVO dto);
    List<QueryDatasource> queryAllCurrDownOrgByPage(QueryDatasourceVO dto);

}

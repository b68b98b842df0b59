/*
 * Declares data access for QueryComprehSort records. It has keyed insert, delete, update and
 * lookup, three paged list variants over a QueryComprehSortVO filter, and a maximum-order query
 * per queryId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehSort;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehSortVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryComprehSortDao {

    int insertQueryComprehSort(QueryComprehSort queryCategoryInfo);

    int deleteByPk(QueryComprehSort queryCategoryInfo);

    int updateByPk(QueryComprehSort queryCategoryInfo);

    QueryComprehSort queryByPk(QueryComprehSort queryCategoryInfo);

    List<QueryComprehSort> queryAllOwnerByPage(QueryComprehSortVO dto);
    List<QueryComprehSort> queryAllCurrOrgByPage(QueryComprehSortVO dto);
    List<QueryComprehSort> queryAllCurrDownOrgByPage(QueryComprehSortVO dto);

    /**
     * May return null for a queryId with no rows; unboxing it unchecked throws
     * NullPointerException.
     */
    Integer queryMaxOrder(@Param("queryId") String queryId);

}

/*
 * Declares data access for QueryComprehResult records. It has keyed insert, delete, update and
 * lookup, three paged list variants over a QueryComprehResultVO filter, and a maximum-order query
 * per queryId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehResult;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehResultVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryComprehResultDao {

    int insertQueryComprehResult(QueryComprehResult queryCategoryInfo);

    int deleteByPk(QueryComprehResult queryCategoryInfo);

    int updateByPk(QueryComprehResult queryCategoryInfo);

    QueryComprehResult queryByPk(QueryComprehResult queryCategoryInfo);

    List<QueryComprehResult> queryAllOwnerByPage(QueryComprehResultVO dto);
    List<QueryComprehResult> queryAllCurrOrgByPage(QueryComprehResultVO dto);
    List<QueryComprehResult> queryAllCurrDownOrgByPage(QueryComprehResultVO dto);

    /**
     * A boxed Integer that can be null when no row matches the queryId; check it before unboxing
     * or doing arithmetic.
     */
    Integer queryMaxOrder(@Param("queryId") String queryId);

}

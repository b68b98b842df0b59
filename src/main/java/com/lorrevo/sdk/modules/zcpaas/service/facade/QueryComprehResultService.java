/*
 * Same shape for QueryComprehResultVO: three list queries that differ only in name, an
 * int-returning insert, delete and update by key, and a single-record queryByPk. Callers pass one
 * QueryComprehResultVO as the criteria or as the row to write.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehResultVO;

import java.util.List;

/**
 * 组合查询结果服务接口
 */
public interface QueryComprehResultService {

    List<QueryComprehResultVO> queryAllOwner(QueryComprehResultVO queryComprehResultVO);

    List<QueryComprehResultVO> queryAllCurrOrg(QueryComprehResultVO queryComprehResultVO);

    List<QueryComprehResultVO> queryAllCurrDownOrg(QueryComprehResultVO queryComprehResultVO);

    int insertQueryComprehResult(QueryComprehResultVO queryComprehResultVO);

    int deleteByPk(QueryComprehResultVO queryComprehResultVO);

    int updateByPk(QueryComprehResultVO queryComprehResultVO);

    QueryComprehResultVO queryByPk(QueryComprehResultVO queryComprehResultVO);

}

/*
 * Service contract for QueryComprehSortVO, where each method takes one such VO. queryAllOwner,
 * queryAllCurrOrg and queryAllCurrDownOrg return lists; insertQueryComprehSort, deleteByPk and
 * updateByPk return an int; queryByPk returns a single VO.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehSortVO;

import java.util.List;

/**
 * 组合查询排序服务接口
 */
public interface QueryComprehSortService {

    List<QueryComprehSortVO> queryAllOwner(QueryComprehSortVO queryComprehSortVO);

    List<QueryComprehSortVO> queryAllCurrOrg(QueryComprehSortVO queryComprehSortVO);

    List<QueryComprehSortVO> queryAllCurrDownOrg(QueryComprehSortVO queryComprehSortVO);

    int insertQueryComprehSort(QueryComprehSortVO queryComprehSortVO);

    int deleteByPk(QueryComprehSortVO queryComprehSortVO);

    int updateByPk(QueryComprehSortVO queryComprehSortVO);

    QueryComprehSortVO queryByPk(QueryComprehSortVO queryComprehSortVO);

}

/*
 * Declares list lookups, an int-returning insert, deleteByPk and updateByPk, and a single-record
 * queryByPk for QueryDsRelationVO. The one VO argument serves either as the query criteria or as
 * the record being written.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDsRelationVO;

import java.util.List;

/**
 * 数据源关联服务接口
 */
public interface QueryDsRelationService {

    List<QueryDsRelationVO> queryAllOwner(QueryDsRelationVO queryDsRelationVO);

    List<QueryDsRelationVO> queryAllCurrOrg(QueryDsRelationVO queryDsRelationVO);

    List<QueryDsRelationVO> queryAllCurrDownOrg(QueryDsRelationVO queryDsRelationVO);

    int insertQueryDsRelation(QueryDsRelationVO queryDsRelationVO);

    int deleteByPk(QueryDsRelationVO queryDsRelationVO);

    int updateByPk(QueryDsRelationVO queryDsRelationVO);

    QueryDsRelationVO queryByPk(QueryDsRelationVO queryDsRelationVO);

}

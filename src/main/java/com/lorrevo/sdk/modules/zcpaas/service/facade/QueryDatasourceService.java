/*
 * Contract for QueryDatasourceVO records. It has the same list, insert, deleteByPk, updateByPk and
 * queryByPk methods as its sibling interfaces, plus importDsTableModel, which also takes a
 * QueryDatasourceVO and returns an int. Every method takes exactly one VO.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDatasourceVO;

import java.util.List;

/**
 * 数据源管理服务接口
 */
public interface QueryDatasourceService {

    List<QueryDatasourceVO> queryAllOwner(QueryDatasourceVO queryDatasourceVO);

    List<QueryDatasourceVO> queryAllCurrOrg(QueryDatasourceVO queryDatasourceVO);

    List<QueryDatasourceVO> queryAllCurrDownOrg(QueryDatasourceVO queryDatasourceVO);

    int insertQueryDatasource(QueryDatasourceVO queryDatasourceVO);

    int deleteByPk(QueryDatasourceVO queryDatasourceVO);

    int updateByPk(QueryDatasourceVO queryDatasourceVO);

    int importDsTableModel(QueryDatasourceVO queryDatasourceVO);

    QueryDatasourceVO queryByPk(QueryDatasourceVO queryDatasourceVO);

}

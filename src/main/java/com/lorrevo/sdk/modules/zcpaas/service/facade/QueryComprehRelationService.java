/*
 * Declares the contract for QueryComprehRelationVO records: list queries queryAllOwner,
 * queryAllCurrOrg and queryAllCurrDownOrg, insertQueryComprehRelation, deleteByPk and updateByPk
 * returning an int, and queryByPk returning one VO. Each method takes that VO as its only
 * argument, so it carries both criteria and data.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehRelationVO;

import java.util.List;

/**
 * 组合查询模型关联服务接口
 */
public interface QueryComprehRelationService {

    List<QueryComprehRelationVO> queryAllOwner(QueryComprehRelationVO queryComprehRelationVO);

    List<QueryComprehRelationVO> queryAllCurrOrg(QueryComprehRelationVO queryComprehRelationVO);

    List<QueryComprehRelationVO> queryAllCurrDownOrg(QueryComprehRelationVO queryComprehRelationVO);

    int insertQueryComprehRelation(QueryComprehRelationVO queryComprehRelationVO);

    int deleteByPk(QueryComprehRelationVO queryComprehRelationVO);

    int updateByPk(QueryComprehRelationVO queryComprehRelationVO);

    QueryComprehRelationVO queryByPk(QueryComprehRelationVO queryComprehRelationVO);

}

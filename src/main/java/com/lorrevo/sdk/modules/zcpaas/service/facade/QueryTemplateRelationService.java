/*
 * Contract for QueryTemplateRelationVO records: queryAllOwner, queryAllCurrOrg and
 * queryAllCurrDownOrg each return a list of the same VO type; insertQueryTemplateRelation,
 * deleteByPk and updateByPk return an int; queryByPk returns a single VO. Each method has one
 * parameter.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateRelationVO;

import java.util.List;

/**
 * 查询模板和对象关联服务接口
 */
public interface QueryTemplateRelationService {

    List<QueryTemplateRelationVO> queryAllOwner(QueryTemplateRelationVO queryTemplateRelationVO);

    List<QueryTemplateRelationVO> queryAllCurrOrg(QueryTemplateRelationVO queryTemplateRelationVO);

    List<QueryTemplateRelationVO> queryAllCurrDownOrg(QueryTemplateRelationVO queryTemplateRelationVO);

    int insertQueryTemplateRelation(QueryTemplateRelationVO queryTemplateRelationVO);

    int deleteByPk(QueryTemplateRelationVO queryTemplateRelationVO);

    int updateByPk(QueryTemplateRelationVO queryTemplateRelationVO);

    QueryTemplateRelationVO queryByPk(QueryTemplateRelationVO queryTemplateRelationVO);

}

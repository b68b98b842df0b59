/*
 * Service contract for QueryTemplateInfoVO with three list queries, an insert, a deleteByPk and an
 * updateByPk that return an int, and a queryByPk that returns one record. Each method accepts only
 * one QueryTemplateInfoVO.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateInfoVO;

import java.util.List;

/**
 * 查询模板信息服务接口
 */
public interface QueryTemplateInfoService {

    List<QueryTemplateInfoVO> queryAllOwner(QueryTemplateInfoVO queryTemplateInfoVO);

    List<QueryTemplateInfoVO> queryAllCurrOrg(QueryTemplateInfoVO queryTemplateInfoVO);

    List<QueryTemplateInfoVO> queryAllCurrDownOrg(QueryTemplateInfoVO queryTemplateInfoVO);

    int insertQueryTemplateInfo(QueryTemplateInfoVO queryTemplateInfoVO);

    int deleteByPk(QueryTemplateInfoVO queryTemplateInfoVO);

    int updateByPk(QueryTemplateInfoVO queryTemplateInfoVO);

    QueryTemplateInfoVO queryByPk(QueryTemplateInfoVO queryTemplateInfoVO);

}

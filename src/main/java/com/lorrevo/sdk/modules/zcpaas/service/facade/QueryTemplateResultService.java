/*
 * Declares the method set for QueryTemplateResultVO: three list queries named by scope, an
 * int-returning insert, delete and update by key, and queryByPk for one record. Every method takes
 * a single QueryTemplateResultVO as its only input.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateResultVO;

import java.util.List;

/**
 * 查询字段服务接口
 */
public interface QueryTemplateResultService {

    List<QueryTemplateResultVO> queryAllOwner(QueryTemplateResultVO queryTemplateResultVO);

    List<QueryTemplateResultVO> queryAllCurrOrg(QueryTemplateResultVO queryTemplateResultVO);

    List<QueryTemplateResultVO> queryAllCurrDownOrg(QueryTemplateResultVO queryTemplateResultVO);

    int insertQueryTemplateResult(QueryTemplateResultVO queryTemplateResultVO);

    int deleteByPk(QueryTemplateResultVO queryTemplateResultVO);

    int updateByPk(QueryTemplateResultVO queryTemplateResultVO);

    QueryTemplateResultVO queryByPk(QueryTemplateResultVO queryTemplateResultVO);

}

/*
 * Declares the same list, insert, delete, update and single-lookup methods for
 * QueryTemplateModelVO. Each method takes one QueryTemplateModelVO, which is used as the filter or
 * as the data, and the write methods report an int.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateModelVO;

import java.util.List;

/**
 * 查询模板对象服务接口
 */
public interface QueryTemplateModelService {

    List<QueryTemplateModelVO> queryAllOwner(QueryTemplateModelVO queryTemplateModelVO);

    List<QueryTemplateModelVO> queryAllCurrOrg(QueryTemplateModelVO queryTemplateModelVO);

    List<QueryTemplateModelVO> queryAllCurrDownOrg(QueryTemplateModelVO queryTemplateModelVO);

    int insertQueryTemplateModel(QueryTemplateModelVO queryTemplateModelVO);

    int deleteByPk(QueryTemplateModelVO queryTemplateModelVO);

    int updateByPk(QueryTemplateModelVO queryTemplateModelVO);

    QueryTemplateModelVO queryByPk(QueryTemplateModelVO queryTemplateModelVO);

}

/*
 * Declares data access for QueryTemplateModel records. It has insert, delete, update and lookup,
 * each taking a QueryTemplateModel, plus three paged list queries with identical signatures over
 * one QueryTemplateModelVO filter, so they differ only in their bound statements.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateModel;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateModelVO;

import java.util.List;

public interface QueryTemplateModelDao {

    int insertQueryTemplateModel(QueryTemplateModel queryTemplateModel);

    int deleteByPk(QueryTemplateModel queryTemplateModel);

    int updateByPk(QueryTemplateModel queryTemplateModel);

    QueryTemplateModel queryByPk(QueryTemplateModel queryTemplateModel);

    List<QueryTemplateModel> queryAllOwnerByPage(QueryTemplateModelVO dto);
    List<QueryTemplateModel> queryAllCurrOrgByPage(QueryTemplateModelVO dto);
    List<QueryTemplateModel> queryAllCurrDownOrgByPage(QueryTemplateModelVO dto);

}

/*
 * Declares data access for QueryTemplateInfo records. It has insert, delete, update and lookup,
 * each taking a QueryTemplateInfo, plus three paged list queries with identical signatures over
 * one QueryTemplateInfoVO filter, so they differ only in their bound statements.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateInfoVO;

import java.util.List;

public interface QueryTemplateInfoDao {

    int insertQueryTemplateInfo(QueryTemplateInfo queryCategoryInfo);

    int deleteByPk(QueryTemplateInfo queryCategoryInfo);

    int updateByPk(QueryTemplateInfo queryCategoryInfo);

    QueryTemplateInfo queryByPk(QueryTemplateInfo queryCategoryInfo);

    List<QueryTemplateInfo> queryAllOwnerByPage(QueryTemplateInfoVO dto);
    List<QueryTemplateInfo> queryAllCurrOrgByPage(QueryTemplateInfoVO dto);
    List<QueryTemplateInfo> queryAllCurrDownOrgByPage(QueryTemplateInfoVO dto);

}

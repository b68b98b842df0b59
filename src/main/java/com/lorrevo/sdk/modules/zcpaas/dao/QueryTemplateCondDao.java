/*
 * Declares data access for QueryTemplateCond records. It has insert, delete, update and lookup,
 * each taking a QueryTemplateCond, plus three paged list queries with identical signatures over
 * one QueryTemplateCondVO filter, so they differ only in their bound statements.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateCond;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateCondVO;

import java.util.List;

public interface QueryTemplateCondDao {

    int insertQueryTemplateCond(QueryTemplateCond queryCategoryInfo);

    int deleteByPk(QueryTemplateCond queryCategoryInfo);

    int updateByPk(QueryTemplateCond queryCategoryInfo);

    QueryTemplateCond queryByPk(QueryTemplateCond queryCategoryInfo);

    List<QueryTemplateCond> queryAllOwnerByPage(QueryTemplateCondVO dto);
    List<QueryTemplateCond> queryAllCurrOrgByPage(QueryTemplateCondVO dto);
    List<QueryTemplateCond> queryAllCurrDownOrgByPage(QueryTemplateCondVO dto);

}

/*
 * Declares data access for QueryTemplateSort records. It has keyed insert, delete, update and
 * lookup, three paged list variants over a QueryTemplateSortVO filter, and a maximum-order query
 * per templateId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateSort;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateSortVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryTemplateSortDao {

    int insertQueryTemplateSort(QueryTemplateSort queryCategoryInfo);

    int deleteByPk(QueryTemplateSort queryCategoryInfo);

    int updateByPk(QueryTemplateSort queryCategoryInfo);

    QueryTemplateSort queryByPk(QueryTemplateSort queryCategoryInfo);

    List<QueryTemplateSort> queryAllOwnerByPage(QueryTemplateSortVO dto);
    List<QueryTemplateSort> queryAllCurrOrgByPage(QueryTemplateSortVO dto);
    List<QueryTemplateSort> queryAllCurrDownOrgByPage(QueryTemplateSortVO dto);

    /**
     * May return null for a templateId with no rows; unboxing it unchecked throws
     * NullPointerException.
     */
    Integer queryMaxOrder(@Param("templateId") String templateId);

}

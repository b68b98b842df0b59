/*
 * Declares data access for QueryTemplateResult records. It has keyed insert, delete, update and
 * lookup, three paged list variants over a QueryTemplateResultVO filter, and a maximum-order query
 * per templateId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateResult;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateResultVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryTemplateResultDao {

    int insertQueryTemplateResult(QueryTemplateResult queryCategoryInfo);

    int deleteByPk(QueryTemplateResult queryCategoryInfo);

    int updateByPk(QueryTemplateResult queryCategoryInfo);

    QueryTemplateResult queryByPk(QueryTemplateResult queryCategoryInfo);

    List<QueryTemplateResult> queryAllOwnerByPage(QueryTemplateResultVO dto);
    List<QueryTemplateResult> queryAllCurrOrgByPage(QueryTemplateResultVO dto);
    List<QueryTemplateResult> queryAllCurrDownOrgByPage(QueryTemplateResultVO dto);

    /**
     * A boxed Integer that can be null when no row matches the templateId; check it before
     * unboxing or doing arithmetic.
     */
    Integer queryMaxOrder(@Param("templateId") String templateId);

}

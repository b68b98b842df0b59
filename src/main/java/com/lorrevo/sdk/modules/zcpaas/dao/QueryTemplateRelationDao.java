/*
 * Declares data access for QueryTemplateRelation records. It has keyed insert, delete, update and
 * lookup, three paged list variants over a QueryTemplateRelationVO filter, and a maximum-order
 * query per templateId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryTemplateRelation;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateRelationVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryTemplateRelationDao {

    int insertQueryTemplateRelation(QueryTemplateRelation queryCategoryInfo);

    int deleteByPk(QueryTemplateRelation queryCategoryInfo);

    int updateByPk(QueryTemplateRelation queryCategoryInfo);

    /**
     * Returns a boxed Integer, so a templateId with no rows can yield null, and unboxing that into
     * an int throws NullPointerException.
     */
    Integer queryMaxOrder(@Param("templateId") String templateId);

    QueryTemplateRelation queryByPk(QueryTemplateRelation queryCategoryInfo);

    List<QueryTemplateRelation> queryAllOwnerByPage(QueryTemplateRelationVO dto);
    List<QueryTemplateRelation> queryAllCurrOrgByPage(QueryTemplateRelationVO dto);
    List<QueryTemplateRelation> queryAllCurrDownOrgByPage(QueryTemplateRelationVO dto);

}

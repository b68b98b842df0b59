/*
 * Declares data access for QueryComprehRelation records. It has keyed insert, delete, update and
 * lookup, three paged list variants over a QueryComprehRelationVO filter, and a maximum-order
 * query per queryId.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehRelation;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehRelationVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryComprehRelationDao {

    int insertQueryComprehRelation(QueryComprehRelation queryCategoryInfo);

    int deleteByPk(QueryComprehRelation queryCategoryInfo);

    int updateByPk(QueryComprehRelation queryCategoryInfo);

    /**
     * Returns a boxed Integer, so a queryId with no rows can yield null, and unboxing that into an
     * int throws NullPointerException.
     */
    Integer queryMaxOrder(@Param("queryId") String queryId);

    QueryComprehRelation queryByPk(QueryComprehRelation queryCategoryInfo);

    List<QueryComprehRelation> queryAllOwnerByPage(QueryComprehRelationVO dto);
    List<QueryComprehRelation> queryAllCurrOrgByPage(QueryComprehRelationVO dto);
    List<QueryComprehRelation> queryAllCurrDownOrgByPage(QueryComprehRelationVO dto);

}

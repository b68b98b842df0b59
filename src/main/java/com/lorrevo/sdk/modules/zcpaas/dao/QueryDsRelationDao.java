/*
 * Declares data access for QueryDsRelation records. It has keyed insert, delete, update and
 * lookup, a delete of every row tied to one dsId, and three paged list variants over a
 * QueryDsRelationVO filter.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryDsRelation;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDsRelationVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QueryDsRelationDao {

    int insertQueryDsRelation(QueryDsRelation queryDatasource);

    int deleteByPk(QueryDsRelation queryDatasource);

    /**
     * The parameter reaches the statement under the name dsId, and the int result is the number of
     * rows removed, which can be zero.
     */
    int deleteByDsId(@Param("dsId")String dsId);

    int updateByPk(QueryDsRelation queryDatasource);

    QueryDsRelation queryByPk(QueryDsRelation queryDatasource);

    List<QueryDsRelation> queryAllOwnerByPage(QueryDsRelationVO dto);
    List<QueryDsRelation> queryAllCurrOrgByPage(QueryDsRelationVO dto);
    List<QueryDsRelation> queryAllCurrDownOrgByPage(QueryDsRelationVO dto);

}

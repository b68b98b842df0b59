/*
 * Service contract for QueryTemplateSortVO. It has three list queries, insertQueryTemplateSort,
 * deleteByPk and updateByPk returning an int, and queryByPk returning one VO. Each method takes
 * one such VO.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateSortVO;

import java.util.List;

/**
 * 查询排序服务接口
 */
public interface QueryTemplateSortService {

    List<QueryTemplateSortVO> queryAllOwner(QueryTemplateSortVO queryTemplateSortVO);

    List<QueryTemplateSortVO> queryAllCurrOrg(QueryTemplateSortVO queryTemplateSortVO);

    List<QueryTemplateSortVO> queryAllCurrDownOrg(QueryTemplateSortVO queryTemplateSortVO);

    int insertQueryTemplateSort(QueryTemplateSortVO queryTemplateSortVO);

    int deleteByPk(QueryTemplateSortVO queryTemplateSortVO);

    int updateByPk(QueryTemplateSortVO queryTemplateSortVO);

    QueryTemplateSortVO queryByPk(QueryTemplateSortVO queryTemplateSortVO);

}

/*
 * Gives QueryTemplateCondVO the standard method set: queryAllOwner, queryAllCurrOrg and
 * queryAllCurrDownOrg return lists; insert, deleteByPk and updateByPk return an int; queryByPk
 * returns one VO. Every method takes a single QueryTemplateCondVO.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateCondVO;

import java.util.List;

/**
 * 查询模板条件服务接口
 */
public interface QueryTemplateCondService {

    List<QueryTemplateCondVO> queryAllOwner(QueryTemplateCondVO queryTemplateCondVO);

    List<QueryTemplateCondVO> queryAllCurrOrg(QueryTemplateCondVO queryTemplateCondVO);

    List<QueryTemplateCondVO> queryAllCurrDownOrg(QueryTemplateCondVO queryTemplateCondVO);

    int insertQueryTemplateCond(QueryTemplateCondVO queryTemplateCondVO);

    int deleteByPk(QueryTemplateCondVO queryTemplateCondVO);

    int updateByPk(QueryTemplateCondVO queryTemplateCondVO);

    QueryTemplateCondVO queryByPk(QueryTemplateCondVO queryTemplateCondVO);

}

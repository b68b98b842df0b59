/*
 * Declares operations on dictionary item records passed as DictItemInfoVO. It covers primary-key
 * CRUD, a general query and five level-named queries, and lookup by a list of item names. It also
 * covers Excel upload under a project ID and a summary query over a parameter map. Items can also
 * be built from a table field.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictItemInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;

import java.util.List;
import java.util.Map;

/**
 * 扩展服务接口
 */
public interface DictItemInfoService {

    int insertDictItemInfo(DictItemInfoVO dictItemInfo);

    int deleteByPk(DictItemInfoVO dictItemInfo);

    int updateByPk(DictItemInfoVO dictItemInfo);

    DictItemInfoVO queryByPk(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryAll(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryAllByLevelOne(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryAllByLevelTwo(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryAllByLevelThree(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryAllByLevelFour(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryAllByLevelFive(DictItemInfoVO dictItemInfo);

    List<DictItemInfoVO> queryByItemNames(List<String> itemNames);

    /**
     * Overloaded with the domain-type version below, so callers can pass a table field either as a
     * VO or as a domain object.
     */
    DictItemInfoVO createByField(ModelTableFieldVO modelTableFieldVO);

    DictItemInfoVO createByField(ModelTableField tableFieldVO);

    int excelUpload(String projectId, List<DictItemInfoVO> dictItemInfoList);

    /**
     * 查询标准综合信息
     * @param params
     * @return
     */
    Map<String,Object> queryStandardSummary(Map<String,Object> params);

}

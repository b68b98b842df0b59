/*
 * Declares operations on dictionary option enum entries: primary-key CRUD from a DictOptionEnumVO,
 * five level-named list queries, and listing or deleting every entry under one dictionary ID.
 * Further lookups return SDicVO lists for a model's table fields or whole table, and DictOptionVO
 * lists for an app ID.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.admin.service.vo.SDicVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionEnumVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface DictOptionEnumService {

    int insertDictOptionEnum(DictOptionEnumVO dictOptionEnum);

    int deleteByPk(DictOptionEnumVO dictOptionEnum);

    int updateByPk(DictOptionEnumVO dictOptionEnum);

    DictOptionEnumVO queryByPk(DictOptionEnumVO dictOptionEnum);

    List<DictOptionEnumVO> queryAllByLevelOne(DictOptionEnumVO dictOptionEnum);

    List<DictOptionEnumVO> queryAllByLevelTwo(DictOptionEnumVO dictOptionEnum);

    List<DictOptionEnumVO> queryAllByLevelThree(DictOptionEnumVO dictOptionEnum);

    List<DictOptionEnumVO> queryAllByLevelFour(DictOptionEnumVO dictOptionEnum);

    List<DictOptionEnumVO> queryAllByLevelFive(DictOptionEnumVO dictOptionEnum);

    List<DictOptionEnumVO> queryAllByDictId(String dictId);

    /**
     * Uses the same dictionary ID key as queryAllByDictId above.
     */
    int deleteByDictId(String dictId);

    List<SDicVO> queryModelTableFieldDicts(String modelId);

    List<SDicVO> queryModelTableAllDicts(String modelId);

    List<DictOptionVO> queryAllByAppId(String appId);
}

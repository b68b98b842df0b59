/*
 * Declares operations on dictionary option records: primary-key CRUD, five level-named list
 * queries, lookup by project ID or by a list of dictionary names, and an Excel upload.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionEnumVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionInfoVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface DictOptionInfoService {

    int insertDictOptionInfo(DictOptionInfoVO dictOptionInfo);

    int deleteByPk(DictOptionInfoVO dictOptionInfo);

    int updateByPk(DictOptionInfoVO dictOptionInfo);

    DictOptionInfoVO queryByPk(DictOptionInfoVO dictOptionInfo);

    List<DictOptionInfoVO> queryAllByLevelOne(DictOptionInfoVO dictOptionInfo);

    List<DictOptionInfoVO> queryAllByLevelTwo(DictOptionInfoVO dictOptionInfo);

    List<DictOptionInfoVO> queryAllByLevelThree(DictOptionInfoVO dictOptionInfo);

    List<DictOptionInfoVO> queryAllByLevelFour(DictOptionInfoVO dictOptionInfo);

    List<DictOptionInfoVO> queryAllByLevelFive(DictOptionInfoVO dictOptionInfo);

    List<DictOptionInfoVO> queryAllByProjectId(String projectId);

    List<DictOptionInfoVO> queryByDictNames(List<String> dictNames);

    /**
     * Receives the option records and their enum entries as two separate lists under one project
     * ID; the enum entries use the same VO type that DictOptionEnumService handles.
     */
    int excelUpload(String projectId, List<DictOptionInfoVO> dictOptionInfoList, List<DictOptionEnumVO> dictOptionEnumList);
}

/*
 * Declares operations on dictionary word records: single and batch insert, and delete, update and
 * lookup by primary key. It also offers an unfiltered queryAll, five level-named queries, lookup
 * by a list of CN names, and an Excel upload under a project ID.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.DictWordInfoVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface DictWordInfoService {

    int insertDictWordInfo(DictWordInfoVO dictWordInfo);

    int insertBatchDictWordInfo(List<DictWordInfoVO> dictWordInfoList);

    int deleteByPk(DictWordInfoVO dictWordInfo);

    int updateByPk(DictWordInfoVO dictWordInfo);

    DictWordInfoVO queryByPk(DictWordInfoVO dictWordInfo);

    /**
     * Unlike the level queries, this one takes no filter argument.
     */
    List<DictWordInfoVO> queryAll();

    List<DictWordInfoVO> queryAllByLevelOne(DictWordInfoVO dictWordInfo);

    List<DictWordInfoVO> queryAllByLevelTwo(DictWordInfoVO dictWordInfo);

    List<DictWordInfoVO> queryAllByLevelThree(DictWordInfoVO dictWordInfo);

    List<DictWordInfoVO> queryAllByLevelFour(DictWordInfoVO dictWordInfo);

    List<DictWordInfoVO> queryAllByLevelFive(DictWordInfoVO dictWordInfo);

    List<DictWordInfoVO> queryByCNNames(List<String> cnNames);

    int excelUpload(String projectId, List<DictWordInfoVO> dictWordInfoList);
}

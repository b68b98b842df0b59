/*
 * Declares operations on DBMS info records: primary-key CRUD from a PubDbmsInfoVO, five
 * level-named list queries, and a lookup of one record by project ID.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsInfoVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface PubDbmsInfoService {

    int insertPubDbmsInfo(PubDbmsInfoVO pubDbmsInfo);

    int deleteByPk(PubDbmsInfoVO pubDbmsInfo);

    int updateByPk(PubDbmsInfoVO pubDbmsInfo);

    PubDbmsInfoVO queryByPk(PubDbmsInfoVO pubDbmsInfo);

    List<PubDbmsInfoVO> queryAllByLevelOne(PubDbmsInfoVO pubDbmsInfo);

    List<PubDbmsInfoVO> queryAllByLevelTwo(PubDbmsInfoVO pubDbmsInfo);

    List<PubDbmsInfoVO> queryAllByLevelThree(PubDbmsInfoVO pubDbmsInfo);

    List<PubDbmsInfoVO> queryAllByLevelFour(PubDbmsInfoVO pubDbmsInfo);

    List<PubDbmsInfoVO> queryAllByLevelFive(PubDbmsInfoVO pubDbmsInfo);

    /**
     * Returns one VO for a project ID rather than a list.
     */
    PubDbmsInfoVO queryPubDbmsInfoByProjectId(String projectId);
}

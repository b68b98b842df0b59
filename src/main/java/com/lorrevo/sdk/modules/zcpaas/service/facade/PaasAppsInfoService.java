/*
 * Declares operations on Paas app records: insert, delete, update and lookup by primary key from a
 * PaasAppsInfoVO, five level-named list queries, and a single-record lookup by batch serial
 * number.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.PaasAppsInfoVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface PaasAppsInfoService {

    int insertPaasAppsInfo(PaasAppsInfoVO paasAppsInfo);

    int deleteByPk(PaasAppsInfoVO paasAppsInfo);

    int updateByPk(PaasAppsInfoVO paasAppsInfo);

    PaasAppsInfoVO queryByPk(PaasAppsInfoVO paasAppsInfo);

    List<PaasAppsInfoVO> queryAllByLevelOne(PaasAppsInfoVO paasAppsInfo);

    List<PaasAppsInfoVO> queryAllByLevelTwo(PaasAppsInfoVO paasAppsInfo);

    List<PaasAppsInfoVO> queryAllByLevelThree(PaasAppsInfoVO paasAppsInfo);

    List<PaasAppsInfoVO> queryAllByLevelFour(PaasAppsInfoVO paasAppsInfo);

    List<PaasAppsInfoVO> queryAllByLevelFive(PaasAppsInfoVO paasAppsInfo);

    /**
     * Returns one VO rather than a list for the given batch serial number.
     */
    PaasAppsInfoVO queryByBatchSerialNo(String batchSerialNo);
}

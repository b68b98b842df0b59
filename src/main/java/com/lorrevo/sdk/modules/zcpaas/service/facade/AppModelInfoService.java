/*
 * Declares the service contract for app model records scoped by a project ID. It covers insert,
 * delete, update and lookup by primary key using an AppModelInfoVO, list and paged list queries,
 * and batch insert. It also reads and saves an external service flow chart held as a string-keyed
 * map.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.AppModelInfoVO;

import java.util.List;
import java.util.Map;

/**
 * 扩展服务接口
 */
public interface AppModelInfoService {

    int insertAppModelInfo(String projectId, AppModelInfoVO modelInfo);

    int deleteByPk(String projectId, AppModelInfoVO modelInfo);

    int updateByPk(String projectId, AppModelInfoVO modelInfo);

    AppModelInfoVO queryByPk(String projectId, AppModelInfoVO modelInfo);

    List<AppModelInfoVO> queryAppModelInfoList(String projectId, AppModelInfoVO modelInfo);

    List<AppModelInfoVO> queryAppModelInfoListByPage(String projectId, AppModelInfoVO appModelInfo);

    /**
     * A single projectId argument covers every record in the batch.
     */
    int batchInsertAppModelInfos(String projectId,List<AppModelInfoVO> appModelInfoVOList);

    /**
     * 查询外部服务流程图数据
     * @param projectId
     * @param modelId 服务ID
     * @return
     */
    Map<String,Object> queryExternalServiceFlowChart(String projectId,String modelId);

    /**
     * 保存外部服务流程图数据
     * @param projectId
     * @param flowChartMap
     * @return
     */
    Boolean saveExternalServiceFlowChart(String projectId,Map<String,Object> flowChartMap);
}

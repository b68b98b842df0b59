package com.lorrevo.sdk.modules.zcpaas.service.facade;

import java.util.List;
import java.util.Map;

/**
 * Query页面服务接口
 */
public interface QueryPageService {

    /**
     * 查询弹性配置数据
     * @param configId 配置ID
     * @return 配置数据
     */
    Map<String, Object> queryFlexibleConfigData(String configId);

    /**
     * 执行查询
     * @param queryParams 查询参数
     * @return 查询结果
     */
    List<Map<String, Object>> executeQuery(Map<String, Object> queryParams);

}

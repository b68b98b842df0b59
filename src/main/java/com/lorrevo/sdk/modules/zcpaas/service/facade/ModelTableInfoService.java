/*
 * Declares operations on model table records, passed as ModelTableInfoVO. Beyond primary-key CRUD,
 * it offers bulk deletion by a list of model IDs, project-wide and unpaged queries, and paged
 * queries for data-source, template and comprehensive tables. It also offers lookups by item ID,
 * dictionary ID, object code or table info. A copy method returns the new model record, and a
 * merge method takes a pair of IDs.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface ModelTableInfoService {

    int insertModelTableInfo(ModelTableInfoVO modelTableInfo);

    int deleteByPk(ModelTableInfoVO modelTableInfo);

    /**
     * Takes a list of model IDs rather than a VO, so many records can be removed in one call.
     */
    int deleteByTableModelIds(List<String> modelIds);

    int updateByPk(ModelTableInfoVO modelTableInfo);

    ModelTableInfoVO queryByPk(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryAllByProject(String projectId);

    List<ModelTableInfoVO> queryAllNotPage(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryAllByLevelOne(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryDsTableListByPage(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryAllByLevelTwo(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryAllByLevelThree(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryAllByLevelFour(ModelTableInfoVO modelTableInfo);

    List<ModelTableInfoVO> queryAllByLevelFive(ModelTableInfoVO modelTableInfo);
    /**
     * 根据业务字典Id查询ModelTableInfoVO
     * @param itemId 业务字典Id
     * @return List<ModelTableInfoVO>
     */
    List<ModelTableInfoVO> queryAllByItemId(String itemId);

    /**
     * 根据模型表字段Id查询ModelTableInfoVO
     * @param dictId 表字段Id
     * @return List<ModelTableInfoVO>
     */
    List<ModelTableInfoVO> queryAllByDictId(String dictId);

    /**
     * 根据模型变量Id查询ModelTableInfoVO
     * @param objectCode 模型变量Id
     * @return List<ModelTableInfoVO>
     */
    List<ModelTableInfoVO> queryAllByObjectCode(String objectCode);

    List<ModelTableInfoVO> queryAllByTableInfo(ModelTableInfoVO modelTableInfo);

    /**
     * 复制粘贴模型
     * @param modelTableInfo 待复制模型
     * @return
     */
    ModelTableInfoVO copyModelTableInfo(ModelTableInfoVO modelTableInfo);
    /**
     * The parameters are pkid and then objecId; both are plain strings, so callers must keep that
     * order.
     */
    int mergeAppByProjectId(String pkid,String objecId);

    /**
     * 模板表分页查询
     * @param modelTableInfo
     * @return
     */
    List<ModelTableInfoVO> queryTemplateTableListByPage(ModelTableInfoVO modelTableInfo);

    /**
     * Shares the VO-as-filter form of the other paged queries.
     */
    List<ModelTableInfoVO> queryComprehTableListByPage(ModelTableInfoVO modelTableInfo);
}

package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface ModelTableFieldService {

    /**
     * Write methods return an int count of affected rows.
     */
    int insertModelTableField(ModelTableFieldVO tableField);

    int deleteByPk(ModelTableFieldVO tableField);

    int updateByPk(ModelTableFieldVO tableField);

    /**
     * 更新指定字段及关联数据
     * @param modelTableFieldVO
     * @return
     */
    int updateFieldByPk(ModelTableFieldVO modelTableFieldVO);

    /**
     * 批量仅更新DTO字段属性
     * @param modelTableFieldVOList
     * @return
     */
    int updateBatchFieldInfoOnly(List<ModelTableFieldVO> modelTableFieldVOList);

    /**
     * 根据业务字典ID更新其关联关系
     * @param itemId
     * @param dictType
     * @return
     */
    int updateFieldInfoWithItem(String itemId,int dictType);

    /**
     * Key lookup; the VO carries the key fields.
     */
    ModelTableFieldVO queryByPk(ModelTableFieldVO tableField);

    List<ModelTableFieldVO> queryAllByLevelOne(ModelTableFieldVO tableField);

    /**
     * 模型对应的字段信息
     * @param tableField
     * @return
     */
    List<ModelTableFieldVO> queryModelTableFields(ModelTableFieldVO tableField);

    List<ModelTableFieldVO> queryAllByLevelTwo(ModelTableFieldVO tableField);

    List<ModelTableFieldVO> queryAllByLevelThree(ModelTableFieldVO tableField);

    List<ModelTableFieldVO> queryAllByLevelFour(ModelTableFieldVO tableField);

    List<ModelTableFieldVO> queryAllByLevelFive(ModelTableFieldVO tableField);

    /**
     * Query by the filter fields set in the VO.
     */
    List<ModelTableFieldVO> queryModelTableField(ModelTableFieldVO modelTableFieldVO);

    /**
     * Reads the current order value for an entity's fields; used when placing a new field at the
     * end.
     */
    int getCurrentOrderValue(String objectId);

    /**
     * Moves a field one place up in the order; fieldSortDown moves it one place down.
     */
    int fieldSortUp(String fieldId);

    /**
     * Swaps the order values of two fields, given the earlier one first.
     */
    int doExchange(String priFieldId, String nextFieldId);

    int fieldSortDown(String fieldId);
    /**
     * 根据实体Id删除字段
     * @param objectId 实体Id
     * @return int
     */
    int deleteByObjectId(String objectId);

    /**
     * 根据实体Id集合删除字段
     * @param objectIds
     * @return
     */
    int deleteByObjectIds(List<String> objectIds);

    /**
     * 根据实体ID复制模型对应的表字段信息
     * @param sourceModelId
     * @param targetModelId
     * @return int
     */
    int copyModelTableField(String sourceModelId, String targetModelId);

    /**
     * 合并模型字段
     * @param sourceModelId
     * @param targetModelId
     * @return
     */
    int mergeModelTableField(String sourceModelId,String targetModelId);

    /**
     * 根据itemId查询表字段
     * @param itemId
     * @return
     */
    List<ModelTableFieldVO> queryByItemId(String itemId);
}

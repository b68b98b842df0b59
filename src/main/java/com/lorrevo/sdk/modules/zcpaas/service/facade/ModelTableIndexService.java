/*
 * Declares operations on model table index records: primary-key CRUD from a ModelTableIndexVO,
 * five level-named list queries, removal of all indexes for one object ID, and copying indexes
 * from a source model to a target model.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableIndexVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface ModelTableIndexService {

    /**
     * Takes a single VO; the same VO type also serves as the argument for every level-named query
     * below.
     */
    int insertModelTableIndex(ModelTableIndexVO modelIndex);

    int deleteByPk(ModelTableIndexVO modelIndex);

    int updateByPk(ModelTableIndexVO modelIndex);

    ModelTableIndexVO queryByPk(ModelTableIndexVO modelIndex);

    List<ModelTableIndexVO> queryAllByLevelOne(ModelTableIndexVO modelIndex);

    List<ModelTableIndexVO> queryAllByLevelTwo(ModelTableIndexVO modelIndex);

    List<ModelTableIndexVO> queryAllByLevelThree(ModelTableIndexVO modelIndex);

    List<ModelTableIndexVO> queryAllByLevelFour(ModelTableIndexVO modelIndex);

    List<ModelTableIndexVO> queryAllByLevelFive(ModelTableIndexVO modelIndex);
    /**
     * 根据实体Id删除索引
     * @param objectId 实体Id
     * @return int
     */
    int deleteByObjectId(String objectId);

    /**
     * 根据实体ID复制模型对应的索引信息
     * @param sourceModelId
     * @param targetModelId
     * @return int
     */
    int copyModelTableIndex(String sourceModelId, String targetModelId);
}

/*
 * Declares MyBatis mapper operations on ModelTableInfo rows: key-based CRUD, and deletes by
 * project or by a list of model ids. It has unpaged and paged VO-filtered lists and lookups by
 * project, item, dict and object code. Further queries check for duplicate tables and tables
 * without a key, and one method merges projects. The last two paged queries return
 * ModelTableInfoVO instead of the entity.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ModelTableInfoDao {

	int insertModelTableInfo(ModelTableInfo modelTableInfo);
	
	int deleteByPk(ModelTableInfo modelTableInfo);

	int deleteByProjectId(@Param("projectId") String projectId);

	int deleteByTableModelIds(List<String> tableModelIds);

	int updateByPk(ModelTableInfo modelTableInfo);

	ModelTableInfo queryByPk(ModelTableInfo modelTableInfo);

	List<ModelTableInfo> queryAllNotPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryAllByLevelOneByPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryDsTableListByPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryAllByLevelTwoByPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryAllByLevelThreeByPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryAllByLevelFourByPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryAllByLevelFiveByPage(ModelTableInfoVO modelTableInfo);

	/**
	 * Shares its signature with queryModeltableInfosByProjectId. Pick by name, since each is bound
	 * to its own statement.
	 */
	List<ModelTableInfo> queryAllByProject(@Param("projectId") String projectId);

	List<ModelTableInfo> queryAllByItemId(@Param("itemId") String itemId);

	List<ModelTableInfo> queryAllByDictId(@Param("dictId") String dictId);

	List<ModelTableInfo> queryModeltableInfosByProjectId(@Param("projectId") String projectId);

	List<ModelTableInfo> queryAllByObjectCode(@Param("objectCode") String objectCode);

	List<ModelTableInfo> queryAllByTableInfo(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfo> queryDuplicateTable(@Param("projectId")String projectId);

	List<ModelTableInfo> queryWithoutPkTable(@Param("projectId")String projectId);

	//合并项目，从原有ID替换到目标项目ID
	int mergeAppByProjectId(@Param("originProjectId") String originProjectId, @Param("targetProjectId") String targetProjectId);

	/**
	 * Returns VOs rather than entities, so its mapped result type differs from that of the earlier
	 * paged queries.
	 */
	List<ModelTableInfoVO> queryTemplateTableListByPage(ModelTableInfoVO modelTableInfo);

	List<ModelTableInfoVO> queryComprehTableListByPage(ModelTableInfoVO modelTableInfo);
}

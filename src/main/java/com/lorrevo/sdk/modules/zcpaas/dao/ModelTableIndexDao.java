/*
 * Declares MyBatis mapper operations on ModelTableIndex rows: key-based insert, delete, update and
 * lookup, and unpaged and paged VO-filtered lists. It also removes all indexes of an object or a
 * project, copies the indexes of one object to another and lists indexes by project.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableIndex;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableIndexVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ModelTableIndexDao {

	int insertModelTableIndex(ModelTableIndex modelTableIndex);
	
	/**
	 * Returns the number of rows removed, so zero means the key matched nothing.
	 */
	int deleteByPk(ModelTableIndex modelTableIndex);

	int updateByPk(ModelTableIndex modelTableIndex);

	ModelTableIndex queryByPk(ModelTableIndex modelTableIndex);

	List<ModelTableIndex> queryAllByLevelOneByPage(ModelTableIndexVO modelTableIndex);

	List<ModelTableIndex> queryAll(ModelTableIndexVO modelTableIndex);

	List<ModelTableIndex> queryAllByLevelTwoByPage(ModelTableIndexVO modelTableIndex);

	List<ModelTableIndex> queryAllByLevelThreeByPage(ModelTableIndexVO modelTableIndex);

	List<ModelTableIndex> queryAllByLevelFourByPage(ModelTableIndexVO modelTableIndex);

	List<ModelTableIndex> queryAllByLevelFiveByPage(ModelTableIndexVO modelTableIndex);

    //根据对象删除索引
    int deleteByObjectId(@Param("objectId") String objectId);

	//根据项目删除索引
	int deleteByProjectId(@Param("projectId") String projectId);

	//复制表中的所有索引到新表中
	int copyModelTableIndex(@Param(value="objectId")String objectId,@Param(value="targetObjectId")String targetObjectId);

	//查询项目下的所有索引
	List<ModelTableIndex> queryModelTableIndexByProjectId(@Param("projectId") String projectId);
}

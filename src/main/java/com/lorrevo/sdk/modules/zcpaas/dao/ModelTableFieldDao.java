/*
 * Declares MyBatis mapper operations on ModelTableField rows. Besides key-based CRUD and
 * VO-filtered queries, it deletes fields by project, by object or by a list of objects. It also
 * copies all fields of one object to another and finds the fields before and after a given one.
 * Other methods return the highest order value under an object and list fields by item or by
 * project.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ModelTableFieldDao {

	int insertModelTableField(ModelTableField modelTableField);
	
	int deleteByPk(ModelTableField modelTableField);

	int deleteByProjectId(@Param("projectId") String projectId);

	int updateByPk(ModelTableField modelTableField);

	int updateByDictId(ModelTableField modelTableField);

	/**
	 * A batch update taking a list of VOs. The int result is the affected-row count.
	 */
	int updateBacthFiledInfo(List<ModelTableFieldVO> fieldList);

	ModelTableField queryByPk(ModelTableField modelTableField);

	List<ModelTableField> queryAllByLevelOneByPage(ModelTableFieldVO modelTableField);

	List<ModelTableField> queryModelTableFields(ModelTableFieldVO modelTableField);

	List<ModelTableField> queryAllByLevelTwoByPage(ModelTableFieldVO modelTableField);

	List<ModelTableField> queryAllByLevelThreeByPage(ModelTableFieldVO modelTableField);

	List<ModelTableField> queryAllByLevelFourByPage(ModelTableFieldVO modelTableField);

	List<ModelTableField> queryAllByLevelFiveByPage(ModelTableFieldVO modelTableField);

	/**
	 * Has the same VO-in, list-out signature as queryModelTableFields, so a caller must pick the
	 * name that matches the intended statement.
	 */
	List<ModelTableField> queryModelTableField(ModelTableFieldVO modelTableField);

	//查询对象下最大的字段顺序号
	int queryMaxFieldOrderValue(@Param("objectId") String objectId);

	//查询对象下的前一个字段
	ModelTableField queryPreField(ModelTableField modelTableField);

	//查询对象下的后一个字段
	ModelTableField queryNextField(ModelTableField modelTableField);

	//从字典把字段描述等与字典一致的内容更新字段（根据名字匹配）
	int updateFieldInfoWithItem(@Param("projectId") String projectId, @Param("projectDbms") int projectDbms);

	//根据objectid删除字段
	int deleteByObjectId(@Param("objectId") String objectId);

	//根据List<Object>id删除字段
	int deleteByObjectIds(List<String> objectIds);

	//复制表中的所有字段到新表中
	int copyModelTableField(@Param(value="objectId")String objectId,@Param(value="targetObjectId")String targetObjectId);

	//根据词汇id,查询中用词汇转过来的字段
	List<ModelTableField> queryByItemId(@Param("itemId") String itemId);

	//根据项目id查询表对象下的所有字段
	List<ModelTableField> queryModelTableFieldsByProjectId(@Param("projectId") String projectId);

	//查询表对象和字段不能重名,本表中的字段名要与表名不同,表名与表间名要与字段名不同,表名间要不同,字段名间要不同
	List<ModelTableField> queryDuplicatField(@Param("projectId") String projectId);

	/**
	 * Takes two object ids bound as objectId and srcObjectId, and the mapped SQL must refer to
	 * them by those names.
	 */
	List<ModelTableField> queryMergeModelTableFields(@Param("objectId") String objectId, @Param("srcObjectId") String srcObjectId);
}

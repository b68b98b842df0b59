/*
 * Declares MyBatis mapper operations on DictOptionEnum rows: the usual insert, delete, update and
 * key lookup, plus queries scoped by dictionary, project or app id. The last two queries return
 * DictOptionVO rather than the entity type.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictOptionEnum;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionEnumVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DictOptionEnumDao {


	int insertDictOptionEnum(DictOptionEnum dictOptionEnum);

	int insertBatchDictOptionEnum(List<DictOptionEnumVO> dictOptionEnumList);
	
	int deleteByPk(DictOptionEnum dictOptionEnum);

	int deleteAll();

	int updateByPk(DictOptionEnum dictOptionEnum);

	DictOptionEnum queryByPk(DictOptionEnum dictOptionEnum);

	List<DictOptionEnum> queryAllByLevelOneByPage(DictOptionEnumVO dictOptionEnum);

	List<DictOptionEnum> queryAllByLevelTwoByPage(DictOptionEnumVO dictOptionEnum);

	List<DictOptionEnum> queryAllByLevelThreeByPage(DictOptionEnumVO dictOptionEnum);

	List<DictOptionEnum> queryAllByLevelFourByPage(DictOptionEnumVO dictOptionEnum);

	List<DictOptionEnum> queryAllByLevelFiveByPage(DictOptionEnumVO dictOptionEnum);

	//列出指定DictID的枚举项
	List<DictOptionEnum> queryAllByDictId(@Param("dictId") String dictId);

	/**
	 * Removes rows by dictionary id. The int result is the number of rows deleted, so zero means
	 * nothing matched.
	 */
	int deleteByDictId(@Param("dictId") String dictId);

	/**
	 * 列出指定项目字典选项
	 */
	List<DictOptionVO> queryAllByProjectId(@Param("projectId") String projectId);

	/**
	 * 列出APP的字典选项
	 */
	List<DictOptionVO> queryAllByAppId(@Param("appId") String appId);
}

/*
 * Declares MyBatis mapper operations on DictOptionInfo rows: single and batch insert, delete by
 * key or in full, update and lookup by key, paged VO-filtered queries, and lookups by project id
 * or by a list of dictNames.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictOptionInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DictOptionInfoDao {

	int insertDictOptionInfo(DictOptionInfo dictInfo);

	int insertBatchDictOptionInfo(List<DictOptionInfoVO> dictInfoList);
	
	int deleteByPk(DictOptionInfo dictInfo);

	int deleteAll();

	int updateByPk(DictOptionInfo dictInfo);

	DictOptionInfo queryByPk(DictOptionInfo dictInfo);

	List<DictOptionInfo> queryAllByLevelOneByPage(DictOptionInfoVO dictInfo);

	List<DictOptionInfo> queryAllByLevelTwoByPage(DictOptionInfoVO dictInfo);

	List<DictOptionInfo> queryAllByLevelThreeByPage(DictOptionInfoVO dictInfo);

	List<DictOptionInfo> queryAllByLevelFourByPage(DictOptionInfoVO dictInfo);

	List<DictOptionInfo> queryAllByLevelFiveByPage(DictOptionInfoVO dictInfo);

	List<DictOptionInfo> queryAllByProjectId(@Param("projectId") String projectId);

	/**
	 * 根据字典名称列表查询字典选项
	 */
	List<DictOptionInfo> queryByDictNames(List<String> dictNames);

}

/*
 * Declares MyBatis mapper operations on DictItemInfo rows: single and batch insert, delete by key
 * or in full, update and lookup by key, and list queries filtered by a DictItemInfoVO. The int
 * results are affected-row counts.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictItemInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictItemInfoVO;

import java.util.List;
import java.util.Map;

public interface DictItemInfoDao {


	int insertDictItemInfo(DictItemInfo dictItemInfo);

	int insertBatchDictItemInfo(List<DictItemInfoVO> dictItemInfoList);
	
	int deleteByPk(DictItemInfo dictItemInfo);

	int deleteAll();

	int updateByPk(DictItemInfo dictItemInfo);

	DictItemInfo queryByPk(DictItemInfo dictItemInfo);

	List<DictItemInfo> queryAll(DictItemInfoVO dictItemInfo);

	List<DictItemInfo> queryAllByLevelOneByPage(DictItemInfoVO dictItemInfo);

	List<DictItemInfo> queryAllByLevelTwoByPage(DictItemInfoVO dictItemInfo);

	List<DictItemInfo> queryAllByLevelThreeByPage(DictItemInfoVO dictItemInfo);

	List<DictItemInfo> queryAllByLevelFourByPage(DictItemInfoVO dictItemInfo);

	List<DictItemInfo> queryAllByLevelFiveByPage(DictItemInfoVO dictItemInfo);

	List<DictItemInfo> queryByItemNames(List<String> itemNamesList);

	/**
	 * Takes a map of named parameters and returns a single result row as a column-to-value map.
	 */
	Map<String,Object> queryStandardSummary(Map<String,Object> params);

}

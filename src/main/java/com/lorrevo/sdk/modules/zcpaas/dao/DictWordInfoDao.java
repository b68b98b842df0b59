/*
 * Declares MyBatis mapper operations on DictWordInfo rows. Besides the usual insert, delete,
 * update and paged queries, it has an unfiltered queryAll and a lookup by a list of cnNames.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictWordInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictWordInfoVO;

import java.util.List;

public interface DictWordInfoDao {

	int insertDictWordInfo(DictWordInfo dictWordInfo);

	int insertBatchDictWordInfo(List<DictWordInfoVO> dictWordInfoList);
	
	int deleteByPk(DictWordInfo dictWordInfo);

	int deleteAll();

	int updateByPk(DictWordInfo dictWordInfo);

	DictWordInfo queryByPk(DictWordInfo dictWordInfo);

	List<DictWordInfo> queryAll();

	List<DictWordInfo> queryAllByLevelOneByPage(DictWordInfoVO dictWordInfo);

	List<DictWordInfo> queryAllByLevelTwoByPage(DictWordInfoVO dictWordInfo);

	List<DictWordInfo> queryAllByLevelThreeByPage(DictWordInfoVO dictWordInfo);

	List<DictWordInfo> queryAllByLevelFourByPage(DictWordInfoVO dictWordInfo);

	List<DictWordInfo> queryAllByLevelFiveByPage(DictWordInfoVO dictWordInfo);

	List<DictWordInfo> queryByCNNames(List<String> cnNames);

}

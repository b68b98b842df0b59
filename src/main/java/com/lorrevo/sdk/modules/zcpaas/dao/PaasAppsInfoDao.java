/*
 * Declares MyBatis mapper operations on PaasAppsInfo rows: key-based insert, delete, update and
 * lookup, five paged VO-filtered queries, and a single-row lookup by batch serial number.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.PaasAppsInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PaasAppsInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PaasAppsInfoDao {

	int insertPaasAppsInfo(PaasAppsInfo paasAppsInfo);
	
	int deleteByPk(PaasAppsInfo paasAppsInfo);

	int updateByPk(PaasAppsInfo paasAppsInfo);

	PaasAppsInfo queryByPk(PaasAppsInfo paasAppsInfo);

	List<PaasAppsInfo> queryAllByLevelOneByPage(PaasAppsInfoVO paasApps);

	List<PaasAppsInfo> queryAllByLevelTwoByPage(PaasAppsInfoVO paasApps);

	List<PaasAppsInfo> queryAllByLevelThreeByPage(PaasAppsInfoVO paasApps);

	List<PaasAppsInfo> queryAllByLevelFourByPage(PaasAppsInfoVO paasApps);

	List<PaasAppsInfo> queryAllByLevelFiveByPage(PaasAppsInfoVO paasApps);

	/**
	 * Returns one object, so MyBatis throws TooManyResultsException if more than one row matches,
	 * and returns null when none does.
	 */
	PaasAppsInfo queryByBatchSerialNo(@Param("batchSerialNo") String batchSerialNo);

}

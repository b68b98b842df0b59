/*
 * Mapper for environment info. It offers key-based CRUD on SEnvInfo, a lookup by a single envId
 * string, and a paged-style list query driven by an SEnvInfoVO filter.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SEnvInfo;
import com.lorrevo.sdk.beans.admin.service.vo.SEnvInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SEnvInfoDao{
        
	int insertSEnvInfo(SEnvInfo sEnvInfo);
	
	int deleteByPk(SEnvInfo sEnvInfo);
	
	int updateByPk(SEnvInfo sEnvInfo);
	
	SEnvInfo queryByPk(SEnvInfo sEnvInfo);

	SEnvInfo queryByEnvId(@Param(value = "envId") String envId);

	List<SEnvInfo> queryEnvListByPage(SEnvInfoVO vo);
	
}

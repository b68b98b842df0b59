/*
 * Mapper for resource action records. It provides key-based CRUD, VO-filtered list queries, and a
 * bulk delete keyed by resource id.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SResourceaction;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceactionVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SResourceactionDao {
        
	int insertSResourceaction(SResourceaction sResourceaction);
	
	int deleteByPk(SResourceaction sResourceaction);
	
	int updateByPk(SResourceaction sResourceaction);
	
	SResourceaction queryByPk(SResourceaction sResourceaction);
	
	List<SResourceaction> queryAllOwnerByPage(SResourceactionVO vo);
	
	List<SResourceaction> queryAllCurrOrgByPage(SResourceactionVO vo);
	
	List<SResourceaction> queryAllCurrDownOrgByPage(SResourceactionVO vo);

	/** 根据资源id,删除操作 **/
	int deleteBySResourceId(@Param(value = "resourceid")String resourceid);
	
	/**
	 * Unlike the ByPage queries, this condition query takes the domain object rather than the VO,
	 * so filter fields come from SResourceaction.
	 */
	List<SResourceaction> queryAllByCondition(SResourceaction sResourceaction);
}

/*
 * Mapper for role records. It offers key-based CRUD, VO-filtered lists, and queryAllFilterList,
 * which takes a list of role numbers.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SRole;
import com.lorrevo.sdk.beans.admin.service.vo.SRoleVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SRoleDao{
        
	int insertSRole(SRole sRole);
	
	int deleteByPk(SRole sRole);
	
	int updateByPk(SRole sRole);
	
	SRole queryByPk(SRole sRole);
	
	List<SRole> queryAllOwnerByPage(SRoleVO vo);
	
	List<SRole> queryAllCurrOrgByPage(SRoleVO vo);
	
	List<SRole> queryAllCurrDownOrgByPage(SRoleVO vo);
	
	List<SRole> queryAllByCondition(SRole sRole);

	List<SRole> queryUserRoleList(SRoleVO vo);

	/**
	 * The list is bound as roleNoList, the name the mapped statement uses to read it.
	 */
	List<SRole> queryAllFilterList(@Param(value = "roleNoList") List<String> roleNoList);
}

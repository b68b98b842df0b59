/*
 * Mapper for role-user link records. It has key-based CRUD and deletes by role or actor number,
 * plus batch insert and batch delete that each take a list.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SRoleuser;
import com.lorrevo.sdk.beans.admin.service.vo.SRoleuserVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SRoleuserDao{
        
	int insertSRoleuser(SRoleuser sRoleuser);
	
	int deleteByPk(SRoleuser sRoleuser);
	
	int deleteByRoleno(SRoleuser sRoleuser);
	
	int updateByPk(SRoleuser sRoleuser);
	
	SRoleuser queryByPk(SRoleuser sRoleuser);
	
	List<SRoleuser> queryAllOwnerByPage(SRoleuserVO vo);
	
	List<SRoleuser> queryAllCurrOrgByPage(SRoleuserVO vo);
	
	List<SRoleuser> queryAllCurrDownOrgByPage(SRoleuserVO vo);
	
	List<SRoleuser> queryAllByCondition(SRoleuser sRoleuser);

	/**
	 * The Java parameter is named actor but is bound as actorno, and the statement sees only the
	 * latter.
	 */
	int deleteByActorNo(@Param(value = "actorno") String actor);

	int insertBatch(@Param("sRoleUserList") List<SRoleuser> sRoleUserList);

	/**
	 * Unlike the other queries here, this one returns VOs directly rather than SRoleuser domain
	 * objects.
	 */
	List<SRoleuserVO> queryUserSetRoles(SRoleuserVO sRoleuserVo);

	/**
	 * The list is bound as delRoleUserList, while insertBatch binds its list as sRoleUserList.
	 */
	int delBatchByPk(@Param("delRoleUserList") List<SRoleuser> list);
}

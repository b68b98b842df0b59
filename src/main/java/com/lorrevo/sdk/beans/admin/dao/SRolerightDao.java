/*
 * Mapper for role-right records. Besides key-based CRUD and VO lists, it has bulk deletes by role
 * number or resource id, a three-key parent lookup, and a batch insert.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SRoleright;
import com.lorrevo.sdk.beans.admin.service.vo.SRolerightVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SRolerightDao{

	int insertSRoleright(SRoleright sRoleright);

	int deleteByPk(SRoleright sRoleright);

	int deleteByRoleno(SRoleright sRoleright);

	int updateByPk(SRoleright sRoleright);

	SRoleright queryByPk(SRoleright sRoleright);

	List<SRoleright> queryAllOwnerByPage(SRolerightVO vo);

	List<SRoleright> queryAllCurrOrgByPage(SRolerightVO vo);

	List<SRoleright> queryAllCurrDownOrgByPage(SRolerightVO vo);

	/** 通过资源id删除 **/
	int deleteBySResourceId(@Param(value = "resourceid") String resourceid);
	
	List<SRoleright> queryAllByCondition(SRolerightVO vo);

	int deleteSRoleRight(SRoleright sRoleright);

	/**
	 * Three string arguments are bound under the names resourceid, descr and roleno, so call order
	 * matters only for Java, not for the mapped statement.
	 */
	List<SRoleright> queryParentResInfo(@Param(value = "resourceid")String resourceId, @Param(value = "descr")String descr,
									@Param(value = "roleno") String roleNo);

	/**
	 * The whole list is passed in one call and bound as sRoleRights for the mapped statement to
	 * read.
	 */
	int insertBatch(@Param("sRoleRights") List<SRoleright> sRoleRights);
}

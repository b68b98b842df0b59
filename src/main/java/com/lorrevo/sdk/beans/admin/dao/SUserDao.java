/*
 * Mapper for user records. It offers key-based CRUD on SUser and VO-filtered list queries.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SUser;
import com.lorrevo.sdk.beans.admin.service.vo.SUserVO;

import java.util.List;

public interface SUserDao{
	int insertSUser(SUser sUser);

	int deleteByPk(SUser sUser);

	int updateByPk(SUser sUser);

	SUser queryByPk(SUser sUser);

	List<SUser> queryAllOwnerByPage(SUserVO vo);

	List<SUser> queryAllCurrOrgByPage(SUserVO vo);

	List<SUser> queryAllCurrDownOrgByPage(SUserVO vo);

	/**
	 * pwdByPk takes the same SUser type as updateByPk but is a separate mapped statement.
	 */
	int pwdByPk(SUser sUser);
}

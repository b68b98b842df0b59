/*
 * Mapper for user profile records. It has insert, delete, update and key lookup on SUserProfile,
 * plus three list queries that each take an SUserProfileVO as filter, mirroring the user mapper's
 * shape.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SUserProfile;
import com.lorrevo.sdk.beans.admin.service.vo.SUserProfileVO;

import java.util.List;

public interface SUserProfileDao{

	int insertSUserProfile(SUserProfile sUserProfile);

	int deleteByPk(SUserProfile sUserProfile);

	int updateByPk(SUserProfile sUserProfile);

	SUserProfile queryByPk(SUserProfile sUserProfile);

	List<SUserProfile> queryAllOwnerByPage(SUserProfileVO vo);

	List<SUserProfile> queryAllCurrOrgByPage(SUserProfileVO vo);

	List<SUserProfile> queryAllCurrDownOrgByPage(SUserProfileVO vo);
}

/*
 * MyBatis mapper for SUserProfile. Insert, delete, update and lookup take the entity and return a
 * row count or one row, and the three paged queries take an SUserProfileVO.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SUserProfile;
import com.lorrevo.sdk.admin.service.vo.SUserProfileVO;

import java.util.List;

public interface SUserProfileDao {

    int insertSUserProfile(SUserProfile entity);

    int deleteByPk(SUserProfile entity);

    int updateByPk(SUserProfile entity);

    SUserProfile queryByPk(SUserProfile entity);

    List<SUserProfile> queryAllOwnerByPage(SUserProfileVO vo);

    List<SUserProfile> queryAllCurrOrgByPage(SUserProfileVO vo);

    List<SUserProfile> queryAllCurrDownOrgByPage(SUserProfileVO vo);

}

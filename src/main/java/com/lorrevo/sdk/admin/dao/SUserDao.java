/*
 * MyBatis mapper for SUser. Row operations take the entity and the three paged list queries take
 * an SUserVO.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SUser;
import com.lorrevo.sdk.admin.service.vo.SUserVO;

import java.util.List;

public interface SUserDao {

    int insertSUser(SUser entity);

    int deleteByPk(SUser entity);

    int updateByPk(SUser entity);

    SUser queryByPk(SUser entity);

    List<SUser> queryAllOwnerByPage(SUserVO user);

    List<SUser> queryAllCurrOrgByPage(SUserVO user);

    List<SUser> queryAllCurrDownOrgByPage(SUserVO user);

    /**
     * Takes a whole SUser and returns the affected-row count, like updateByPk.
     */
    int pwdByPk(SUser entity);

}

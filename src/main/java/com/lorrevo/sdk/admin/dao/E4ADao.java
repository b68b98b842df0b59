/*
 * MyBatis mapper for user records and each user's menus and function operations; a method is bound
 * by its name to a mapped SQL statement.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SUser;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.admin.service.vo.SResourceactionVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface E4ADao {

    SUser queryByCodeAndPw(SUser user);

    SUser queryByCode(SUser user);

    int updateUserPassword(SUser user);

    List<SResourceVO> queryUserMenus(@Param("actorNo") String userNo);

    /**
     * Both arguments are bound by name, as actorNo and allowOperSys.
     */
    List<SResourceVO> queryEsaasAppUserMenus(@Param("actorNo") String userNo, @Param("allowOperSys")String allowOperSys);

    List<SResourceactionVO> queryUserFuncOps(@Param("actorNo") String userNo);
}

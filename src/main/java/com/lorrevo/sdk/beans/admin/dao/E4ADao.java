/*
 * Mapper interface for login checks and per-user menu and function lookups, built on MyBatis as
 * the @Param import shows. The @Param names are the keys the mapped statements use to read each
 * argument, so renaming one means changing the statement too.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SUser;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceactionVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface E4ADao {
    /** 根据用户名和密码查询用户 **/
    SUser queryByCodeAndPw(SUser user);

    /** 根据用户名查询用户 **/
    SUser queryByCode(SUser user);

    /** 修改用户密码 **/
    int updateUserPassword(SUser user);

    List<SResourceVO> queryUserMenus(@Param("actorNo") String actorNo);

    List<SResourceVO> queryEsaasAppUserMenus(@Param("actorNo") String actorNo,@Param("allowOperSys") String allowOperSys);

    List<SResourceactionVO> queryUserFuncOps(@Param("actorNo") String actorNo);
}

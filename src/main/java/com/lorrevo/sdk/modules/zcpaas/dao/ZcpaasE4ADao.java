/*
 * Declares user and resource access scoped by an app id. It looks up an SUser by actor number and
 * password, updates that password, and lists an actor's menus and resources.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.admin.dao.domain.SResource;
import com.lorrevo.sdk.admin.dao.domain.SUser;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ZcpaasE4ADao {
    SUser queryByCodeAndPw(@Param("actorno")String actorno, @Param("password")String password, @Param("appId")String appId);
    int updateUserPassword(@Param("actorno")String actorno, @Param("password")String password, @Param("appId")String appId);

    /**
     * This parameter is bound as actorNo, unlike the actorno used by the other methods, so its
     * statement must use that exact case.
     */
    List<SResourceVO> queryUserMenus(@Param("actorNo")String actorno, @Param("appId")String appId);

    List<SResource> queryAllByActorno(@Param("actorno") String actorno, @Param("appId")String appId);
}

/*
 * Implements the local login service. login looks a user up by code and password digest, while
 * casGetUserInfo looks one up by code alone; both hand the found SUser to signIn, which builds a
 * UserInfo with its allowed subsystems, stamps it with the current time and signs it. valifyLogin
 * recomputes that signature from the returned userInfo, timestamp and the configured key, and
 * accepts only an exact match, so all three must come back unchanged. modifyUserPassword checks
 * the old password the same way before writing the new digest. The two menu queries each combine
 * two DAO lookups into one SMenuFuncOpUserVO.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.sdk.admin.dao.E4ADao;
import com.lorrevo.sdk.admin.dao.SRolesubsDao;
import com.lorrevo.sdk.admin.dao.SRoleuserDao;
import com.lorrevo.sdk.admin.dao.domain.SRolesubs;
import com.lorrevo.sdk.admin.dao.domain.SRoleuser;
import com.lorrevo.sdk.admin.dao.domain.SUser;
import com.lorrevo.sdk.admin.service.facade.E4AServiceSsm;
import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.admin.service.vo.SRolesubsVO;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.core.util.URLUtil;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 本地登录：密码按用户服务的规则存为 MD5(用户号+密码)；登录成功返回用户信息、时间戳和签名
 * MD5(URLUtil.md5(用户信息json, 时间戳, e4a.signKey))。用户可操作的子系统（allowOperSys）为其角色所订阅子系统的逗号列表。
 */
@Service("e4aServiceSsm")
public class E4AServiceSsmImpl implements E4AServiceSsm {
    /**
     * Used only for the debug line written in modifyUserPassword.
     */
    private static Logger logger = LoggerFactory.getLogger(E4AServiceSsmImpl.class);

    @Autowired
    private E4ADao e4aDao;

    @Autowired
    private SRoleuserDao sRoleuserDao;

    @Autowired
    private SRolesubsDao sRolesubsDao;

    /**
     * The same key signs in signIn and verifies in valifyLogin. If it changes, every signature
     * issued under the old key stops matching.
     */
    @Value("${e4a.signKey}")
    private String signKey;

    @Override
    public AuthInfoVO login(AuthInfoVO authInfoVo) {
        // isAnyBlank treats null, empty and whitespace-only values as blank. A blank code or
        // password returns null without touching the database, which is the same result as a wrong
        // password.
        if (StringUtils.isAnyBlank(authInfoVo.getUsercode(), authInfoVo.getPassword())) {
            return null;
        }
        // The condition carries the digest of code followed by password. For example, code "u1"
        // with password "p" is looked up by the MD5 of "u1p".
        SUser user = e4aDao.queryByCodeAndPw(userWithPassword(authInfoVo.getUsercode(), authInfoVo.getPassword()));
        return user == null ? null : signIn(user, authInfoVo);
    }

    @Override
    public AuthInfoVO casGetUserInfo(AuthInfoVO authInfoVo) {
        // The password is passed as null, so the condition has no digest and the user is matched
        // on the code alone. Null is returned only when no user row is found.
        SUser user = e4aDao.queryByCode(userWithPassword(authInfoVo.getUsercode(), null));
        return user == null ? null : signIn(user, authInfoVo);
    }

    @Override
    public AuthInfoVO valifyLogin(AuthInfoVO authInfoVo) {
        // The userInfo null check comes first so that sign never serializes a null user. A null
        // md5 in the request fails equals and yields null. On success the input object itself is
        // returned as is.
        if (authInfoVo.getUserInfo() == null
                || !sign(authInfoVo.getUserInfo(), authInfoVo.getTimestamp(), signKey).equals(authInfoVo.getMd5())) {
            return null;
        }
        return authInfoVo;
    }

    /** 登录状态保存在会话中（SessionManager），服务端无需清理 */
    @Override
    public boolean logout(AuthInfoVO authInfoVo) {
        // Nothing is cleared on the server side, so this always reports success.
        return true;
    }

    @Override
    public AuthInfoVO modifyUserPassword(AuthInfoVO authInfoVo) {
        String usercode = authInfoVo.getUsercode();
        // The checks run in a fixed order: new password blank, then old password blank or wrong.
        // Each failure sets only the message and leaves changeSuccess at whatever the caller sent,
        // false by default.
        if (StringUtils.isBlank(authInfoVo.getNewPassword())) {
            authInfoVo.setMessage("新密码不能为空");
        } else if (StringUtils.isBlank(authInfoVo.getPassword())
                || e4aDao.queryByCodeAndPw(userWithPassword(usercode, authInfoVo.getPassword())) == null) {
            authInfoVo.setMessage("原密码不正确");
        } else {
            // The new value is stored as the digest of code plus the new password. If zero rows
            // are updated, changeSuccess becomes false and no message is set.
            int num = e4aDao.updateUserPassword(userWithPassword(usercode, authInfoVo.getNewPassword()));
            logger.debug("用户" + usercode + "修改密码，影响条数为" + num);
            authInfoVo.setChangeSuccess(num > 0);
        }
        return authInfoVo;
    }

    @Override
    public SMenuFuncOpUserVO queryUserResourceInfo(String id) {
        // Menus and function operations are both looked up by the same user id.
        SMenuFuncOpUserVO output = new SMenuFuncOpUserVO();
        output.setMenus(e4aDao.queryUserMenus(id));
        output.setFuncOps(e4aDao.queryUserFuncOps(id));
        return output;
    }

    @Override
    public SMenuFuncOpUserVO queryEsaasAppUserMenus(String id, String subsCode) {
        // Only the menus are narrowed by subsCode. The function operations are the same full set
        // that queryUserResourceInfo returns.
        SMenuFuncOpUserVO output = new SMenuFuncOpUserVO();
        output.setMenus(e4aDao.queryEsaasAppUserMenus(id, subsCode));
        output.setFuncOps(e4aDao.queryUserFuncOps(id));
        return output;
    }

    /** 用户号，及按 MD5(用户号+密码) 存放的密码 */
    private SUser userWithPassword(String usercode, String password) {
        SUser user = new SUser();
        user.setActorno(usercode);
        // With a null password the field stays unset. casGetUserInfo relies on this so that its
        // condition carries only actorno.
        if (password != null) {
            user.setPassword(MD5Util.getMD5ofStr(usercode + password));
        }
        return user;
    }

    /**
     * A new AuthInfoVO is returned, so of the request only the session id is carried over. The
     * password, new password and any other input fields are not echoed back.
     */
    private AuthInfoVO signIn(SUser user, AuthInfoVO authInfoVo) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(user.getActorno());
        userInfo.setUserName(user.getActorname());
        userInfo.setAllowOperSys(allowOperSys(user.getActorno()));
        return signIn(userInfo, authInfoVo.getSessionId(), signKey);
    }

    /** 登录结果：会话号、用户号、用户信息、时间戳及其签名（租户与在线开发平台的登录同此规则） */
    public static AuthInfoVO signIn(UserInfo userInfo, String sessionId, String signKey) {
        // Kept public and static so that other login paths can produce results signed by the same
        // rule, given their own UserInfo and key.
        AuthInfoVO authInfo = new AuthInfoVO();
        authInfo.setSessionId(sessionId);
        authInfo.setUsercode(userInfo.getUserId());
        // The timestamp is set before signing, and sign reads it back from authInfo, so the stored
        // timestamp and md5 always belong together.
        authInfo.setTimestamp(System.currentTimeMillis());
        authInfo.setMd5(sign(userInfo, authInfo.getTimestamp(), signKey));
        authInfo.setUserInfo(userInfo);
        return authInfo;
    }

    private static String sign(UserInfo userInfo, long timestamp, String signKey) {
        // The digest is computed from the JSON text of userInfo, the timestamp and the key, passed
        // through URLUtil.md5 and then MD5 again. Any change to the UserInfo content between
        // signIn and valifyLogin makes the digests differ.
        return MD5Util.getMD5ofStr(URLUtil.md5(JSONObject.toJSONString(userInfo), timestamp, signKey));
    }

    /** 用户各角色订阅的子系统，逗号分隔 */
    private String allowOperSys(String actorno) {
        SRoleuser cond = new SRoleuser();
        cond.setActorno(actorno);
        // A LinkedHashSet drops subsystem codes that several roles share while keeping first-seen
        // order. For example, roles with {A,B} and {B,C} give "A,B,C".
        Set<String> subsCodes = new LinkedHashSet<>();
        // One subsystem query is made per role the user holds.
        for (SRoleuser roleuser : sRoleuserDao.queryAllByCondition(cond)) {
            SRolesubsVO subsCond = new SRolesubsVO();
            subsCond.setRoleno(roleuser.getRoleno());
            for (SRolesubs rolesubs : sRolesubsDao.queryAllOwner(subsCond)) {
                subsCodes.add(rolesubs.getSubsCode());
            }
        }
        // A user with no roles, or whose roles have no subsystems, gets an empty string rather
        // than null.
        return String.join(",", subsCodes);
    }
}

/*
 * Spring service that checks user credentials and returns a user's menus and resources, with every
 * DAO call filtered by the injected appId. login and modifyUserPassword both hash the supplied
 * password with the private password helper and pass the hash to the DAO lookup, so plain
 * passwords never reach the query. A successful login is turned into a signed AuthInfoVO by
 * E4AServiceSsmImpl.signIn using signKey. appId and signKey are injected once and shared by every
 * call.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.admin.dao.domain.SUser;
import com.lorrevo.sdk.admin.service.impl.E4AServiceSsmImpl;
import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.ZcpaasE4ADao;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ZcpaasE4AService;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 在线开发平台的本地登录，与 E4AServiceSsmImpl 同一规则（密码存为 MD5(用户号+密码)，签名
 * MD5(URLUtil.md5(用户信息json, 时间戳, e4a.signKey))），菜单与资源限于应用 appId（资源的 systempk），
 * appId 为空时不限。
 */
@Service("zcpaasE4AService")
public class ZcpaasE4AServiceImpl implements ZcpaasE4AService, FrameworkService {
    private static Logger logger = LoggerFactory.getLogger(ZcpaasE4AServiceImpl.class);

    @Autowired
    private ZcpaasE4ADao zcpaasE4ADao;

    /**
     * This defaults to an empty string when the appId property is missing, and it is passed as is
     * to every DAO query in this class.
     */
    @Value("${appId:}")
    private String appId;

    /**
     * Unlike appId, this has no default value in its placeholder.
     */
    @Value("${e4a.signKey}")
    private String signKey;

    @Override
    public AuthInfoVO login(AuthInfoVO authInfoVo) {
        String usercode = authInfoVo.getUsercode();
        // A blank or null user code or password ends the login with null before any database
        // access, which is the same result as wrong credentials.
        if (StringUtils.isAnyBlank(usercode, authInfoVo.getPassword())) {
            return null;
        }
        // The user code and password are concatenated before hashing, so user code u1 with
        // password p1 is hashed as the string u1p1. The user is then looked up by that hash within
        // appId.
        SUser user = zcpaasE4ADao.queryByCodeAndPw(usercode, password(usercode, authInfoVo.getPassword()), appId);
        if (user == null) {
            return null;
        }
        // Only actorno and actorname go into the signed user info, and the session id is taken
        // from the incoming request object.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(user.getActorno());
        userInfo.setUserName(user.getActorname());
        return E4AServiceSsmImpl.signIn(userInfo, authInfoVo.getSessionId(), signKey);
    }

    @Override
    public AuthInfoVO modifyUserPassword(AuthInfoVO authInfoVo) {
        String usercode = authInfoVo.getUsercode();
        // Checks run in order, new password first and then the old one. A failure only sets a
        // message and returns the same object, leaving changeSuccess unset.
        if (StringUtils.isBlank(authInfoVo.getNewPassword())) {
            authInfoVo.setMessage("新密码不能为空");
        } else if (StringUtils.isBlank(authInfoVo.getPassword())
                || zcpaasE4ADao.queryByCodeAndPw(usercode, password(usercode, authInfoVo.getPassword()), appId) == null) {
            authInfoVo.setMessage("原密码不正确");
        } else {
            // changeSuccess becomes true only when the update reports at least one affected row.
            int num = zcpaasE4ADao.updateUserPassword(usercode, password(usercode, authInfoVo.getNewPassword()), appId);
            logger.debug("用户" + usercode + "修改密码，影响条数为" + num);
            authInfoVo.setChangeSuccess(num > 0);
        }
        return authInfoVo;
    }

    @Override
    public SMenuFuncOpUserVO queryUserResourceInfo(String userId) {
        SMenuFuncOpUserVO output = new SMenuFuncOpUserVO();
        // Only the menus are filled on the output, and the rest of SMenuFuncOpUserVO is left as
        // constructed.
        output.setMenus(zcpaasE4ADao.queryUserMenus(userId, appId));
        return output;
    }

    @Override
    public List<SResourceVO> queryAllByActorno(String actorno) {
        // The DAO's resource rows for actorno within appId are copied into SResourceVO objects.
        return beansCopy(zcpaasE4ADao.queryAllByActorno(actorno, appId), SResourceVO.class);
    }

    /**
     * The values are joined with no separator, so the user code is part of every hash, and the
     * same password yields different hashes for different users.
     */
    private String password(String usercode, String password) {
        return MD5Util.getMD5ofStr(usercode + password);
    }
}

/*
 * Authenticates tenant users through the tenant user DAO and manages their session, password
 * change and image validation codes. authToken and modifyUserPassword both look a user up by user
 * code plus the hash that userWithPassword builds from the code joined with the password. On a
 * match, authToken lets E4AServiceSsmImpl.signIn build the signed result, packs its fields into a
 * JWT, then registers the user with SessionManager under the session id; logout removes that
 * session. Validation codes live in one in-memory map keyed by client id, which cacheValidateCode
 * fills and verifyCodeImage empties.
 */
package com.lorrevo.sdk.beans.e4a.service.impl;

import com.lorrevo.sdk.admin.service.facade.E4AServiceSsm;
import com.lorrevo.sdk.admin.service.impl.E4AServiceSsmImpl;
import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.core.util.RSAUtils;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.e4a.service.dao.TenantSUserDao;
import com.lorrevo.sdk.beans.e4a.service.domain.TenantSUser;
import com.lorrevo.sdk.beans.e4a.service.facade.TenantE4aService;
import com.lorrevo.sdk.ssm.session.SessionManager;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;
import com.lorrevo.sdk.ssm.web.filter.E4AJWTTokenFilter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 租户登录：租户用户（tenant_s_user）的密码存为 MD5(用户号+密码)，用户或其租户机构注销（状态 '0'）时不能登录。
 * 登录成功把用户写入会话（SessionManager），返回 JWT 令牌、时间戳和签名 MD5(URLUtil.md5(用户信息json, 时间戳, e4a.signKey))。
 * 新密码由前端以 RSA 公钥加密，按 e4a.rsaPrivateKey 解密。菜单及控制点按用户号取自角色授权（s_roleuser / s_roleright）。
 * 图形校验码按客户端标识存于内存，校验一次即失效。
 */
@Service("tenantE4aService")
public class TenantE4aServiceImpl implements TenantE4aService {
    private static Logger logger = LoggerFactory.getLogger(TenantE4aServiceImpl.class);

    @Autowired
    private TenantSUserDao tenantSUserDao;

    @Autowired
    private E4AServiceSsm e4aServiceSsm;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Request handed to SessionManager.setLoginInfo when a login succeeds.
     */
    @Autowired
    private HttpServletRequest httpRequest;

    /**
     * Passed to signIn to sign each successful login result.
     */
    @Value("${e4a.signKey}")
    private String signKey;

    /**
     * Private key used to decrypt the new password in modifyUserPassword.
     */
    @Value("${e4a.rsaPrivateKey}")
    private String rsaPrivateKey;

    private final Map<String, String> validateCodes = new ConcurrentHashMap<>();

    @Override
    public AuthInfoVO authToken(AuthInfoVO authInfoVo) {
        // A blank code or password returns null before any database lookup, the same result as a
        // wrong password.
        if (StringUtils.isAnyBlank(authInfoVo.getUsercode(), authInfoVo.getPassword())) {
            return null;
        }
        // A returned row means the hashed password matched the one stored for that code.
        TenantSUser user = tenantSUserDao.queryByCodeAndPw(userWithPassword(authInfoVo.getUsercode(), authInfoVo.getPassword()));
        if (user == null) {
            return null;
        }
        // The session user carries only the tenant user code as id and the user name.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(user.getTenantUserCode());
        userInfo.setUserName(user.getTenantUserName());
        // signIn's result is the value returned to the caller; the fields read back from it below
        // must already be filled in by signIn.
        AuthInfoVO authInfo = E4AServiceSsmImpl.signIn(userInfo, authInfoVo.getSessionId(), signKey);
        // The JWT claims mirror the signed fields: user, session, timestamp (stored as a string)
        // and signature.
        Map<String, Object> tokenPayload = new HashMap<>();
        tokenPayload.put("signUserId", authInfo.getUsercode());
        tokenPayload.put("ssoclient", authInfo.getSessionId());
        tokenPayload.put("ssottp", String.valueOf(authInfo.getTimestamp()));
        tokenPayload.put("ssomd5", authInfo.getMd5());
        authInfo.setToken(E4AJWTTokenFilter.genJwtToken(tokenPayload));
        // Registers the user under the session id that signIn returned, so a logout with that id
        // removes it.
        sessionManager.setLoginInfo(authInfo.getSessionId(), userInfo, httpRequest);
        return authInfo;
    }

    @Override
    public boolean logout(AuthInfoVO authInfoVo) {
        // Returns true once removeSession returns without throwing.
        sessionManager.removeSession(authInfoVo.getSessionId());
        return true;
    }

    @Override
    public AuthInfoVO modifyUserPassword(AuthInfoVO authInfoVo) {
        String usercode = authInfoVo.getUsercode();
        // The old password is checked the same way authToken checks it. A blank or wrong one
        // returns the input with only the message set and changeSuccess untouched.
        if (StringUtils.isAnyBlank(usercode, authInfoVo.getPassword())
                || tenantSUserDao.queryByCodeAndPw(userWithPassword(usercode, authInfoVo.getPassword())) == null) {
            authInfoVo.setMessage("原密码不正确");
            return authInfoVo;
        }
        try {
            // The new password arrives RSA-encrypted; the decrypted bytes are read as UTF-8 and
            // hashed with the user code, as the old one was, before the update.
            String newPassword = new String(RSAUtils.decryptByPrivateKey(authInfoVo.getNewPassword(), rsaPrivateKey), StandardCharsets.UTF_8);
            int num = tenantSUserDao.updateUserPassword(userWithPassword(usercode, newPassword));
            logger.debug("租户用户" + usercode + "修改密码，影响条数为" + num);
            // changeSuccess is true only if at least one row changed; zero rows gives false with
            // no message.
            authInfoVo.setChangeSuccess(num > 0);
        } catch (Exception e) {
            // Any exception from decryption or from the update leaves changeSuccess unset and
            // returns the VO with a message instead of throwing.
            logger.error("RSA解密失败" + e.getMessage(), e);
            authInfoVo.setMessage("密码修改失败（密码解密失败），请重试或联系管理员！");
        }
        return authInfoVo;
    }

    @Override
    public SMenuFuncOpUserVO queryUserMenuInfo(String userId) {
        // Passes the user id unchanged to E4AServiceSsm.
        return e4aServiceSsm.queryUserResourceInfo(userId);
    }

    @Override
    public void cacheValidateCode(String clientId, String code) {
        // Replaces any earlier code for the same client.
        validateCodes.put(clientId, code);
    }

    @Override
    public boolean verifyCodeImage(String clientId, String imageCode) {
        // remove makes each code single-use: the entry is gone after one check, right or wrong, so
        // a retry needs a new code. The comparison ignores case, so a cached aB3d accepts AB3D. A
        // missing entry or a null imageCode gives false.
        String code = validateCodes.remove(clientId);
        return code != null && code.equalsIgnoreCase(imageCode);
    }

    /** 用户号，及按 MD5(用户号+密码) 存放的密码 */
    private TenantSUser userWithPassword(String usercode, String password) {
        // For example, code u01 with password p hashes the string u01p. The same helper builds
        // both the lookup record and the update record, so both sides are hashed the same way.
        TenantSUser user = new TenantSUser();
        user.setTenantUserCode(usercode);
        user.setTenantUserPwd(MD5Util.getMD5ofStr(usercode + password));
        return user;
    }
}

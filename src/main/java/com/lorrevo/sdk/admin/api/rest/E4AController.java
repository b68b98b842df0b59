/*
 * Serves the admin API's login, token check, session info, logout, password change and menu
 * endpoints. Credential checks and menu queries go to the injected E4AServiceSsm, and the
 * logged-in user and loaded resources are stored through SessionManager. There are two login flows
 * that make the same service call: one returns a JWT built from the login result, and the other
 * writes the same values as cookies. The session-info, password and menu endpoints read the
 * current user through the inherited getUserInfo, so a client must log in first.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.auth0.jwt.interfaces.Claim;
import com.lorrevo.sdk.admin.service.facade.E4AServiceSsm;
import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.admin.service.vo.SResourceTree;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.core.util.BeanUtility;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.ssm.session.SessionManager;
import com.lorrevo.sdk.beans.core.util.CookiesUtil;
import com.lorrevo.sdk.ssm.util.TreeNodeUtil;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.ssm.web.filter.E4AJWTTokenFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/")
public class E4AController extends AbstractController {

    private static Logger logger = LoggerFactory.getLogger(E4AController.class);

    /**
     * Handles the login check, the password change and both menu queries.
     */
    @Autowired
    private E4AServiceSsm e4aServiceC;

    /**
     * Records the login user and menu resources against the current request, and removes a session
     * by id on logout.
     */
    @Autowired
    private SessionManager sessionManager;


    /**
     * 基于jwt登录认证接口
     */
    @RequestMapping(value = "/api/oauth/token/jwt", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<String> authTokenByJWT(@RequestBody AuthInfoVO authInfoVO) {
        // The servlet session id is attached before login so the service sees it; getSession()
        // creates a session if the request has none.
        authInfoVO.setSessionId(httpRequest.getSession().getId());
        //登录校验
        AuthInfoVO authInfo = e4aServiceC.login(authInfoVO);
        // Login counts as successful only when the service returns a result that also carries user
        // info; anything else falls through to the failure response.
        if (authInfo != null && Objects.nonNull(authInfo.getUserInfo())) {
            //设置jwt token
            Map<String, Object> tokenPayload = new HashMap<>();
            // The "sessionId" claim comes from the request object, while "ssoclient" comes from
            // the session id in the service result.
            tokenPayload.put("sessionId", authInfoVO.getSessionId());
            tokenPayload.put("signUserId", authInfo.getUsercode());
            tokenPayload.put("ssottp", String.valueOf(authInfo.getTimestamp()));
            tokenPayload.put("ssoclient", authInfo.getSessionId());
            tokenPayload.put("ssomd5", authInfo.getMd5());
            // The token is built by E4AJWTTokenFilter, and verifyJwtToken checks it with that same
            // class.
            String token = E4AJWTTokenFilter.genJwtToken(tokenPayload);
            //注册session
            sessionManager.setLoginInfo(authInfo.getUserInfo(), httpRequest);
            return getResponseData(token);
        } else {
            // On failure the data is null and the message says the username or password is wrong
            // or the user is deregistered.
            ResponseData<String> data = getResponseData(null);
            data.setMessage("登录失败，用户名或密码不正确或用户已被注销");
            return data;
        }
    }

    /**
     * 基于jwt token验证
     *
     * @param request http请求上下文
     */
    @RequestMapping(value = "/api/oauth/token/jwt/verify", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<Boolean> verifyJwtToken(HttpServletRequest request) {
        // The Authorization header value is passed to verification as it is; no prefix is removed
        // here.
        String token = request.getHeader("Authorization");
        if (StringUtils.isNotBlank(token)) {
            Map<String, Claim> tokenPayload = E4AJWTTokenFilter.verifyJwtToken(token);
            // A null claim map means verification failed, so only a non-null map gives true; a
            // missing or blank header also gives false.
            if (tokenPayload != null) {
                return getResponseData(true);
            }
        }
        return getResponseData(false);
    }

    /**
     * 登录认证接口
     */
    @RequestMapping(value = "/api/oauth/token", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Boolean> authToken(@RequestBody AuthInfoVO authInfoVO) {
        authInfoVO.setSessionId(httpRequest.getSession().getId());
        //登录校验
        AuthInfoVO authInfo = e4aServiceC.login(authInfoVO);
        if (authInfo != null && Objects.nonNull(authInfo.getUserInfo())) {
            // These four cookies carry the same values as the JWT claims. All are given a max age
            // of -1, and logout later expires ssoclient, ssottp and ssomd5 but not signUserId.
            CookiesUtil.addCookie(httpResponse, "ssoclient", authInfo.getSessionId(), -1);
            CookiesUtil.addCookie(httpResponse, "ssottp", String.valueOf(authInfo.getTimestamp()), -1);
            CookiesUtil.addCookie(httpResponse, "ssomd5", authInfo.getMd5(), -1);
            CookiesUtil.addCookie(httpResponse, "signUserId", authInfo.getUsercode(), -1);
            sessionManager.setLoginInfo(authInfo.getUserInfo(), httpRequest);
            return getResponseData(true);
        } else {
            ResponseData<Boolean> data = getResponseData(false);
            data.setMessage("登录失败，用户名或密码不正确或用户已被注销");
            return data;
        }
    }


    /**
     * 登录后检查获取相应session
     *
     * @return 用户信息
     */
    @RequestMapping(value = "/api/session/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<UserInfo> postSessionInfo() {
        // If getUserInfo throws, data stays null, so the client gets status 401 with a null body.
        ResponseData<UserInfo> data = null;
        try {
            UserInfo userInfo = getUserInfo();
            data = getResponseData(userInfo);
        } catch (Exception e) {
            logger.error("获取session登录信息失败" + e.getMessage(), e);
            httpResponse.setStatus(401);
        }
        return data;
    }

    /**
     * 登录后检查获取相应session
     *
     * @return 用户信息
     */
    @RequestMapping(value = "/api/session/info", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<Map<String, Object>> getSessionInfo(HttpServletRequest req, HttpServletResponse resp) {
        ResponseData<Map<String, Object>> data = null;
        try {
            UserInfo userInfo = getUserInfo();
            // The user bean is converted to a map so that the current servlet session id can be
            // added under "ssoclient". The same value is also sent as a response header.
            Map<String, Object> userMap = BeanUtility.bean2Map(userInfo);
            String ssoClient = req.getSession().getId();
            userMap.put("ssoclient", ssoClient);
            data = getResponseData(userMap);
            resp.setHeader("ssoclient", ssoClient);
        } catch (Exception e) {
            logger.error("获取session登录信息失败" + e.getMessage(), e);
            httpResponse.setStatus(401);
        }
        return data;
    }

    /**
     * 退出登录
     */
    @RequestMapping(value = "/api/logout", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Boolean> logout() {
        ResponseData<Boolean> data = null;
        try {
            // The session id is read from the ssoclient cookie before the cookies are expired,
            // because removeSession needs it afterwards.
            String sessionId = CookiesUtil.getCookieValue(httpRequest, "ssoclient");
            Cookie cookies[] = httpRequest.getCookies();
            for (Cookie c : cookies) {
                if ("ssoclient".equals(c.getName()) || "ssottp".equals(c.getName()) || "ssomd5".equals(c.getName())) {
                    // Each matching cookie is sent back with max age 0 and path "/", which tells
                    // the browser to delete a cookie with that name at the root path.
                    c.setMaxAge(0);
                    c.setPath("/");
                    httpResponse.addCookie(c);
                }
            }
            sessionManager.removeSession(sessionId);
            logger.info("清空session");
            data = getResponseData(true);
        } catch (Exception e) {
            logger.error("登出失败" + e.getMessage(), e);
            data = getResponseData(false);
            data.setMessage("登出失败!");
        }
        return data;
    }

    /**
     * 修改密码
     *
     * @param authInfoVO 登录信息
     */
    @RequestMapping(value = "/api/account/modifyUserPwd", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Boolean> changePasswrod(@RequestBody AuthInfoVO authInfoVO) {
        ResponseData<Boolean> data = null;
        UserInfo userInfo = getUserInfo();
        // The user code always comes from the logged-in user, replacing any value sent in the
        // request body.
        authInfoVO.setUsercode(userInfo.getUserId());
        AuthInfoVO resultInfo = e4aServiceC.modifyUserPassword(authInfoVO);
        // There are three outcomes: a null result gives false with no message, a failed change
        // gives false with the service's message, and a successful change gives true.
        if (resultInfo != null) {
            if (resultInfo.isChangeSuccess()) {
                data = getResponseData(true);
            } else {
                data = getResponseData(false);
                data.setMessage(resultInfo.getMessage());
            }
        } else {
            data = getResponseData(false);
        }
        return data;
    }

    /**
     * 获取用户有权访问的菜单及各菜单下有权访问的功能点
     *
     * @return 菜单数据
     */
    @RequestMapping(value = "/api/admin/menus", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<SMenuFuncOpUserVO> menuAndFuncOp() {
        SMenuFuncOpUserVO output = null;
        try {
            UserInfo userInfo = getUserInfo();
            if (Objects.nonNull(userInfo)) {
                // Loads the menus and permitted function points for the session user. It then
                // stamps the user's id and name on the result and stores it in the session.
                output = e4aServiceC.queryUserResourceInfo(userInfo.getUserId());
                output.setActorNo(userInfo.getUserId());
                output.setActorName(userInfo.getUserName());
                // 菜单资源写入session
                sessionManager.setUserResource(output, httpRequest);
            }
        } catch (Exception e) {
            logger.error("加载子系统菜单资源及菜单操作权限失败" + e.getMessage(), e);
        }
        // Returns the result even after a failure, so a client sees null data rather than an error
        // status.
        return getResponseData(output);
    }

    /**
     * 获取用户有权访问的菜单及各菜单下有权访问的功能点
     *
     * @return 菜单数据
     */
    @RequestMapping(value = "/api/esaas/menus", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<SMenuFuncOpUserVO> esaasAppMenuAndFuncOp() {
        SMenuFuncOpUserVO output = null;
        try {
            UserInfo userInfo = getUserInfo();
            if (Objects.nonNull(userInfo)) {
                // Unlike the admin menu endpoint, this one also passes the user's
                // getAllowOperSys() value to the service.
                output = e4aServiceC.queryEsaasAppUserMenus(userInfo.getUserId(), userInfo.getAllowOperSys());
                output.setActorNo(userInfo.getUserId());
                output.setActorName(userInfo.getUserName());
                // 菜单资源写入session
                sessionManager.setUserResource(output, httpRequest);
            }
        } catch (Exception e) {
            logger.error("加载系统菜单资源及菜单操作权限失败" + e.getMessage(), e);
        }
        return getResponseData(output);
    }

    /**
     * Builds the menu trees for subsystem subsId from the resource list stored in the session
     * under the attribute named by actorNo. Only trees whose id equals resourceId are kept; for
     * example, trees with ids "A" and "B" and resourceId "B" give a one-element list. This
     * endpoint returns a bare list, not a ResponseData wrapper.
     */
    @RequestMapping(value = "/api/s/menu/user/{resourceId}/{actorNo}/{subsId}", method = RequestMethod.GET)
    @ResponseBody
    public List<SResourceTree> getSResourceTree(@PathVariable("resourceId") String resourceId,
                                                @PathVariable("actorNo") String actorNo,
                                                @PathVariable("subsId") String subsId) {
        List<SResourceTree> outputVo = new ArrayList<>();
        List<SResourceVO> menusUser = (List<SResourceVO>) httpRequest.getSession().getAttribute(actorNo);
        // A missing or empty session list, or no matching tree, gives an empty list rather than
        // null.
        if (Objects.nonNull(menusUser) && menusUser.size() > 0) {
            List<SResourceTree> sResourceTreeList = TreeNodeUtil.getSResourceTree(menusUser, subsId);
            if (Objects.nonNull(sResourceTreeList) && sResourceTreeList.size() > 0) {
                for (SResourceTree sResourceTree : sResourceTreeList) {
                    if (sResourceTree.getId().equals(resourceId)) {
                        outputVo.add(sResourceTree);
                    }
                }
            }
        }
        return outputVo;
    }

}

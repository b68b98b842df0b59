/*
 * Handles four POST endpoints under /api/zcpaas/ by passing login, password change and user
 * resource lookups to ZcpaasE4AService. Login tags the request VO with the HTTP session id. On
 * success it writes three cookies from the service result and stores the user info through
 * SessionManager. The password and menu handlers take the current user from the base controller's
 * getUserInfo(). The resource-tree handler instead takes the actor from the path and returns a
 * bare list.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.admin.service.vo.SResourceTree;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ZcpaasE4AService;
import com.lorrevo.sdk.ssm.session.SessionManager;
import com.lorrevo.sdk.beans.core.util.CookiesUtil;
import com.lorrevo.sdk.ssm.util.TreeNodeUtil;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
@RequestMapping("/api/zcpaas/")
public class ZcpaasE4AController extends AbstractController {

    private static Logger logger = LoggerFactory.getLogger(ZcpaasE4AController.class);

    @Autowired
    private ZcpaasE4AService e4aServiceC;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    protected HttpServletRequest httpRequest;

    @Autowired
    protected HttpServletResponse httpResponse;

    /**
     * 登录认证，成功时写入单点登录Cookie并保存会话登录信息
     */
    @RequestMapping(value = "/oauth/token", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Boolean> authToken(@RequestBody AuthInfoVO authInfoVO) {
        // Set before login. getSession() creates a session if none exists, so an id is always
        // available here.
        authInfoVO.setSessionId(httpRequest.getSession().getId());
        AuthInfoVO authInfo = e4aServiceC.login(authInfoVO);
        // A result without user info also counts as failure, so in that case no cookie and no
        // session login are written.
        if(authInfo != null && Objects.nonNull(authInfo.getUserInfo())){
            // The cookie values come from the VO the service returned, not from the request.
            CookiesUtil.addCookie(httpResponse,"ssoclient", authInfo.getSessionId(),-1);
            CookiesUtil.addCookie(httpResponse,"ssottp", String.valueOf(authInfo.getTimestamp()),-1);
            CookiesUtil.addCookie(httpResponse,"ssomd5", authInfo.getMd5(),-1);
            sessionManager.setLoginInfo(authInfo.getUserInfo(),httpRequest);
            return getResponseData(true);
        }else{
            ResponseData<Boolean> data = getResponseData(false);
            data.setMessage("登录失败，用户名或密码不正确或用户已被注销");
            return data;
        }
    }

    /**
     * 修改当前登录用户的密码
     */
    @RequestMapping(value = "/account/modifyUserPwd", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Boolean> changePasswrod(@RequestBody AuthInfoVO authInfoVO) {
        ResponseData<Boolean> data = null;
        UserInfo userInfo = getUserInfo();
        // Replaces any usercode sent in the body with the logged-in user's id. A null from
        // getUserInfo() would throw here.
        authInfoVO.setUsercode(userInfo.getUserId());
        AuthInfoVO resultInfo = e4aServiceC.modifyUserPassword(authInfoVO);
        // There are three outcomes. A null result gives false with no message. A result with
        // changeSuccess false gives false with the service's message. Otherwise the answer is
        // true.
        if(resultInfo != null){
            if(resultInfo.isChangeSuccess()){
                data = getResponseData(true);
            }else{
                data = getResponseData(false);
                data.setMessage(resultInfo.getMessage());
            }
        }else{
            data = getResponseData(false);
        }
        return data;
    }

    /**
     * 加载当前用户的菜单资源及操作权限，并保存到会话
     */
    @RequestMapping(value = "/admin/menus", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<SMenuFuncOpUserVO> menuAndFuncOp() {
        SMenuFuncOpUserVO output = null;
        // Every exception is logged and swallowed, including a NullPointerException from a null
        // service result at setActorNo. If setUserResource throws, the output already built is
        // still returned, though the session was not updated.
        try{
            UserInfo userInfo = getUserInfo();
            // With no user, output stays null and the response carries null.
            if(Objects.nonNull(userInfo)){
                output = e4aServiceC.queryUserResourceInfo(userInfo.getUserId());
                // The actor number and name are taken from the session user, overwriting whatever
                // the service set.
                output.setActorNo(userInfo.getUserId());
                output.setActorName(userInfo.getUserName());
                sessionManager.setUserResource(output,httpRequest);
            }
        }catch(Exception e){
            logger.error("加载子系统菜单资源及菜单操作权限失败"+e.getMessage(),e);
        }
        return getResponseData(output);
    }

    /**
     * 查询用户在指定子系统下的资源树
     */
    @RequestMapping(value = "/s/resources/{subsId}/{actorno}", method = RequestMethod.POST)
    @ResponseBody
    public List<SResourceTree> queryMenusAll(@PathVariable("subsId") String subsId, @PathVariable("actorno") String actorno) {
        // Returns a bare list rather than ResponseData, and null when the service returns null.
        List<SResourceTree> outputVo = null;
        List<SResourceVO> result = e4aServiceC.queryAllByActorno(actorno);
        if(Objects.nonNull(result)){
            outputVo = TreeNodeUtil.getSResourceTree(result,subsId);
        }
        return outputVo;
    }

}

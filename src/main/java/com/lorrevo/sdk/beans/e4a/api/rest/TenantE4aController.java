/*
 * Serves the tenant-side login, session, logout, password-change, menu and image-code endpoints
 * under /tenant, and hands each one to TenantE4aService. Login passes the HTTP session id to the
 * service. It stores the returned session id, timestamp and md5 in the cookies ssoclient, ssottp
 * and ssomd5, which logout reads back to build the AuthInfoVO for the service's logout. The user
 * for the session and menu calls comes from getUserInfo in the base controller. Generated image
 * codes are cached under a client id, and verifyCodeImage checks against them. The RSA private key
 * for decrypting new passwords comes from configuration.
 */
package com.lorrevo.sdk.beans.e4a.api.rest;

import com.lorrevo.sdk.beans.core.util.CookiesUtil;
import com.lorrevo.sdk.beans.core.util.RSAUtils;
import com.lorrevo.sdk.beans.core.util.StringUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.core.vo.UserInfo;
import com.lorrevo.sdk.beans.e4a.api.util.ValidateCode;
import com.lorrevo.sdk.beans.e4a.common.constant.ValidateCheck;
import com.lorrevo.sdk.beans.e4a.service.facade.TenantE4aService;
import com.lorrevo.sdk.admin.service.vo.AuthInfoVO;
import com.lorrevo.sdk.ssm.vo.SMenuFuncOpUserVO;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Its endpoint paths match E4AController's, under the /tenant prefix, and it uses the admin
 * AuthInfoVO and the SMenuFuncOpUserVO menu type.
 */
@RestController
@RequestMapping("/tenant")
public class TenantE4aController extends AbstractController {

    /**
     * A static logger for this class alone.
     */
    private static Logger logger = LoggerFactory.getLogger(TenantE4aController.class);

    /**
     * The bean is chosen by the name tenantE4aService.
     */
    @Autowired
    @Qualifier("tenantE4aService")
    private TenantE4aService e4aService;

    /** 解密前端 RSA 加密数据的私钥（Base64 的 PKCS#8） */
    @Value("${e4a.rsaPrivateKey}")
    private String rsaPrivateKey;

    /**
     * 功能描述:获取用户登录信息
     *
     * @param authInfoVO 认证信息
     * @Return String
     */
    @RequestMapping(value = "/oauth/token", method = RequestMethod.POST)
    public @ResponseBody
    ResponseData<String> authToken(@RequestBody AuthInfoVO authInfoVO){
        //图形码验证（未启用，固定通过）
        boolean check = true;
        if(check) {
            //1、添加SessionId
            authInfoVO.setSessionId(httpRequest.getSession().getId());
            // The session id is set first so the service can tie the issued token to this HTTP
            // session.
            AuthInfoVO authInfo = e4aService.authToken(authInfoVO);
            // A null VO or an empty token both count as a failed login.
            if (authInfo != null && StringUtil.isNotEmpty(authInfo.getToken())) {
                //2、cookie存储信息
                CookiesUtil.addCookie(httpResponse, "ssoclient", authInfo.getSessionId(), -1);
                // The timestamp is stored as decimal text, so 12345 becomes "12345", and logout
                // parses it back with NumberUtils.toLong.
                CookiesUtil.addCookie(httpResponse, "ssottp", String.valueOf(authInfo.getTimestamp()), -1);
                CookiesUtil.addCookie(httpResponse, "ssomd5", authInfo.getMd5(), -1);
                // The token is the response data, and the three cookies stay on the client until
                // logout expires them.
                return getResponseData(authInfo.getToken());
            }
            // A failed login returns null data with one message for all causes.
            ResponseData<String> data = getResponseData(null);
            data.setMessage("登录失败，用户名或密码不正确或用户已被注销");
            return data;
        }else{
            ResponseData<String> data = getResponseData(null);
            // The code 900000 marks an image-code failure, while a login failure keeps the default
            // code.
            data.setCode("900000");
            data.setMessage("图形校验码验证失败");
            return data;
        }
    }

    /**
     * 功能描述：获取用户登录Session信息
     */
    @RequestMapping(value = "/session/info", method = RequestMethod.POST)
    public @ResponseBody
    ResponseData<UserInfo> getSessionInfo() {
        ResponseData<UserInfo> data = null;
        try{
            UserInfo userInfo = getUserInfo();
            // Menu control data is cleared because menuAndContr serves it on its own.
            userInfo.setMenuCtrls(null);
            data = getResponseData(userInfo);
        }catch (Exception e){
            logger.error("获取session登录信息失败"+e.getMessage(),e);
            // A null user makes setMenuCtrls throw, so a missing session also ends here with
            // status 401 and a null body.
            httpResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        }
        return data;
    }

    /**
     * 功能描述：清除用户登录Session信息
     */
    @RequestMapping(value = "/logout", method = RequestMethod.POST)
    public @ResponseBody
    ResponseData<Boolean> logout() {
        ResponseData<Boolean> data = null;
        try{
            //1、获取登录信息中相关数据
            AuthInfoVO vo = new AuthInfoVO();
            vo.setSessionId(CookiesUtil.getCookieValue(httpRequest,"ssoclient"));
            // NumberUtils.toLong returns 0 for a null or non-numeric value and never throws, so a
            // bad cookie sends timestamp 0, for example "abc" gives 0.
            vo.setTimestamp(NumberUtils.toLong(CookiesUtil.getCookieValue(httpRequest,"ssottp")));
            vo.setMd5(CookiesUtil.getCookieValue(httpRequest,"ssomd5"));
            //2、清除Session
            httpRequest.getSession().removeAttribute("userInfo");
            // userInfo is removed before invalidate, because a later getSession() call on this
            // request would create a new session.
            httpRequest.getSession().invalidate();
            //3、清除cookie
            Cookie[] cookies = httpRequest.getCookies();
            // Only the cookies named ssoclient, ssottp and ssomd5 are expired.
            for(Cookie c:cookies){
                if("ssoclient".equals(c.getName()) ||
                        "ssottp".equals(c.getName()) ||
                        "ssomd5".equals(c.getName())){
                    c.setMaxAge(0);
                    // The path is set to "/" because the deletion only takes effect for a cookie
                    // with the same path; a cookie read from a request carries no path of its own.
                    c.setPath("/");
                    httpResponse.addCookie(c);
                }
            }
            logger.info("清空session");
            //4、调用登出接口
            data = getResponseData(e4aService.logout(vo));
        }catch (Exception e){
            // On any failure the response data is null.
            logger.error("登出失败"+e.getMessage(),e);
        }
        return data;
    }

    /**
     * 功能描述：修改用户密码
     */
    @RequestMapping(value = "/account/modifyUserPwd", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Boolean> changePasswrod(@RequestBody AuthInfoVO authInfoVO) {
        ResponseData<Boolean> data = null;
        String newPassword = authInfoVO.getNewPassword();
        // 前端对数据进行了加密，此处需要解密
        String decodeNewPassword = "";
        try {
            // The key comes from the configured property, and the decrypted bytes are read as
            // UTF-8.
            decodeNewPassword = new String(RSAUtils.decryptByPrivateKey(newPassword, rsaPrivateKey), "UTF-8");
        } catch (Exception e) {
            logger.error("RSA解密失败" + e.getMessage(), e);
            // A decryption failure returns false at once, and the service is not called.
            data = getResponseData(false);
            data.setMessage("密码修改失败（密码解密失败），请重试或联系管理员！");
            return data;
        }
        // 验证密码是否符合强校验规则
        if (!ValidateCheck.validatePasswordRule(decodeNewPassword)) {
            // A password that breaks the rule returns false with the rule text and is never sent
            // to the service.
            data = getResponseData(false);
            data.setMessage("密码必须包含数字、字母或特殊字符(~!@#$%^&*)的至少两种");
        } else {
            // The VO goes to the service unchanged, so newPassword is still encrypted; the
            // decrypted text served only the rule check.
            AuthInfoVO resultInfo = e4aService.modifyUserPassword(authInfoVO);
            if (resultInfo != null) {
                // 修改成功时返回 true
                if (resultInfo.isChangeSuccess()) {
                    data = getResponseData(true);
                } else { // 修改失败时，返回错误原因
                    data = getResponseData(false);
                    // The service's message explains the refusal.
                    data.setMessage(resultInfo.getMessage());
                }
            } else {
                // A null service result gives false with no message.
                data = getResponseData(false);
            }
        }
        return data;
    }

    /**
     * 功能描述：加载用户菜单及控制点权限信息<由session获取用户>
     */
    @RequestMapping(value = "/account/menuandcontr", method = RequestMethod.POST)
    public @ResponseBody
    ResponseData<SMenuFuncOpUserVO> menuAndContr() {
        ResponseData<SMenuFuncOpUserVO> data = null;
        try {
            UserInfo userInfo = getUserInfo();
            // With no session user, vo stays null and the response carries null data.
            SMenuFuncOpUserVO vo = null;
            if(userInfo!=null){
                vo = e4aService.queryUserMenuInfo(userInfo.getUserId());
            }
            data = getResponseData(vo);
        }catch (Exception e){
            // Any exception leaves data null, so the handler returns null.
            logger.error("加载用户菜单及控制点权限失败"+e.getMessage(),e);
        }
        return data;
    }

    /**
     * 功能描述：生成验证码信息
     *
     * @param clientId: 客户端标识
     */
    @RequestMapping(value = "/codeImage", method = RequestMethod.GET)
    public @ResponseBody
    ResponseData<String> createCodeImage(@RequestParam("clientId") String clientId) {
        try {
            /** 生成图形校验码 */
            if (StringUtil.isNotEmpty(clientId)) {
                // The JPEG goes straight to the servlet output stream, and the no-cache headers
                // below make each request fetch a new image.
                httpResponse.setContentType("image/jpeg");
                httpResponse.setHeader("Pragma", "no-cache");
                httpResponse.setHeader("Cache-Control", "no-cache");
                httpResponse.setDateHeader("Expires", 0);
                /** 创建图形校验码并输出 */
                ValidateCode vCode = new ValidateCode(120, 40, 4, 100);
                // If writing the image throws, the code below is never cached for this clientId.
                vCode.write(httpResponse.getOutputStream());
                /** 缓存图形校验码 */
                e4aService.cacheValidateCode(clientId, vCode.getCode());
            } else {
                // An empty clientId produces no image and caches no code.
                logger.error("verify code image error for: clientId is null");
            }
        }catch (Exception e){
            logger.error("获取图形校验码失败"+e.getMessage(),e);
        }
        // The body is already written, so the handler returns null.
        return null;
    }

    /**
     * 功能描述：验证图形校验码的正确性
     *
     * @param authInfoVO 认证信息
     * @Return java.lang.Boolean
     */
    @RequestMapping(value = "/codeImage/verifyCodeImage", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Boolean> verifyCodeImage(@RequestBody AuthInfoVO authInfoVO) {
        boolean check = false;
        try {
            String clientId = authInfoVO.getClientId();
            String imageCode = authInfoVO.getImageCode();
            // The service checks imageCode against the code cached for clientId, and an exception
            // leaves check false.
            check = e4aService.verifyCodeImage(clientId, imageCode);
        }catch (Exception e){
            logger.error("校验图形码失败"+e.getMessage(),e);
        }
        // The response always carries a Boolean, never null.
        return getResponseData(check);
    }
}

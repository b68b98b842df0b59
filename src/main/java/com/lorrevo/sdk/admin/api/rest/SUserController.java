/*
 * Serves user records under /api. Each handler forwards to the sUserServiceImpl bean and wraps the
 * result with the inherited getResponseData. Removal goes through an update: the DELETE handler
 * sets the user's state to "0" and then calls updateByPk, the same service method the PUT handler
 * uses, so no service delete is invoked. A separate POST passes a body to pwdByPk for the
 * password-reset path.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SUserService;
import com.lorrevo.sdk.admin.service.vo.SUserVO;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class SUserController extends AbstractController {
    @Autowired
    @Qualifier("sUserServiceImpl")
    private SUserService sUserService;

    @RequestMapping(value = "/s/users", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SUserVO>> querySUserAll(SUserVO vo) {
        List<SUserVO> outputVo = sUserService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/user/{actorno}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SUserVO> queryByPk(@PathVariable("actorno") String actorno) throws UnsupportedEncodingException {
        // Only actorno is set, using a copy of the path value, so it alone forms the key passed to
        // queryByPk.
        SUserVO inVo = new SUserVO();
        inVo.setActorno(new String(actorno));
        SUserVO outputVo = sUserService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/user", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SUserVO inSUserVo) {
        // This is a soft delete: the record is kept and updated with state "0". A null body skips
        // the state change and is still passed to updateByPk unchanged.
        if (Objects.nonNull(inSUserVo)) {
            inSUserVo.setState("0");
        }
        int outputVo = sUserService.updateByPk(inSUserVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/user", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SUserVO inSUserVo) {
        int outputVo = sUserService.updateByPk(inSUserVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/user", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertSUser(@RequestBody SUserVO inSUserVo) {
        int outputVo = sUserService.insertSUser(inSUserVo);
        return getResponseData(outputVo);
    }

    /**
     * This mapping sits outside the /s/ prefix used by the other handlers, giving
     * /api/user/reset/pwd. The body goes unchanged to pwdByPk, and that int is returned.
     */
    @RequestMapping(value = "/user/reset/pwd", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> userResetPwd(@RequestBody SUserVO vo) {
        final int outputVo = sUserService.pwdByPk(vo);
        return getResponseData(outputVo);
    }

}

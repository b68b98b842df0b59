/*
 * Serves user profile records under /api through the sUserProfileServiceImpl bean, wrapping each
 * service result with the inherited getResponseData. Reads bind from request parameters or the
 * path, and writes take a JSON body. Unlike the user controller, DELETE here calls the service's
 * deleteByPk directly rather than marking a state field.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SUserProfileService;
import com.lorrevo.sdk.admin.service.vo.SUserProfileVO;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.util.List;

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
public class SUserProfileController extends AbstractController {

    @Autowired
    @Qualifier("sUserProfileServiceImpl")
    private SUserProfileService sUserProfileService;

    @RequestMapping(value="/s/user/profiles", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SUserProfileVO>> querySUserProfileAll(SUserProfileVO vo) {
        List<SUserProfileVO> outputVo =  sUserProfileService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/user/profile/{actorno}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SUserProfileVO> queryByPk(@PathVariable("actorno") String actorno){
        // The path value is set as is, with no copy, and actorno is the only key field on the new
        // VO.
        SUserProfileVO inVo = new SUserProfileVO();
        inVo.setActorno(actorno);
        SUserProfileVO outputVo =  sUserProfileService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/user/profile", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SUserProfileVO inSUserProfileVo){
        int  outputVo = sUserProfileService.deleteByPk(inSUserProfileVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/user/profile", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SUserProfileVO inSUserProfileVo){
        int outputVo = sUserProfileService.updateByPk(inSUserProfileVo);
         return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/user/profile", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertSUserProfile(@RequestBody SUserProfileVO inSUserProfileVo){
        int  outputVo = sUserProfileService.insertSUserProfile(inSUserProfileVo);
        return getResponseData(outputVo);
    }
}

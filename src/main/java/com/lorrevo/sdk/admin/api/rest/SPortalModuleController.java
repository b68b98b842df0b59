/*
 * Exposes module records over HTTP under /api, handing each request's SPortalModuleVO to the
 * service bean named sPortalModuleServiceImpl and wrapping every result with the inherited
 * getResponseData. The three list endpoints bind the VO from request parameters. The lookup,
 * delete, update, insert and user-by-condition endpoints read it from the path or a JSON body. The
 * two role endpoints call the inherited setUserInfoToVO on the VO before the service sees it.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SPortalModuleService;
import com.lorrevo.sdk.admin.service.vo.SPortalModuleVO;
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
public class SPortalModuleController extends AbstractController {
    @Autowired
    @Qualifier("sPortalModuleServiceImpl")
    private SPortalModuleService sPortalModuleService;

    @RequestMapping(value = "/s/portal/modules", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SPortalModuleVO>> querySPortalModuleAll(SPortalModuleVO vo) {
        final List<SPortalModuleVO> outputVo = sPortalModuleService.queryAllOwnerByPage(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "s/portal/modules/role", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SPortalModuleVO>> queryUserModules(SPortalModuleVO vo) {
        // setUserInfoToVO must run before the service call so the VO passed down already carries
        // whatever that inherited method sets on it.
        setUserInfoToVO(vo);
        final List<SPortalModuleVO> outputVo = sPortalModuleService.queryUserModules(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "s/portal/modules/role/rights", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SPortalModuleVO>> queryUserModulesWithAccessRight(SPortalModuleVO vo) {
        setUserInfoToVO(vo);
        final List<SPortalModuleVO> outputVo = sPortalModuleService.queryUserModulesWithAccessRight(vo);
        return getResponseData(outputVo);
    }

    /**
     * Unlike the list endpoints above, this reads the VO from a JSON body, and the service does
     * not catch DAO exceptions for this query, so they reach this method.
     */
    @RequestMapping(value = "/s/portal/module/user", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SPortalModuleVO>> queryUserByCondition(@RequestBody SPortalModuleVO vo) {
        List<SPortalModuleVO> outputVo = sPortalModuleService.queryUserByCondition(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/portal/module/{moduleCode}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SPortalModuleVO> queryByPk(@PathVariable("moduleCode") String moduleCode) {
        // Only moduleCode is set, so the path value is the whole lookup key; the service returns
        // null when no row matches or the lookup fails.
        SPortalModuleVO inVo = new SPortalModuleVO();
        inVo.setModuleCode(moduleCode);
        SPortalModuleVO outputVo = sPortalModuleService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/portal/module", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SPortalModuleVO inSPortalModuleVo) {
        // The service returns the DAO's int unchanged on success and -1 when it caught an
        // exception, so a negative value here means failure rather than a count.
        int outputVo = sPortalModuleService.deleteByPk(inSPortalModuleVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/portal/module", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SPortalModuleVO inSPortalModuleVo) {
        int outputVo = sPortalModuleService.updateByPk(inSPortalModuleVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/portal/module", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertSPortalModule(@RequestBody SPortalModuleVO inSPortalModuleVo) {
        int outputVo = sPortalModuleService.insertSPortalModule(inSPortalModuleVo);
        return getResponseData(outputVo);
    }


}

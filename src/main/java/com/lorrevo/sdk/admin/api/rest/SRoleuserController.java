/*
 * Exposes role-user links under /api as thin REST endpoints. Each handler binds the request into
 * an SRoleuserVO, passes it to the sRoleuserServiceImpl bean, and wraps what comes back with the
 * inherited getResponseData. Lookups return VOs or lists, and write endpoints return the int the
 * service reports. The injected service is the only state held, so the endpoints can be called in
 * any order.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SRoleuserService;
import com.lorrevo.sdk.admin.service.vo.SRoleuserVO;
import com.lorrevo.sdk.beans.core.util.StringUtil;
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
public class SRoleuserController extends AbstractController {

    /**
     * The qualifier selects the bean named sRoleuserServiceImpl, so injection still resolves if
     * several SRoleuserService implementations are registered.
     */
    @Autowired
    @Qualifier("sRoleuserServiceImpl")
    private SRoleuserService sRoleuserService;

    @RequestMapping(value="/s/roleusers", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SRoleuserVO>> querySRoleuserAll(SRoleuserVO vo) {
        List<SRoleuserVO> outputVo = sRoleuserService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/roleuser/{roleno}/{actorno}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SRoleuserVO> queryByPk(@PathVariable("roleno") String roleno, @PathVariable("actorno") String actorno){
        // The fresh VO carries only the two path values as its lookup key. All other fields keep
        // their defaults, and new String hands the service its own copies.
        SRoleuserVO inVo = new SRoleuserVO();
        inVo.setRoleno(new String(roleno));
        inVo.setActorno(new String(actorno));
        SRoleuserVO outputVo = sRoleuserService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * The key travels in a JSON body rather than in the path, so a DELETE without a body cannot be
     * bound.
     */
    @RequestMapping(value="/s/roleuser", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SRoleuserVO inSRoleuserVo){
        int outputVo = sRoleuserService.deleteByPk(inSRoleuserVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/roleuser", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SRoleuserVO inSRoleuserVo){
        int outputVo = sRoleuserService.updateByPk(inSRoleuserVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value="/s/roleuser", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertSRoleuser(@RequestBody SRoleuserVO inSRoleuserVo){
        int outputVo = sRoleuserService.insertSRoleuser(inSRoleuserVo);
        return getResponseData(outputVo);
    }

    /**
     * The result is built from request parameters like the list endpoint above. An actorno for
     * which StringUtil.isNullorBank returns true stops the call here: the service is never called,
     * and getResponseData receives null instead of a list.
     */
    @RequestMapping(value = "/s/role/user/all", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SRoleuserVO>> querySRolesUser(SRoleuserVO inSRoleUserVo) {
        if(StringUtil.isNullorBank(inSRoleUserVo.getActorno())) {
            return getResponseData(null);
        }
        final List<SRoleuserVO> outputVo = sRoleuserService.queryUserSetRoles(inSRoleUserVo);
        return getResponseData(outputVo);
    }

    /**
     * setSRolesUser, saveSRolesUser and deleteSRolesUser each forward the whole body VO to the
     * like-named service method, which decides which role rows change.
     */
    @RequestMapping(value = "/s/roles/user", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> setSRolesUser(@RequestBody SRoleuserVO inSRoleuserVo) {
        final int  outputVo = sRoleuserService.setSRoleSUser(inSRoleuserVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/roles/user/save", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> saveSRolesUser(@RequestBody SRoleuserVO inSRoleuserVo) {
        final int  outputVo = sRoleuserService.saveSRolesUser(inSRoleuserVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/roles/user", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteSRolesUser(@RequestBody SRoleuserVO inSRoleuserVo) {
        final int  outputVo = sRoleuserService.deleteSRolesUser(inSRoleuserVo);
        return getResponseData(outputVo);
    }
}

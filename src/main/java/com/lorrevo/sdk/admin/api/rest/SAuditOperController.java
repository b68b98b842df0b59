/*
 * Exposes REST endpoints to list, fetch, delete, update and insert SAuditOperVO records. Each
 * endpoint forwards to the service returned by the inherited getService() and wraps the result
 * with getResponseData.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SAuditOperService;
import com.lorrevo.sdk.admin.service.vo.SAuditOperVO;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.BaseController;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

  @RestController
  @RequestMapping("/")
  public class SAuditOperController extends BaseController<SAuditOperVO, SAuditOperService> {

    @RequestMapping(value = "/api/s/audit/opers", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SAuditOperVO>> querySAuditOperAll(SAuditOperVO dto) {
        List<SAuditOperVO> outputVo = getService().queryListByPage(dto);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/audit/oper/{operId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SAuditOperVO> queryByPk(@PathVariable("operId") String operId) {
        // A new VO with only operId set is passed to the service as the primary-key argument.
        SAuditOperVO inVo = new SAuditOperVO();
        inVo.setOperId(operId);
        SAuditOperVO outputVo = getService().queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * Delete, update and insert share one path and are told apart by HTTP method. Each one takes a
     * JSON body and returns the service's int result as it is.
     */
    @RequestMapping(value = "/api/s/audit/oper", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SAuditOperVO inSAuditOperVO) {
       int outputVo = getService().deleteByPk(inSAuditOperVO);
       return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/audit/oper", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SAuditOperVO inSAuditOperVO) {
       int outputVo = getService().updateByPk(inSAuditOperVO);
       return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/audit/oper", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertSAuditOper(@RequestBody SAuditOperVO inSAuditOperVO) {
       int outputVo = getService().insert(inSAuditOperVO);
       return getResponseData(outputVo);
    }

}

/*
 * Exposes REST endpoints to list, fetch, delete, update and insert SAuditVisitVO records. Each
 * endpoint forwards to the service returned by the inherited getService() and wraps the result
 * with getResponseData.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SAuditVisitService;
import com.lorrevo.sdk.admin.service.vo.SAuditVisitVO;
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
  public class SAuditVisitController extends BaseController<SAuditVisitVO, SAuditVisitService> {

    @RequestMapping(value = "/api/s/audit/visits", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SAuditVisitVO>> querySAuditVisitAll(SAuditVisitVO dto) {
        List<SAuditVisitVO> outputVo = getService().queryListByPage(dto);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/audit/visit/{logId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SAuditVisitVO> queryByPk(@PathVariable("logId") String logId) {
        // A new VO with only logId set is passed to the service as the primary-key argument.
        SAuditVisitVO inVo = new SAuditVisitVO();
        inVo.setLogId(logId);
        SAuditVisitVO outputVo = getService().queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * Delete, update and insert share one path and are told apart by HTTP method. Each one takes a
     * JSON body and returns the service's int result as it is.
     */
    @RequestMapping(value = "/api/s/audit/visit", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SAuditVisitVO inSAuditVisitVO) {
       int outputVo = getService().deleteByPk(inSAuditVisitVO);
       return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/audit/visit", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SAuditVisitVO inSAuditVisitVO) {
       int outputVo = getService().updateByPk(inSAuditVisitVO);
       return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/audit/visit", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertSAuditVisit(@RequestBody SAuditVisitVO inSAuditVisitVO) {
       int outputVo = getService().insert(inSAuditVisitVO);
       return getResponseData(outputVo);
    }

}

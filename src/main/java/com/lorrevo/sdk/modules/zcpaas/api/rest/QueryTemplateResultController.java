/*
 * Provides create, read, update and delete endpoints under /api for query template result records,
 * keyed by resultId and stored through queryTemplateResultService. Handlers copy path values or
 * take the JSON body, stamp audit fields where needed, call the service, and wrap its return with
 * getResponseData from the base controller. A POST to the single-record path inserts when resultId
 * is blank and otherwise falls through to updateByPk with the same body.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateResultService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateResultVO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: QueryTemplateResult控制层
 */
@RestController
@RequestMapping("/api")
public class QueryTemplateResultController extends AbstractController {

    /**
     * Resolved by the qualifier queryTemplateResultServiceImpl; it is the only collaborator of
     * this controller.
     */
    @Autowired
    @Qualifier("queryTemplateResultServiceImpl")
    private QueryTemplateResultService queryTemplateResultService;

    /**
     * 查询全部
     *
     * @param queryTemplateResultVo
     * @return
     */
    @RequestMapping(value = "/query/template/results", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryTemplateResultVO>> queryQueryTemplateResultAll(QueryTemplateResultVO queryTemplateResultVo) {

        // The VO has no @RequestBody annotation, so its fields are filled from query or form
        // parameters.
        List<QueryTemplateResultVO> outputVo = queryTemplateResultService.queryAllOwner(queryTemplateResultVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询
     *
     * @param resultId
     * @return
     */
    @RequestMapping(value = "/query/template/result/{resultId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryTemplateResultVO> queryByPk(@PathVariable("resultId") String resultId) {
        // A new VO carrying only the path's resultId serves as the key for the lookup.
        QueryTemplateResultVO inVo = new QueryTemplateResultVO();
        inVo.setResultId(resultId);
        QueryTemplateResultVO outputVo = queryTemplateResultService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键删除
     *
     * @param inQueryTemplateResultVo
     * @return
     */
    @RequestMapping(value = "/query/template/result", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryTemplateResultVO inQueryTemplateResultVo) {

        // The body is expected to hold resultId; the service's integer result is returned as is.
        int outputVo = queryTemplateResultService.deleteByPk(inQueryTemplateResultVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键更新
     *
     * @param inQueryTemplateResultVo
     * @return
     */
    @RequestMapping(value = "/query/template/result", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryTemplateResultVO inQueryTemplateResultVo) {

        // Audit stamping comes before the service call so the stored row records who changed it
        // and when; the user is the body's loginUserId.
        inQueryTemplateResultVo.setLastUpdateUser(inQueryTemplateResultVo.getLoginUserId());
        inQueryTemplateResultVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = queryTemplateResultService.updateByPk(inQueryTemplateResultVo);
        return getResponseData(outputVo);
    }

    /**
     * 新增
     *
     * @param inQueryTemplateResultVo
     * @return
     */
    @RequestMapping(value = "/query/template/result", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryTemplateResult(@RequestBody QueryTemplateResultVO inQueryTemplateResultVo) {

        // Blank covers null, empty and whitespace, so a client that sends no id, or an empty one,
        // gets a create.
        if(StringUtils.isBlank(inQueryTemplateResultVo.getResultId())){
            // The generated UUID replaces the blank id, and the creation audit fields are filled
            // only on this path.
            inQueryTemplateResultVo.setResultId(UUIDUtil.getUUID());
            inQueryTemplateResultVo.setCreateUser(inQueryTemplateResultVo.getLoginUserId());
            inQueryTemplateResultVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryTemplateResultService.insertQueryTemplateResult(inQueryTemplateResultVo);
            return getResponseData(outputVo);
        }
        // An existing id turns the insert into an update: updateByPk sets the last-update fields,
        // and its count is returned.
        return updateByPk(inQueryTemplateResultVo);
    }
}

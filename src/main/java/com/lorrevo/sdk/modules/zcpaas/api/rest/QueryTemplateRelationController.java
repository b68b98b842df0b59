/*
 * Exposes REST endpoints under /api to list, read, delete, update and insert query template
 * relation records through queryTemplateRelationService, with each result wrapped by the inherited
 * getResponseData. Records are keyed by relationId alone. The insert endpoint acts as a save. A
 * blank relationId creates a new record with a generated UUID, while a present one sends the same
 * body through updateByPk, so the update stamping applies there too.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateRelationService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateRelationVO;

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
 * @description: QueryTemplateRelation控制层
 */
@RestController
@RequestMapping("/api")
public class QueryTemplateRelationController extends AbstractController {

    /**
     * Injected by the bean name queryTemplateRelationServiceImpl; every endpoint in this
     * controller delegates to it.
     */
    @Autowired
    @Qualifier("queryTemplateRelationServiceImpl")
    private QueryTemplateRelationService queryTemplateRelationService;

    /**
     * 查询全部
     *
     * @param queryTemplateRelationVo
     * @return
     */
    @RequestMapping(value = "/query/template/relations", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryTemplateRelationVO>> queryQueryTemplateRelationAll(QueryTemplateRelationVO queryTemplateRelationVo) {

        // Without @RequestBody, the filter VO is bound from request parameters, not from a JSON
        // body.
        List<QueryTemplateRelationVO> outputVo = queryTemplateRelationService.queryAllOwner(queryTemplateRelationVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询
     *
     * @param relationId
     * @return
     */
    @RequestMapping(value = "/query/template/relation/{relationId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryTemplateRelationVO> queryByPk(@PathVariable("relationId") String relationId) {
        // Only relationId is set, so the lookup runs on the single-column key taken from the path.
        QueryTemplateRelationVO inVo = new QueryTemplateRelationVO();
        inVo.setRelationId(relationId);
        QueryTemplateRelationVO outputVo = queryTemplateRelationService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键删除
     *
     * @param inQueryTemplateRelationVo
     * @return
     */
    @RequestMapping(value = "/query/template/relation", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryTemplateRelationVO inQueryTemplateRelationVo) {

        // The returned int is the service's count for the delete, passed through as the response
        // data.
        int outputVo = queryTemplateRelationService.deleteByPk(inQueryTemplateRelationVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键更新
     *
     * @param inQueryTemplateRelationVo
     * @return
     */
    @RequestMapping(value = "/query/template/relation", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryTemplateRelationVO inQueryTemplateRelationVo) {

        // The user comes from loginUserId in the body and the time from the current date,
        // replacing whatever the client sent for these two fields.
        inQueryTemplateRelationVo.setLastUpdateUser(inQueryTemplateRelationVo.getLoginUserId());
        inQueryTemplateRelationVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = queryTemplateRelationService.updateByPk(inQueryTemplateRelationVo);
        return getResponseData(outputVo);
    }

    /**
     * 新增
     *
     * @param inQueryTemplateRelationVo
     * @return
     */
    @RequestMapping(value = "/query/template/relation", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryTemplateRelation(@RequestBody QueryTemplateRelationVO inQueryTemplateRelationVo) {

        // StringUtils.isBlank treats null, empty and whitespace-only ids alike, so all of them
        // take the create branch.
        if(StringUtils.isBlank(inQueryTemplateRelationVo.getRelationId())){
            // A new UUID is assigned before the insert, and only this branch sets the creation
            // user and time.
            inQueryTemplateRelationVo.setRelationId(UUIDUtil.getUUID());
            inQueryTemplateRelationVo.setCreateUser(inQueryTemplateRelationVo.getLoginUserId());
            inQueryTemplateRelationVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryTemplateRelationService.insertQueryTemplateRelation(inQueryTemplateRelationVo);
            return getResponseData(outputVo);
        }
        // A non-blank relationId is treated as an existing record. The call goes to updateByPk,
        // which stamps the last-update fields and returns the update count, and the creation
        // fields are left untouched.
        return updateByPk(inQueryTemplateRelationVo);
    }
}

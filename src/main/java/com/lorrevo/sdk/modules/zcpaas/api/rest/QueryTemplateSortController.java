/*
 * Serves create, read, update and delete endpoints under /api for query template sort records
 * identified by sortId. Each endpoint delegates to queryTemplateSortService and wraps the outcome
 * with the inherited getResponseData. Updates overwrite the last-update user and time, using the
 * request's loginUserId and the clock. The insert endpoint doubles as a save: it generates a UUID
 * for a blank sortId and otherwise passes the body to updateByPk.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateSortService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateSortVO;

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
 * @description: QueryTemplateSort控制层
 */
@RestController
@RequestMapping("/api")
public class QueryTemplateSortController extends AbstractController {

    /**
     * Chosen by the bean name queryTemplateSortServiceImpl; all endpoints here call it.
     */
    @Autowired
    @Qualifier("queryTemplateSortServiceImpl")
    private QueryTemplateSortService queryTemplateSortService;

    /**
     * 查询全部
     *
     * @param queryTemplateSortVo
     * @return
     */
    @RequestMapping(value = "/query/template/sorts", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryTemplateSortVO>> queryQueryTemplateSortAll(QueryTemplateSortVO queryTemplateSortVo) {

        // Bound from request parameters, since the argument is not marked @RequestBody.
        List<QueryTemplateSortVO> outputVo = queryTemplateSortService.queryAllOwner(queryTemplateSortVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询
     *
     * @param sortId
     * @return
     */
    @RequestMapping(value = "/query/template/sort/{sortId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryTemplateSortVO> queryByPk(@PathVariable("sortId") String sortId) {
        // Only sortId is populated, the single key the service looks up by.
        QueryTemplateSortVO inVo = new QueryTemplateSortVO();
        inVo.setSortId(sortId);
        QueryTemplateSortVO outputVo = queryTemplateSortService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键删除
     *
     * @param inQueryTemplateSortVo
     * @return
     */
    @RequestMapping(value = "/query/template/sort", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryTemplateSortVO inQueryTemplateSortVo) {

        // The delete is driven by whatever key the body carries; the count the service returns
        // becomes the response data.
        int outputVo = queryTemplateSortService.deleteByPk(inQueryTemplateSortVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键更新
     *
     * @param inQueryTemplateSortVo
     * @return
     */
    @RequestMapping(value = "/query/template/sort", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryTemplateSortVO inQueryTemplateSortVo) {

        // These two setters run before the update so the service receives the stamped audit
        // values; any client-sent values for these fields are discarded.
        inQueryTemplateSortVo.setLastUpdateUser(inQueryTemplateSortVo.getLoginUserId());
        inQueryTemplateSortVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = queryTemplateSortService.updateByPk(inQueryTemplateSortVo);
        return getResponseData(outputVo);
    }

    /**
     * 新增
     *
     * @param inQueryTemplateSortVo
     * @return
     */
    @RequestMapping(value = "/query/template/sort", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryTemplateSort(@RequestBody QueryTemplateSortVO inQueryTemplateSortVo) {

        // For example, a body with sortId null or "  " is inserted with a fresh id, while one with
        // sortId "a1" is updated in place.
        if(StringUtils.isBlank(inQueryTemplateSortVo.getSortId())){
            // Creation user and time are set only when a new id is generated here.
            inQueryTemplateSortVo.setSortId(UUIDUtil.getUUID());
            inQueryTemplateSortVo.setCreateUser(inQueryTemplateSortVo.getLoginUserId());
            inQueryTemplateSortVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryTemplateSortService.insertQueryTemplateSort(inQueryTemplateSortVo);
            return getResponseData(outputVo);
        }
        // Delegating keeps the update stamping in one place, and the creation fields are not
        // touched on this path.
        return updateByPk(inQueryTemplateSortVo);
    }
}

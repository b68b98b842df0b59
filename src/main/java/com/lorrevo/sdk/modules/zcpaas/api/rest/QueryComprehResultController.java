/*
 * Serves /api/query/compreh/result endpoints for query result records. Each handler passes a
 * QueryComprehResultVO to the injected service and wraps the outcome with getResponseData. Writes
 * stamp audit fields onto the incoming object. The POST save inserts under a new UUID when
 * resultId is blank, or sends the object through the update handler when an id is present.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehResultService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehResultVO;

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
 * 综合查询查询结果集合,综合查询配置管理
 */
@RestController
@RequestMapping(value = "/api")
public class QueryComprehResultController extends AbstractController {

	/**
	 * The named qualifier selects the queryComprehResultServiceImpl bean for this field.
	 */
	@Autowired
    @Qualifier("queryComprehResultServiceImpl")
	private QueryComprehResultService queryComprehResultService;
	
	/**
	 *@param vo 综合查询查询结果集合传入对象
	 *@return 综合查询查询结果集合返回对象集合
	 */
    @RequestMapping(value = "/query/compreh/results", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryComprehResultVO>> queryQueryComprehResultAll(QueryComprehResultVO vo) {
        // There is no @RequestBody here, so Spring binds vo from request parameters even on POST.
        List<QueryComprehResultVO> outputVo = queryComprehResultService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param resultId 结果编号
	 *@return 综合查询查询结果集合对象
	 */
    @RequestMapping(value = "/query/compreh/result/{resultId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryComprehResultVO> queryByPk(@PathVariable("resultId") String resultId) {
    	// Just resultId is set, so the path value alone drives the lookup.
    	QueryComprehResultVO inVo = new QueryComprehResultVO();
        inVo.setResultId(resultId);
        QueryComprehResultVO outputVo = queryComprehResultService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehResultVo 综合查询查询结果集合删除对象
	 */
    @RequestMapping(value = "/query/compreh/result", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryComprehResultVO inQueryComprehResultVo) {
    	// The int from the service goes back wrapped, unchanged and unchecked.
    	int outputVo = queryComprehResultService.deleteByPk(inQueryComprehResultVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehResultVo 综合查询查询结果集合更新对象
	 */
    @RequestMapping(value = "/query/compreh/result", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryComprehResultVO inQueryComprehResultVo) {
    	// Before updating, the body's own login user id becomes the last-update user and
    	// CurrentDateUtil supplies the time.
    	inQueryComprehResultVo.setLastUpdateUser(inQueryComprehResultVo.getLoginUserId());
    	inQueryComprehResultVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryComprehResultService.updateByPk(inQueryComprehResultVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehResultVo 查询结果新增对象，已有编号时按更新处理
	 */
    @RequestMapping(value = "/query/compreh/result", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryComprehResult(@RequestBody QueryComprehResultVO inQueryComprehResultVo) {
    	// With resultId null, "" or "  ", a UUID is generated and the record inserted; a value
    	// such as "RS1" instead goes to updateByPk.
    	if(StringUtils.isBlank(inQueryComprehResultVo.getResultId())) {
    		inQueryComprehResultVo.setResultId(UUIDUtil.getUUID());
    		// Only this new-record branch sets create user and time.
    		inQueryComprehResultVo.setCreateUser(inQueryComprehResultVo.getLoginUserId());
    		inQueryComprehResultVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryComprehResultService.insertQueryComprehResult(inQueryComprehResultVo);
            return getResponseData(outputVo);
    	}else {
    		// Reusing updateByPk as a method call keeps one audit rule for updates from either
    		// URL.
    		return updateByPk(inQueryComprehResultVo);
    	}
    }
}

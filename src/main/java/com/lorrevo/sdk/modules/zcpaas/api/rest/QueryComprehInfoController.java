/*
 * Serves /api/query/compreh/info endpoints for query base records. Each handler hands a
 * QueryComprehInfoVO to the injected service and wraps what it returns with getResponseData.
 * Updates stamp the last-update user and time onto the body before the service call. The POST save
 * inserts under a new UUID only when queryId is blank and otherwise reuses the update handler, so
 * edits and saves share one stamping path.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehInfoVO;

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
 * 综合查询查询基础信息表,综合查询配置管理
 */
@RestController
@RequestMapping(value = "/api")
public class QueryComprehInfoController extends AbstractController {

	/**
	 * Injects the bean named queryComprehInfoServiceImpl; the qualifier fixes which implementation
	 * is used.
	 */
	@Autowired
    @Qualifier("queryComprehInfoServiceImpl")
	private QueryComprehInfoService queryComprehInfoService;
	
	/**
	 *@param vo 综合查询查询基础信息表传入对象
	 *@return 综合查询查询基础信息表返回对象集合
	 */
    @RequestMapping(value = "/query/compreh/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryComprehInfoVO>> queryQueryComprehInfoAll(QueryComprehInfoVO vo) {
        // vo has no @RequestBody, so its fields are bound from request parameters or form data,
        // not from a JSON body.
        List<QueryComprehInfoVO> outputVo = queryComprehInfoService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param queryId 查询流水号
	 *@return 综合查询查询基础信息表对象
	 */
    @RequestMapping(value = "/query/compreh/info/{queryId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryComprehInfoVO> queryByPk(@PathVariable("queryId") String queryId) {
    	// Only queryId is set, so the service receives the path key and nothing else.
    	QueryComprehInfoVO inVo = new QueryComprehInfoVO();
        inVo.setQueryId(queryId);
        QueryComprehInfoVO outputVo = queryComprehInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehInfoVo 综合查询查询基础信息表删除对象
	 */
    @RequestMapping(value = "/query/compreh/info", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryComprehInfoVO inQueryComprehInfoVo) {
    	// The service's int result is wrapped unchanged; no check is made here on its value.
    	int outputVo = queryComprehInfoService.deleteByPk(inQueryComprehInfoVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehInfoVo 综合查询查询基础信息表更新对象
	 */
    @RequestMapping(value = "/query/compreh/info", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryComprehInfoVO inQueryComprehInfoVo) {
    	// Audit values are written onto the request object itself: the user from its own login
    	// user id, the time from CurrentDateUtil.
    	inQueryComprehInfoVo.setLastUpdateUser(inQueryComprehInfoVo.getLoginUserId());
    	inQueryComprehInfoVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryComprehInfoService.updateByPk(inQueryComprehInfoVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehInfoVo 查询基础信息新增对象，已有编号时按更新处理
	 */
    @RequestMapping(value = "/query/compreh/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryComprehInfo(@RequestBody QueryComprehInfoVO inQueryComprehInfoVo) {
    	// A null, empty or whitespace-only queryId counts as new: queryId "" gets a UUID and is
    	// inserted, whereas "Q7" is sent to updateByPk.
    	if(StringUtils.isBlank(inQueryComprehInfoVo.getQueryId())) {
    		inQueryComprehInfoVo.setQueryId(UUIDUtil.getUUID());
    		inQueryComprehInfoVo.setCreateUser(inQueryComprehInfoVo.getLoginUserId());
    		inQueryComprehInfoVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryComprehInfoService.insertQueryComprehInfo(inQueryComprehInfoVo);
            return getResponseData(outputVo);
    	}else {
    		// This is a direct Java call, so updateByPk's audit stamping applies; create user and
    		// time are not set on this path.
    		return updateByPk(inQueryComprehInfoVo);
    	}
    }
}

/*
 * Serves /api/query/compreh/cond endpoints for query conditions. Each handler builds or takes a
 * QueryComprehCondVO, passes it to the injected service and wraps the result with getResponseData.
 * The write handlers stamp audit fields on the incoming object first. The POST save either creates
 * a record under a new UUID or, when a condition id is already present, falls through to the
 * update handler.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehCondService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehCondVO;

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
 * 综合查询查询条件模型表,综合查询条件管理
 */
@RestController
@RequestMapping(value = "/api")
public class QueryComprehCondController extends AbstractController {

	/**
	 * The qualifier binds the bean named queryComprehCondServiceImpl, so injection stays
	 * unambiguous if several implementations exist.
	 */
	@Autowired
    @Qualifier("queryComprehCondServiceImpl")
	private QueryComprehCondService queryComprehCondService;
	
	/**
	 *@param vo 综合查询查询条件模型表传入对象
	 *@return 综合查询查询条件模型表返回对象集合
	 */
    @RequestMapping(value = "/query/compreh/conds", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryComprehCondVO>> queryQueryComprehCondAll(QueryComprehCondVO vo) {
        // Without @RequestBody, Spring fills vo from request parameters, not from a JSON body,
        // even though this mapping is POST.
        List<QueryComprehCondVO> outputVo = queryComprehCondService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param condId 查询条件编号
	 *@return 综合查询查询条件模型表对象
	 */
    @RequestMapping(value = "/query/compreh/cond/{condId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryComprehCondVO> queryByPk(@PathVariable("condId") String condId) {
    	// A fresh VO holding only condId is the lookup key for the service.
    	QueryComprehCondVO inVo = new QueryComprehCondVO();
        inVo.setCondId(condId);
        QueryComprehCondVO outputVo = queryComprehCondService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehCondVo 综合查询查询条件模型表删除对象
	 */
    @RequestMapping(value = "/query/compreh/cond", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryComprehCondVO inQueryComprehCondVo) {
    	int outputVo = queryComprehCondService.deleteByPk(inQueryComprehCondVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehCondVo 综合查询查询条件模型表更新对象
	 */
    @RequestMapping(value = "/query/compreh/cond", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryComprehCondVO inQueryComprehCondVo) {
    	// The last-update user is copied from the login user id sent in the same body, and the
    	// time comes from CurrentDateUtil, before the service call.
    	inQueryComprehCondVo.setLastUpdateUser(inQueryComprehCondVo.getLoginUserId());
    	inQueryComprehCondVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryComprehCondService.updateByPk(inQueryComprehCondVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehCondVo 查询条件新增对象，已有编号时按更新处理
	 */
    @RequestMapping(value = "/query/compreh/cond", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryComprehCond(@RequestBody QueryComprehCondVO inQueryComprehCondVo) {
    	// isBlank counts null, empty and whitespace ids as missing: condId "  " is replaced by a
    	// new UUID and inserted, while condId "C01" goes to updateByPk.
    	if(StringUtils.isBlank(inQueryComprehCondVo.getCondId())) {
    		inQueryComprehCondVo.setCondId(UUIDUtil.getUUID());
    		// Create fields are set only on this branch; the update branch stamps last-update
    		// fields and leaves create fields as received.
    		inQueryComprehCondVo.setCreateUser(inQueryComprehCondVo.getLoginUserId());
    		inQueryComprehCondVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryComprehCondService.insertQueryComprehCond(inQueryComprehCondVo);
            return getResponseData(outputVo);
    	}else {
    		return updateByPk(inQueryComprehCondVo);
    	}
    }
}

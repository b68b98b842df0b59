/*
 * Serves /api/query/compreh/relation endpoints for records of tables related to a query. Every
 * handler passes a QueryComprehRelationVO to the injected service and wraps the result with
 * getResponseData. Update and save write audit fields onto the body first. Save creates a record
 * under a new UUID when relationId is blank and otherwise delegates to the update handler, so a
 * client can post either a new or an existing relation to the same URL.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehRelationService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehRelationVO;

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
 * 综合查询查询关联表信息
 */
@RestController
@RequestMapping(value = "/api")
public class QueryComprehRelationController extends AbstractController {

	/**
	 * The qualifier ties this field to the bean named queryComprehRelationServiceImpl.
	 */
	@Autowired
    @Qualifier("queryComprehRelationServiceImpl")
	private QueryComprehRelationService queryComprehRelationService;
	
	/**
	 *@param vo 综合查询查询关联表信息传入对象
	 *@return 综合查询查询关联表信息返回对象集合
	 */
    @RequestMapping(value = "/query/compreh/relations", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryComprehRelationVO>> queryQueryComprehRelationAll(QueryComprehRelationVO vo) {
        // Lacking @RequestBody, vo is populated from request parameters rather than a JSON body.
        List<QueryComprehRelationVO> outputVo = queryComprehRelationService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param relationId 关联关系
	 *@return 综合查询查询关联表信息对象
	 */
    @RequestMapping(value = "/query/compreh/relation/{relationId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryComprehRelationVO> queryByPk(@PathVariable("relationId") String relationId) {
    	// The new VO carries just the relationId from the path as the lookup key.
    	QueryComprehRelationVO inVo = new QueryComprehRelationVO();
       inVo.setRelationId(relationId);
       QueryComprehRelationVO outputVo = queryComprehRelationService.queryByPk(inVo);
       return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehRelationVo 综合查询查询关联表信息删除对象
	 */
    @RequestMapping(value = "/query/compreh/relation", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryComprehRelationVO inQueryComprehRelationVo) {
    	// Whatever int the service returns is wrapped and sent back without inspection.
    	int outputVo = queryComprehRelationService.deleteByPk(inQueryComprehRelationVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehRelationVo 综合查询查询关联表信息更新对象
	 */
    @RequestMapping(value = "/query/compreh/relation", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryComprehRelationVO inQueryComprehRelationVo) {
    	// The last-update user is taken from the login user id inside the same body; the timestamp
    	// comes from CurrentDateUtil.
    	inQueryComprehRelationVo.setLastUpdateUser(inQueryComprehRelationVo.getLoginUserId());
    	inQueryComprehRelationVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryComprehRelationService.updateByPk(inQueryComprehRelationVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehRelationVo 查询关联表信息新增对象，已有编号时按更新处理
	 */
    @RequestMapping(value = "/query/compreh/relation", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryComprehRelation(@RequestBody QueryComprehRelationVO inQueryComprehRelationVo) {
    	// Blank means null, empty or only whitespace: a null relationId is assigned a new UUID and
    	// inserted, while relationId "R2" is handed to updateByPk instead.
    	if(StringUtils.isBlank(inQueryComprehRelationVo.getRelationId())) {
    		inQueryComprehRelationVo.setRelationId(UUIDUtil.getUUID());
    		// Create user and time are stamped only for new records here.
    		inQueryComprehRelationVo.setCreateUser(inQueryComprehRelationVo.getLoginUserId());
    		inQueryComprehRelationVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            int outputVo = queryComprehRelationService.insertQueryComprehRelation(inQueryComprehRelationVo);
            return getResponseData(outputVo);
    	}else {
    		// Delegation is a plain method call, so update's stamping runs and create fields stay
    		// as sent.
    		return updateByPk(inQueryComprehRelationVo);
    	}
    }
}

/*
 * Exposes REST endpoints under /api for records that link a data source to a table model, each
 * identified by the pair dsId and tableModelId. Every handler builds or receives a
 * QueryDsRelationVO, passes it unchanged to QueryDsRelationService, and wraps the result with
 * getResponseData. No IDs or audit fields are set here, so insert and update persist exactly what
 * the client sends.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryDsRelationService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDsRelationVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询条件主表与数据库表管理 - 查询查询
 */
@RestController
@RequestMapping("/api")
public class QueryDsRelationController extends AbstractController{

	/**
	 * The qualifier ties this field to the service bean by name.
	 */
	@Autowired
	@Qualifier("queryDsRelationServiceImpl")
	private QueryDsRelationService queryDsRelationService;

	/**
     * 查询条件主表与数据库表管理 - 查询列表
     * @param vo - 查询Vo
     * @return List<QueryDsRelationVO> 列表数据
     */
    @RequestMapping(value = "/query/ds/relations", method = RequestMethod.POST)
    public @ResponseBody ResponseData<List<QueryDsRelationVO>> queryQueryDsRelationAll(QueryDsRelationVO vo){
		// Filters bind from request parameters because the VO is not annotated with @RequestBody.
		List<QueryDsRelationVO> outputVo = queryDsRelationService.queryAllOwner(vo);
		return getResponseData(outputVo);
    }

	/**
     * 查询条件主表与数据库表管理 - 单条查询
     * @param dsId
     * @param tableModelId
     * @return QueryDsRelationVO 单条数据
     */
	@RequestMapping(value = "/query/ds/relation/{dsId}/{tableModelId}", method = RequestMethod.GET)
    public @ResponseBody ResponseData<QueryDsRelationVO> queryByPk(@PathVariable("dsId")String dsId,
																   @PathVariable("tableModelId")String tableModelId){
		QueryDsRelationVO inVo = new QueryDsRelationVO();
		// Both path segments form the key. For example, /query/ds/relation/d1/t9 looks up dsId
		// "d1" with tableModelId "t9".
		inVo.setDsId(dsId);
		inVo.setTableModelId(tableModelId);
		QueryDsRelationVO outputVo = queryDsRelationService.queryByPk(inVo);
		return getResponseData(outputVo);
    }

	/**
     * 查询条件主表与数据库表管理 - 单条删除
     * @param inQueryDsRelationVo - 删除条件VO
     * @return 影响记录数
     */
	@RequestMapping(value = "/query/ds/relation", method = RequestMethod.DELETE)
    public @ResponseBody ResponseData<Integer> deleteByPk(@RequestBody QueryDsRelationVO inQueryDsRelationVo){
    	// For delete, the key fields come from the JSON body, not from the path as in the GET
    	// handler.
    	int outputVo = queryDsRelationService.deleteByPk(inQueryDsRelationVo);
		return getResponseData(outputVo);
    }

	/**
     * 查询条件主表与数据库表管理 - 更新
     * @param inQueryDsRelationVo - 更新VO
     * @return 影响笔数
     */
	@RequestMapping(value = "/query/ds/relation", method = RequestMethod.PUT)
    public @ResponseBody ResponseData<Integer> updateByPk(@RequestBody QueryDsRelationVO inQueryDsRelationVo){
    	// No last-update user or time is stamped here, unlike the other configuration controllers.
    	int outputVo = queryDsRelationService.updateByPk(inQueryDsRelationVo);
		return getResponseData(outputVo);
    }

	/**
     * 查询条件主表与数据库表管理 - 插入
     * @param inQueryDsRelationVo
     * @return 影响笔数
     */
    @RequestMapping(value = "/query/ds/relation", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Integer> insertQueryDsRelation(@RequestBody QueryDsRelationVO inQueryDsRelationVo){
    	// No ID is generated, so the client must supply both dsId and tableModelId in the body.
    	int outputVo = queryDsRelationService.insertQueryDsRelation(inQueryDsRelationVo);
		return getResponseData(outputVo);
    }

}

/*
 * Serves /api/query/compreh/model endpoints that link a query to table models, keyed by the pair
 * queryId and tableModelId. The list, fetch, delete, update and insert handlers each pass a
 * QueryComprehModelVO to the model service and wrap its result. Unlike the sibling controllers,
 * insert never generates an id, so the caller supplies the key. The tree endpoint combines two
 * more services: it loads the tables referenced by a query, then for each table loads its fields
 * and nests them under a fieldList key, giving one map per table.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.BeanUtility;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableFieldService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehModelService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehModelVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通过多条件选取表用于综合查询,综合查询报文模型配置
 */
@RestController
@RequestMapping(value = "/api")
public class QueryComprehModelController extends AbstractController {

	/**
	 * Named-bean qualifiers pick the exact implementation for each of the three services injected
	 * here.
	 */
	@Autowired
    @Qualifier("queryComprehModelServiceImpl")
	private QueryComprehModelService queryComprehModelService;
	
	@Autowired
    @Qualifier("modelTableInfoService")
	private ModelTableInfoService modelTableInfoService;
	
	@Autowired
	@Qualifier("modelTableFieldService")
    private ModelTableFieldService modelTableFieldService;
	
	/**
	 *@param vo 综合查询报文模型配置传入对象
	 *@return 综合查询报文模型配置返回对象集合
	 */
    @RequestMapping(value = "/query/compreh/models", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryComprehModelVO>> queryQueryComprehModelAll(QueryComprehModelVO vo) {
        // vo is bound from request parameters, since it lacks @RequestBody.
        List<QueryComprehModelVO> outputVo = queryComprehModelService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param queryId 查询编号
	 *@param tableModelId 报文模型
	 *@return 综合查询报文模型配置对象
	 */
    @RequestMapping(value = "/query/compreh/model/{queryId}/{tableModelId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryComprehModelVO> queryByPk(@PathVariable("queryId") String queryId,
    		@PathVariable("tableModelId") String tableModelId) {
    	// Both path segments go into the VO, so the service gets the queryId and tableModelId pair
    	// as its key.
    	QueryComprehModelVO inVo = new QueryComprehModelVO();
       inVo.setQueryId(queryId);
       inVo.setTableModelId(tableModelId);
       QueryComprehModelVO outputVo = queryComprehModelService.queryByPk(inVo);
       return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehModelVo 综合查询报文模型配置删除对象
	 */
    @RequestMapping(value = "/query/compreh/model", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryComprehModelVO inQueryComprehModelVo) {
    	int outputVo = queryComprehModelService.deleteByPk(inQueryComprehModelVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehModelVo 综合查询报文模型配置更新对象
	 */
    @RequestMapping(value = "/query/compreh/model", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryComprehModelVO inQueryComprehModelVo) {
    	// Stamps the last-update user from the body's login user id and the current time before
    	// updating.
    	inQueryComprehModelVo.setLastUpdateUser(inQueryComprehModelVo.getLoginUserId());
    	inQueryComprehModelVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryComprehModelService.updateByPk(inQueryComprehModelVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehModelVo 查询模型新增对象
	 */
    @RequestMapping(value = "/query/compreh/model", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryComprehModel(@RequestBody QueryComprehModelVO inQueryComprehModelVo) {
    	// Only create fields are stamped; any key fields must already be in the body, as nothing
    	// here fills them.
    	inQueryComprehModelVo.setCreateUser(inQueryComprehModelVo.getLoginUserId());
    	inQueryComprehModelVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = queryComprehModelService.insertQueryComprehModel(inQueryComprehModelVo);
        return getResponseData(outputVo);
    }
    
	/**
	 *@param inQueryComprehModelVo 综合查询表模型主键查询对象
	 *@apiNote 查询综合查询表清单及表字段清单
	 *@return List<Map<String,Object>> 返回表清单，每个表Map中含字段清单
	 */
    @RequestMapping(value = "/query/compreh/models/tree", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<Map<String,Object>>> queryComprehModelFields(@RequestBody QueryComprehModelVO inQueryComprehModelVo) {
    	ModelTableInfoVO tableParam = new ModelTableInfoVO();
    	// The query id becomes the referenceId filter, so only tables tied to this query are
    	// listed.
    	tableParam.setReferenceId(inQueryComprehModelVo.getQueryId());
    	// Size is set to Integer.MAX_VALUE for the by-page table lookup, so the page size places
    	// no practical cap on how many tables come back.
    	tableParam.setSize(Integer.MAX_VALUE);
    	List<ModelTableInfoVO> tableList = modelTableInfoService.queryComprehTableListByPage(tableParam);
    	// 构建表清单，及表字段清单
    	List<Map<String,Object>> outputVo = new ArrayList<Map<String,Object>>();
    	// isNotEmpty is false for both null and empty lists, so a query with no tables yields an
    	// empty list in the response, never null.
    	if(CollectionUtils.isNotEmpty(tableList)) {
    		Map<String,Object> tbMap;
    		ModelTableFieldVO fieldParam;
    		List<ModelTableFieldVO> fieldList;
    		for(ModelTableInfoVO m : tableList) {
    			// Each table bean becomes a map so the extra fieldList entry can sit beside its
    			// own properties.
    			tbMap = BeanUtility.bean2Map(m);
    			fieldParam = new ModelTableFieldVO();
    			// Fields are fetched per table by objectId, one service call per table: three
    			// tables mean one table query plus three field queries, and three maps out.
    			fieldParam.setObjectId(m.getObjectId());
    			fieldList = modelTableFieldService.queryModelTableFields(fieldParam);
    			tbMap.put("fieldList", fieldList);
    			outputVo.add(tbMap);
    		}
    	}
        return getResponseData(outputVo);
    }
}

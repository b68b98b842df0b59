/*
 * Exposes REST endpoints under /api for data-source configuration records, plus two extras:
 * starting a table import for a data source, and returning every data source together with its
 * tables. The CRUD handlers pass a QueryDatasourceVO to QueryDatasourceService and wrap the result
 * with getResponseData. The combined listing also calls ModelTableInfoService once for each data
 * source it finds. Unlike the sort and condition controllers, insert here always inserts: it
 * generates a dsId only when none is supplied, and it stamps the creation fields in both cases.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryDatasourceService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDatasourceVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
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
 * 数据源配置信息管理 - 查询查询
 */
@RestController
@RequestMapping("/api")
public class QueryDatasourceController extends AbstractController{

	/**
	 * Bean chosen by name through the qualifier; the string must match the service bean's name.
	 */
	@Autowired
	@Qualifier("queryDatasourceServiceImpl")
	private QueryDatasourceService queryDatasourceService;

	/**
	 * Used only by queryDsTables, to fetch the tables belonging to each data source.
	 */
	@Autowired
	@Qualifier("modelTableInfoService")
	private ModelTableInfoService modelTableInfoService;

	/**
     * 数据源配置信息管理 - 查询列表
     * @param vo - 查询Vo
     * @return List<QueryDatasourceVO> 列表数据
     */
    @RequestMapping(value = "/query/datasources", method = RequestMethod.POST)
    public @ResponseBody ResponseData<List<QueryDatasourceVO>> queryQueryDatasourceAll(QueryDatasourceVO vo){
		// Without @RequestBody, filters and paging fields bind from request parameters, not from
		// JSON.
		List<QueryDatasourceVO> outputVo = queryDatasourceService.queryAllOwner(vo);
		return getResponseData(outputVo);
    }

	/**
     * 数据源配置信息管理 - 单条查询
     * @param dsId
     * @return QueryDatasourceVO 单条数据
     */
	@RequestMapping(value = "/query/datasource/{dsId}", method = RequestMethod.GET)
    public @ResponseBody ResponseData<QueryDatasourceVO> queryByPk(@PathVariable("dsId")String dsId){
		QueryDatasourceVO inVo = new QueryDatasourceVO();
		// Only dsId is set, so the service receives a VO whose other fields are defaults.
		inVo.setDsId(dsId);
		QueryDatasourceVO outputVo = queryDatasourceService.queryByPk(inVo);
		return getResponseData(outputVo);
    }

	/**
     * 数据源配置信息管理 - 单条删除
     * @param inQueryDatasourceVo - 删除条件VO
     * @return 影响记录数
     */
	@RequestMapping(value = "/query/datasource", method = RequestMethod.DELETE)
    public @ResponseBody ResponseData<Integer> deleteByPk(@RequestBody QueryDatasourceVO inQueryDatasourceVo){
    	int outputVo = queryDatasourceService.deleteByPk(inQueryDatasourceVo);
		return getResponseData(outputVo);
    }

	/**
     * 数据源配置信息管理 - 更新
     * @param inQueryDatasourceVo - 更新VO
     * @return 影响笔数
     */
	@RequestMapping(value = "/query/datasource", method = RequestMethod.PUT)
    public @ResponseBody ResponseData<Integer> updateByPk(@RequestBody QueryDatasourceVO inQueryDatasourceVo){
    	// The last-update user comes from the loginUserId in the JSON body, so it is null if the
    	// client omits it.
    	inQueryDatasourceVo.setLastUpdateUser(inQueryDatasourceVo.getLoginUserId());
    	inQueryDatasourceVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryDatasourceService.updateByPk(inQueryDatasourceVo);
		return getResponseData(outputVo);
    }

	/**
     * 数据源配置信息管理 - 插入
     * @param inQueryDatasourceVo
     * @return 影响笔数
     */
    @RequestMapping(value = "/query/datasource", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Integer> insertQueryDatasource(@RequestBody QueryDatasourceVO inQueryDatasourceVo){
		// A supplied dsId is kept as is and the record is still inserted, not turned into an
		// update; only a blank one is replaced by a UUID.
		if (StringUtils.isBlank(inQueryDatasourceVo.getDsId())) {
			inQueryDatasourceVo.setDsId(UUIDUtil.getUUID());
		}
    	// Creation user and time are stamped whether the ID was generated or supplied.
    	inQueryDatasourceVo.setCreateUser(inQueryDatasourceVo.getLoginUserId());
    	inQueryDatasourceVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryDatasourceService.insertQueryDatasource(inQueryDatasourceVo);
		return getResponseData(outputVo);
    }

	/**
     * 数据源配置信息管理 - 数据库表抽取
     * @param inQueryDatasourceVo
     * @return 影响笔数
     */
	@RequestMapping(value = "/query/datasource/import", method = RequestMethod.POST)
	public @ResponseBody ResponseData<Integer> importDsTableModel(@RequestBody QueryDatasourceVO inQueryDatasourceVo){
		// Pure delegation; the returned count is whatever the service reports for the import.
		int outputVo = queryDatasourceService.importDsTableModel(inQueryDatasourceVo);
		return getResponseData(outputVo);
	}

	/**
     * 数据源配置信息管理 - 查询数据源及其表
     * @param vo - 查询Vo
     * @return Map<String, Object> 数据源列表(ds)及按数据源分组的表(table)
     */
	@RequestMapping(value = "/query/datasources/tables", method = RequestMethod.POST)
	public @ResponseBody ResponseData<Map<String, Object>> queryDsTables(@RequestBody QueryDatasourceVO vo){
		// Setting size to Integer.MAX_VALUE lifts the page limit so that every matching data
		// source comes back. Here the filters arrive as JSON through @RequestBody, unlike the list
		// endpoint.
		vo.setSize(Integer.MAX_VALUE);
		// 查询ds
		List<QueryDatasourceVO> dsList = queryDatasourceService.queryAllOwner(vo);

		// The payload has two keys: "ds" holds the data source list, and "table" maps each dsId to
		// its table list.
		Map<String, Object> outputVo = new HashMap<>();
		outputVo.put("ds", dsList);

		Map<String, List<ModelTableInfoVO>> tableMap = new HashMap<>();
		// 查询所有表
		if (CollectionUtils.isNotEmpty(dsList)) {
			for (QueryDatasourceVO ds : dsList) {
				ModelTableInfoVO tableParam = new ModelTableInfoVO();
				tableParam.setDsId(ds.getDsId());
				// The same unlimited size is applied per data source, so each call fetches all
				// tables for that dsId.
				tableParam.setSize(Integer.MAX_VALUE);
				List<ModelTableInfoVO> tableList = modelTableInfoService.queryDsTableListByPage(tableParam);
				// Keyed by dsId, so if two entries share an ID the later list replaces the earlier
				// one. For example, sources A and B yield {"A": [...], "B": [...]}.
				tableMap.put(ds.getDsId(), tableList);
			}
		}
		outputVo.put("table", tableMap);
		return getResponseData(outputVo);
	}
}

/*
 * Serves the runtime side of conditional queries. One endpoint loads a query's page configuration
 * from QueryPageService, and another runs a query described by a client-supplied map. The config
 * response is trimmed to four keys, and the execution response is assembled by hand so it can
 * carry a total count alongside the rows.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryPageService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 条件查询初始化配置信息管理 - 查询查询
 */
@RestController
@RequestMapping("/api")
public class QueryPageController extends AbstractController{

	/**
	 * Autowired by type with no qualifier, so the context must hold a single QueryPageService bean
	 * or a primary one.
	 */
	@Autowired
	private QueryPageService queryPageService;

	/**
     * 条件查询页面初始化配置信息获取
     * @param queryId
     * @return Map<String, Object> 查询信息、条件、结果及排序配置
     */
	@RequestMapping(value = "/query/page/config", method = RequestMethod.GET)
	public @ResponseBody
	ResponseData<Map<String, Object>> queryFlexibleConfigData(@RequestParam("queryId")String queryId){
		Map<String, Object> output = null;
		Map<String, Object> config = queryPageService.queryFlexibleConfigData(queryId);
		// A null config yields a null payload. Otherwise only queryInfo, condList, resultList and
		// sortList are copied, so any other keys the service returns are dropped.
		if (config != null) {
			output = new HashMap<>();
			output.put("queryInfo", config.get("queryInfo"));
			output.put("condList", config.get("condList"));
			output.put("resultList", config.get("resultList"));
			output.put("sortList", config.get("sortList"));
		}
		return getResponseData(output);
	}

	/**
	 * 条件查询执行
	 * @param execConfigData
	 * @return List<Map<String, Object>> 列表数据
	 */
	@RequestMapping(value = "/query/page/exec", method = RequestMethod.POST)
	public @ResponseBody ResponseData<List<Map<String, Object>>> executeQuery(@RequestBody Map<String, Object> execConfigData){
		List<Map<String, Object>> output = queryPageService.executeQuery(execConfigData);
		ResponseData<List<Map<String, Object>>> outputVO = new ResponseData<>();
		// total is read from the request map only after executeQuery returns, so any value placed
		// under that key during the call is the one reported. MapUtils.getInteger gives null when
		// the key is absent.
		Integer total = MapUtils.getInteger(execConfigData, "total");
		outputVO.setTotal(total);
		outputVO.setRows(output);
		outputVO.setMessage("处理成功");
		// The response is built directly rather than through getResponseData, so once executeQuery
		// returns without throwing, the result is always marked successful with code "0".
		outputVO.setCode("0");
		outputVO.setSuccess(true);

		return outputVO;
	}

}

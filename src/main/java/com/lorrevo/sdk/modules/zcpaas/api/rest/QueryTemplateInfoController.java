/*
 * Exposes REST endpoints under /api for query template records, the models that conditional
 * queries are built from. Each handler creates or receives a QueryTemplateInfoVO, passes it to
 * QueryTemplateInfoService, and wraps the result with getResponseData. Updates stamp the
 * last-update user and time. Insert always inserts: it fills in a UUID templateId only when none
 * is given, and it stamps the creation user and time in every case.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateInfoVO;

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
 * 条件查询模型信息管理 - 查询查询
 */
@RestController
@RequestMapping("/api")
public class QueryTemplateInfoController extends AbstractController{

	/**
	 * The qualifier names the exact service bean to inject.
	 */
	@Autowired
	@Qualifier("queryTemplateInfoServiceImpl")
	private QueryTemplateInfoService queryTemplateInfoService;

	/**
     * 条件查询模型信息管理 - 查询列表
     * @param vo - 查询Vo
     * @return List<QueryTemplateInfoVO> 列表数据
     */
    @RequestMapping(value = "/query/template/infos", method = RequestMethod.POST)
    public @ResponseBody ResponseData<List<QueryTemplateInfoVO>> queryQueryTemplateInfoAll(QueryTemplateInfoVO vo){
		// List filters and paging come from request parameters, since the VO carries no
		// @RequestBody.
		List<QueryTemplateInfoVO> outputVo = queryTemplateInfoService.queryAllOwner(vo);
		return getResponseData(outputVo);
    }

	/**
     * 条件查询模型信息管理 - 单条查询
     * @param templateId
     * @return QueryTemplateInfoVO 单条数据
     */
	@RequestMapping(value = "/query/template/info/{templateId}", method = RequestMethod.GET)
    public @ResponseBody ResponseData<QueryTemplateInfoVO> queryByPk(@PathVariable("templateId")String templateId){
		QueryTemplateInfoVO inVo = new QueryTemplateInfoVO();
		// The lookup VO carries only templateId; every other field is left at its default.
		inVo.setTemplateId(templateId);
		QueryTemplateInfoVO outputVo = queryTemplateInfoService.queryByPk(inVo);
		return getResponseData(outputVo);
    }

	/**
     * 条件查询模型信息管理 - 单条删除
     * @param inQueryTemplateInfoVo - 删除条件VO
     * @return 影响记录数
     */
	@RequestMapping(value = "/query/template/info", method = RequestMethod.DELETE)
    public @ResponseBody ResponseData<Integer> deleteByPk(@RequestBody QueryTemplateInfoVO inQueryTemplateInfoVo){
    	int outputVo = queryTemplateInfoService.deleteByPk(inQueryTemplateInfoVo);
		return getResponseData(outputVo);
    }

	/**
     * 条件查询模型信息管理 - 更新
     * @param inQueryTemplateInfoVo - 更新VO
     * @return 影响笔数
     */
	@RequestMapping(value = "/query/template/info", method = RequestMethod.PUT)
    public @ResponseBody ResponseData<Integer> updateByPk(@RequestBody QueryTemplateInfoVO inQueryTemplateInfoVo){
    	// lastUpdateUser mirrors the body's loginUserId and becomes null if the client omits it.
    	inQueryTemplateInfoVo.setLastUpdateUser(inQueryTemplateInfoVo.getLoginUserId());
    	inQueryTemplateInfoVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryTemplateInfoService.updateByPk(inQueryTemplateInfoVo);
		return getResponseData(outputVo);
    }

	/**
     * 条件查询模型信息管理 - 插入
     * @param inQueryTemplateInfoVo
     * @return 影响笔数
     */
    @RequestMapping(value = "/query/template/info", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Integer> insertQueryTemplateInfo(@RequestBody QueryTemplateInfoVO inQueryTemplateInfoVo){
    	// A caller-supplied templateId is kept and inserted as given, not routed to an update. For
    	// example, "" becomes a UUID, while "t1" is inserted as "t1".
    	if (StringUtils.isBlank(inQueryTemplateInfoVo.getTemplateId())) {
			inQueryTemplateInfoVo.setTemplateId(UUIDUtil.getUUID());
    	}
    	// The creation fields are stamped regardless of whether the ID was generated or supplied.
    	inQueryTemplateInfoVo.setCreateUser(inQueryTemplateInfoVo.getLoginUserId());
    	inQueryTemplateInfoVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryTemplateInfoService.insertQueryTemplateInfo(inQueryTemplateInfoVo);
		return getResponseData(outputVo);
    }

}

/*
 * Exposes REST endpoints under /api for query condition configuration records. Each handler builds
 * or receives a QueryTemplateCondVO, hands it to QueryTemplateCondService, and wraps the result
 * with getResponseData. Updates stamp the last-update user and time, and inserts stamp a generated
 * condId plus the creation user and time. A POST whose body already has a condId skips insertion
 * and runs through the PUT handler instead, so that route's stamping applies.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateCondService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateCondVO;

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
 * 条件配置信息管理 - 查询查询
 */
@RestController
@RequestMapping("/api")
public class QueryTemplateCondController extends AbstractController{

	/**
	 * The service bean is picked by its name through the qualifier.
	 */
	@Autowired
	@Qualifier("queryTemplateCondServiceImpl")
	private QueryTemplateCondService queryTemplateCondService;

	/**
     * 条件配置信息管理 - 查询列表
     * @param vo - 查询Vo
     * @return List<QueryTemplateCondVO> 列表数据
     */
    @RequestMapping(value = "/query/template/conds", method = RequestMethod.POST)
    public @ResponseBody ResponseData<List<QueryTemplateCondVO>> queryQueryTemplateCondAll(QueryTemplateCondVO vo){
		// Because @RequestBody is absent, the VO's fields bind from request parameters.
		List<QueryTemplateCondVO> outputVo = queryTemplateCondService.queryAllOwner(vo);
		return getResponseData(outputVo);
    }

	/**
     * 条件配置信息管理 - 单条查询
     * @param condId
     * @return QueryTemplateCondVO 单条数据
     */
	@RequestMapping(value = "/query/template/cond/{condId}", method = RequestMethod.GET)
    public @ResponseBody ResponseData<QueryTemplateCondVO> queryByPk(@PathVariable("condId")String condId){
		QueryTemplateCondVO inVo = new QueryTemplateCondVO();
		// Only condId is set on this lookup VO; its other fields stay at their defaults.
		inVo.setCondId(condId);
		QueryTemplateCondVO outputVo = queryTemplateCondService.queryByPk(inVo);
		return getResponseData(outputVo);
    }

	/**
     * 条件配置信息管理 - 单条删除
     * @param inQueryTemplateCondVo - 删除条件VO
     * @return 影响记录数
     */
	@RequestMapping(value = "/query/template/cond", method = RequestMethod.DELETE)
    public @ResponseBody ResponseData<Integer> deleteByPk(@RequestBody QueryTemplateCondVO inQueryTemplateCondVo){
    	int outputVo = queryTemplateCondService.deleteByPk(inQueryTemplateCondVo);
		return getResponseData(outputVo);
    }

	/**
     * 条件配置信息管理 - 更新
     * @param inQueryTemplateCondVo - 更新VO
     * @return 影响笔数
     */
	@RequestMapping(value = "/query/template/cond", method = RequestMethod.PUT)
    public @ResponseBody ResponseData<Integer> updateByPk(@RequestBody QueryTemplateCondVO inQueryTemplateCondVo){
    	// The updater is taken from loginUserId in the body; if the client leaves it out,
    	// lastUpdateUser is set to null.
    	inQueryTemplateCondVo.setLastUpdateUser(inQueryTemplateCondVo.getLoginUserId());
    	inQueryTemplateCondVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryTemplateCondService.updateByPk(inQueryTemplateCondVo);
		return getResponseData(outputVo);
    }

	/**
     * 条件配置信息管理 - 插入
     * @param inQueryTemplateCondVo
     * @return 影响笔数
     */
    @RequestMapping(value = "/query/template/cond", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Integer> insertQueryTemplateCond(@RequestBody QueryTemplateCondVO inQueryTemplateCondVo){
    	// Blank means null, empty or whitespace. For example, condId "  " gets a new UUID and is
    	// inserted, while condId "c1" is treated as an existing record.
    	if (StringUtils.isBlank(inQueryTemplateCondVo.getCondId())) {
			inQueryTemplateCondVo.setCondId(UUIDUtil.getUUID());
			inQueryTemplateCondVo.setCreateUser(inQueryTemplateCondVo.getLoginUserId());
			inQueryTemplateCondVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
			int outputVo = queryTemplateCondService.insertQueryTemplateCond(inQueryTemplateCondVo);
			return getResponseData(outputVo);
		} else {
			// The update path stamps the last-update fields rather than the creation fields and
			// returns the updated row count.
			return updateByPk(inQueryTemplateCondVo);
		}
    }

}

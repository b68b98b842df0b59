/*
 * Exposes REST endpoints under /api for sort-condition configuration records. Each handler builds
 * or receives a QueryComprehSortVO, passes it to QueryComprehSortService, and wraps the service
 * result with the inherited getResponseData. Write handlers stamp audit fields before calling the
 * service: updates set the last-update user and time, and inserts set a generated ID plus the
 * creation user and time. The POST insert handler becomes an update when the body already carries
 * a sortId, and it then routes through the PUT handler so the same stamping applies.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryComprehSortService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehSortVO;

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
 * 排序条件配置信息管理 - 查询查询
 */
@RestController
@RequestMapping("/api")
public class QueryComprehSortController extends AbstractController{

	/**
	 * The qualifier selects the service bean by name, so renaming that bean means changing this
	 * string too.
	 */
	@Autowired
	@Qualifier("queryComprehSortServiceImpl")
	private QueryComprehSortService queryComprehSortService;

	/**
     * 排序条件配置信息管理 - 查询列表
     * @param vo - 查询Vo
     * @return List<QueryComprehSortVO> 列表数据
     */
    @RequestMapping(value = "/query/compreh/sorts", method = RequestMethod.POST)
    public @ResponseBody ResponseData<List<QueryComprehSortVO>> queryQueryComprehSortAll(QueryComprehSortVO vo){
		// The VO has no @RequestBody, so Spring binds its fields from request parameters rather
		// than from a JSON body, unlike the write handlers below.
		List<QueryComprehSortVO> outputVo = queryComprehSortService.queryAllOwner(vo);
		return getResponseData(outputVo);
    }

	/**
     * 排序条件配置信息管理 - 单条查询
     * @param sortId
     * @return QueryComprehSortVO 单条数据
     */
	@RequestMapping(value = "/query/compreh/sort/{sortId}", method = RequestMethod.GET)
    public @ResponseBody ResponseData<QueryComprehSortVO> queryByPk(@PathVariable("sortId")String sortId){
		QueryComprehSortVO inVo = new QueryComprehSortVO();
		// Only the key is filled in; every other field of this lookup VO keeps its default.
		inVo.setSortId(sortId);
		QueryComprehSortVO outputVo = queryComprehSortService.queryByPk(inVo);
		return getResponseData(outputVo);
    }

	/**
     * 排序条件配置信息管理 - 单条删除
     * @param inQueryComprehSortVo - 删除条件VO
     * @return 影响记录数
     */
	@RequestMapping(value = "/query/compreh/sort", method = RequestMethod.DELETE)
    public @ResponseBody ResponseData<Integer> deleteByPk(@RequestBody QueryComprehSortVO inQueryComprehSortVo){
    	int outputVo = queryComprehSortService.deleteByPk(inQueryComprehSortVo);
		return getResponseData(outputVo);
    }

	/**
     * 排序条件配置信息管理 - 更新
     * @param inQueryComprehSortVo - 更新VO
     * @return 影响笔数
     */
	@RequestMapping(value = "/query/compreh/sort", method = RequestMethod.PUT)
    public @ResponseBody ResponseData<Integer> updateByPk(@RequestBody QueryComprehSortVO inQueryComprehSortVo){
    	// The last-update user is copied from the loginUserId carried in the request body, so a
    	// body without it leaves this field null.
    	inQueryComprehSortVo.setLastUpdateUser(inQueryComprehSortVo.getLoginUserId());
    	inQueryComprehSortVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
    	int outputVo = queryComprehSortService.updateByPk(inQueryComprehSortVo);
		return getResponseData(outputVo);
    }

	/**
     * 排序条件配置信息管理 - 插入
     * @param inQueryComprehSortVo
     * @return 影响笔数
     */
    @RequestMapping(value = "/query/compreh/sort", method = RequestMethod.POST)
    public @ResponseBody ResponseData<Integer> insertQueryComprehSort(@RequestBody QueryComprehSortVO inQueryComprehSortVo){
    	// A blank ID (null, empty or whitespace) marks a new record. For example, sortId "" gets a
    	// fresh UUID and is inserted, while sortId "abc" skips insertion entirely.
    	if (StringUtils.isBlank(inQueryComprehSortVo.getSortId())) {
			inQueryComprehSortVo.setSortId(UUIDUtil.getUUID());
			inQueryComprehSortVo.setCreateUser(inQueryComprehSortVo.getLoginUserId());
			inQueryComprehSortVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
			int outputVo = queryComprehSortService.insertQueryComprehSort(inQueryComprehSortVo);
			return getResponseData(outputVo);
		} else {
			// Delegating to updateByPk stamps the last-update fields instead of the creation
			// fields and returns the updated row count.
			return updateByPk(inQueryComprehSortVo);
		}
    }

}

/*
 * Exposes CRUD and list endpoints under /api for resource actions, which are records keyed by the
 * pair resourceid and actid. Each method builds or binds a SResourceactionVO and forwards it to
 * the injected SResourceactionService. The returned list, record or affected-row count is wrapped
 * with getResponseData, and no endpoint adds validation of its own.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SResourceactionService;
import com.lorrevo.sdk.admin.service.vo.SResourceactionVO;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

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
 * 类描述: 资源动作 响应处理类
 */
@RestController
@RequestMapping("/api")
public class SResourceactionController extends AbstractController {

    /**
     * This is the single service behind every endpoint here; the qualifier selects the bean named
     * sResourceactionServiceImpl.
     */
    @Autowired
    @Qualifier("sResourceactionServiceImpl")
    private SResourceactionService sResourceactionService;

    /**
     * 批量查询资源动作信息
     *
     * @param vo 入参vo
     * @return List<SResourceactionVO>
     */
    @RequestMapping(value = "/s/resourceactions", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceactionVO>> querySResourceactionAll(SResourceactionVO vo) {
        // vo is bound from request parameters, not a JSON body; queryAllOwner decides which of its
        // fields filter the result.
        List<SResourceactionVO> outputVo = sResourceactionService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询资源动作信息
     *
     * @param resourceid 入参String resourceid
     * @param actid      入参String actid
     * @return SResourceactionVO
     */
    @RequestMapping(value = "/s/resourceaction/{resourceid}/{actid}", method = {RequestMethod.GET})
    @ResponseBody
    public ResponseData<SResourceactionVO> queryByPk(@PathVariable("resourceid") String resourceid, @PathVariable("actid") String actid) {
        // Both path segments together form the composite key, so a lookup needs both resourceid
        // and actid set on the VO.
        SResourceactionVO inVo = new SResourceactionVO();
        inVo.setResourceid(new String(resourceid));
        inVo.setActid(new String(actid));
        SResourceactionVO outputVo = sResourceactionService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 资源动作主键删除
     *
     * @param inSResourceactionVo
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resourceaction", method = {RequestMethod.DELETE})
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SResourceactionVO inSResourceactionVo) {
        // The whole JSON body is passed on, and the service reads the key fields from it; the int
        // returned is the row count the service reports.
        int outputVo = sResourceactionService.deleteByPk(inSResourceactionVo);
        return getResponseData(outputVo);
    }

    /**
     * 资源动作主键更新
     *
     * @param inSResourceactionVo
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resourceaction", method = {RequestMethod.PUT})
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SResourceactionVO inSResourceactionVo) {
        int outputVo = sResourceactionService.updateByPk(inSResourceactionVo);
        return getResponseData(outputVo);
    }

    /**
     * 资源动作插入
     *
     * @param inSResourceactionVo
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resourceaction", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<Integer> insertSResourceaction(@RequestBody SResourceactionVO inSResourceactionVo) {
        // The count is wrapped as-is, so the client sees whatever number the service returned for
        // the insert.
        int outputVo = sResourceactionService.insertSResourceaction(inSResourceactionVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/s/resource/action/all", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceactionVO>> qrySResourceAction(SResourceactionVO vo) {
        // Unlike querySResourceactionAll, this calls queryAllByCondition rather than
        // queryAllOwner, using the same kind of request-bound VO.
        List<SResourceactionVO> outputVo = sResourceactionService.queryAllByCondition(vo);
        return getResponseData(outputVo);
    }

}

/*
 * Exposes REST endpoints under /api for records that link a query template to a table model, keyed
 * by the pair templateId and tableModelId. Each handler builds or stamps a QueryTemplateModelVO,
 * hands it to queryTemplateModelService, and wraps the service result with the inherited
 * getResponseData. The tree endpoint works differently. It lists the template's tables through
 * modelTableInfoService, then asks modelTableFieldService for each table's fields, and returns one
 * map per table.
 */
package com.lorrevo.sdk.modules.zcpaas.api.rest;

import com.lorrevo.sdk.beans.core.util.BeanUtility;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableFieldService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryTemplateModelService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryTemplateModelVO;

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
 * @description: QueryTemplateModel控制层
 */
@RestController
@RequestMapping("/api")
public class QueryTemplateModelController extends AbstractController {

    /**
     * Injected by the bean name queryTemplateModelServiceImpl; it backs every endpoint here except
     * the tree query.
     */
    @Autowired
    @Qualifier("queryTemplateModelServiceImpl")
    private QueryTemplateModelService queryTemplateModelService;

    /**
     * Used only by the tree endpoint, to list the tables that belong to one template.
     */
    @Autowired
    @Qualifier("modelTableInfoService")
    private ModelTableInfoService modelTableInfoService;
    /**
     * Used only by the tree endpoint, to load the fields of one table at a time.
     */
    @Autowired
    @Qualifier("modelTableFieldService")
    private ModelTableFieldService modelTableFieldService;

    /**
     * 查询全部
     *
     * @param queryTemplateModelVo
     * @return
     */
    @RequestMapping(value = "/query/template/models", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<QueryTemplateModelVO>> queryQueryTemplateModelAll(QueryTemplateModelVO queryTemplateModelVo) {

        // The parameter has no @RequestBody, so Spring binds the filter from request parameters or
        // form fields rather than from a JSON body; the list is returned as the service gives it.
        List<QueryTemplateModelVO> outputVo = queryTemplateModelService.queryAllOwner(queryTemplateModelVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询
     *
     * @param templateId
     * @param tableModelId
     * @return
     */
    @RequestMapping(value = "/query/template/model/{templateId}/{tableModelId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<QueryTemplateModelVO> queryByPk(@PathVariable("templateId") String templateId, @PathVariable("tableModelId") String tableModelId) {
        // The key is composite, so both path segments are copied into a fresh VO before the
        // lookup.
        QueryTemplateModelVO inVo = new QueryTemplateModelVO();
        inVo.setTemplateId(templateId);
        inVo.setTableModelId(tableModelId);
        QueryTemplateModelVO outputVo = queryTemplateModelService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键删除
     *
     * @param inQueryTemplateModelVo
     * @return
     */
    @RequestMapping(value = "/query/template/model", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody QueryTemplateModelVO inQueryTemplateModelVo) {

        // The body must carry both key fields; the int returned is the service's count for the
        // delete, passed through unchanged.
        int outputVo = queryTemplateModelService.deleteByPk(inQueryTemplateModelVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键更新
     *
     * @param inQueryTemplateModelVo
     * @return
     */
    @RequestMapping(value = "/query/template/model", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody QueryTemplateModelVO inQueryTemplateModelVo) {

        // The last-update user comes from the caller's loginUserId and the time from the current
        // date, overwriting any values sent in the body.
        inQueryTemplateModelVo.setLastUpdateUser(inQueryTemplateModelVo.getLoginUserId());
        inQueryTemplateModelVo.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = queryTemplateModelService.updateByPk(inQueryTemplateModelVo);
        return getResponseData(outputVo);
    }

    /**
     * 新增
     *
     * @param inQueryTemplateModelVo
     * @return
     */
    @RequestMapping(value = "/query/template/model", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertQueryTemplateModel(@RequestBody QueryTemplateModelVO inQueryTemplateModelVo) {
        // Creation user and time are stamped here; the key fields are taken from the body as sent,
        // and this method generates none.
        inQueryTemplateModelVo.setCreateUser(inQueryTemplateModelVo.getLoginUserId());
        inQueryTemplateModelVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = queryTemplateModelService.insertQueryTemplateModel(inQueryTemplateModelVo);
        return getResponseData(outputVo);
    }

    /**
     * 查询模版下所有表和字段
     *
     * @param inQueryTemplateModelVo
     * @return
     */
    @RequestMapping(value = "/query/template/models/tree", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<Map<String, Object>>> queryTemplateModelFields(@RequestBody QueryTemplateModelVO inQueryTemplateModelVo) {
        // The template's id serves as the referenceId filter for the table list.
        ModelTableInfoVO modelTableInfoVO = new ModelTableInfoVO();
        modelTableInfoVO.setReferenceId(inQueryTemplateModelVo.getTemplateId());
        // 不分页，查询所有结果
        modelTableInfoVO.setSize(Integer.MAX_VALUE);
        // All of the template's tables come back in one page, because size was raised to the int
        // maximum above.
        List<ModelTableInfoVO> list = modelTableInfoService.queryTemplateTableListByPage(modelTableInfoVO);
        List<Map<String, Object>> outputVo = new ArrayList<>();
        // With no tables the response carries an empty list, not null.
        if (CollectionUtils.isNotEmpty(list)) {
            Map<String, Object> tbMap;
            ModelTableFieldVO modelTableFieldVO;
            for (ModelTableInfoVO m : list) {
                // Each table becomes a map of its bean properties so that an extra fieldList entry
                // can sit beside them. For a template with two tables, this loop runs two field
                // queries after the one table query and yields two maps, each holding its own
                // fieldList.
                tbMap = BeanUtility.bean2Map(m);
                modelTableFieldVO = new ModelTableFieldVO();
                // Fields are looked up by the table's objectId.
                modelTableFieldVO.setObjectId(m.getObjectId());
                List<ModelTableFieldVO> fieldList = modelTableFieldService.queryModelTableFields(modelTableFieldVO);
                tbMap.put("fieldList", fieldList);
                outputVo.add(tbMap);
            }
        }
        return getResponseData(outputVo);
    }
}

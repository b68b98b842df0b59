/*
 * Exposes REST endpoints under /api for resource (menu) records. The plain CRUD calls hand the
 * bound VO to SResourceService and wrap its result with getResponseData. The menu queries reshape
 * the service's flat lists in one of three ways: they return the list as it is, pass it with a
 * subsystem id as root to TreeNodeUtil to build SResourceTree nodes, or cut it down to one subtree
 * through queryMenuOneTree and its recursive helper findMenuTreeChild. The tree endpoints return
 * bare lists rather than a ResponseData wrapper, and they return null when the service yields
 * null.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.dao.domain.SubsCodeBase;
import com.lorrevo.sdk.admin.service.facade.SResourceService;
import com.lorrevo.sdk.admin.service.vo.SResourceRightTree;
import com.lorrevo.sdk.admin.service.vo.SResourceRightVO;
import com.lorrevo.sdk.admin.service.vo.SResourceTree;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.core.util.StringUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;
import com.lorrevo.sdk.ssm.util.TreeNodeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类描述: 资源 响应处理类
 */
@RestController
@RequestMapping("/api")
public class SResourceController extends AbstractController {

    /**
     * Every endpoint in this controller shares this one service; the qualifier selects the bean
     * named sResourceServiceImpl.
     */
    @Autowired
    @Qualifier("sResourceServiceImpl")
    private SResourceService sResourceService;

    /**
     * 批量查询资源信息
     *
     * @param vo 入参vo
     * @return List<SResourceVO>
     */
    @RequestMapping(value = "/s/resources", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceVO>> querySResourceAll(SResourceVO vo) {
        // vo has no @RequestBody, so Spring binds it from request parameters or form fields;
        // queryAllOwner decides which of its fields filter the result.
        List<SResourceVO> outputVo = sResourceService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询资源信息
     *
     * @param resourceid 入参String resourceid
     * @return SResourceVO
     */
    @RequestMapping(value = "/s/resource/{resourceid}", method = {RequestMethod.GET})
    @ResponseBody
    public ResponseData<SResourceVO> queryByPk(@PathVariable("resourceid") String resourceid) {
        SResourceVO inVo = new SResourceVO();
        inVo.setResourceid(new String(resourceid));
        SResourceVO outputVo = sResourceService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 资源主键删除
     *
     * @param inSResourceVo
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resource", method = {RequestMethod.DELETE})
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SResourceVO inSResourceVo) {
        int outputVo = sResourceService.deleteByPk(inSResourceVo);
        return getResponseData(outputVo);
    }

    /**
     * 资源主键更新
     *
     * @param inSResourceVo
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resource", method = {RequestMethod.PUT})
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SResourceVO inSResourceVo) {
        int outputVo = sResourceService.updateByPk(inSResourceVo);
        return getResponseData(outputVo);
    }

    /**
     * 根据子系统编码更新资源地址
     *
     * @param subsCodeBase
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resource/change/url/subs/code", method = {RequestMethod.PUT})
    @ResponseBody
    public ResponseData<Integer> updateBySubsCode(@RequestBody SubsCodeBase subsCodeBase) {
        int outputVo = sResourceService.updateUrlBySubsCode(subsCodeBase);
        return getResponseData(outputVo);
    }

    /**
     * 资源插入
     *
     * @param inSResourceVo
     * @return 修改记录数
     */
    @RequestMapping(value = "/s/resource", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<Integer> insertSResource(@RequestBody SResourceVO inSResourceVo) {
        int outputVo = sResourceService.insertSResource(inSResourceVo);
        return getResponseData(outputVo);
    }

    /**
     * 查询一级菜单信息
     *
     * @param vo 入参vo
     * @return List<SResourceVO>
     */
    @RequestMapping(value = "/admin/menu/onelevel", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceVO>> queryOneLevelAll(SResourceVO vo) {
        // A blank system key is rejected before any query, with code "-1", success false and no
        // data.
        if (StringUtil.isNullorBank(vo.getSystempk())) {
            return ResponseData.create(null, "-1", "系统标识为空，无法获取", false);
        }
        // The query is pinned to parentid "root", so any parentid the client sent is overwritten;
        // the other bound fields still reach queryAllByCondition.
        vo.setParentid("root");
        List<SResourceVO> outputVo = sResourceService.queryAllByCondition(vo);
        return getResponseData(outputVo);
    }

    /**
     * 根据一级菜单查询二级菜单
     *
     * @param vo 入参vo
     * @return List<SResourceVO>
     */
    @RequestMapping(value = "/admin/menu/submenus", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceVO>> querySubmenusAll(SResourceVO vo) {
        // parentid is the only field required here; it and any other bound fields go to
        // queryAllByCondition unchanged.
        if (StringUtil.isNullorBank(vo.getParentid())) {
            return ResponseData.create(null, "-1", "菜单标识为空，无法获取", false);
        }
        List<SResourceVO> outputVo = sResourceService.queryAllByCondition(vo);
        return getResponseData(outputVo);
    }

    /**
     * 根据用户获取菜单树
     *
     * @param subsId
     * @param actorno
     * @return
     */
    @RequestMapping(value = "/s/resources/{subsId}/{actorno}", method = {RequestMethod.POST})
    @ResponseBody
    public List<SResourceTree> queryMenusAll(@PathVariable("subsId") String subsId,
                                             @PathVariable("actorno") String actorno,
                                             @RequestParam(value = "onlyFirst", required = false) boolean onlyFirst) {
        // outputVo stays null unless the service returns a list, so a null service result reaches
        // the client as a null body.
        List<SResourceTree> outputVo = null;
        List<SResourceVO> result = Collections.emptyList();
        // onlyFirst is a primitive boolean, so when the parameter is absent Spring binds it as
        // false. When true, the query asks for resources whose parent is subsId, with actorno as
        // the login user. Otherwise every resource of actorno is loaded, and subsId is used only
        // as the root id given to TreeNodeUtil.
        if (onlyFirst) {
            SResourceVO params = new SResourceVO();
            params.setParentid(subsId);
            params.setLoginUserId(actorno);
            result = sResourceService.queryAllOwnerNoPage(params);
        } else {
            result = sResourceService.queryAllByActorno(actorno);
        }
        // An empty list still goes to the tree builder; only a null result skips it.
        if (Objects.nonNull(result)) {
            outputVo = TreeNodeUtil.getSResourceTree(result, subsId);
        }
        return outputVo;
    }

    /**
     * 根据用户编号获取该用户的所有菜单列表
     *
     * @param actorno 用户编号
     * @return
     */
    @RequestMapping(value = "/s/resources/all/menus", method = {RequestMethod.GET})
    @ResponseBody
    public ResponseData<List<SResourceVO>> queryAllMenuTree(@RequestParam("actorno") String actorno) {
        // Returns the user's full flat menu list with no tree building and no filtering by
        // subsystem.
        List<SResourceVO> result = sResourceService.queryAllByActorno(actorno);
        return getResponseData(result);
    }

    /**
     * 根据用户编号和菜单编号递归获取该用户的该菜单及其子菜单列表
     *
     * @param actorno    用户编号
     * @param resourceid 该菜单编号
     * @return
     */
    @RequestMapping(value = "/s/resources/onetree", method = {RequestMethod.GET})
    @ResponseBody
    public ResponseData<List<SResourceVO>> queryMenuOneTree(@RequestParam("actorno") String actorno,
                                                            @RequestParam(value = "resourceid", required = false) String resourceid) {

        // All of the user's menus are loaded even when only one subtree is wanted; a blank or
        // missing resourceid returns that whole list unchanged.
        List<SResourceVO> result = sResourceService.queryAllByActorno(actorno);
        if (StringUtils.isBlank(resourceid)) {
            return getResponseData(result);
        }

        List<SResourceVO> output = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(result)) {
            // The map holds two kinds of entry. A resource id maps to its VO, and "$$pkey-" plus a
            // parent id maps to the list of that parent's children in result order. Values are
            // cast back according to the kind of key used.
            Map<String, Object> map = new HashMap<>();

            // A single pass is enough because subtrees are only looked up after the loop, so it
            // does not matter whether a child appears before or after its parent in the list.
            for (SResourceVO re : result) {
                map.put(re.getResourceid(), re);
                String parentId = re.getParentid();
                String pkey = "$$pkey-" + parentId;
                List<SResourceVO> children = (List<SResourceVO>) map.get(pkey);
                if (children == null) {
                    children = new ArrayList<>();
                    map.put(pkey, children);
                }
                children.add(re);
            }

            // If resourceid is not among the user's menus, root is null and the response carries
            // an empty list.
            SResourceVO root = (SResourceVO) map.get(resourceid);
            if (root != null) {
                output.add(root);
                // The chosen menu goes first, then its descendants in depth-first order.
                findMenuTreeChild(resourceid, map, output);
            }

        }
        return getResponseData(output);
    }

    /**
     * Appends every descendant of parentId to output in pre-order, following the "$$pkey-" lists
     * built by queryMenuOneTree. For example, with the rows A(parent root), B(parent A), D(parent
     * A), C(parent B) and A as the chosen root, output becomes [A, B, C, D]. A node with no
     * children list ends that branch.
     */
    private void findMenuTreeChild(String parentId, Map<String, Object> map, List<SResourceVO> output) {
        String pkey = "$$pkey-" + parentId;
        List<SResourceVO> children = (List<SResourceVO>) map.get(pkey);
        if (children != null) {
            for (SResourceVO re : children) {
                output.add(re);
                findMenuTreeChild(re.getResourceid(), map, output);
            }
        }
    }

    /**
     * 根据用户编号获取该用户的某子系统菜单树
     *
     * @param subsId
     * @param actorno
     * @return
     */
    @RequestMapping(value = "/s/resources", method = {RequestMethod.GET})
    @ResponseBody
    public List<SResourceTree> querySubsMenusAll(@RequestParam("subsId") String subsId,
                                                 @RequestParam(value = "userId", required = false) String actorno,
                                                 @RequestParam(value = "onlyFirst", required = false) boolean onlyFirst) {
        // Same flow as the path-variable variant. Here actorno comes from the optional userId
        // parameter, so it can be null when the client omits it.
        List<SResourceTree> outputVo = null;
        List<SResourceVO> result = Collections.emptyList();
        if (onlyFirst) {
            SResourceVO params = new SResourceVO();
            params.setParentid(subsId);
            params.setLoginUserId(actorno);
            result = sResourceService.queryAllOwnerNoPage(params);
        } else {
            result = sResourceService.queryAllByActorno(actorno);
        }

        if (Objects.nonNull(result)) {
            outputVo = TreeNodeUtil.getSResourceTree(result, subsId);
        }
        return outputVo;
    }

    /**
     * 获取某子系统内的菜单树
     *
     * @param vo
     * @param subsId
     * @return
     */
    @RequestMapping(value = "/s/resource/all/{subsId}", method = {RequestMethod.POST})
    @ResponseBody
    public List<SResourceTree> queryMenusAll(SResourceVO vo,
                                             @PathVariable("subsId") String subsId) {
        List<SResourceTree> outputVo = null;
        // vo is bound from the request; subsId is not added to the query filter and serves only as
        // the root id passed to TreeNodeUtil.
        List<SResourceVO> result = sResourceService.queryAllByCondition(vo);
        if (Objects.nonNull(result)) {
            outputVo = TreeNodeUtil.getSResourceTree(result, subsId);
        }
        return outputVo;
    }

    /**
     * 获取某角色的授权列表
     *
     * @param roleno 某角色号
     * @return
     */
    @RequestMapping(value = "/s/resource/Rights/{roleno}", method = {RequestMethod.POST})
    @ResponseBody
    public List<SResourceRightTree> queryMenusRights(@PathVariable("roleno") String roleno) {
        List<SResourceRightTree> outputVo = null;
        // The service returns the flat rights list for the role, which TreeNodeUtil turns into
        // SResourceRightTree nodes.
        List<SResourceRightVO> result = sResourceService.queryMenusRights(roleno);
        if (Objects.nonNull(result)) {
            outputVo = TreeNodeUtil.getSResourceRightTree(result);
            // 组装返回数据
            if (CollectionUtils.isNotEmpty(outputVo)) {
                // Only the direct children of the returned top-level nodes get state "open"; the
                // top-level nodes and deeper levels keep whatever state the tree builder set.
                for (SResourceRightTree t : outputVo) {
                    if (CollectionUtils.isNotEmpty(t.getChildren())) {
                        for (SResourceRightTree child : t.getChildren()) {
                            child.setState("open");
                        }
                    }
                }
            }
        }
        return outputVo;
    }
}

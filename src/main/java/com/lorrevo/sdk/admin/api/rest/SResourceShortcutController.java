/*
 * Handles per-user resource shortcuts (favorites) on top of BaseController, which supplies
 * getService(), getUserInfo() and getResponseData. The list and lookup calls pass the bound VO
 * straight to SResourceShortcutService. Insert, cancel and delete tie the record to the user
 * returned by getUserInfo(). Insert stamps the owner and the operation time, cancel overwrites the
 * owner before calling the service, and delete first loads the record and only proceeds when its
 * owner matches the current user.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SResourceShortcutService;
import com.lorrevo.sdk.admin.service.vo.SResourceShortcutVO;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.BaseController;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/")
public class SResourceShortcutController extends BaseController<SResourceShortcutVO, SResourceShortcutService> {

    // 查询xxx模块下的xxx功能快捷方式列表名称
    @RequestMapping(value = "/api/s/resource/shortcuts", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceShortcutVO>> querySModuleShortcutAll(SResourceShortcutVO dto) {
        // dto is bound from request parameters, not a JSON body; queryListByPage decides which of
        // its fields filter the result.
        List<SResourceShortcutVO> outputVo = getService().queryListByPage(dto);
        return getResponseData(outputVo);
    }

    // 查询使用率高的功能快捷方式列表
    @RequestMapping(value = "/api/s/resource/shortcuts/usage", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SResourceShortcutVO>> queryUsageListByPage(SResourceShortcutVO dto) {
        List<SResourceShortcutVO> outputVo = getService().queryUsageListByPage(dto);
        return getResponseData(outputVo);
    }

    // 根据主键查询快捷方式
    @RequestMapping(value = "/api/s/resource/shortcut/{shortcutId}", method = {RequestMethod.GET})
    @ResponseBody
    public ResponseData<SResourceShortcutVO> queryByPk(@PathVariable("shortcutId") String shortcutId ) {
        SResourceShortcutVO inVo = new SResourceShortcutVO();
        inVo.setShortcutId(shortcutId);
        SResourceShortcutVO outputVo = getService().queryByPk(inVo);
        return getResponseData(outputVo);
    }

    // 取消收藏
    @RequestMapping(value = "/api/s/resource/shortcut", method = {RequestMethod.DELETE})
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SResourceShortcutVO inSResourceShortcutVO) {
        // The stored record is loaded with the same key the delete will use. A missing record, or
        // one whose shortcutUser differs from the current user id, returns 0 without deleting,
        // which is the same count as a delete that matched nothing.
        SResourceShortcutVO existVo = getService().queryByPk(inSResourceShortcutVO);
        if (existVo == null || !StringUtils.equals(existVo.getShortcutUser(), getUserInfo().getUserId())) {
            return getResponseData(0);
        }
        int outputVo = getService().deleteByPk(inSResourceShortcutVO);
        return getResponseData(outputVo);
    }

    // 取消收藏
    @RequestMapping(value = "/api/s/resource/shortcut/cancel", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<Integer> cancelCollect(@RequestBody SResourceShortcutVO inSResourceShortcutVO) {
        // The owner is always replaced with the current user id, so the cancel applies to the
        // caller whatever shortcutUser the body held.
        inSResourceShortcutVO.setShortcutUser(getUserInfo().getUserId());
        int outputVo = getService().cancelCollect(inSResourceShortcutVO);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/api/s/resource/shortcut", method = {RequestMethod.PUT})
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SResourceShortcutVO inSResourceShortcutVO) {
        int outputVo = getService().updateByPk(inSResourceShortcutVO);
        return getResponseData(outputVo);
    }

    // 收藏
    @RequestMapping(value = "/api/s/resource/shortcut", method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<Integer> insertSModuleShortcut(@RequestBody SResourceShortcutVO inSResourceShortcutVO) {
        // The time and user are read once so the stored record carries a single consistent stamp.
        String now = CurrentDateUtil.getTodayDateEx2();
        String userId = getUserInfo().getUserId();
        // A client-supplied id is kept; only a null or blank id is replaced with a generated short
        // UUID.
        if (StringUtils.isBlank(inSResourceShortcutVO.getShortcutId())) {
            inSResourceShortcutVO.setShortcutId(UUIDUtil.getShortUUID());
        }
        // The owner and operation time always overwrite any values the body sent.
        inSResourceShortcutVO.setShortcutUser(userId);
        inSResourceShortcutVO.setShortcutOpTime(now);
        int outputVo = getService().insert(inSResourceShortcutVO);
        return getResponseData(outputVo);
    }
}

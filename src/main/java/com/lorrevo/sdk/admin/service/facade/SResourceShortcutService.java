package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SResourceShortcutVO;
import com.lorrevo.sdk.beans.core.base.BaseService;

import java.util.List;

/**
 * 功能快捷方式 - 服务接口类
 */
public interface SResourceShortcutService extends BaseService<SResourceShortcutVO> {

    /**
     * 取消收藏: 删除收藏用户对该项的快捷方式
     */
    int cancelCollect(SResourceShortcutVO param);

    /**
     * 使用率高(收藏次数多)的快捷方式, 分页
     */
    List<SResourceShortcutVO> queryUsageListByPage(SResourceShortcutVO param);
}

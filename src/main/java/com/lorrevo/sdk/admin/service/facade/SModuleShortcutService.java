package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SModuleShortcutVO;
import com.lorrevo.sdk.beans.core.base.BaseService;

import java.util.List;

/**
 * 模块快捷方式 - 服务接口类
 */
public interface SModuleShortcutService extends BaseService<SModuleShortcutVO> {

    /**
     * 取消收藏: 删除收藏用户对该项的快捷方式
     */
    int cancelCollect(SModuleShortcutVO param);

    /**
     * 使用率高(收藏次数多)的快捷方式, 分页
     */
    List<SModuleShortcutVO> queryUsageListByPage(SModuleShortcutVO param);
}

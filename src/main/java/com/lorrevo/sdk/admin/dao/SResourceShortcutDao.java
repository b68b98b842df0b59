/*
 * MyBatis mapper for SResourceShortcut with two statements added to BaseMapper. Each takes the
 * shortcut entity as its parameter object.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SResourceShortcut;
import com.lorrevo.sdk.beans.core.base.BaseMapper;

import java.util.List;

public interface SResourceShortcutDao extends BaseMapper<SResourceShortcut> {

    int cancelCollect(SResourceShortcut sResourceShortcut);

    List<SResourceShortcut> queryUsageListByPage(SResourceShortcut sResourceShortcut);
}

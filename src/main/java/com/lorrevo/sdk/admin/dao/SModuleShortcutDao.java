/*
 * MyBatis mapper for SModuleShortcut that adds two statements to BaseMapper. Both take the
 * shortcut entity itself as their parameter object.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SModuleShortcut;
import com.lorrevo.sdk.beans.core.base.BaseMapper;

import java.util.List;

public interface SModuleShortcutDao extends BaseMapper<SModuleShortcut> {

    int cancelCollect(SModuleShortcut sModuleShortcut) ;

    List<SModuleShortcut> queryUsageListByPage(SModuleShortcut sModuleShortcut) ;
}

/*
 * Adapts the shortcut facade to its DAO: most methods copy the incoming VO onto a new
 * SResourceShortcut, call the matching DAO method with it, and convert any returned rows back into
 * VOs. The paged queries read the total off the copied domain object after the DAO call and write
 * it onto the caller's VO, so the argument also carries the count back out.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SResourceShortcutDao;
import com.lorrevo.sdk.admin.dao.domain.SResourceShortcut;
import com.lorrevo.sdk.admin.service.facade.SResourceShortcutService;
import com.lorrevo.sdk.admin.service.vo.SResourceShortcutVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sResourceShortcutServiceImpl")
public class SResourceShortcutServiceImpl implements FrameworkService,SResourceShortcutService{

    /**
     * Injected by Spring; the class holds no other state, so each call works only on its argument
     * and this DAO.
     */
    @Autowired
    private SResourceShortcutDao sResourceShortcutDao;

    @Override
    public int cancelCollect(SResourceShortcutVO param) {
        SResourceShortcut sModuleShortcut=new SResourceShortcut();
        beanCopy(param,sModuleShortcut);
        return sResourceShortcutDao.cancelCollect(sModuleShortcut);
    }
    @Override
    public List<SResourceShortcutVO> queryUsageListByPage(SResourceShortcutVO param){
        SResourceShortcut sModuleShortcut=new SResourceShortcut();
        beanCopy(param,sModuleShortcut);
        List<SResourceShortcut> list=sResourceShortcutDao.queryUsageListByPage(sModuleShortcut);
        // Runs after the query, so the total read from sModuleShortcut is whatever the DAO call
        // left there; read any earlier, it would hold only what beanCopy copied in from param.
        param.setTotal(sModuleShortcut.getTotal());
        // The rows carry the total too, where the controller's response reads it.
        pageSet(list, sModuleShortcut);
        // The unchecked cast narrows the result of beansCopy to the VO list type.
        return (List<SResourceShortcutVO>) beansCopy(list,SResourceShortcutVO.class);
    }

    @Override
    public int insert(SResourceShortcutVO param){
        SResourceShortcut sModuleShortcut=new SResourceShortcut();
        beanCopy(param,sModuleShortcut);
        return sResourceShortcutDao.insert(sModuleShortcut);
    }
    public int batchInsert(List<SResourceShortcutVO> paramDOList){
       return sResourceShortcutDao.batchInsert(beansCopy(paramDOList,SResourceShortcut.class));
    }

    @Override
    public int updateByPk(SResourceShortcutVO param){
        SResourceShortcut sModuleShortcut=new SResourceShortcut();
        beanCopy(param,sModuleShortcut);
        return sResourceShortcutDao.updateByPk(sModuleShortcut);
    }
    @Override
    public int deleteByPk(SResourceShortcutVO param) {
        SResourceShortcut sModuleShortcut=new SResourceShortcut();
        beanCopy(param,sModuleShortcut);
        return sResourceShortcutDao.deleteByPk(sModuleShortcut);
    }
    @Override
    public SResourceShortcutVO queryByPk(SResourceShortcutVO param) {
        SResourceShortcut sModuleShortcut = new SResourceShortcut();
        beanCopy(param, sModuleShortcut);

        SResourceShortcut re = sResourceShortcutDao.queryByPk(sModuleShortcut);
        return beanCopy(re, SResourceShortcutVO.class);
    }

    @Override
    public List<SResourceShortcutVO> queryListByPage(SResourceShortcutVO paramVO) {

        List<SResourceShortcutVO> list = Collections.emptyList();

        SResourceShortcut paramDO = beanCopy(paramVO, SResourceShortcut.class);
        List<SResourceShortcut> doList = sResourceShortcutDao.queryListByPage(paramDO);
        // Same order as in queryUsageListByPage: the count is read from paramDO after the query,
        // then pageSet runs on the rows before they are copied to VOs.
        paramVO.setTotal(paramDO.getTotal());
        pageSet(doList, paramDO);
        list = beansCopy(doList, SResourceShortcutVO.class);

        return list;
    }

    @Override
    public List<SResourceShortcutVO> queryList(SResourceShortcutVO paramVO) {
        List<SResourceShortcutVO> list = Collections.emptyList();

        SResourceShortcut paramDO = beanCopy(paramVO, SResourceShortcut.class);
        List<SResourceShortcut> doList = sResourceShortcutDao.queryList(paramDO);
        // Unlike the paged variant, no pageSet call follows, so the rows are converted as the DAO
        // returned them while the total is still copied to the caller's VO.
        paramVO.setTotal(paramDO.getTotal());
        list = beansCopy(doList, SResourceShortcutVO.class);

        return list;
    }
}

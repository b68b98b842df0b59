/*
 * Spring service that turns PubDatatypeVO objects into PubDatatype entities and back around calls
 * to PubDatatypeDao. The insert, delete and update methods copy the VO into a new entity, call the
 * DAO, and return its row count, or -1 if anything in the try block throws. The key lookup returns
 * a new VO, or null. The five level queries pass the VO straight to the DAO as criteria, call
 * pageSet, then convert the list with beansCopy.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.PubDatatypeDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDatatype;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PubDatatypeService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDatatypeVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
  *    数据类型
 *  PubDatatypeServiceImpl
 */
@Service("pubDatatypeService")
public class PubDatatypeServiceImpl implements PubDatatypeService, FrameworkService {

    /**
     * Shared by all instances; it logs at debug level around every DAO call and at error level on
     * every caught exception.
     */
    private static Logger logger = LoggerFactory.getLogger(PubDatatypeServiceImpl.class);

    /**
     * Injected by Spring by type; every method dereferences it without a null check.
     */
    @Autowired
    private PubDatatypeDao pubDatatypeDao;

    @Override
    public int insertPubDatatype(PubDatatypeVO inPubDatatypeVo) {
        // toString() is called before the try block, so a null argument throws
        // NullPointerException to the caller instead of returning -1.
        logger.debug("当前新增数据为:" + inPubDatatypeVo.toString());
        int num = 0 ;
        try{
            PubDatatype pubDatatype = new PubDatatype();
            beanCopy(inPubDatatypeVo,pubDatatype);
            num = pubDatatypeDao.insertPubDatatype(pubDatatype);
        }catch(Exception e){
            logger.error("新增数据发生异常!",e);
            // -1 marks failure; any value of 0 or more is whatever the DAO returned.
            num = -1 ;
        }
        logger.debug("当前新增数据条数为:"+ num );
        return num;
    }

    @Override
    public int deleteByPk(PubDatatypeVO inPubDatatypeVo) {
        // Unlike insert and update, this uses string concatenation, so a null argument logs as
        // "null" and goes on into the try block; any exception it triggers there yields -1.
        logger.debug("当前删除数据条件为:"+inPubDatatypeVo);
        int num = 0 ;
        try{
            PubDatatype pubDatatype = new PubDatatype();
            beanCopy(inPubDatatypeVo,pubDatatype);
            num = pubDatatypeDao.deleteByPk(pubDatatype);
        }catch(Exception e){
            logger.error("删除数据发生异常!",e);
            num = -1 ;
        }
        logger.debug("根据条件:"+inPubDatatypeVo+"删除的数据条数为"+num);
        return num;
    }

    @Override
    public int updateByPk(PubDatatypeVO inPubDatatypeVo) {
        logger.debug("当前修改数据为:"+inPubDatatypeVo.toString());
        int num = 0 ;
        try{
            PubDatatype pubDatatype = new PubDatatype();
            beanCopy(inPubDatatypeVo,pubDatatype);
            num = pubDatatypeDao.updateByPk(pubDatatype);
        }catch(Exception e){
            logger.error("修改数据发生异常!",e);
            num = -1 ;
        }
        logger.debug("根据条件:"+inPubDatatypeVo+"修改的数据条数为"+num);
        return num;
    }

    @Override
    public PubDatatypeVO queryByPk(PubDatatypeVO inPubDatatypeVo) {
        logger.debug("当前查询参数信息为:"+inPubDatatypeVo);
        try{
            PubDatatype queryPubDatatype = new PubDatatype();
            beanCopy(inPubDatatypeVo,queryPubDatatype);
            PubDatatype queryRslPubDatatype = pubDatatypeDao.queryByPk(queryPubDatatype);
            if (Objects.nonNull(queryRslPubDatatype)) {
                // The value beanCopy returns is used as the filled-in VO.
                PubDatatypeVO outPubDatatypeVo = beanCopy(queryRslPubDatatype, new PubDatatypeVO());
                logger.debug("当前查询结果为:" + outPubDatatypeVo.toString());
                return outPubDatatypeVo;
            }else {
                logger.debug("当前查询结果为空!");
            }
        }catch(Exception e){
            logger.error("查询数据发生异常!",e);
        }
        // Both "no row found" and "exception caught" end here, so a null return does not tell the
        // caller which one happened.
        return null;
    }

    @Override
    public List<PubDatatypeVO> queryAllByLevelOne(PubDatatypeVO pubDatatypeVo) { 
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // Collections.emptyList() is immutable, so callers that get this fallback cannot add to
        // it.
        List<PubDatatypeVO> list = Collections.emptyList();
        try{
            // Only level one makes this DAO call inside the try block. Here a DAO exception, or a
            // null list reaching size(), is logged and the empty list is returned.
            List<PubDatatype> pubDatatypes = pubDatatypeDao.queryAllByLevelOneByPage(pubDatatypeVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:"+pubDatatypes.size());
            // pageSet gets the raw entity list from the DAO, not the converted list, together with
            // the caller's criteria object.
            pageSet(pubDatatypes, pubDatatypeVo);
            list = beansCopy(pubDatatypes,PubDatatypeVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }


    @Override
    public List<PubDatatypeVO> queryAllByLevelTwo(PubDatatypeVO pubDatatypeVo) { 
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // This DAO call and the size() call below are outside the try block, so their exceptions
        // reach the caller. Only pageSet and beansCopy failures fall back to the empty list. The
        // same holds for levels three to five.
        List<PubDatatype> pubDatatypes = pubDatatypeDao.queryAllByLevelTwoByPage(pubDatatypeVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:"+pubDatatypes.size());
        List<PubDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDatatypes, pubDatatypeVo);
            list = beansCopy(pubDatatypes, PubDatatypeVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }


    @Override
    public List<PubDatatypeVO> queryAllByLevelThree(PubDatatypeVO pubDatatypeVo) { 
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        // The query scope differs from level two only in which DAO method is called; the
        // conversion steps are identical.
        List<PubDatatype> pubDatatypes = pubDatatypeDao.queryAllByLevelThreeByPage(pubDatatypeVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:"+pubDatatypes.size());
        List<PubDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDatatypes, pubDatatypeVo);
            list = beansCopy(pubDatatypes, PubDatatypeVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }


    @Override
    public List<PubDatatypeVO> queryAllByLevelFour(PubDatatypeVO pubDatatypeVo) { 
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // The debug messages for levels four and five are identical, so the logs alone cannot tell
        // which method ran.
        List<PubDatatype> pubDatatypes = pubDatatypeDao.queryAllByLevelFourByPage(pubDatatypeVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:"+pubDatatypes.size());
        List<PubDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDatatypes, pubDatatypeVo);
            list = beansCopy(pubDatatypes, PubDatatypeVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }


    @Override
    public List<PubDatatypeVO> queryAllByLevelFive(PubDatatypeVO pubDatatypeVo) { 
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // This follows the same steps as level four, with only the DAO method changed.
        List<PubDatatype> pubDatatypes = pubDatatypeDao.queryAllByLevelFiveByPage(pubDatatypeVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:"+pubDatatypes.size());
        List<PubDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDatatypes, pubDatatypeVo);
            list = beansCopy(pubDatatypes, PubDatatypeVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }



}

/*
 * Wraps DictWordInfoDao as a Spring service for the dictionary-word table. Single-row writes pass
 * the incoming DictWordInfoVO through beanCopy into a new DictWordInfo entity, call the matching
 * DAO method and return its count, or -1 if anything in the try block throws. Reads go the other
 * way, turning DAO entities back into VOs with beanCopy or beansCopy. The levelled list queries
 * use the VO as the DAO filter and run pageSet on the entity list before conversion. excelUpload
 * reuses insertBatchDictWordInfo, optionally clearing the table first.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.DictWordInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictWordInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictWordInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictWordInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 数据字典表查询服务
 *
 */
@Service("dictWordInfoService")
public class DictWordInfoServiceImpl implements DictWordInfoService, FrameworkService {

    /**
     * Shared by every method for debug tracing of inputs and counts and for error logging of
     * swallowed exceptions.
     */
    private static Logger logger = LoggerFactory.getLogger(DictWordInfoServiceImpl.class);

    /**
     * Injected by Spring; all persistence goes through this DAO, so the service holds no state of
     * its own beyond it.
     */
    @Autowired
    private DictWordInfoDao dictWordInfoDao;

    @Override
    public int insertDictWordInfo(DictWordInfoVO inDictWordInfoVo){
        logger.debug("当前新增数据为:" + inDictWordInfoVo.toString());
        // Stays 0 only if the DAO returns 0; a thrown exception turns it into -1, so callers can
        // tell failure from an empty insert.
        int num = 0 ;
        try {
            DictWordInfo dictWordInfo = new DictWordInfo();
            beanCopy(inDictWordInfoVo, dictWordInfo);
            num = dictWordInfoDao.insertDictWordInfo(dictWordInfo);
        }catch(Exception e){
            logger.error("新增数据发生异常!",e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int insertBatchDictWordInfo(List<DictWordInfoVO> inDictWordInfoVos){
        logger.debug("当前新增数据条数为:" + inDictWordInfoVos.size());
        int num = 0 ;
        try{
            // The VO list goes to the DAO as is, with no conversion to entities, unlike the
            // single-row insert.
            num = dictWordInfoDao.insertBatchDictWordInfo(inDictWordInfoVos);
        }catch(Exception e){
            logger.error("新增数据发生异常!",e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(DictWordInfoVO inDictWordInfoVo){
        logger.debug("当前删除数据条件为:"+inDictWordInfoVo);
        int num = 0 ;
        try{
            DictWordInfo dictWordInfo = new DictWordInfo();
            beanCopy(inDictWordInfoVo, dictWordInfo);
            // The copied entity must carry the primary-key fields, since the DAO deletes by key.
            num = dictWordInfoDao.deleteByPk(dictWordInfo);
        }catch(Exception e){
            logger.error("删除数据发生异常!",e);
            num = -1;
        }
        logger.debug("根据条件:" +inDictWordInfoVo+ "删除的数据条数为"+num);
        return num;
    }

    @Override
    public int updateByPk(DictWordInfoVO inDictWordInfoVo){
        logger.debug("当前修改数据为:"+inDictWordInfoVo.toString());
        int num = 0;
        try{
            DictWordInfo dictWordInfo = new DictWordInfo();
            beanCopy(inDictWordInfoVo, dictWordInfo);
            // Returns the DAO's affected-row count, for example 1 when the key matched and 0 when
            // it did not; -1 only on an exception.
            num = dictWordInfoDao.updateByPk(dictWordInfo);
        }catch(Exception e){
            logger.error("修改数据发生异常!",e);
            num = -1;
        }
        logger.debug("根据条件:" +inDictWordInfoVo+ "修改的数据条数为"+num);
        return num;
    }

    @Override
    public DictWordInfoVO queryByPk(DictWordInfoVO inDictWordInfoVo){
        logger.debug("当前查询参数信息为:"+inDictWordInfoVo);
        try {
            DictWordInfo queryDictWordInfo = new DictWordInfo();
            beanCopy(inDictWordInfoVo, queryDictWordInfo);
            DictWordInfo queryRslDictWordInfo = dictWordInfoDao.queryByPk(queryDictWordInfo);
            // A missing row and a failure both end with null returned, so callers cannot tell them
            // apart from the return value alone.
            if (Objects.nonNull(queryRslDictWordInfo)) {
                DictWordInfoVO outDictWordInfoVo = beanCopy(queryRslDictWordInfo, new DictWordInfoVO());
                logger.debug("当前查询结果为:"+outDictWordInfoVo.toString());
                return outDictWordInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        }catch (Exception e){
            logger.error("查询数据发生异常!",e);
        }
        return null;

    }

    @Override
    public List<DictWordInfoVO> queryAll(){
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // Starts as an immutable empty list, so on a conversion failure callers get an empty list
        // rather than null and must not add to it.
        List<DictWordInfoVO> list = Collections.emptyList();
        try{
            List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryAll();
            logger.debug("查看当前用户对应的数据信息的结果集数量为:"+dictWordInfos.size());
            list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    @Override
	public List<DictWordInfoVO> queryAllByLevelOne(
			DictWordInfoVO dictWordInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<DictWordInfoVO> list = Collections.emptyList();
        try{
            List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryAllByLevelOneByPage(dictWordInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:"+dictWordInfos.size());
            // pageSet runs on the entity list and the request VO before beansCopy, so it sees the
            // raw DAO result rather than the converted VOs.
            pageSet(dictWordInfos,dictWordInfoVo);
            list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
	}

	@Override
	public List<DictWordInfoVO> queryAllByLevelTwo(DictWordInfoVO dictWordInfoVo) {
		logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // Here the DAO call sits before the try block, so an exception from the query itself
        // reaches the caller instead of being turned into an empty list.
        List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryAllByLevelTwoByPage(dictWordInfoVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:"+dictWordInfos.size());
        List<DictWordInfoVO> list = Collections.emptyList();
        try {
        	pageSet(dictWordInfos,dictWordInfoVo);	
        	list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
		return list;
	}

	@Override
	public List<DictWordInfoVO> queryAllByLevelThree(
			DictWordInfoVO dictWordInfoVo) {
		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        // As in level two, only pageSet and the conversion are guarded; a DAO exception
        // propagates.
        List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryAllByLevelThreeByPage(dictWordInfoVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:"+dictWordInfos.size());
        List<DictWordInfoVO> list = Collections.emptyList();
        try {
        	pageSet(dictWordInfos,dictWordInfoVo);	
        	list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
		return list;
	}
	
	@Override
	public List<DictWordInfoVO> queryAllByLevelFour(
			DictWordInfoVO dictWordInfoVo) {
		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same flow as level three, but against the level-four DAO query.
        List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryAllByLevelFourByPage(dictWordInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:"+dictWordInfos.size());
        List<DictWordInfoVO> list = Collections.emptyList();
        try {
        	pageSet(dictWordInfos,dictWordInfoVo);	
        	list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
		return list;
	}

	@Override
	public List<DictWordInfoVO> queryAllByLevelFive(
			DictWordInfoVO dictWordInfoVo) {
		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same flow again, using the level-five DAO query.
        List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryAllByLevelFiveByPage(dictWordInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:"+dictWordInfos.size());
        List<DictWordInfoVO> list = Collections.emptyList();
        try {
        	pageSet(dictWordInfos,dictWordInfoVo);	
        	list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
		return list;
	}

	@Override
	public List<DictWordInfoVO> queryByCNNames(
			List<String> cnNames) {
		logger.debug("数据治理信息的参数信息为:"+cnNames.toString());
        // The Chinese names are passed straight through as the DAO filter, and no paging is
        // applied to this result.
        List<DictWordInfo> dictWordInfos = dictWordInfoDao.queryByCNNames(cnNames);
        logger.debug("数据治理信息的结果集数量为:"+dictWordInfos.size());
        List<DictWordInfoVO> list = Collections.emptyList();
        try {
        	list = beansCopy(dictWordInfos,DictWordInfoVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
		return list;
	}
	
	@Override
	public int excelUpload(String type, List<DictWordInfoVO> list) {
		// The -1 start value is always overwritten, either by the deleteAll result or by the batch
		// insert's return.
		int num = -1;
		// StringUtils.equals is null-safe, so a null or any other type skips the delete and only
		// appends rows.
		if (StringUtils.equals("insert", type)) {
			int rs = dictWordInfoDao.deleteAll();
			// Stops before inserting when deleteAll reports -1, so the new rows are not written
			// after that result. With type "insert" and deleteAll returning 5, the table is
			// emptied and the batch insert follows.
			if (rs == -1) {
				return rs;
			}
		}
		// Returns the batch insert's count, for example 3 for a three-row list, or -1 if that
		// insert threw.
		num = insertBatchDictWordInfo(list);
		return num;
	}

}

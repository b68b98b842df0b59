/*
 * Manages data dictionary entries by copying incoming VOs into DictOptionInfo domain objects with
 * beanCopy and handing them to DictOptionInfoDao, then copying query results back into VOs. The
 * single-row write methods return the DAO's affected-row count, or -1 when an exception is caught,
 * and queryByPk returns null on a miss or error. The list queries return an empty list when
 * conversion fails. updateByPk also pushes the dictionary code into model table fields that share
 * the dictId. excelUpload can first wipe both the dictionary and enum tables, then inserts rows in
 * batches of 1000.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.DictOptionEnumDao;
import com.lorrevo.sdk.modules.zcpaas.dao.DictOptionInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableFieldDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictOptionInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictOptionInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionEnumVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 数据字典服务实现类
 **/
@Service("dictOptionInfoService")
public class DictOptionInfoServiceImpl implements DictOptionInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(DictOptionInfoServiceImpl.class);

    /**
     * Dictionary row DAO, used by every method in this class.
     */
    @Autowired
    private DictOptionInfoDao dictOptionInfoDao;

    /**
     * Enum DAO, used only by excelUpload to clear and bulk-insert enum rows.
     */
    @Autowired
    private DictOptionEnumDao dictOptionEnumDao;

    /**
     * Model field DAO, used only by updateByPk to keep field options aligned with the dictionary
     * code.
     */
    @Autowired
    private ModelTableFieldDao modelTableFieldDao;

    /**
     * 字典代码创建
     * @param inDictOptionInfoVo
     * @return
     */
    @Override
    public int insertDictOptionInfo(DictOptionInfoVO inDictOptionInfoVo) {
        // toString() is called before the try block, so a null argument throws
        // NullPointerException to the caller instead of producing -1.
        logger.debug("当前新增数据为:" + inDictOptionInfoVo.toString() );
        int num = 0;
        try {
            DictOptionInfo dictOptionInfo =  new DictOptionInfo();
            beanCopy(inDictOptionInfoVo, dictOptionInfo);
            num = dictOptionInfoDao.insertDictOptionInfo(dictOptionInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 separates a failed insert from a successful call that affected 0 rows.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num  );
        return num;
    }

    /**
     * 字典代码删除
     * @param inDictOptionInfoVo
     * @return
     */
    @Override
    public int deleteByPk(DictOptionInfoVO inDictOptionInfoVo) {
        // Plain concatenation does not dereference the argument, so this log line accepts null,
        // unlike the one in insert.
        logger.debug("当前删除数据条件为:" + inDictOptionInfoVo );
        int num = 0;
        try {
            DictOptionInfo dictOptionInfo = new DictOptionInfo();
            beanCopy(inDictOptionInfoVo, dictOptionInfo);
            // Only the dictionary row is deleted here; enum rows and model fields are not touched.
            num = dictOptionInfoDao.deleteByPk(dictOptionInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inDictOptionInfoVo + "删除的数据条数为" + num );
        return num;
    }

    /**
     * 字典代码修改
     * @param inDictOptionInfoVo
     * @return
     */
    @Override
    public int updateByPk(DictOptionInfoVO inDictOptionInfoVo) {
        logger.debug("当前修改数据为:" + inDictOptionInfoVo.toString() );
        int num = 0;
        try {
            DictOptionInfo dictOptionInfo = new DictOptionInfo();
            beanCopy(inDictOptionInfoVo, dictOptionInfo);
            // num holds only this count; the result of the model-field update below is ignored.
            num = dictOptionInfoDao.updateByPk(dictOptionInfo);

            // Every model table field with this dictId gets fieldOption set to the VO's dictCode,
            // so fields pick up a renamed code. Both calls share one try block, so if this step
            // throws, num becomes -1 even though the dictionary update call above already
            // returned.
            ModelTableField fieldUpdate =  new ModelTableField();
            fieldUpdate.setDictId(inDictOptionInfoVo.getDictId());
            fieldUpdate.setFieldOption(inDictOptionInfoVo.getDictCode());
            modelTableFieldDao.updateByDictId(fieldUpdate);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inDictOptionInfoVo + "修改的数据条数为" + num  );
        return num;
    }

    /**
     * 根据主键查询字典代码的信息
     * @param inDictOptionInfoVo
     * @return
     */
    @Override
    public DictOptionInfoVO queryByPk(DictOptionInfoVO inDictOptionInfoVo) {
        logger.debug("当前查询参数信息为:" + inDictOptionInfoVo);
        try {
            DictOptionInfo queryDictOptionInfo = new DictOptionInfo() ;
            beanCopy(inDictOptionInfoVo, queryDictOptionInfo);
            DictOptionInfo queryRslDictOptionInfo = dictOptionInfoDao.queryByPk(queryDictOptionInfo);
            // A missing row and a caught exception both end at the final return null, so callers
            // cannot tell them apart.
            if(Objects.nonNull(queryRslDictOptionInfo)){
                DictOptionInfoVO outDictOptionInfoVo = beanCopy(queryRslDictOptionInfo, new DictOptionInfoVO());
                logger.debug("当前查询结果为:" + outDictOptionInfoVo.toString() );
                return outDictOptionInfoVo;
            }
            logger.debug("当前查询结果为空!");
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }

        return null;
    }

    /**
     * 分页查询字典信息
     * @param dictOptionInfoVo
     * @return
     */
    @Override
    public List<DictOptionInfoVO> queryAllByLevelOne(DictOptionInfoVO dictOptionInfoVo){
        logger.debug("查看当前用户对应的数据信息的参数信息为:" );
        // Starts as Collections.emptyList(), which is immutable, so a failure returns an empty
        // list that callers must not add to.
        List<DictOptionInfoVO> list = Collections.emptyList();
        try{
            // Here the DAO call sits inside the try block, so query errors are logged and an empty
            // list is returned.
            List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryAllByLevelOneByPage(dictOptionInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + dictOptionInfos.size());
            // pageSet receives the raw domain list together with the request VO before the list is
            // converted.
            pageSet(dictOptionInfos,dictOptionInfoVo);
            list = beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 分页查询字典信息
     * @param dictOptionInfoVo
     * @return
     */
    @Override
    public List<DictOptionInfoVO> queryAllByLevelTwo(DictOptionInfoVO dictOptionInfoVo){
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:" );
        // The DAO call sits outside the try block here (and in levels three to five), so query
        // errors propagate to the caller; only the paging and conversion steps are caught.
        List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryAllByLevelTwoByPage(dictOptionInfoVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + dictOptionInfos.size());
        List<DictOptionInfoVO> list = Collections.emptyList();
        try {
            pageSet(dictOptionInfos,dictOptionInfoVo);
            list = beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 分页查询字典信息
     * @param dictOptionInfoVo
     * @return
     */
    @Override
    public List<DictOptionInfoVO> queryAllByLevelThree(DictOptionInfoVO dictOptionInfoVo){
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:" );
        // Same flow as level two; only the DAO query differs.
        List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryAllByLevelThreeByPage(dictOptionInfoVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + dictOptionInfos.size());
        List<DictOptionInfoVO> list = Collections.emptyList();
        try {
            pageSet(dictOptionInfos,dictOptionInfoVo);
            list = beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 分页查询字典信息
     * @param dictOptionInfoVo
     * @return
     */
    @Override
    public List<DictOptionInfoVO> queryAllByLevelFour(DictOptionInfoVO dictOptionInfoVo){
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:" );
        // Same flow as level two; only the DAO query differs.
        List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryAllByLevelFourByPage(dictOptionInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + dictOptionInfos.size());
        List<DictOptionInfoVO> list = Collections.emptyList();
        try {
            pageSet(dictOptionInfos,dictOptionInfoVo);
            list = beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 分页查询字典信息
     * @param dictOptionInfoVo
     * @return
     */
    @Override
    public List<DictOptionInfoVO> queryAllByLevelFive(DictOptionInfoVO dictOptionInfoVo){
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:" );
        // Same flow as level two; only the DAO query differs.
        List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryAllByLevelFiveByPage(dictOptionInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + dictOptionInfos.size());
        List<DictOptionInfoVO> list = Collections.emptyList();
        try {
            pageSet(dictOptionInfos,dictOptionInfoVo);
            list = beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<DictOptionInfoVO> queryAllByProjectId(String projectId) {
        logger.debug("查询工程{}下所有字典数据:", projectId);
        // No paging step is applied; every row for the project is converted, and DAO errors
        // propagate.
        List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryAllByProjectId(projectId);
        List<DictOptionInfoVO> list = Collections.emptyList();
        try {
            list =  beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            // Conversion errors go to standard error rather than the class logger, and the method
            // then returns the empty list.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据字典名称查询字典信息
     * @param dictNames
     * @return
     */
    @Override
    public List<DictOptionInfoVO> queryByDictNames(List<String> dictNames) {
        // toString() on the list means a null dictNames throws before the DAO is queried.
        logger.debug("数据治理信息的参数信息为:" + dictNames.toString() );
        List<DictOptionInfo> dictOptionInfos = dictOptionInfoDao.queryByDictNames(dictNames);
        logger.debug("数据治理信息的结果集数量为:" + dictOptionInfos.size());
        List<DictOptionInfoVO> list = Collections.emptyList();

        try {
            list =  beansCopy(dictOptionInfos, DictOptionInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * Excel导入字典信息及枚举值，type为insert时先清空原有数据
     * @param type
     * @param list
     * @param enumList
     * @return
     */
    @Override
    public int excelUpload(String type, List<DictOptionInfoVO> list, List<DictOptionEnumVO> enumList) {
        // num starts at 0 and each batch's insert count is added to it.
        int num = 0;

        // StringUtils.equals is null-safe and case-sensitive, so only exactly "insert" clears the
        // tables first; any other value, including null, appends to the existing data.
        if(StringUtils.equals("insert", type)){
            int rs = dictOptionInfoDao.deleteAll();

            // Only -1 aborts; a count of 0 (an already empty table) continues. The dictionary
            // table is cleared first, so if the enum delete then returns -1, the dictionary rows
            // are already gone.
            if (rs == -1) {
                return rs;
            }

            rs = dictOptionEnumDao.deleteAll();
            if (rs == -1) {
                return rs;
            }
        }

        // Lists under 1000 go in one call, and an empty list is still passed to the DAO. For
        // exactly 1000 the loop runs once over [0,1000), which is the same single batch.
        if (list.size() < 1000) {
            num += dictOptionInfoDao.insertBatchDictOptionInfo(list);
        } else {
            // Example with 2500 rows: calcLoop gives 3, producing batches [0,1000), [1000,2000)
            // and [2000,2500) once end is capped at the size.
            int loop = this.calcLoop(list.size());
            int cur = 0;
            for (int i = 1; i <= loop; i++) {
                //终点下标
                int end = 1000 * i;
                if (end > list.size()) {
                    end = list.size();
                }
                // subList is a view backed by list, so the caller's list must not change
                // structurally while the batches are inserted.
                List<DictOptionInfoVO> sub = list.subList(cur, end);
                cur += 1000;
                // num adds up the counts from both tables, so the return value mixes dictionary
                // and enum rows.
                num += dictOptionInfoDao.insertBatchDictOptionInfo(sub);
            }
        }

        //入库1000条/次
        if (enumList.size() <= 1000) {
            // Uses <= here, so exactly 1000 enums also go in one direct call, which matches what
            // the loop would do.
            num += dictOptionEnumDao.insertBatchDictOptionEnum(enumList);
        } else {
            int loop = this.calcLoop(enumList.size());
            int cur = 0;
            for (int i = 1; i <= loop; i++) {
                //终点下标
                int end = 1000 * i;
                if (end > enumList.size()) {
                    end = enumList.size();
                }
                List<DictOptionEnumVO> sub = enumList.subList(cur, end);
                cur += 1000;
                // Like the dictionary loop, cur advances by 1000 while end is capped at the list
                // size.
                num += dictOptionEnumDao.insertBatchDictOptionEnum(sub);
            }
        }
        return num;

    }

    /**
     * Ceiling division by the batch size: 2500 gives 2 remainder 500, so 3; 2000 gives 2; 0 gives
     * 0. It is only called with sizes of at least 1000, so it returns at least 1.
     */
    private int calcLoop(int size) {
        int loop = size / 1000;
        if (size % 1000 > 0) {
            return loop + 1;
        }
        return loop;
    }

}

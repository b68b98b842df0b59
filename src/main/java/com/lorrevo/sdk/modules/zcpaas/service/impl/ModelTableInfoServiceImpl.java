/*
 * Service layer for table-model records: each method turns its input into the form a DAO expects,
 * calls the DAO and converts the results back to value objects. Writes return the DAO row count,
 * or -1 when an exception is caught inside the method. List queries fall back to an immutable
 * empty list on a caught exception. Single lookups return null both when nothing is found and on
 * failure. copyModelTableInfo is the one multi-step operation: it reads a source table model,
 * inserts a renamed copy, then re-inserts the source's indexes and fields under the new
 * identifier.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.KeyUtil;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableFieldDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableIndexDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableIndex;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableIndexVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "modelTableInfoService". The unqualified helpers beanCopy,
 * beansCopy and pageSet are not defined here, so they come from the implemented interfaces.
 */
@Service("modelTableInfoService")
public class ModelTableInfoServiceImpl implements ModelTableInfoService, FrameworkService {
    /**
     * Static and shared by every instance. Most messages are built by string concatenation, so the
     * argument's toString runs even when debug logging is off.
     */
    private static Logger logger = LoggerFactory.getLogger(ModelTableInfoServiceImpl.class);

    /**
     * DAO for the table-model rows. Every public method uses it.
     */
    @Autowired
    private ModelTableInfoDao modelTableInfoDao;

    /**
     * Used only by copyModelTableInfo, to read and re-insert the source table's fields.
     */
    @Autowired
    private ModelTableFieldDao modelTableFieldDao;

    /**
     * Used only by copyModelTableInfo, to read and re-insert the source table's indexes.
     */
    @Autowired
    private ModelTableIndexDao modelTableIndexDao;

    /**
     * 新增ModelTableInfoVO
     *
     * @param inModelTableInfoVo
     * @return 新增件数
     */
    @Override
    public int insertModelTableInfo(ModelTableInfoVO inModelTableInfoVo) {
        // This line sits outside the try, so a null argument throws a NullPointerException to the
        // caller instead of producing -1.
        logger.debug("当前新增数据为:" + inModelTableInfoVo.toString());
        // Holds 0 until the DAO answers. It then holds the DAO's affected-row count, or -1 if the
        // copy or the insert throws.
        int num = 0;
        try {
            // The DAO works on the domain type, so the VO's values are first copied into a fresh
            // domain object.
            ModelTableInfo modelTableInfo = new ModelTableInfo();
            // 将输入参数转换为实际数据对象
            beanCopy(inModelTableInfoVo, modelTableInfo);
            // 调用新增数据方法
            num = this.modelTableInfoDao.insertModelTableInfo(modelTableInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // The -1 sentinel lets callers tell a caught failure apart from a successful call that
            // affected 0 rows.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除ModelTableInfoVO
     *
     * @param inModelTableInfoVo
     * @return 删除件数
     */
    @Override
    public int deleteByPk(ModelTableInfoVO inModelTableInfoVo) {
        // Plain concatenation turns a null argument into the text "null" here, unlike the toString
        // call used in insert and update.
        logger.debug("当前删除数据条件为:" + inModelTableInfoVo);
        int num = 0;
        try {
            ModelTableInfo modelTableInfo = new ModelTableInfo();
            // 将输入参数转换为实际数据对象
            beanCopy(inModelTableInfoVo, modelTableInfo);
            // 调用删除数据方法
            num = this.modelTableInfoDao.deleteByPk(modelTableInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inModelTableInfoVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据表模型标识列表批量删除ModelTableInfoVO
     *
     * @param tableModelIds
     * @return 删除件数
     */
    @Override
    public int deleteByTableModelIds(List<String> tableModelIds) {
        // The list goes to the DAO unchanged. What happens for an empty or null list is decided
        // there, and any exception becomes -1.
        logger.debug("当前删除数据条件为:" + tableModelIds);
        int num = 0;
        try {
            // 调用删除数据方法
            num = this.modelTableInfoDao.deleteByTableModelIds(tableModelIds);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + tableModelIds + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键修改ModelTableInfoVO
     *
     * @param inModelTableInfoVo
     * @return 修改件数
     */
    @Override
    public int updateByPk(ModelTableInfoVO inModelTableInfoVo) {
        // As in insert, this log line runs before the try, so a null argument throws instead of
        // returning -1.
        logger.debug("当前修改数据为:" + inModelTableInfoVo.toString());
        int num = 0;
        try {
            ModelTableInfo modelTableInfo = new ModelTableInfo();
            // 将输入参数转换为实际数据对象
            beanCopy(inModelTableInfoVo, modelTableInfo);
            // 调用修改数据方法
            num = this.modelTableInfoDao.updateByPk(modelTableInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inModelTableInfoVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询ModelTableInfoVO
     *
     * @param inModelTableInfoVo
     * @return ModelTableInfoVO
     */
    @Override
    public ModelTableInfoVO queryByPk(ModelTableInfoVO inModelTableInfoVo) {
        // Null is returned in two cases: when no row matches and when an exception is caught.
        // Callers therefore cannot tell the two apart.
        logger.debug("当前查询参数信息为:" + inModelTableInfoVo);
        try {
            ModelTableInfo queryModelTableInfo = new ModelTableInfo();
            // 将输入参数转换为实际数据对象
            beanCopy(inModelTableInfoVo, queryModelTableInfo);
            // 获取查询后的数据实际对象
            ModelTableInfo queryRslModelTableInfo = this.modelTableInfoDao.queryByPk(queryModelTableInfo);
            // The VO is created only for a non-null row. A missing row only logs at debug level
            // and falls through to the final return null.
            if (Objects.nonNull(queryRslModelTableInfo)) {
                // 将数据实际对象转换为数据输出对象
                ModelTableInfoVO outModelTableInfoVo = beanCopy(queryRslModelTableInfo, new ModelTableInfoVO());
                logger.debug("当前查询结果为:" + outModelTableInfoVo.toString());
                return outModelTableInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    /**
     * 查询满足条件的ModelTableInfoVO集合
     *
     * @param modelTableInfoVo
     * @return 查询结果集
     */
    @Override
    public List<ModelTableInfoVO> queryAllNotPage(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // Collections.emptyList is immutable. A caller that receives it after a failure cannot add
        // to it.
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // This DAO method takes the VO itself as its criteria, so no conversion to the domain
            // type is needed first.
            List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllNotPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            // pageSet receives the raw domain list together with the criteria object before the
            // list is converted. The same order is used in every paged query below.
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 查询当前用户对应的数据信息
     *
     * @param modelTableInfoVo
     * @return 查询结果集
     */
    @Override
    public List<ModelTableInfoVO> queryAllByLevelOne(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // Same flow as queryAllNotPage; only the DAO query differs.
            List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByLevelOneByPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 查询当前用户对应的数据信息
     *
     * @param modelTableInfoVo
     * @return 查询结果集
     */
    @Override
    public List<ModelTableInfoVO> queryDsTableListByPage(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // Same flow again, using the DAO's data-source table list query.
            List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryDsTableListByPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 查询当前用户及所属机构对应的数据信息
     *
     * @param modelTableInfoVo
     * @return List<ModelTableInfoVO>
     */
    @Override
    public List<ModelTableInfoVO> queryAllByLevelTwo(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // Here the DAO call and the size log are outside the try. A DAO exception, or a null list,
        // reaches the caller instead of yielding the empty list.
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByLevelTwoByPage(modelTableInfoVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 查询当前用户所在机构及下属机构对应的数据信息
     *
     * @param modelTableInfoVo
     * @return List<ModelTableInfoVO>
     */
    @Override
    public List<ModelTableInfoVO> queryAllByLevelThree(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        // Same structure as queryAllByLevelTwo, including the DAO call outside the try.
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByLevelThreeByPage(modelTableInfoVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 【预留，便于后续自定义 】
     *
     * @param modelTableInfoVo
     * @return List<ModelTableInfoVO>
     */
    @Override
    public List<ModelTableInfoVO> queryAllByLevelFour(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same structure as the level-two and level-three queries, with the DAO call outside the
        // try.
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByLevelFourByPage(modelTableInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 【预留，便于后续自定义 】
     *
     * @param modelTableInfoVo
     * @return List<ModelTableInfoVO>
     */
    @Override
    public List<ModelTableInfoVO> queryAllByLevelFive(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same structure again, with the DAO call outside the try.
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByLevelFiveByPage(modelTableInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }


    @Override
    public List<ModelTableInfoVO> queryAllByProject(String projectId) {
        logger.debug("根据工程标识[{}]查询工程下所有表模型信息...", projectId);
        // No pageSet call follows, so the result is the DAO list converted whole. The DAO call is
        // outside the try.
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByProject(projectId);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByItemId(String itemId) {
        logger.debug("根据条目标识[{}]查询下表模型信息...", itemId);
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByItemId(itemId);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        // Each row's total is set to the full list size, so with 3 rows every row carries total 3.
        // An empty list skips the loop.
        for (ModelTableInfo mti : modelTableInfos) {
            mti.setTotal(modelTableInfos.size());
        }
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByDictId(String dictId) {
        logger.debug("根据选项标识[{}]查询下表模型信息...", dictId);
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByDictId(dictId);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        // Same total assignment as queryAllByItemId. For example, 5 rows all get total 5.
        for (ModelTableInfo mti : modelTableInfos) {
            mti.setTotal(modelTableInfos.size());
        }
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByObjectCode(String objectCode) {
        // The fallback is set before logging. In this method the DAO call is inside the try, so a
        // DAO failure also returns the empty list.
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();

        logger.debug("根据对象code查询下表模型信息..." + objectCode);
        try{
            List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByObjectCode(objectCode);
            logger.debug("查询信息的结果集数量为:" + modelTableInfos.size());

            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByTableInfo(ModelTableInfoVO modelTableInfoVO) {
        // getProjectId is called before the try, so a null criteria object throws. The DAO call is
        // also outside the try.
        logger.debug("根据工程标识[{}]查询工程下所有表模型信息...", modelTableInfoVO.getProjectId());
        List<ModelTableInfo> modelTableInfos = this.modelTableInfoDao.queryAllByTableInfo(modelTableInfoVO);
        logger.debug("【 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // 将数据实际对象的集合转换为对应输出对象的集合
            outModelTableInfoVos = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    /**
     * 复制表模型，连同其索引和字段一并复制到新的表模型下
     *
     * @param copyTable
     * @return 新表模型，源表不存在时为null
     */
    @Override
    public ModelTableInfoVO copyModelTableInfo(ModelTableInfoVO copyTable) {
        // The source is looked up by primary key using only its objectId. The same variable is
        // then reused for the loaded row, which becomes the new copy.
        ModelTableInfo newTable = new ModelTableInfo();
        newTable.setObjectId(copyTable.getObjectId());
        newTable = modelTableInfoDao.queryByPk(newTable);
        // A missing source returns null before anything is written.
        if (newTable == null) return null;
        // The copy takes a fresh UUID key, the requesting user and the current time. Other columns
        // keep the source's values.
        newTable.setObjectId(KeyUtil.createUUIDKey());
        newTable.setCreateUser(copyTable.getCreateUser());
        newTable.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        // A table coded "orders" becomes "orders_copy", and copying that copy gives
        // "orders_copy_copy".
        newTable.setObjectCode(newTable.getObjectCode() + "_copy");
        // The table row is inserted before its children, and its new objectId is read again below.
        // The insert count is not checked, and no exception is caught anywhere in this method.
        this.modelTableInfoDao.insertModelTableInfo(newTable);
        ModelTableInfoVO newTbVO = new ModelTableInfoVO();
        // The returned VO is taken right after the table insert, so it holds the copy's table
        // values, not its indexes or fields.
        beanCopy(newTable , newTbVO);
        ModelTableIndexVO indexParam = new ModelTableIndexVO();
        // Children are found through the source's objectId from the argument, not the copy's new
        // key.
        indexParam.setObjectId(copyTable.getObjectId());
        List<ModelTableIndex> indexs = modelTableIndexDao.queryAll(indexParam);
        if (CollectionUtils.isNotEmpty(indexs)){
            for (ModelTableIndex index : indexs){
                index.setObjectId(newTable.getObjectId());
                index.setCreateTime(newTable.getCreateTime());
                index.setCreateUser(newTable.getCreateUser());
                // Each index is re-pointed at the new table and gets "_copy" appended to its name.
                // Its other values are inserted as read.
                index.setIndexName(index.getIndexName() + "_copy");
                modelTableIndexDao.insertModelTableIndex(index);
            }
        }
        ModelTableFieldVO fieldParam = new ModelTableFieldVO();
        fieldParam.setObjectId(copyTable.getObjectId());
        List<ModelTableField> fields = modelTableFieldDao.queryModelTableField(fieldParam);
        if (CollectionUtils.isNotEmpty(fields)){
            for (ModelTableField field : fields){
                // Unlike indexes, each field also gets a new UUID fieldId before being attached to
                // the new table's objectId.
                field.setFieldId(KeyUtil.createUUIDKey());
                field.setCreateTime(newTable.getCreateTime());
                field.setCreateUser(newTable.getCreateUser());
                field.setObjectId(newTable.getObjectId());
                modelTableFieldDao.insertModelTableField(field);
            }
        }
        return newTbVO;
    }

    @Override
    public int mergeAppByProjectId(String originProjectId, String targetProjectId){
        // Delegates straight to the DAO with no logging or try. Any exception propagates, and the
        // DAO's count is returned as is.
        return modelTableInfoDao.mergeAppByProjectId(originProjectId, targetProjectId);
    }

    /**
     * Two constants, each pairing a lowercase code equal to its own name with a Chinese display
     * label: skip and recover.
     */
    public enum ConflictType {
        skip("skip","跳过"),
        recover("recover","覆盖");

        private ConflictType(String code, String name){
            this.code = code;
            this.name = name;
        }

        private String code ;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    public List<ModelTableInfoVO> queryTemplateTableListByPage(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // This DAO method already returns VOs, so there is no beansCopy. The DAO's own list
            // object, after pageSet, is what the caller receives.
            List<ModelTableInfoVO> modelTableInfos = this.modelTableInfoDao.queryTemplateTableListByPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            pageSet(modelTableInfos, modelTableInfoVo);
            outModelTableInfoVos = modelTableInfos;
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

    @Override
    public List<ModelTableInfoVO> queryComprehTableListByPage(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableInfoVO> outModelTableInfoVos = Collections.emptyList();
        try {
            // Same as queryTemplateTableListByPage but with the DAO's comprehensive-table query.
            // The VO list is returned without conversion.
            List<ModelTableInfoVO> modelTableInfos = this.modelTableInfoDao.queryComprehTableListByPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            pageSet(modelTableInfos, modelTableInfoVo);
            outModelTableInfoVos = modelTableInfos;
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return outModelTableInfoVos;
    }

}

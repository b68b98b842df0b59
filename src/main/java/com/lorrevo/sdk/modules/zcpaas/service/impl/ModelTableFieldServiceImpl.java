/*
 * Manages the field rows of table models: inserts, updates and deletes by key, list queries at
 * several scopes with paging, reordering of fields by swapping their fieldOrder values, and
 * copying or merging one model's fields into another. Insert and updateByPk fill javaDataType from
 * the datatype table for DBMS id JAVA_DBMS_ID, matched on the field's middle data type. Many write
 * methods catch exceptions and return -1, so callers can tell a failure apart from a count of 0.
 * Merge appends copies of the source fields after the target's highest order, then removes the
 * source model's fields, indexes and table info row.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableFieldDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableIndexDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.PubDbmsDatatypeDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDbmsDatatype;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableFieldService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsDatatypeVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>表功能描述：业务层处理实现类</p>
 */
@Service("modelTableFieldService")
public class ModelTableFieldServiceImpl implements ModelTableFieldService,FrameworkService {

    /**
     * One static logger shared by every method; debug lines record the inputs and row counts, and
     * error lines record the caught exceptions.
     */
    private static Logger logger = LoggerFactory.getLogger(ModelTableFieldServiceImpl.class);

    /**
     * java默认库id
     */
    public static final Integer JAVA_DBMS_ID = 901;

    /**
     * DAO for the field rows; every method in this class calls it.
     */
    @Autowired
    private ModelTableFieldDao modelTableFieldDao ;

    /**
     * Used only by mergeModelTableField, to delete the source model's table info row.
     */
    @Autowired
    private ModelTableInfoDao modelTableInfoDao;

    /**
     * Used only by mergeModelTableField, to delete the source model's indexes.
     */
    @Autowired
    private ModelTableIndexDao modelTableIndexDao;

    /**
     * Used by insertModelTableField and updateByPk to look up the Java type code for a middle data
     * type.
     */
    @Autowired
    private PubDbmsDatatypeDao pubDbmsDatatypeDao;

    /**
     * Copies the VO into an entity, resolves javaDataType when a middle data type is set, then
     * inserts the entity; returns the DAO's insert count, or -1 on any exception inside the try.
     */
    @Override
    public int insertModelTableField(ModelTableFieldVO inModelTableFieldVo) {
        logger.debug("当前新增数据为:" + inModelTableFieldVo.toString());
        int num = 0;
        try {
            ModelTableField modelTableField = new ModelTableField() ;
            beanCopy(inModelTableFieldVo, modelTableField);
            // Only a positive middleDataType triggers the lookup; with null or 0, javaDataType
            // keeps whatever beanCopy took from the VO.
            if(modelTableField.getMiddleDataType() != null && modelTableField.getMiddleDataType() > 0){
                PubDbmsDatatypeVO dbmsDataParam = new PubDbmsDatatypeVO();
                // The lookup is keyed by the pair (JAVA_DBMS_ID, datatype id); for example,
                // middleDataType 5 queries dbmsId 901 with datatypeId 5.
                dbmsDataParam.setDbmsId(JAVA_DBMS_ID);
                dbmsDataParam.setDatatypeId(modelTableField.getMiddleDataType());
                List<PubDbmsDatatype> javaDatas = pubDbmsDatatypeDao.queryAllByLevelOneByPage(dbmsDataParam);
                // An empty result leaves javaDataType unchanged; when several rows match, only the
                // first one's code is used.
                if(CollectionUtils.isNotEmpty(javaDatas)){
                    PubDbmsDatatype javaData = javaDatas.get(0);
                    modelTableField.setJavaDataType(javaData.getDbmsDatatypeCode());
                }
            }
            num = modelTableFieldDao.insertModelTableField(modelTableField) ;
        } catch(Exception e) {
            logger.error("新增数据发生异常!",e);
            // -1 marks failure, so it stays separate from a count of 0 rows.
            num = -1 ;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num ;
    }

    /**
     * The VO is copied into an entity so the DAO gets the key fields in its own type; returns the
     * delete count, or -1 on exception.
     */
    @Override
    public int deleteByPk(ModelTableFieldVO inModelTableFieldVo) {
        logger.debug("当前删除数据条件为:" + inModelTableFieldVo);
        int num = 0 ;
        try {
            ModelTableField modelTableField = new ModelTableField();
            beanCopy(inModelTableFieldVo, modelTableField);
            num = modelTableFieldDao.deleteByPk(modelTableField);
        } catch(Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:" + inModelTableFieldVo + "删除的数据条数为" + num );
        return num ;
    }

    /**
     * Like updateFieldByPk, but it first reads the stored row so it can decide whether
     * javaDataType must be looked up again before the write.
     */
    @Override
    public int updateByPk(ModelTableFieldVO inModelTableFieldVo) {
        logger.debug("当前修改数据为:" + inModelTableFieldVo.toString());
        int num = 0;
        try {
            ModelTableField modelTableField = new ModelTableField();
            beanCopy(inModelTableFieldVo, modelTableField);
            // The stored row supplies the old middleDataType that the condition below compares
            // with the incoming one.
            ModelTableField oldField = modelTableFieldDao.queryByPk(modelTableField);
            List<ModelTableFieldVO> list = new ArrayList<ModelTableFieldVO>();
            list.add(inModelTableFieldVo);
            //判断当前字段的数据类型是否有所改动，如果有改动那么javaDataType字段也需修改
            if(modelTableField.getMiddleDataType() != null && modelTableField.getMiddleDataType() > 0 && oldField.getMiddleDataType() != modelTableField.getMiddleDataType()){
                PubDbmsDatatypeVO dbmsDataParam = new PubDbmsDatatypeVO();
                dbmsDataParam.setDbmsId(JAVA_DBMS_ID);
                dbmsDataParam.setDatatypeId(modelTableField.getMiddleDataType());
                List<PubDbmsDatatype> javaDatas = pubDbmsDatatypeDao.queryAllByLevelOneByPage(dbmsDataParam);
                if(CollectionUtils.isNotEmpty(javaDatas)){
                    PubDbmsDatatype javaData = javaDatas.get(0);
                    modelTableField.setJavaDataType(javaData.getDbmsDatatypeCode());
                }
            }
            // The entity written here holds the VO's values plus any javaDataType resolved above.
            num = modelTableFieldDao.updateByPk(modelTableField);
        } catch(Exception e) {
            logger.error("修改数据发生异常!",e);
            num = -1 ;
        }
        logger.debug("根据条件:" + inModelTableFieldVo + "修改的数据条数为" + num);
        return num ;
    }

    /**
     * Sends the whole list to one DAO batch call, with no per-item copy and no javaDataType
     * lookup; returns the DAO count, or -1 on exception.
     */
    @Override
    public int updateBatchFieldInfoOnly(List<ModelTableFieldVO> list){
        logger.debug("当前修改数据数量为:" + list.size());
        int num = 0;
        try {
            num = modelTableFieldDao.updateBacthFiledInfo(list);
        }catch(Exception e){
            logger.error("修改数据发生异常!",e);
            num = -1 ;
        }
        logger.debug("根据条件修改的数据条数为" + num);
        return num;
    }

    /**
     * A plain update by key: no read of the old row and no javaDataType lookup, so javaDataType is
     * only what the caller put in the VO.
     */
    @Override
    public  int updateFieldByPk(ModelTableFieldVO inModelTableFieldVo){
        logger.debug("当前修改数据为:" + inModelTableFieldVo.toString());
        int num = 0 ;
        try {
            ModelTableField modelTableField = new ModelTableField() ;
            beanCopy(inModelTableFieldVo, modelTableField);
            num = modelTableFieldDao.updateByPk(modelTableField) ;
        } catch(Exception e) {
            logger.error("修改数据发生异常!",e);
            num = -1 ;
        }
        logger.debug("根据条件修改的数据条数为" + num);
        return num ;
    }

    /**
     * Returns a fresh VO copied from the stored row; returns null both when no row matches and
     * when an exception is caught, so callers can't tell the two apart.
     */
    @Override
    public ModelTableFieldVO queryByPk(ModelTableFieldVO inModelTableFieldVo) {
        logger.debug("当前查询参数信息为:" + inModelTableFieldVo);
        try {
            ModelTableField queryModelTableField = new ModelTableField();
            beanCopy(inModelTableFieldVo, queryModelTableField);
            ModelTableField queryRslModelTableField = modelTableFieldDao.queryByPk(queryModelTableField);
            if (Objects.nonNull(queryRslModelTableField)) {
                ModelTableFieldVO outModelTableFieldVo = beanCopy(queryRslModelTableField, new ModelTableFieldVO());
                logger.debug("当前查询结果为:" + outModelTableFieldVo.toString());
                return outModelTableFieldVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch(Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    /**
     * Passes the VO straight to the DAO as the query parameter, then applies pageSet to the raw
     * results and converts them to VOs.
     */
    @Override
    public List<ModelTableFieldVO> queryAllByLevelOne(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // The default is an immutable empty list, so on failure callers get a list they cannot add
        // to.
        List<ModelTableFieldVO> list = Collections.emptyList() ;
        try{
            List<ModelTableField> modelTableFields = modelTableFieldDao.queryAllByLevelOneByPage(modelTableFieldVo) ;
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableFields.size());
            //分页设置
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }

    /**
     * 查询模型对应的所有字段
     * @param modelTableFieldVo
     * @return
     */
    @Override
    public List<ModelTableFieldVO> queryModelTableFields(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableFieldVO> list = Collections.emptyList() ;
        try{
            // Same flow as queryAllByLevelOne, but with the DAO query that selects every field of
            // one model.
            List<ModelTableField> modelTableFields = modelTableFieldDao.queryModelTableFields(modelTableFieldVo) ;
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableFields.size());
            //分页设置
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;

    }

    /**
     * The DAO query runs before the try, so a query failure reaches the caller; only pageSet or
     * copy failures fall back to the empty list.
     */
    @Override
    public List<ModelTableFieldVO> queryAllByLevelTwo(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        List<ModelTableField> modelTableFields = modelTableFieldDao.queryAllByLevelTwoByPage(modelTableFieldVo) ;
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + modelTableFields.size());
        List<ModelTableFieldVO> list = Collections.emptyList();
        try {
            //分页设置
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }

    /**
     * Same shape as queryAllByLevelTwo: query errors propagate, and conversion errors give an
     * empty list.
     */
    @Override
    public List<ModelTableFieldVO> queryAllByLevelThree(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        List<ModelTableField> modelTableFields = modelTableFieldDao.queryAllByLevelThreeByPage(modelTableFieldVo) ;
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + modelTableFields.size());
        List<ModelTableFieldVO> list = Collections.emptyList();
        try {
            //分页设置
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }

    /**
     * Same shape as queryAllByLevelTwo, using the level-four DAO query.
     */
    @Override
    public List<ModelTableFieldVO> queryAllByLevelFour(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        List<ModelTableField> modelTableFields = modelTableFieldDao.queryAllByLevelFourByPage(modelTableFieldVo) ;
         logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableFields.size());
        List<ModelTableFieldVO> list = Collections.emptyList();
        try {
            //分页设置
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
         return list ;
    }

    /**
     * Same shape as queryAllByLevelTwo, using the level-five DAO query.
     */
    @Override
    public List<ModelTableFieldVO> queryAllByLevelFive(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        List<ModelTableField> modelTableFields = modelTableFieldDao.queryAllByLevelFiveByPage(modelTableFieldVo) ;
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableFields.size());
        List<ModelTableFieldVO> list = Collections.emptyList();
        try {
            //分页设置
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }

    /**
     * Same shape as queryAllByLevelTwo, using the DAO query for fields under a table model.
     */
    @Override
    public List<ModelTableFieldVO> queryModelTableField(ModelTableFieldVO mtfv){
        logger.debug("查看表模型下的字段信息:");
        List<ModelTableField> modelTableFields = modelTableFieldDao.queryModelTableField(mtfv) ;
        logger.debug("查看表模型下的字段信息的结果集数量为:" + modelTableFields.size());
        List<ModelTableFieldVO> list = Collections.emptyList();
        try {
            //分页设置
            pageSet(modelTableFields, mtfv);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class) ;
        }catch (Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }


    /**
     * Gives the next free position for a model's field. For example, a stored maximum fieldOrder
     * of 7 returns 8.
     */
    @Override
    public int getCurrentOrderValue(String objectId) {
        int maxValue = modelTableFieldDao.queryMaxFieldOrderValue(objectId);
        return maxValue + 1;
    }

    /**
     * Moves a field one place up by swapping its fieldOrder with the field the DAO reports as the
     * previous one; returns 1 after the swap, or 0 when there is no previous field.
     */
    @Override
    public int fieldSortUp(String fieldId) {
        ModelTableField queryModelTableField = new ModelTableField();
        queryModelTableField.setFieldId(fieldId);
        ModelTableField currentField = modelTableFieldDao.queryByPk(queryModelTableField);
        ModelTableField preField = modelTableFieldDao.queryPreField(currentField);
        if (null != preField) {
            // A fresh entity carries only fieldId and fieldOrder, so the update is built from just
            // those two values and not from the whole loaded row.
            ModelTableField currentFieldUpdate = new ModelTableField();
            currentFieldUpdate.setFieldId(currentField.getFieldId());
            currentFieldUpdate.setFieldOrder(preField.getFieldOrder());
            modelTableFieldDao.updateByPk(currentFieldUpdate);
            ModelTableField preFieldUpdate = new ModelTableField();
            preFieldUpdate.setFieldId(preField.getFieldId());
            // currentField still holds its order from before the swap, because the first update
            // used a separate object. For example, current 5 and previous 3 become 3 and 5.
            preFieldUpdate.setFieldOrder(currentField.getFieldOrder());
            modelTableFieldDao.updateByPk(preFieldUpdate);
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Swaps the fieldOrder of any two fields and writes both full loaded rows back. Returns the
     * constant 2, not a DAO count, on success; an id that matches no row ends in the catch and
     * returns -1.
     */
    @Override
    public int doExchange(String sourceId, String targetId) {
        int num = 0;
        ModelTableField modelTableField = new ModelTableField() ;
        try{
            modelTableField.setFieldId(sourceId);
            ModelTableField source = modelTableFieldDao.queryByPk(modelTableField);
            // The same query entity is reused, and its fieldId is reset before the second lookup.
            modelTableField.setFieldId(targetId);
            ModelTableField target = modelTableFieldDao.queryByPk(modelTableField);
            // mid keeps the source's old order before it is overwritten. For example, source 2 and
            // target 6 become 6 and 2.
            int mid = source.getFieldOrder();
            source.setFieldOrder(target. getFieldOrder());
            target.setFieldOrder(mid);
            modelTableFieldDao.updateByPk(source);
            modelTableFieldDao.updateByPk(target);
            num = 2;
        }catch (Exception e){
            logger.error("交换顺序发生异常!", e);
            num = -1 ;
        }
        return num;
    }

    /**
     * The mirror of fieldSortUp, using the DAO's next field; returns 1 after the swap, or 0 when
     * the field has no successor.
     */
    @Override
    public int fieldSortDown(String fieldId) {
        ModelTableField queryModelTableField = new ModelTableField();
        queryModelTableField.setFieldId(fieldId);
        ModelTableField currentField = modelTableFieldDao.queryByPk(queryModelTableField);
        ModelTableField nextField = modelTableFieldDao.queryNextField(currentField);
        if (null != nextField) {
            ModelTableField currentFieldUpdate = new ModelTableField();
            currentFieldUpdate.setFieldId(currentField.getFieldId());
            currentFieldUpdate.setFieldOrder(nextField.getFieldOrder());
            modelTableFieldDao.updateByPk(currentFieldUpdate);
            ModelTableField nextFieldUpdate = new ModelTableField();
            nextFieldUpdate.setFieldId(nextField.getFieldId());
            // currentField still holds its order from before the swap, so the next field takes the
            // current field's old position.
            nextFieldUpdate.setFieldOrder(currentField.getFieldOrder());
            modelTableFieldDao.updateByPk(nextFieldUpdate);
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * A single DAO update keyed by project id and DBMS value; returns the DAO count, or -1 on
     * exception.
     */
    @Override
    public int updateFieldInfoWithItem(String projectId, int projectDbms){
        logger.debug("更新表模型库下所有字段类型相关的信息:{},{}",projectId,projectDbms);
        int num = 0;
        try {
            num = modelTableFieldDao.updateFieldInfoWithItem(projectId, projectDbms);
        }catch(Exception e){
            logger.error("修改数据发生异常!",e);
            num = -1 ;
        }
        logger.debug("根据条件更新表模型库下所有字段类型相关的信息修改的数据条数为" + num);
        return num;
    }



    /**
     * 根据模型ID 删除所有字段
     *
     * @param objectId
     * @return
     */
    @Override
    public int deleteByObjectId(String objectId){
        logger.debug("当前删除数据条件为:" + objectId);
        int num = 0 ;
        try {
            // Removes all fields of one model in one call. Unlike mergeModelTableField, it leaves
            // that model's indexes and table info row alone.
            num = modelTableFieldDao.deleteByObjectId(objectId);
        } catch(Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:" + objectId + "删除的数据条数为" + num );
        return num ;
    }

    /**
     * 根据模型ID 删除所有字段
     *
     * @param objectIds
     * @return
     */
    @Override
    public int deleteByObjectIds(List<String> objectIds){
        logger.debug("当前删除数据条件为:" + objectIds);
        int num = 0 ;
        try {
            // The list version of deleteByObjectId; the whole id list goes to one DAO call.
            num = modelTableFieldDao.deleteByObjectIds(objectIds);
        } catch(Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:" + objectIds + "删除的数据条数为" + num );
        return num ;
    }

    /**
     * 复制字段
     *
     * @param objectId
     * @param targetObjectId
     * @return
     */
    @Override
    public int copyModelTableField(String objectId, String targetObjectId){
        // One DAO call with no try, so exceptions reach the caller; the return value is the DAO's
        // count.
        int num = modelTableFieldDao.copyModelTableField(objectId,targetObjectId);
        return num;
    }

    /**
     * 合并字段
     *
     * @param objectId
     * @param srcObjectId
     * @return
     */
    @Override
    public int mergeModelTableField(String objectId, String srcObjectId){
        // The DAO chooses which fields of the source model are merged into the target model. Each
        // one is inserted again under a new UUID, with the target objectId and the next order.
        List<ModelTableField> fieldList = modelTableFieldDao.queryMergeModelTableFields(objectId,srcObjectId);
        // The start position is computed once, and the post-increment hands out consecutive
        // values. For example, a target maximum of 4 and two merged fields give orders 5 and 6.
        int order = getCurrentOrderValue(objectId);
        if(CollectionUtils.isNotEmpty(fieldList) ){
            for (ModelTableField ff : fieldList) {
                ff.setFieldId(UUIDUtil.getUUID());
                ff.setObjectId(objectId);
                ff.setFieldOrder(order++);
                modelTableFieldDao.insertModelTableField(ff);
            }
        }
        // These deletes run even when no fields were merged, so the source model's fields, indexes
        // and table info row are removed either way. Nothing here catches exceptions, so a failure
        // stops the remaining steps.
        modelTableFieldDao.deleteByObjectId(srcObjectId);
        modelTableIndexDao.deleteByObjectId(srcObjectId);
        ModelTableInfo srcTable = new ModelTableInfo();
        srcTable.setObjectId(srcObjectId);
        modelTableInfoDao.deleteByPk(srcTable);
        return fieldList.size();
    }



    /**
     * Converts the fields that reference a data item, without any pageSet step; on exception it
     * returns the immutable empty list.
     */
    @Override
    public List<ModelTableFieldVO> queryByItemId(String itemId){
        logger.debug("查询数据条目{}所引用的字段信息!", itemId);
        List<ModelTableFieldVO> list = Collections.emptyList();
        try {
            List<ModelTableField> modelTableFields = modelTableFieldDao.queryByItemId(itemId);
            logger.debug("查询数据条目{}所引用的字段数量为{}", itemId, modelTableFields.size());
            list = beansCopy(modelTableFields, ModelTableFieldVO.class);
        } catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }
}

/*
 * Stores and reads dictionary option enum records, and turns a model table field's linked
 * dictionary into SDicVO rows. The CRUD methods pass the incoming VO through beanCopy into a new
 * DictOptionEnum and call DictOptionEnumDao. Write failures come back as -1 and lookup failures as
 * null or an empty list instead of an exception. The level queries run a paged DAO query, call
 * pageSet with the same VO, and copy the rows to VOs. The field lookups follow a chain: field,
 * then its dictionary item, then the item's dictId, then that dictionary's options.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.admin.service.vo.SDicVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.DictItemInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.DictOptionEnumDao;
import com.lorrevo.sdk.modules.zcpaas.dao.DictOptionInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.DictWordInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableFieldDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictItemInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictOptionEnum;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictWordInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictOptionEnumService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionEnumVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered as "dictOptionEnumService". Every DAO below is injected by field, so the
 * class needs a Spring context to work.
 */
@Service("dictOptionEnumService")
public class DictOptionEnumServiceImpl implements DictOptionEnumService ,FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(DictOptionEnumServiceImpl.class);

    @Autowired
    private DictOptionEnumDao dictOptionEnumDao;

    @Autowired
    private ModelTableInfoDao modelTableInfoDao;
    /**
     * Used by the two queryModelTable methods to load a single field by key or every field of a
     * table object.
     */
    @Autowired
    private ModelTableFieldDao modelTableFieldDao;
    /**
     * Maps a field's itemId to its dictionary item, which holds the dictId, code and name used to
     * build SDicVO rows.
     */
    @Autowired
    private DictItemInfoDao dictItemInfoDao;
    @Autowired
    private DictOptionInfoDao dictOptionInfoDao;
    /**
     * Read only by getNewFieldCodeByCnName, which matches Chinese word descriptions.
     */
    @Autowired
    private DictWordInfoDao dictWordInfoDao;

    /**
     * Returns the DAO's row count, or -1 if the copy or the insert throws. A null VO fails on the
     * explicit toString() in the first log line, which sits outside the try, so it throws instead
     * of returning -1.
     */
    @Override
    public int insertDictOptionEnum(DictOptionEnumVO inDictOptionEnumVo) {
        logger.debug("当前新增数据为:" + inDictOptionEnumVo.toString());
        int num = 0;
        try{
            DictOptionEnum dictOptionEnum = new DictOptionEnum();
            beanCopy(inDictOptionEnumVo, dictOptionEnum);
            num = dictOptionEnumDao.insertDictOptionEnum(dictOptionEnum);
        }catch(Exception e){
            logger.error("新增数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num ;
    }

    /**
     * Same pattern as insert: row count, or -1 on exception. This log line uses implicit string
     * concatenation, so a null VO is only logged as "null" here.
     */
    @Override
    public int deleteByPk(DictOptionEnumVO inDictOptionEnumVo) {
        logger.debug("当前删除数据条件为:" + inDictOptionEnumVo);
        int num = 0;
        try{
            DictOptionEnum dictOptionEnum = new DictOptionEnum();
            beanCopy(inDictOptionEnumVo, dictOptionEnum);
            num = dictOptionEnumDao.deleteByPk(dictOptionEnum);
        }catch(Exception e){
            logger.error("删除数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:"+inDictOptionEnumVo+"删除的数据条数为"+num);
        return num ;
    }

    /**
     * Returns the updated row count, or -1 on exception. As in insert, a null VO throws at the
     * explicit toString() before the try.
     */
    @Override
    public int updateByPk(DictOptionEnumVO inDictOptionEnumVo) {
        logger.debug("当前修改数据为:" + inDictOptionEnumVo.toString());
        int num = 0;
        try{
            DictOptionEnum dictOptionEnum = new DictOptionEnum();
            beanCopy(inDictOptionEnumVo, dictOptionEnum);
            num = dictOptionEnumDao.updateByPk(dictOptionEnum);
        }catch(Exception e){
            logger.error("修改数据发生异常!", e);
            num = -1 ;

        }
        logger.debug("根据条件:"+inDictOptionEnumVo+"修改的数据条数为"+num);
        return num ;
    }

    /**
     * Returns null both when no row matches and when the copy or query throws, so callers cannot
     * tell the two cases apart.
     */
    @Override
    public DictOptionEnumVO queryByPk(DictOptionEnumVO inDictOptionEnumVo) {
        logger.debug("当前查询参数信息为:" +inDictOptionEnumVo);
        DictOptionEnum queryDictOptionEnum = null ;
        DictOptionEnum queryRslDictOptionEnum = null ;
        DictOptionEnumVO outDictOptionEnumVo = null ;
        try{
            queryDictOptionEnum = new DictOptionEnum();
            beanCopy(inDictOptionEnumVo, queryDictOptionEnum);
            queryRslDictOptionEnum = dictOptionEnumDao.queryByPk(queryDictOptionEnum);
            if (Objects.nonNull(queryRslDictOptionEnum)) {
                outDictOptionEnumVo = beanCopy(queryRslDictOptionEnum , new DictOptionEnumVO());
                logger.debug("当前查询结果为:" + outDictOptionEnumVo.toString());
                return outDictOptionEnumVo ;
            } else {

                logger.debug("当前查询结果为空!");
            }
        }catch(Exception e){
            logger.error("查询数据发生异常!",e);
        }
        return null ;
    }




    /**
     * Unlike levels two to five, the DAO call sits inside the try here. A query failure, or a null
     * result hitting size(), gives back the immutable empty list.
     */
    @Override
    public List<DictOptionEnumVO> queryAllByLevelOne( DictOptionEnumVO dictOptionEnumVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<DictOptionEnumVO> list = Collections.emptyList();
        List<DictOptionEnum> dictOptionEnums = null ;
        try{
            dictOptionEnums = dictOptionEnumDao.queryAllByLevelOneByPage(dictOptionEnumVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:"  + dictOptionEnums.size());
            pageSet(dictOptionEnums, dictOptionEnumVo);
            list = beansCopy(dictOptionEnums , DictOptionEnumVO.class);
        }catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }
    /**
     * The DAO call and the size() log run outside the try, so query errors propagate. Only
     * failures in pageSet or beansCopy fall back to the immutable empty list.
     */
    @Override
    public List<DictOptionEnumVO> queryAllByLevelTwo( DictOptionEnumVO dictOptionEnumVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        List<DictOptionEnum> dictOptionEnums = dictOptionEnumDao.queryAllByLevelTwoByPage(dictOptionEnumVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + dictOptionEnums.size());
        List<DictOptionEnumVO> list = Collections.emptyList();
        try{
            pageSet(dictOptionEnums, dictOptionEnumVo);
            list = beansCopy(dictOptionEnums , DictOptionEnumVO.class);
        }catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }
    @Override
    public List<DictOptionEnumVO> queryAllByLevelThree( DictOptionEnumVO dictOptionEnumVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        List<DictOptionEnum> dictOptionEnums = dictOptionEnumDao.queryAllByLevelThreeByPage(dictOptionEnumVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + dictOptionEnums.size());
        List<DictOptionEnumVO> list = Collections.emptyList();
        try{
            pageSet(dictOptionEnums, dictOptionEnumVo);
            list = beansCopy(dictOptionEnums , DictOptionEnumVO.class);
        }catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }
    @Override
    public List<DictOptionEnumVO> queryAllByLevelFour( DictOptionEnumVO dictOptionEnumVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        List<DictOptionEnum> dictOptionEnums = dictOptionEnumDao.queryAllByLevelFourByPage(dictOptionEnumVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + dictOptionEnums.size());
        List<DictOptionEnumVO> list = Collections.emptyList();
        try{
            pageSet(dictOptionEnums, dictOptionEnumVo);
            list = beansCopy(dictOptionEnums , DictOptionEnumVO.class);
        }catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }
    @Override
    public List<DictOptionEnumVO> queryAllByLevelFive( DictOptionEnumVO dictOptionEnumVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        List<DictOptionEnum> dictOptionEnums = dictOptionEnumDao.queryAllByLevelFiveByPage(dictOptionEnumVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:"+ dictOptionEnums.size());
        List<DictOptionEnumVO> list = Collections.emptyList();
        try{
            pageSet(dictOptionEnums, dictOptionEnumVo);
            list = beansCopy(dictOptionEnums , DictOptionEnumVO.class);
        }catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list ;
    }

    /**
     * Unpaged fetch of all options of a dictionary. DAO errors propagate, and only a copy failure
     * yields an empty list.
     */
    @Override
    public List<DictOptionEnumVO> queryAllByDictId(String dictId) {
        List<DictOptionEnum> dictOptionEnums = dictOptionEnumDao.queryAllByDictId(dictId);
        List<DictOptionEnumVO> list = Collections.emptyList();
        try{
            list = beansCopy(dictOptionEnums , DictOptionEnumVO.class);
        }catch(Exception e) {
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    /**
     * Deletes every option of the given dictionary and returns the count, or -1 on exception.
     */
    @Override
    public int deleteByDictId(String dictId) {
        logger.debug("当前删除数据条件为:" + dictId);
        int num = 0;
        try{
            num = dictOptionEnumDao.deleteByDictId(dictId);
        }catch(Exception e){
            logger.error("删除数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:"+dictId+"删除的数据条数为"+num);
        return num;
    }

    /**
     * An unknown fieldId gives a null field, which the private overload turns into an empty list.
     */
    @Override
    public List<SDicVO> queryModelTableFieldDicts(String fieldId) {
        ModelTableField fieldParam = new ModelTableField();
        fieldParam.setFieldId(fieldId);
        ModelTableField field = modelTableFieldDao.queryByPk(fieldParam);
        return queryModelTableFieldDicts(field);
    }

    /**
     * Collects the rows for each field of the table object, in the order the DAO returns the
     * fields. Fields with a blank fieldOption are skipped, even though the lookup itself keys on
     * itemId.
     */
    @Override
    public List<SDicVO> queryModelTableAllDicts(String tableObjectId) {
        ModelTableFieldVO fieldParam = new ModelTableFieldVO();
        fieldParam.setObjectId(tableObjectId);
        List<ModelTableField> fieldList = modelTableFieldDao.queryModelTableField(fieldParam);
        if(CollectionUtils.isEmpty(fieldList)){
            return Collections.emptyList();
        }
        List<SDicVO> result = new ArrayList<>();
        for(ModelTableField field : fieldList){
            if(StringUtils.isBlank(field.getFieldOption())){
                continue;
            }
            // Each call may return an immutable empty list, so results are copied into the
            // ArrayList rather than the list being reused.
            result.addAll(queryModelTableFieldDicts(field));
        }
        return result;
    }

    /**
     * The DAO returns DictOptionVO rows directly, so no bean copy is done. On exception the
     * immutable empty list comes back.
     */
    @Override
    public List<DictOptionVO> queryAllByAppId(String appId) {
        List<DictOptionVO> list = Collections.emptyList() ;
        try{
            list = dictOptionEnumDao.queryAllByAppId(appId);
        }catch(Exception e){
            logger.error("根据应用标识查询字典项异常!" , e);
        }
        return list ;
    }

    //获取中文名的英文字段名
    private String getNewFieldCodeByCnName(String fieldName){
        // A blank name gives null. Any other input gives a string, which may be empty when no
        // whole-name word match exists.
        String newFieldCode = null ;
        if(org.apache.commons.lang.StringUtils.isBlank(fieldName))
            return newFieldCode ;

        String currentName = fieldName ;
        int strLen = fieldName.length() ;
        int currentIdx = strLen -1 ;
        List<String> findWords   = new ArrayList<String>(strLen);
        // Only names of at least two characters are looked up. A one-character name skips the
        // lookup and gives "".
        if(currentIdx>0){
            int currentLen = currentName.length() ;
            List<String> itemNames = new ArrayList<String>(currentLen) ;
            // Builds every suffix of the name. For "ABCD" that is "ABCD", "BCD", "CD" and "D", all
            // sent to the word table in one query.
            for(int i=0;i<currentLen;i++){
                itemNames.add(org.apache.commons.lang.StringUtils.substring(currentName,i,currentLen)) ;
            }
            if(!itemNames.isEmpty()){
                List<DictWordInfo> words = dictWordInfoDao.queryByCNNames(itemNames);
                if(CollectionUtils.isNotEmpty(words)){
                    // Sorts by Chinese description length, longest first, so the best match is the
                    // word covering the most characters.
                    words.sort(new Comparator<DictWordInfo>() {
                        public int compare(DictWordInfo o1, DictWordInfo o2) {
                            return Integer.compare(o1.getWordCnDesc().length(),o2.getWordCnDesc().length())*-1;
                        }
                    });
                    DictWordInfo word = words.get(0) ;
                    // The longest match is kept only if it covers the whole name. For a
                    // four-character name whose best match has two characters, nothing is added
                    // and the result is "". This means findWords holds at most one entry.
                    if(word.getWordCnDesc().length()==currentLen){
                        findWords.add(word.getWordEnDesc()) ;
                    }
                }
            }
        }
        StringBuffer newFieldCodeBf = new StringBuffer() ;
        // Joins the found words in reverse order with underscores. With at most one entry, the
        // output is that word's English description or "".
        for(int i=findWords.size()-1;i>=0;i--){
            newFieldCodeBf.append(findWords.get(i)) ;
            if(i>0){
                newFieldCodeBf.append("_") ;
            }
        }
        newFieldCode = newFieldCodeBf.toString() ;
        return newFieldCode ;
    }

    /**
     * A null field, a blank itemId, a missing item, a blank dictId or a dictionary with no options
     * each end the chain with an empty immutable list.
     */
    private List<SDicVO> queryModelTableFieldDicts(ModelTableField field){
        if(Objects.isNull(field) || StringUtils.isBlank(field.getItemId())){
            return Collections.emptyList();
        }
        DictItemInfo itemParam  = new DictItemInfo();
        itemParam.setItemId(field.getItemId());
        DictItemInfo itemInfo = dictItemInfoDao.queryByPk(itemParam);
        if(Objects.isNull(itemInfo) || StringUtils.isBlank(itemInfo.getDictId())){
            return Collections.emptyList();
        }
        DictOptionEnum enumParam = new DictOptionEnum();
        enumParam.setDictId(itemInfo.getDictId());

        // The query uses the dictId string directly. enumParam, built just above, is not passed to
        // it.
        List<DictOptionEnum> enumList =  dictOptionEnumDao.queryAllByDictId(itemInfo.getDictId());
        if(CollectionUtils.isEmpty(enumList)){
            return Collections.emptyList();
        }
        List<SDicVO> result = new ArrayList<>(enumList.size());
        // The item code must be non-null here. Its upper-cased form becomes the opttype shared by
        // every row of this item, and the item name becomes the memo.
        String opttype = itemInfo.getItemCode().toUpperCase();
        String memo = itemInfo.getItemName();
        for(DictOptionEnum dict : enumList){
            SDicVO vo = new SDicVO();
            vo.setOpttype(opttype);
            vo.setMemo(memo);
            // The option code fills enname and the option name fills cnname, giving one SDicVO per
            // option, in the DAO's order.
            vo.setEnname(dict.getOptionCode());
            vo.setCnname(dict.getOptionName());
            result.add(vo);
        }
        return result;
    }

}

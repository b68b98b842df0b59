/*
 * Spring service for dictionary items that copies incoming DictItemInfoVO objects into
 * DictItemInfo domain objects with the inherited beanCopy helper, hands them to DictItemInfoDao,
 * and copies results back into VOs. Insert, delete and update catch any exception and return -1.
 * queryByPk and queryStandardSummary return null on failure, and most list queries return an empty
 * immutable list when paging or conversion fails. excelUpload can clear the table and then inserts
 * rows in slices of 1000. createByField reuses an item with the same code, or builds a new one
 * whose data type comes from PubDbmsDatatypeService; the nested enum maps type codes to SQL type
 * keywords.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.KeyUtil;
import com.lorrevo.sdk.modules.zcpaas.dao.DictItemInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.DictItemInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictItemInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PubDbmsDatatypeService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictItemInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsDatatypeVO;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("dictItemInfoService")
public class DictItemInfoServiceImpl implements DictItemInfoService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(DictItemInfoServiceImpl.class);

	@Autowired
	private DictItemInfoDao dictItemInfoDao;

	/**
	 * Only createByField(ModelTableFieldVO) uses this, to turn a field's type into a datatype id.
	 */
	@Autowired
	@Qualifier("pubDbmsDatatypeService")
	private PubDbmsDatatypeService pubDbmsDatatypeService;

	@Override
	public int insertDictItemInfo(DictItemInfoVO inDictItemInfoVo) {
		logger.debug("当前新增数据为:" + inDictItemInfoVo.toString());
		int num = 0;
        try {
			DictItemInfo dictItemInfo = new DictItemInfo();
			beanCopy(inDictItemInfoVo, dictItemInfo);
			num = dictItemInfoDao.insertDictItemInfo(dictItemInfo);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	@Override
	public int deleteByPk(DictItemInfoVO inDictItemInfoVo) {
		logger.debug("当前删除数据条件为:" + inDictItemInfoVo);
		int num = 0;
        try {
			DictItemInfo dictItemInfo = new DictItemInfo();
			beanCopy(inDictItemInfoVo, dictItemInfo);
			num = dictItemInfoDao.deleteByPk(dictItemInfo);
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inDictItemInfoVo + "删除的数据条数为" + num);
		return num;
	}

	@Override
	public int updateByPk(DictItemInfoVO inDictItemInfoVo) {
		logger.debug("当前修改数据为:" + inDictItemInfoVo.toString());
		int num = 0;
        try {
			DictItemInfo dictItemInfo = new DictItemInfo();
			beanCopy(inDictItemInfoVo, dictItemInfo);
			num = dictItemInfoDao.updateByPk(dictItemInfo);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inDictItemInfoVo + "修改的数据条数为" + num);
		return num;
	}

	@Override
	public DictItemInfoVO queryByPk(DictItemInfoVO inDictItemInfoVo) {
		logger.debug("当前查询参数信息为:" + inDictItemInfoVo);
		try {
			DictItemInfo queryDictItemInfo = new DictItemInfo();
			beanCopy(inDictItemInfoVo, queryDictItemInfo);
			DictItemInfo queryRslDictItemInfo  = dictItemInfoDao.queryByPk(queryDictItemInfo);
			if(Objects.nonNull(queryRslDictItemInfo)){
			    DictItemInfoVO outDictItemInfoVo = beanCopy(queryRslDictItemInfo, new DictItemInfoVO());
				logger.debug("当前查询结果为:" + outDictItemInfoVo.toString());
				return outDictItemInfoVo;
			 }else {
			   logger.debug("当前查询结果为空!");
			 }
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		return null;
	}

	@Override
	public List<DictItemInfoVO> queryAll(DictItemInfoVO dictItemInfoVo) {
		logger.debug("查看当前用户对应的数据信息的参数信息为:");
		List<DictItemInfoVO> list = Collections.emptyList(); 
		try {			
			List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryAll(dictItemInfoVo);
			logger.debug("查看当前用户对应的数据信息的结果集数量为:" + dictItemInfos.size());
			pageSet(dictItemInfos, dictItemInfoVo);
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<DictItemInfoVO> queryAllByLevelOne(DictItemInfoVO dictItemInfoVo) {
		logger.debug("查看当前用户对应的数据信息的参数信息为:");
		List<DictItemInfoVO> list = Collections.emptyList(); 
		try {			
			List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryAllByLevelOneByPage(dictItemInfoVo);
			logger.debug("查看当前用户对应的数据信息的结果集数量为:" + dictItemInfos.size());
			pageSet(dictItemInfos, dictItemInfoVo);
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<DictItemInfoVO> queryAllByLevelTwo(DictItemInfoVO dictItemInfoVo) {
		
		logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
		List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryAllByLevelTwoByPage(dictItemInfoVo);
		logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + dictItemInfos.size());
		List<DictItemInfoVO> list = Collections.emptyList();
		try {
			pageSet(dictItemInfos, dictItemInfoVo);
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<DictItemInfoVO> queryAllByLevelThree(DictItemInfoVO dictItemInfoVo) {

		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
		List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryAllByLevelThreeByPage(dictItemInfoVo);
		logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + dictItemInfos.size());
		List<DictItemInfoVO> list = Collections.emptyList();
		try {
			pageSet(dictItemInfos, dictItemInfoVo);
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<DictItemInfoVO> queryAllByLevelFour(DictItemInfoVO dictItemInfoVo) {

		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
		List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryAllByLevelFourByPage(dictItemInfoVo);
		logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + dictItemInfos.size());
		List<DictItemInfoVO> list = Collections.emptyList();
		try {
			pageSet(dictItemInfos, dictItemInfoVo);
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<DictItemInfoVO> queryAllByLevelFive(DictItemInfoVO dictItemInfoVo) {

		logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
		List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryAllByLevelFiveByPage(dictItemInfoVo);
		logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + dictItemInfos.size());
		List<DictItemInfoVO> list = Collections.emptyList();
		try {
			pageSet(dictItemInfos, dictItemInfoVo);
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<DictItemInfoVO> queryByItemNames(List<String> itemNames) {
		logger.debug("数据治理信息的参数信息为:" + itemNames.toString());
		List<DictItemInfo> dictItemInfos = dictItemInfoDao.queryByItemNames(itemNames);
		logger.debug("数据治理信息的结果集数量为:" + dictItemInfos.size());
		List<DictItemInfoVO> list = Collections.emptyList();
		try {
			list = beansCopy(dictItemInfos, DictItemInfoVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public DictItemInfoVO createByField(ModelTableField field) {
		ModelTableFieldVO fieldVo = new ModelTableFieldVO();
		beanCopy(field, fieldVo);
		return createByField(fieldVo);
	}

	@Override
	public int excelUpload(String type,List<DictItemInfoVO> list){
		int num = 0;
		if (StringUtils.equals("insert", type)) {
			int rs = dictItemInfoDao.deleteAll();
			if (rs == -1) {
				return rs;
			}
		}
		// insert in batches of at most 1000 rows
		if(list.size() < 1000){
			 // Lists under 1000 rows, including an empty list, go to the DAO in a single call.
			 num += dictItemInfoDao.insertBatchDictItemInfo(list);
		}else {
           // For 2500 rows calcLoop gives 3, so the slices are [0,1000), [1000,2000) and
           // [2000,2500); exactly 1000 rows take this branch with a single slice.
           int loop = calcLoop(list.size());
           int cur = 0;
           for(int i=1;i<=loop;i++){
              int end = 1000*i;
              if(end > list.size()){
                end = list.size();
              }
              // subList is a view backed by list, so the list must not change size while the loop
              // runs.
              List<DictItemInfoVO> sub = list.subList(cur, end);
              // cur moves forward by the same 1000 as end, which keeps the slices contiguous and
              // non-overlapping.
              cur+=1000;
              num += dictItemInfoDao.insertBatchDictItemInfo(sub);
           }
		}
		return num;
	}

    @Override
    public Map<String, Object> queryStandardSummary(Map<String, Object> param){
        logger.debug("当前查询参数信息为:" + param);
        try {
            Map<String, Object> result  = dictItemInfoDao.queryStandardSummary(param);
            return result;
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

	/**
	 * Ceiling division by 1000: 2500 gives 2 + 1 = 3, and 2000 gives 2.
	 */
	private int calcLoop(int size){
		int loop =size/1000;
		if(size % 1000 > 0){
			return loop +1;
		}else {
          return loop;
		}
	}


    /**
     * Each constant pairs a numeric type code and a display name with an upper-case SQL keyword;
     * constants with an empty keyword can never be returned by getBySqlType.
     */
    public enum PUB_DATA_TYPE {

        PUB_DATA_TYPE_100("100", "定长字符串", "CHAR"),
        PUB_DATA_TYPE_101("101", "定长字符串(双)", "NCHAR"),
        PUB_DATA_TYPE_200("200", "可变长字符串", "VARCHAR"),
        PUB_DATA_TYPE_201("201", "可变长字符串(双)", "NVARCHAR"),
        PUB_DATA_TYPE_300("300", "整数", "INT"),
        PUB_DATA_TYPE_301("301", "大整数", "BIGINT"),
        PUB_DATA_TYPE_302("302", "小整数", ""),
        PUB_DATA_TYPE_303("303", "无符号整数", ""),
        PUB_DATA_TYPE_310("310", "高精度浮点数", "DECIMAL"),
        PUB_DATA_TYPE_311("311", "双精度浮点数", "DOUBLE"),
        PUB_DATA_TYPE_312("312", "单精度浮点数", "FLOAT"),
        PUB_DATA_TYPE_400("400", "长文本", "LONGTEXT"),
        PUB_DATA_TYPE_401("401", "短文本", "TEXT"),
        PUB_DATA_TYPE_500("500", "日期", "DATE"),
        PUB_DATA_TYPE_501("501", "日期时间", "DATETIME"),
        PUB_DATA_TYPE_600("600", "时间戳", "TIMESTAMP"),
        PUB_DATA_TYPE_601("601", "时间", "TIME"),
        PUB_DATA_TYPE_700("700", "字符大数据", ""),
        PUB_DATA_TYPE_800("800", "二进制大数据", "LONGBLOB");

        private String code;

        private String name;

        private String sqlType;

        PUB_DATA_TYPE(String code, String name, String sqlType) {
            this.code = code;
            this.name = name;
            this.sqlType = sqlType;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getSqlType() {
            return sqlType;
        }

        /**
         * Returns the constant whose non-empty sqlType is the longest prefix of the upper-cased
         * input, so DATETIME is not taken for DATE. A null input gives null.
         */
        public static PUB_DATA_TYPE getBySqlType(String dataType) {
            if (dataType == null) {
                return null;
            }
            PUB_DATA_TYPE found = null;
            for (PUB_DATA_TYPE data : values()) {
                // For "timestamp(6)" the upper-cased input first matches TIME (length 4), then
                // TIMESTAMP (length 9) replaces it because it is strictly longer, giving code 600;
                // an input with no matching keyword returns null.
                if (!data.getSqlType().isEmpty() && dataType.toUpperCase().startsWith(data.getSqlType())
                        && (found == null || data.getSqlType().length() > found.getSqlType().length())) {
                    found = data;
                }
            }
            return found;
        }
    }

	@Override
	public DictItemInfoVO createByField(ModelTableFieldVO field) {
		if (field == null || org.apache.commons.lang3.StringUtils.isBlank(field.getFieldCode())) {
			return null;
		}
		DictItemInfoVO param = new DictItemInfoVO();
		param.setItemCode(field.getFieldCode());
		// Existence is checked by item code alone, so repeated calls for the same code do not
		// create duplicates.
		List<DictItemInfo> checkResults = dictItemInfoDao.queryAll(param);
		// When several items share the code, the first one in the DAO's order is returned and
		// nothing is inserted.
		if (CollectionUtils.isNotEmpty(checkResults)) {
			DictItemInfoVO re = new DictItemInfoVO();
			beanCopy(checkResults.get(0), re);
			return re;
		}
		DictItemInfo newDict = new DictItemInfo();
		// The new item gets a fresh generated key, while the creation metadata, name, length,
		// precision and order are taken from the field.
		newDict.setItemId(KeyUtil.createUUIDKey());
		newDict.setCreateTime(field.getCreateTime());
		newDict.setCreateUser(field.getCreateUser());
		newDict.setItemCode(field.getFieldCode());
		newDict.setItemName(field.getFieldName());
		newDict.setItemDataLength(field.getFieldLength());
		newDict.setItemDataPrecision(field.getFieldPrecision());
		newDict.setOrderValue(field.getFieldOrder());
		// The lookup uses the field's objectId together with its fieldType; if nothing is found,
		// the item's data type is left unset.
		PubDbmsDatatypeVO dbmsType = pubDbmsDatatypeService.queryDbmsTypeByCode(field.getObjectId(),field.getFieldType());
		if(dbmsType != null){
			newDict.setItemDataType(dbmsType.getDatatypeId());
		}
		// The insert count is not checked and there is no try here, so DAO exceptions reach the
		// caller; the returned VO is built from newDict and not re-read from the database.
		dictItemInfoDao.insertDictItemInfo(newDict);
		DictItemInfoVO re = new DictItemInfoVO();
		beanCopy(newDict, re);
		return re;
	}


}

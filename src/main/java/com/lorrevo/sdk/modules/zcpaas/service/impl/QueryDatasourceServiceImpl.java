/*
 * Manages query data source records and imports the table model of the database each one points
 * to. The insert, delete, update and key-lookup methods copy a QueryDatasourceVO into a
 * QueryDatasource domain object and pass it to QueryDatasourceDao, turning failures into -1 or
 * null. The three listing methods pass the VO itself to the DAO and copy the page back into VOs.
 * importDsTableModel loads the data source, makes sure a project record with the same id exists,
 * and hands off to importDb. importDb reads the live database schema through a DBMS-specific
 * plugin, clears earlier model rows, then writes table, relation, index and field rows.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.db.DBImportPlugin;
import com.lorrevo.sdk.beans.db.enums.IndexType;
import com.lorrevo.sdk.beans.db.vo.DBImportTableFieldVO;
import com.lorrevo.sdk.beans.db.vo.DBImportTableIndexVO;
import com.lorrevo.sdk.beans.db.vo.DBImportTableVO;
import com.lorrevo.sdk.beans.db.vo.DBInfoVO;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableFieldDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableIndexDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ProjectTmInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryDatasourceDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryDsRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableIndex;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryDatasource;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryDsRelation;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryDatasourceService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryDatasourceVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 源数据管理业务实现类
 *
 */
@Service("queryDatasourceServiceImpl")
public class QueryDatasourceServiceImpl implements QueryDatasourceService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(QueryDatasourceServiceImpl.class);
	
    @Autowired
    private QueryDatasourceDao queryDatasourceDao;

	/**
	 * Links a data source to each table model imported from it; these rows are the first ones
	 * removed by clearDsTable.
	 */
	@Autowired
	private QueryDsRelationDao queryDsRelationDao;

	@Autowired
	private ProjectTmInfoDao projectTmInfoDao;

	@Autowired
	private ModelTableInfoDao modelTableInfoDao;

	@Autowired
	private ModelTableIndexDao modelTableIndexDao;

	@Autowired
	private ModelTableFieldDao modelTableFieldDao;

    /**
	 * 新增数据
	 */
	@Override
	public int insertQueryDatasource(QueryDatasourceVO inQueryDatasourceVo) 
	{
		// toString runs before the try, so a null input throws NullPointerException to the caller
		// instead of returning -1.
		logger.debug("当前新增数据为:" + inQueryDatasourceVo.toString());
		int num = 0;
		try {
			QueryDatasource queryDatasource = new QueryDatasource();
			beanCopy(inQueryDatasourceVo, queryDatasource);
			num = queryDatasourceDao.insertQueryDatasource(queryDatasource);
		} catch (Exception e) {
			logger.error("新增数据发生异常!",e);
			// -1 separates any failure from a normal result of 0 rows affected.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	/**
	 * 删除数据
	 */
	@Override
	public int deleteByPk(QueryDatasourceVO inQueryDatasourceVo) 
	{
		// String concatenation prints "null" here rather than throwing, so a null input gets as
		// far as beanCopy inside the try.
		logger.debug("当前删除数据条件为:" + inQueryDatasourceVo);
		int num = 0;
		try {
			QueryDatasource queryDatasource = new QueryDatasource();
			beanCopy(inQueryDatasourceVo, queryDatasource);
			num = queryDatasourceDao.deleteByPk(queryDatasource);
		} catch (Exception e) {
			logger.error("删除数据发生异常!",e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryDatasourceVo + "删除的数据条数为" + num);
		return num;
	}

	/**
	 * 修改数据
	 */
	@Override
	public int updateByPk(QueryDatasourceVO inQueryDatasourceVo) 
	{
		logger.debug("当前修改数据为:" + inQueryDatasourceVo.toString());
		int num = 0;
		try {
			QueryDatasource queryDatasource = new QueryDatasource();
			beanCopy(inQueryDatasourceVo, queryDatasource);
			num = queryDatasourceDao.updateByPk(queryDatasource);
		} catch (Exception e) {
			logger.error("修改数据发生异常!",e);
			num = -1;
		}
		logger.debug("根据条件:" + inQueryDatasourceVo + "修改的数据条数为" + num);
		return num;
	}

	/**
	 * 主键查询
	 */
	@Override
	public QueryDatasourceVO queryByPk(QueryDatasourceVO inQueryDatasourceVo) 
	{
		logger.debug("当前查询参数信息为:" + inQueryDatasourceVo);
		try {
			QueryDatasource queryQueryDatasource = new QueryDatasource();
			beanCopy(inQueryDatasourceVo, queryQueryDatasource);
			QueryDatasource queryRslQueryDatasource = queryDatasourceDao.queryByPk(queryQueryDatasource);
			// null is returned both when no row matches and when an exception occurs, so callers
			// cannot tell these apart.
			if (Objects.nonNull(queryRslQueryDatasource)) {
				QueryDatasourceVO outQueryDatasourceVo = beanCopy(queryRslQueryDatasource, new QueryDatasourceVO());
				logger.debug("当前查询结果为:" + outQueryDatasourceVo.toString());
				return outQueryDatasourceVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		return null;
	}

	/**
	 * 查询本人所属记录
	 */
	@Override
	public List<QueryDatasourceVO> queryAllOwner(QueryDatasourceVO queryDatasourceVo) {
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		// The immutable empty list is what callers get if the query or the copy fails.
		List<QueryDatasourceVO> list = Collections.emptyList();
		try {
			List<QueryDatasource> queryDatasources = queryDatasourceDao.queryAllOwnerByPage(queryDatasourceVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + queryDatasources.size());
			// pageSet gets the raw domain list and the same VO that carried the query conditions,
			// before the rows are converted.
			pageSet(queryDatasources, queryDatasourceVo);
			list = beansCopy(queryDatasources, QueryDatasourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 查询本人机构所属记录
	 */
	@Override
	public List<QueryDatasourceVO> queryAllCurrOrg(QueryDatasourceVO queryDatasourceVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
		// The DAO call sits outside the try, so a query failure reaches the caller; only pageSet
		// and copy errors are turned into an empty list.
		List<QueryDatasource> queryDatasources = queryDatasourceDao.queryAllCurrOrgByPage(queryDatasourceVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + queryDatasources.size());
		List<QueryDatasourceVO> list = Collections.emptyList();
		try {
			pageSet(queryDatasources, queryDatasourceVo);
			list = beansCopy(queryDatasources, QueryDatasourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 查询本人机构及以下记录
	 */
	@Override
	public List<QueryDatasourceVO> queryAllCurrDownOrg(QueryDatasourceVO queryDatasourceVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
		// As in queryAllCurrOrg, query exceptions propagate and only conversion errors are caught.
		List<QueryDatasource> queryDatasources = queryDatasourceDao.queryAllCurrDownOrgByPage(queryDatasourceVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + queryDatasources.size());
		List<QueryDatasourceVO> list = Collections.emptyList();
		try {
			pageSet(queryDatasources, queryDatasourceVo);
			list = beansCopy(queryDatasources, QueryDatasourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public int importDsTableModel(QueryDatasourceVO queryDatasourceVo) {
		String dsId = queryDatasourceVo.getDsId();
		String userId = queryDatasourceVo.getLoginUserId();
		// One timestamp is shared by every row written during this import.
		String nowTime = CurrentDateUtil.getTodayDateEx2();
		QueryDatasource ds = new QueryDatasource();
		ds.setDsId(dsId);
		ds = queryDatasourceDao.queryByPk(ds);
		if (ds == null) return -1;

		// The project record uses the data source id as its key, and importDb stores that same id
		// as each table's project and package id. It is created only on the first import; later
		// imports leave an existing record unchanged, even if the data source was renamed.
		ProjectTmInfo pt = new ProjectTmInfo();
		pt.setProjectId(dsId);
		pt = projectTmInfoDao.queryByPk(pt);
		if (pt == null) {
			pt = new ProjectTmInfo();
			pt.setProjectId(dsId);
			pt.setProjectCode(ds.getDsCode());
			pt.setProjectName(ds.getDsName());
			pt.setProjectDbms(ds.getDsDbms());
			pt.setCreateUser(userId);
			pt.setCreateTime(nowTime);
			projectTmInfoDao.insertProjectTmInfo(pt);
		}

		int importCount = this.importDb(ds, userId, nowTime);

		return importCount;
	}

	/**
	 * Deletes relations, indexes and fields before the table rows they belong to. It returns the
	 * total rows deleted, but importDb ignores that value.
	 */
	private int clearDsTable(String dsId) {
		int num = 0;
		num += queryDsRelationDao.deleteByDsId(dsId);
		num += modelTableIndexDao.deleteByProjectId(dsId);
		num += modelTableFieldDao.deleteByProjectId(dsId);
		num += modelTableInfoDao.deleteByProjectId(dsId);
		return num;
	}

	private int importDb(QueryDatasource ds, String userId, String nowTime) {
		// The plugin is picked by the data source's DBMS value; null means no plugin for it, so
		// nothing is read or deleted.
		DBImportPlugin plugin = DBImportPlugin.Factory.getInstance(ds.getDsDbms());
		if (plugin == null) return -1;

		int count = 0;
		DBInfoVO db = plugin.readDBInfo(ds.getDsConnStr(), ds.getDsUsername(), ds.getDsPassword());
		String projectId = ds.getDsId();
		// Removes the relations, indexes, fields and tables imported earlier for this data source,
		// so a re-import replaces the model instead of adding to it. This runs once the database
		// has been read, so an unknown DBMS or an unreachable database leaves the old model.
		this.clearDsTable(projectId);
		// When the schema read returns null, no rows are written and the result is 0.
		if (db != null) {
			String createTime = nowTime;
			// Captures the length and optional precision from a column type. For example,
			// "varchar(64)" gives 64 with no precision, "decimal(10,2)" gives 10 and 2, and
			// "VARCHAR2(100 BYTE)" gives 100. "int", which has no parentheses, and "decimal(10,
			// 2)", with a space after the comma, do not match.
			Pattern pattern = Pattern.compile("\\w+\\(\\s*(\\d+),?(\\d*)(\\s+BYTE)*\\s*\\)");
			for (DBImportTableVO tb : db.getTables()) {
				ModelTableInfo model = null;
				model = new ModelTableInfo();
				// Each import makes a fresh UUID per table, so re-imported tables get new ids; the
				// relation, index and field rows below reference this id.
				model.setObjectId(UUIDUtil.getUUID());
				model.setObjectCode(tb.getTable_name());
				model.setObjectName(tb.getTable_comment());
				model.setProjectId(projectId);
				model.setPackageId(projectId);
				model.setObjectDesc(tb.getTable_comment());
				model.setObjectType(1201);
				model.setObjectState(0);
				model.setSubjectId("0");
				model.setTableDataCycle("00");
				model.setCreateTime(createTime);
				model.setCreateUser(userId);
				count += modelTableInfoDao.insertModelTableInfo(model);

				// 增加源表关联关系
				QueryDsRelation dsRelation = new QueryDsRelation();
				dsRelation.setDsId(projectId);
				dsRelation.setTableModelId(model.getObjectId());
				dsRelation.setCreateUser(userId);
				dsRelation.setCreateTime(createTime);
				queryDsRelationDao.insertQueryDsRelation(dsRelation);

				// Holds the table's primary index, or the last one if several are reported.
				// Indexes are handled before fields so this is set when fields are marked as keys.
				DBImportTableIndexVO pkKey = null;
				for (DBImportTableIndexVO ii : tb.getIndexes()) {
					ModelTableIndex index = new ModelTableIndex();
					index.setObjectId(model.getObjectId());
					index.setIndexFields(ii.getColumns());
					index.setCreateTime(createTime);
					index.setCreateUser(userId);
					// Only primary indexes set the unique flag, to "N"; for other indexes it stays
					// unset.
					if (IndexType.Primary.getCode().equals(ii.getIndex_type())) {
						index.setIndexTypePrimary("Y");
	                    index.setIndexTypeUnique("N");
						index.setIndexName(ii.getIndex_name());
						pkKey = ii;
					} else {
						index.setIndexTypePrimary("N");
						index.setIndexName(ii.getIndex_name());
					}
					count += modelTableIndexDao.insertModelTableIndex(index);
				}
				// Order 1 is kept for primary key columns, so the other columns count up from 2.
				// With PK(id) and columns id, name, age, the orders are id 1, name 2, age 3. Every
				// column of a composite key shares order 1.
				int fieldOrder = 2;
				for (DBImportTableFieldVO ff : tb.getFields()) {
					ModelTableField field = new ModelTableField();
					field.setObjectId(model.getObjectId());
					field.setFieldId(UUIDUtil.getUUID());
					field.setCreateTime(createTime);
					field.setCreateUser(userId);
					field.setFieldCode(ff.getColumn_name());
					// "YES" (MySQL) or "Y" (Oracle) allows null; blank, missing or any other value
					// gives "N".
					if (StringUtils.isNotBlank(ff.getIs_nullable())
							&& StringUtils.equalsAny(ff.getIs_nullable(), "YES", "Y")) {
						field.setIsAllowNull("Y");
					} else {
						field.setIsAllowNull("N");
					}
					field.setFieldDesc(ff.getColumn_comment());
					field.setFieldName(ff.getColumn_comment());
					field.setDefValue(ff.getColumn_default());
					field.setFieldType(ff.getData_type());
					if (pkKey != null) {
						// A column counts as primary only when its name is in the key's column
						// list.
						if (pkKey.getColumnList().contains(ff.getColumn_name())) {
							field.setIsPk("Y");
							field.setFieldOrder(1);
						} else {
							field.setIsPk("N");
							field.setFieldOrder(fieldOrder++);
						}
					} else {
						field.setIsPk("N");
						field.setFieldOrder(fieldOrder++);
					}
					Matcher matcher = pattern.matcher(ff.getColumn_type());
					if (matcher.lookingAt()) {
						// Digits too large for an int make Integer.valueOf throw
						// NumberFormatException. It is not caught, so the import stops there,
						// after the earlier rows have already been written.
						field.setFieldLength(Integer.valueOf(matcher.group(1)));
						if (StringUtils.isNotEmpty(matcher.group(2))) {
							field.setFieldPrecision(Integer.valueOf(matcher.group(2)));
						}
					}
					// 保证长度不越界
					if (StringUtils.isNotBlank(field.getFieldName()) && field.getFieldName().length() > 80) {
						field.setFieldName(field.getFieldName().substring(0, 80));
					}
					if (StringUtils.isNotBlank(field.getFieldDesc()) && field.getFieldDesc().length() > 254) {
						field.setFieldDesc(field.getFieldDesc().substring(0, 254));
					}
					// count adds up the inserted table, index and field rows; relation inserts are
					// not counted.
					count += modelTableFieldDao.insertModelTableField(field);
				}
			}
		}
		return count;
	}
}

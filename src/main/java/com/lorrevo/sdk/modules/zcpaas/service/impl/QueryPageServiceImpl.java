/*
 * Builds, caches per query id and then runs a configurable multi-table query whose parts are
 * stored as configuration rows: data source, tables and their relations, conditions, result
 * columns and sort keys. queryFlexibleConfigData reads those rows once and keeps the prepared
 * config map in the static cache. generationTableConfig links the tables into prev/next chains,
 * and recursionRelation turns each chain into join text for the FROM clause. executeQuery reads
 * the cached config and picks the result ids, condition values and sort ids the caller supplied.
 * It assembles SQL with the MyBatis SQL builder, counts the total, wraps the SQL for Oracle or
 * MySQL paging, runs it over JDBC on a named DataSource bean and returns rows keyed by generated
 * column aliases.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableFieldDao;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehCondDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehModelDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehRelationDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehResultDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryComprehSortDao;
import com.lorrevo.sdk.modules.zcpaas.dao.QueryDatasourceDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableField;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehCond;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehInfo;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehRelation;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehResult;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryComprehSort;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.QueryDatasource;
import com.lorrevo.sdk.modules.zcpaas.enums.CondType;
import com.lorrevo.sdk.modules.zcpaas.enums.ResultType;
import com.lorrevo.sdk.modules.zcpaas.service.facade.QueryPageService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehCondVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehRelationVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehResultVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.QueryComprehSortVO;
import com.lorrevo.sdk.beans.core.util.TmModelUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.jdbc.SQL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.stereotype.Service;

/**
 * Spring injects the application context through ApplicationContextAware; it is used both to look
 * up DataSource beans by name and to register missing ones at runtime.
 */
@Service("queryPageServiceImpl")
public class QueryPageServiceImpl implements QueryPageService, FrameworkService, ApplicationContextAware {

    private static final Logger logger = LoggerFactory.getLogger(QueryPageServiceImpl.class);

    /**
     * Set by setApplicationContext before any query runs. Registering a data source casts it to
     * ConfigurableApplicationContext.
     */
    private ApplicationContext applicationContext;
    
    @Autowired
	private QueryComprehInfoDao queryComprehInfoDao;
	
	@Autowired
	private QueryComprehModelDao queryComprehModelDao;
	
	@Autowired
	private QueryComprehRelationDao queryComprehRelationDao;
	
	@Autowired
	private QueryComprehCondDao queryComprehCondDao;
	
	@Autowired
	private QueryComprehResultDao queryComprehResultDao;
	
	@Autowired
	private QueryComprehSortDao queryComprehSortDao;
	
	@Autowired
	private QueryDatasourceDao queryDatasourceDao;
	
	@Autowired
	private ModelTableInfoDao modelTableInfoDao;
	
	@Autowired
	private ModelTableFieldDao modelTableFieldDao;

    /**
     * Static, so every instance shares it: query id maps to the config map built by
     * queryFlexibleConfigData. Entries are added only after a build completes, and nothing in this
     * class removes them. Callers receive the cached map itself, so changes they make to it change
     * the cache.
     */
    private static Map<String, Object> cacheConfig = new ConcurrentHashMap<String, Object>();

    /**
     * 灵活查询配置数据（配置 + 静态sql拼装）
     *
     * @param queryId
     */
    @Override
    public Map<String, Object> queryFlexibleConfigData(String queryId) {
        // A cache hit returns the same map instance on every call without touching the database.
        Map<String, Object> config = (Map<String, Object>) cacheConfig.get(queryId);
        if(config != null){
            return config;
        }
        config = new HashMap<String, Object>();
        /**
         * 1. 数据源选择
         * 2. 表选择
         * 3. 关联配置
         * 4. 查询结果配置
         * 5. 条件配置
         * 6. 排序配置
         */
        try {

        	QueryComprehInfo queryInfo = new QueryComprehInfo();
        	queryInfo.setQueryId(queryId);
        	// queryByPk takes a probe object that carries only the key and returns the stored row,
        	// or null.
        	queryInfo = queryComprehInfoDao.queryByPk(queryInfo);
        	
        	if(queryInfo == null) {
        		// An unknown query id returns an empty map that is not cached, so every later call
        		// repeats this lookup. executeQuery then finds no cache entry and returns an empty
        		// list.
        		return config;
        	}
        	// 获取数据源bean名称
        	QueryDatasource ds = new QueryDatasource(); 
        	ds.setDsId(queryInfo.getDsId());
        	ds = queryDatasourceDao.queryByPk(ds);
            /** 数据源名称 **/
		    String dsBeanName = "";
		    if(ds != null) {
		    	// The bean name is the data source code passed through tableCodeToClassName,
		    	// lowercased, with "_dataSource" appended. For example, a converted name "SalesDb"
		    	// becomes "salesdb_dataSource". The DataSource is registered as a singleton only
		    	// the first time; later builds reuse it. If the context is not configurable, the
		    	// cast throws and the outer catch logs it.
		    	dsBeanName = TmModelUtil.tableCodeToClassName(ds.getDsCode()).toLowerCase() + "_dataSource";
		    	// 数据源bean未注册时，按数据源配置的连接串、用户及密码注册
		    	if(!applicationContext.containsBean(dsBeanName)) {
		    		((ConfigurableApplicationContext) applicationContext).getBeanFactory().registerSingleton(dsBeanName,
		    				new DriverManagerDataSource(ds.getDsConnStr(), ds.getDsUsername(), ds.getDsPassword()));
		    	}
		    }
            config.put("dsBeanName", dsBeanName);
            // The DBMS code later selects the paging dialect in executeQuery: 125 wraps for
            // Oracle, 425 appends a MySQL limit.
            config.put("dbms", ds.getDsDbms());
            
            
            // Kept so executeQuery can read the group flag.
            config.put("queryInfo",queryInfo);
            
 			/** 动态表配置信息 **/
            Map<String, Object> tableConfig = this.generationTableConfig(queryInfo);
            /** FROM 表达式 **/
            String fromExpression = MapUtils.getString(tableConfig,"fromExpression");
            // tableConfig maps each table model id to its node map (code, alias, prev, next,
            // relation), plus one extra "fromExpression" entry.
            config.put("tableConfig", tableConfig);
            config.put("fromExpression", fromExpression);
            
            // 条件配置信息处理
            QueryComprehCondVO condParam = new QueryComprehCondVO();
            condParam.setQueryId(queryInfo.getQueryId());
            // A page size of Integer.MAX_VALUE makes the paged DAO query return every row in one
            // page; the sort and result lists are fetched the same way.
            condParam.setSize(Integer.MAX_VALUE);
            List<QueryComprehCond> condList = queryComprehCondDao.queryAllOwnerByPage(condParam);
            Map<String,QueryComprehCond> condMap = new HashMap<String,QueryComprehCond>();
            config.put("condList", condList);
            config.put("condMap", condMap);
            
            for(QueryComprehCond cond:condList){
            	
            	// Inside conditions are fixed SQL fragments used exactly as written. Every other
            	// condition also gets its field metadata attached, but its expression is still
            	// condExp unchanged. If the field row is missing, the expression stays unset.
            	if(StringUtils.equals(cond.getCondType(), CondType.Inside.getCode())) {
            		cond.setExpression(cond.getCondExp());
            	}else {
            		ModelTableField field = new ModelTableField();
            		field.setFieldId(cond.getFieldId());
            		field = modelTableFieldDao.queryByPk(field);
            		if(field != null) {
            			ModelTableFieldVO fieldVo = this.generateTableFieldVO(field);
            			cond.setField(fieldVo);
                		// 产生当前的条件查询的prepareStatement
            			String expression = cond.getCondExp();
                		cond.setExpression(expression);
            		}
            	}
            	// Keyed by condition id so executeQuery can resolve the ids the caller sends; a
            	// repeated id keeps the last row.
            	condMap.put(cond.getCondId(), cond);
            }
            
            
            /** 查询结果处理 **/
            QueryComprehResultVO resultParam = new QueryComprehResultVO();
            resultParam.setQueryId(queryInfo.getQueryId());
            resultParam.setSize(Integer.MAX_VALUE);
            List<QueryComprehResult> resultList = queryComprehResultDao.queryAllOwnerByPage(resultParam);
            Map<String,QueryComprehResult> resultMap = new HashMap<String,QueryComprehResult>();
            config.put("resultList", resultList);
            config.put("resultMap", resultMap);
            
            
            for(QueryComprehResult result:resultList){
            	ModelTableField field = new ModelTableField();
        		field.setFieldId(result.getFieldId());
        		field = modelTableFieldDao.queryByPk(field);
        		if(field != null) {
        			ModelTableFieldVO fieldVo = this.generateTableFieldVO(field);
        			result.setField(fieldVo);
        		}
        		String expression = result.getResultExp();
        		// 字段类型，前面的表达式没有用，直接拼装成 alias.code
        		if(StringUtils.equals(ResultType.Field.getCode(), result.getResultType())) {
        			Map<String,Object> tb_config = (Map<String,Object>)tableConfig.get(result.getTableModelId());
        			String tableModelAlias = MapUtils.getString(tb_config,"tableModelAlias");
        			expression = String.format("%s.%s", tableModelAlias,result.getResultExp());
        		}
        		// The column alias comes only from resultOrder: order 3 gives COL_3 and the
        		// expression "(t_order.amount) as COL_3". executeQuery reads row values back by
        		// this alias.
        		result.setColName(String.format("COL_%s", result.getResultOrder()));
        		result.setExpression(String.format("(%s) as %s", expression,result.getColName()));
            	resultMap.put(result.getResultId(), result);
            }
            
            // 排序配置信息处理
            QueryComprehSortVO sortParam = new QueryComprehSortVO();
            sortParam.setQueryId(queryInfo.getQueryId());
            sortParam.setSize(Integer.MAX_VALUE);
            List<QueryComprehSort> sortList = queryComprehSortDao.queryAllOwnerByPage(sortParam);
            Map<String,QueryComprehSort> sortMap = new HashMap<String,QueryComprehSort>();
            config.put("sortList", sortList);
            config.put("sortMap", sortMap);
            
            // Each sort key becomes alias.sortCode. The direction is not stored here; executeQuery
            // appends it.
            for(QueryComprehSort sort:sortList){
            	Map<String,Object> tb_config = (Map<String,Object>)tableConfig.get(sort.getTableModelId());
            	String tableModelAlias = MapUtils.getString(tb_config,"tableModelAlias");
            	String fieldCode = String.format("%s.%s", tableModelAlias,sort.getSortCode());
            	sort.setExpression(fieldCode);
            	sortMap.put(sort.getSortId(), sort);
            }
            StringBuffer from = new StringBuffer(fromExpression);
            // "FROM" holds the same text as "fromExpression"; executeQuery reads this key.
            config.put("FROM", from.toString());
            // Reached only when every step succeeded, so a failed build is attempted again on the
            // next call.
            cacheConfig.put(queryId, config);
        } catch (Exception e){
            // Any failure is logged and the partly filled map is returned to the caller, but it is
            // not cached.
            logger.error("获取灵活查询配置数据异常 {}", e.getMessage(), e);
        }
        return config;
    }

    /**
     * 执行查询
     *
     * @param execConfigData
     */
    @Override
    public List<Map<String, Object>> executeQuery(final Map<String, Object> execConfigData) {
        // Expected input: "queryId"; "results" as maps with "resultId"; "conds" as maps with
        // "condId" and "value"; "sorts" as maps with "sortId". All three lists are iterated, so
        // they must be present.
        final String queryId = MapUtils.getString(execConfigData,"queryId");
        final List<Map<String, Object>> results = (List<Map<String, Object>>)execConfigData.get("results");
        final List<Map<String, Object>> conds = (List<Map<String, Object>>)execConfigData.get("conds");
        final List<Map<String, Object>> sorts = (List<Map<String, Object>>)execConfigData.get("sorts");
        // Paging defaults to page 1 with 10 rows when the caller gives no values.
        Integer page = MapUtils.getInteger(execConfigData, "page",1);
        Integer size = MapUtils.getInteger(execConfigData, "size",10);
        // Called only to fill the cache; its return value is ignored and the config is read from
        // the cache. If the build failed, there is no entry and the result is empty.
        this.queryFlexibleConfigData(queryId);
        Map<String, Object> config = (Map<String, Object>) cacheConfig.get(queryId);
		List<Map<String, Object>> output = new ArrayList<Map<String, Object>>();
        if(config != null){
        	String from = MapUtils.getString(config, "FROM");
        	// A missing DBMS code falls back to 425, so MySQL limit paging is applied.
        	int dbms = MapUtils.getInteger(config, "dbms",425);
        	
        	final QueryComprehInfo queryInfo = (QueryComprehInfo)config.get("queryInfo");
        	final List<QueryComprehCond> condList = (List<QueryComprehCond>)config.get("condList");
        	final Map<String,QueryComprehCond> condMap =  (Map<String,QueryComprehCond>)config.get("condMap");
        	final Map<String,QueryComprehResult> resultMap = (Map<String,QueryComprehResult>)config.get("resultMap");
        	final Map<String,QueryComprehSort> sortMap = (Map<String,QueryComprehSort>)config.get("sortMap");
        	final Map<String,Object> tableConfig = MapUtils.getMap(config, "tableConfig");
            
            // Bind values in the order their placeholders appear in the WHERE text. Only outside
            // conditions add values.
            List<Object> params = new ArrayList<Object>();

            // An anonymous SQL subclass whose instance initializer calls the builder methods;
            // toString renders the clauses in SQL order (SELECT, FROM, WHERE, GROUP BY, ORDER BY)
            // whatever the call order.
            String sql = new SQL(){
                // 查询sql拼装
                {
                    StringBuffer select = new StringBuffer();
                    // Columns follow the caller's order. The alias is written back into the
                    // caller's item as "colName" so the row-reading loop below can find each
                    // value.
                    for(int i = 0 ; i < results.size() ; i++){
                    	Map<String, Object> item = results.get(i);
                    	String id = MapUtils.getString(item, "resultId");
                    	QueryComprehResult result = resultMap.get(id);
                    	if(result != null) {
                    		item.put("colName", result.getColName());
                    		select.append(result.getExpression());
                    		if(i < results.size() - 1) {
                    			select.append(",");
                    		}
                    		// When queryGroup is "Y", each result with field metadata adds
                    		// alias.fieldCode to GROUP BY. The alias is looked up through the
                    		// field's objectId.
                    		if(StringUtils.equals(queryInfo.getQueryGroup(), "Y") && result.getField() != null) {
                    			Map<String,Object> tb_config = (Map<String,Object>)tableConfig.get(result.getField().getObjectId());
                    			String tableModelAlias = MapUtils.getString(tb_config,"tableModelAlias");
                    			if(result.getField() != null && tableModelAlias != null) {
                    				this.GROUP_BY(String.format("%s.%s", tableModelAlias,result.getField().getFieldCode()));
                    			}
                    		}
                    	}
                    }
                    // 内置条件
                    for(QueryComprehCond cond:condList) {
                    	// The loop stops at the first condition that is not Inside, so only the
                    	// leading run of Inside conditions in condList order is applied.
                    	if(!StringUtils.equals(cond.getCondType(), CondType.Inside.getCode())) {
                    		break;
                    	}
                    	// In the MyBatis builder, consecutive WHERE calls are joined by AND; OR()
                    	// makes the next one join with OR instead.
                    	if(StringUtils.equalsIgnoreCase(cond.getCondLogicOp(),"or")) {
                    		this.OR();
                    	}
                    	this.WHERE(cond.getExpression());
                    }
                    // 外置条件
                    for(int i = 0 ; i < conds.size() ; i++){
                    	Map<String, Object> item = conds.get(i);
                    	String id = MapUtils.getString(item, "condId");
                    	// 查询条件值
                    	Object value = MapUtils.getObject(item, "value");
                    	QueryComprehCond cond = condMap.get(id);
                    	// An outside condition is applied only when the caller sent a non-null
                    	// value for it; a null value omits the condition entirely.
                    	if(value != null && StringUtils.equals(CondType.Outside.getCode(), cond.getCondType())) {
                    		String exp = cond.getExpression();
                    		// One copy of the value is bound per '?' in the expression. For
                    		// example, "t.amount between ? and ?" with value 5 adds 5 twice.
                    		for(int start = 0 ; exp.indexOf("?", start) >= 0 ; start = exp.indexOf("?", start) + 1) {
                    			params.add(value);
                    		}
                    		if(StringUtils.equalsIgnoreCase(cond.getCondLogicOp(),"or")) {
                        		this.OR();
                        	}
                        	this.WHERE(cond.getExpression());
                    	}
                    }
                    for(int i = 0 ; i < sorts.size() ; i++){
                    	Map<String, Object> item = sorts.get(i);
                    	String id = MapUtils.getString(item, "sortId");
                    	QueryComprehSort sort = sortMap.get(id);
                    	if(sort != null) {
                    		// The stored sort expression is followed by the sort type, for example
                    		// "t_order.created desc".
                    		this.ORDER_BY(String.format("%s %s", sort.getExpression(),sort.getSortType()));
                    	}
                    }
                    this.SELECT(select.toString());
                    this.FROM(from);
                }
            }.toString();
            logger.info("执行灵活查询sql \n {}", sql);

            PreparedStatement ps = null;
            ResultSet rs = null;
            List<Object> list = new ArrayList<Object>();
            Connection conn = null;
            try {
            	String dsBeanName = MapUtils.getString(config, "dsBeanName");
            	// Resolves the bean that queryFlexibleConfigData registered or found under this
            	// name.
            	DataSource ds = (DataSource)applicationContext.getBean(dsBeanName);
            	conn = ds.getConnection();
            	// 查询总条数语句
            	int total = this.queryTotalCount(sql, params, conn);
            	// The total is also written back into the caller's input map.
            	execConfigData.put("total", total);
            	// 查询数据语句
            	switch (dbms) {
				case 125: //Oracle
					sql = this.buildOraclePageSql(page, size, sql);
					break;
				case 425: //MySQL
					sql = this.buildPageSql(page, size, sql);
					break;
				default:
					break;
				}
                ps = conn.prepareStatement(sql);
                for(int i = 0; i < params.size(); i++) {
                	// JDBC parameter indexes start at 1, while the list starts at 0.
                	ps.setObject(i+1, params.get(i));
                }
                rs = ps.executeQuery();

				while (rs.next()) {
					Map<String, Object> bean = new HashMap<String, Object>();
					
					// Each column is read as a string by the COL_n alias stored on the caller's
					// items, so every value comes back as text.
					for(Map<String, Object> result :results) {
						String colName = MapUtils.getString(result,"colName");
						Object val = rs.getString(colName);
						bean.put(colName, val);
					}
					// The total is repeated in every row so the caller can read it from any row.
					bean.put("total", total);
					output.add(bean);
				}
            } catch (Exception e) {
                // Any SQL or lookup failure is rethrown unchecked with the cause attached.
                throw new RuntimeException("query queryQueryComprehSortList is wrong", e);
            }finally {
                if (conn != null) {
                    try {
                        conn.close();
                    } catch (SQLException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }
        }
        return output;
    }
    
    /**
     * Wraps the query as a subquery and returns its row count. Any failure is logged and yields 0
     * rather than an exception. The statement and result set are closed here; the connection
     * belongs to the caller.
     */
    private int queryTotalCount(String sql, List params, Connection conn) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        int total = 0;

        try {
            // For example, "SELECT x FROM a" becomes "select count(1) from (SELECT x FROM a) t".
            StringBuilder countSql = new StringBuilder("select count(1) from (").append(sql).append(") t");
            ps = conn.prepareStatement(countSql.toString());
            for(int i = 0; i < params.size(); i++) {
            	ps.setObject(i+1, params.get(i));
            }
            rs = ps.executeQuery();
            if (rs.next()) {
                int totalRecord = rs.getInt(1);
                logger.info("查询到的总页数为:" + totalRecord);
                total = totalRecord;
            }
        } catch (Exception e) {
            logger.error("执行查询总页数sql出现异常!", e);
        }finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e) {
                    logger.error("关闭ResultSet时异常.", e);
                }
            }

            if (ps != null) {
                try {
                    ps.close();
                } catch (Exception e) {
                    logger.error("关闭PreparedStatement时异常.", e);
                }
            }
        }

        return total;

    }

    /**
     * 分页查询模板方法，具体分页SQL可由子类重写，默认为MySQL数据库
     */
    protected String buildPageSql(int page,int size, String sql) {
    	// Turns a 1-based page into a row offset. For example, page 3 with size 10 gives offset 20
    	// and appends " limit 20,10"; page 1 gives " limit 0,10".
    	int offset = (page - 1) * size;
        return new StringBuilder(sql).append(" limit ").append(offset).append(",").append(size).toString();
    }

    /**
     * 分页查询模板方法，具体分页SQL可由子类重写，Oracle数据库的分页SQL
     */
    protected String buildOraclePageSql(int page,int size, String sql) {
    	// Uses the same 1-based offset as the MySQL form, then keeps rows whose ROWNUM is above
    	// startRow and at most endRow.
    	int offset = (page - 1) * size;
        int startRow = offset;
        int endRow = offset + size;

        // The extra 120 characters only presize the buffer for the wrapper text.
        StringBuilder sqlBuilder = new StringBuilder(sql.length() + 120);

        // For example, page 3 with size 10 gives startRow 20 and endRow 30: "SELECT * FROM (
        // SELECT TMP_PAGE.*, ROWNUM ROW_ID FROM ( sql ) TMP_PAGE WHERE ROWNUM <= 30 ) WHERE ROW_ID
        // > 20". For page 1, startRow is 0, so only the inner ROWNUM <= 10 wrapper is added.
        if (startRow > 0) {
            sqlBuilder.append("SELECT * FROM ( ");
        }

        if (endRow > 0) {
            sqlBuilder.append(" SELECT TMP_PAGE.*, ROWNUM ROW_ID FROM ( ");
        }

        sqlBuilder.append(sql);

        if (endRow > 0) {
            sqlBuilder.append(" ) TMP_PAGE WHERE ROWNUM <= ");
            sqlBuilder.append(endRow);
        }

        if (startRow > 0) {
            sqlBuilder.append(" ) WHERE ROW_ID > ");
            sqlBuilder.append(startRow);
        }

        return sqlBuilder.toString();
    }

    /**
     * 动态生成table表数据配置
     * @param query
     * @return Map<String, Object>
     * @throws Exception
     */
    Map<String, Object> generationTableConfig(QueryComprehInfo query) throws Exception {
        // Maps each table model id to a node map. Relations then link nodes through "next" and
        // "prev", storing on a node the relation that describes its "next" link.
        Map<String, Object> config = new HashMap<String, Object>();

        ModelTableInfoVO tableParam = new ModelTableInfoVO();
        tableParam.setReferenceId(query.getQueryId());
        tableParam.setSize(Integer.MAX_VALUE);
        List<ModelTableInfoVO> modelList = modelTableInfoDao.queryComprehTableListByPage(tableParam);
        
        QueryComprehRelationVO relationParam = new QueryComprehRelationVO();
        relationParam.setQueryId(query.getQueryId());
        relationParam.setSize(Integer.MAX_VALUE);
        List<QueryComprehRelation> relationList = queryComprehRelationDao.queryAllOwnerByPage(relationParam);
        
        Map<String,Object> tables = new HashMap<String,Object>();
        
        for(ModelTableInfoVO m : modelList) {
        	
        	Map<String,Object> tbMap = new HashMap<String,Object>();
        	tbMap.put("tableModelId", m.getObjectId());
        	tbMap.put("tableModelCode", m.getObjectCode());
        	tbMap.put("tableModelName", m.getObjectName());
        	// The alias is the table code itself, so condition, result and sort expressions must
        	// qualify columns with the table code.
        	tbMap.put("tableModelAlias", m.getObjectCode());
        	tbMap.put("prev", null);
        	tbMap.put("next", null);
        	
        	config.put(m.getObjectId(), tbMap);
        }
        
        for(QueryComprehRelation relation:relationList) {
        	String mainId = relation.getTableMainId();
        	String secondId = relation.getTableSecondId();
        	
        	Map<String,Object> main = (Map<String,Object>)config.get(mainId);
        	Map<String,Object> second = (Map<String,Object>)config.get(secondId);
        	
        	// Relations naming a table that is not among this query's models are skipped.
        	if(main==null || second == null) {
        		continue;
        	}
        	// 判断main是否已有下级节点
        	Map<String,Object> next = MapUtils.getMap(main, "next");

        	// Walks to the last node of main's chain so that each node keeps at most one "next"
        	// and the chain stays linear.
        	if(next != null) {
        		while(next != null) {
	        		main = next;
	        		next = MapUtils.getMap(next, "next");
	        	}
        	}
        	
        	Map<String,Object> prev = MapUtils.getMap(second, "prev");
        	// If second is already linked behind another node, the two are swapped, so second's
        	// chain is attached to the tail of main's chain instead.
        	if(prev != null) {
        		// 如果second的prev存在，则将main和second换位置
        		Map<String,Object> temp = main;
        		main = second;
        		second = temp;
        	}
        	
        	// The relation is stored on the node that owns the link; recursionRelation compares it
        	// with the next node to tell which way round it was stored.
        	main.put("next", second);
        	main.put("relation", relation);
        	second.put("prev", main);
        }
        
        
        List<Map<String,Object>> rootRelations = new ArrayList<Map<String,Object>>();
        
        for(Map.Entry<String,Object> entry:config.entrySet()) {
        	Map<String,Object> table = (Map<String,Object>)entry.getValue();
        	// 如果prev为空，则该节点是 关联树的根节点
        	if(MapUtils.getMap(table,"prev") == null) {
        		rootRelations.add(table);
        	}
        }
        
        List<String> exps = new ArrayList<String>();
        for(Map<String,Object> rMap:rootRelations) {
        	//左外连接 left outer join 或 left join
        	//右外连接 right outer join 或 right join
        	//内连接 inner join 或 join
        	
        	StringBuffer sb = new StringBuffer();
        	this.recursionRelation(sb, rMap);
        	exps.add(sb.toString());
        }
        // Chains are joined by commas in HashMap iteration order. For example: "a a left join b b
        // on a.id=b.aid ,c c".
        config.put("fromExpression", StringUtils.join(exps,","));
        return config;
    }

    /**
     * Appends one chain to sb, starting from node rMap and recursing along "next". The first table
     * is written only while sb is still empty, and each later link adds one join clause.
     */
    void recursionRelation(StringBuffer sb,Map<String,Object> rMap) {
    	
    	Map<String,Object>  next = MapUtils.getMap(rMap, "next");
    	QueryComprehRelation relation = (QueryComprehRelation)MapUtils.getObject(rMap, "relation");
    	// A node without a relation is either the end of a chain, whose table was already written
    	// by the previous join, or a standalone table, written only when sb is empty.
    	if(relation==null) {
    		// 无关联的单表
    		if(sb.length() == 0) {
    			sb.append(MapUtils.getString(rMap, "tableModelCode")).append(" ").append(MapUtils.getString(rMap, "tableModelAlias"));
    		}
    		return;
    	}
    	String mainId = MapUtils.getString(rMap, "tableModelId");
    	String secondId = MapUtils.getString(next, "tableModelId");
    	// 1, main=rMap , second = next; 主表只在首个关联处输出
    	if(StringUtils.equals(relation.getTableSecondId(),secondId)) {
    		if(sb.length() == 0) {
    			// The main table and its alias start the text only for the first link of a chain.
    			sb.append(relation.getTableMainCode()).append(" ").append(relation.getTableMainAlias()).append(" ");
    		}
    		sb.append(relation.getRelationType()).append(" join ")
			.append(relation.getTableSecondCode()).append(" ").append(relation.getTableSecondAlias()).append(" ")
			.append(" on ")
			.append(relation.getRelationCond());
    	}else {
    		//2，main = next,second = rMap;
    		
    		// 主从表位置互换，所以要对join类型做转换
    		String type = relation.getRelationType();
    		// Swapping the table sides swaps the outer-join side. For example, a stored "A left
    		// join B" rendered from B becomes "B right join A"; inner and other types stay as they
    		// are.
    		if(StringUtils.equals(type,"left")) {
    			type = "right";
    		}else if(StringUtils.equals(type,"right")) {
    			type = "left";
    		}

    		if(sb.length() == 0) {
    			sb.append(relation.getTableSecondCode()).append(" ").append(relation.getTableSecondAlias()).append(" ");
    		}
    		sb.append(type).append(" join ")
			.append(relation.getTableMainCode()).append(" ").append(relation.getTableMainAlias()).append(" ")
			.append(" on ")
			.append(relation.getRelationCond());
    	}
    	
    	// The trailing space keeps the next join clause apart from this join condition.
    	sb.append(" ");
    	
    	next = MapUtils.getMap(rMap, "next");
    	if(next != null) {
    		// Recursion depth equals the chain length; the last node has no relation and returns.
    		this.recursionRelation(sb, next);
    	}
    }
    
    /**
     * Copies the field row into a VO with Spring BeanUtils, then derives the Java property name
     * from the field code. The getter/setter stem is that name capitalized, and the Java type
     * comes from the field type.
     */
    ModelTableFieldVO generateTableFieldVO(ModelTableField field) {
    	ModelTableFieldVO fieldVo = new ModelTableFieldVO();
    	BeanUtils.copyProperties(field, fieldVo);
		String javaPropertyName=TmModelUtil.fieldToProperty(field.getFieldCode());
		fieldVo.setJavaMethodName(StringUtils.capitalize(javaPropertyName));
		fieldVo.setJavaPropertyName(javaPropertyName);
		fieldVo.setJavaType(TmModelUtil.fieldTypeToJavaType(field.getFieldType()));
		return fieldVo;
    }
    
    /**
     * Spring calls this when creating the bean; the stored context is required by both methods
     * that touch data sources.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }
}

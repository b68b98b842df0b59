/*
 * Pages any MyBatis statement whose id ends in "ByPage", intercepting StatementHandler.prepare. It
 * finds a paging object in the parameter, normalizes its page, size and rows, and runs a count
 * query on the same connection to fill its total. It then rewrites the bound SQL with either a
 * limit clause or an Oracle ROWNUM wrapper. The count SQL swaps the outer select list for "SELECT
 * 1 FROM" and drops the parameter mappings of any '?' removed with it, so binding stays aligned.
 * Executor.query is also intercepted, but those calls go straight to proceed.
 */
package com.lorrevo.sdk.ssm.mybatis.iterceptor;

import com.lorrevo.sdk.beans.core.util.ReflectUtility;
import com.lorrevo.sdk.beans.core.vo.BaseInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.executor.parameter.ParameterHandler;
import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.DefaultReflectorFactory;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * @Title: SqlPageInterceptor
 * @Description: SQL分页拦截处理类
 */
@SuppressWarnings(value = { "unused", "rawtypes", "unchecked" })
@Intercepts({
		// The prepare signature is what makes invocation.getArgs()[0] the Connection that the
		// count query reuses.
		@Signature(method = "prepare", type = StatementHandler.class, args = { Connection.class, Integer.class }),
		@Signature(method = "query", type = Executor.class, args = { MappedStatement.class, Object.class,
				RowBounds.class, ResultHandler.class }) })
public class SqlPageInterceptor implements Interceptor {

	private static Logger logger = LoggerFactory.getLogger(SqlPageInterceptor.class);

	public Object intercept(Invocation invocation) throws Throwable {
		if (invocation.getTarget() instanceof StatementHandler) {
			StatementHandler statementHandler = (StatementHandler) invocation.getTarget();
			// The MetaObject reads nested non-public properties through the handler's delegate
			// field, which is where the mapped statement, bound SQL and parameter handler are
			// reached.
			MetaObject metaObjectHandler = MetaObject.forObject(statementHandler,
					SystemMetaObject.DEFAULT_OBJECT_FACTORY, SystemMetaObject.DEFAULT_OBJECT_WRAPPER_FACTORY,
					new DefaultReflectorFactory());
			MappedStatement mappedStatement = (MappedStatement) metaObjectHandler.getValue("delegate.mappedStatement");
			String mapId = mappedStatement.getId();
			String dbTypeName = null;
			// The data source may expose dbTypeName or dbType; if neither can be read, the value
			// stays null and the limit syntax is used.
			try{
				dbTypeName = (String) metaObjectHandler
						.getValue("delegate.mappedStatement.configuration.environment.dataSource.dbTypeName");
			} catch(Exception e){
				try{
					dbTypeName = (String) metaObjectHandler
							.getValue("delegate.mappedStatement.configuration.environment.dataSource.dbType");
				} catch(Exception ex){
					dbTypeName = null;
				}
			}
			// Only ids such as "com.x.UserMapper.listByPage" match; all other statements run
			// unchanged.
			if (mapId.matches(".+ByPage$")) {
				ParameterHandler parameterHandler = (ParameterHandler) metaObjectHandler
						.getValue("delegate.parameterHandler");
				Object parameter = parameterHandler.getParameterObject();
				Object pageInfo = findPageInfo(parameter); // 尝试分页对象

				// This must run before the count and the SQL builders, because buildPageSql and
				// buildOraclePageSql unbox page and size.
				checkAndSetPageInfo(pageInfo); // 根据情况设定pageInfo属性

				String sql = (String) metaObjectHandler.getValue("delegate.boundSql.sql");
				// The count is taken before the rewrite, and queryTotalRecord rebuilds the SQL
				// from the mapped statement, so the count never sees the paging clause.
				queryTotalRecord(pageInfo, parameter, mappedStatement, (Connection) invocation.getArgs()[0]);

				String limitSql = sql;
				if (dbTypeName != null && dbTypeName.equalsIgnoreCase("oracle")) {
					limitSql = buildOraclePageSql(pageInfo, sql);
				} else {
					limitSql = buildPageSql(pageInfo, sql);
				}
				logger.info("生成的分页查询sql为：" + limitSql);
				// The appended paging text has no '?', so the existing parameter mappings still
				// match the rewritten SQL.
				metaObjectHandler.setValue("delegate.boundSql.sql", limitSql);
			}
		}
		return invocation.proceed();
	}

	@Override
	public Object plugin(Object arg0) {
		return Plugin.wrap(arg0, this);
	}

	@Override
	public void setProperties(Properties arg0) {

	}

	// The lookup order is map key "pageInfoVO", then "pageInfo", then the first map value whose
	// page getter is non-null. Otherwise the parameter itself is returned and must expose the
	// paging getters.
	private Object findPageInfo(Object parameterObject) {
		if (parameterObject instanceof Map) { // 多参数则检测是否存在分页输入对象
			Map parameterMap = (Map) parameterObject;
			Object pageInfo = parameterMap.get("pageInfoVO"); // 尝试查询 pageInfoVO
			if (pageInfo != null && ReflectUtility.invokeGetter(pageInfo, "page", false) != null) {
				return pageInfo;
			}
			pageInfo = parameterMap.get("pageInfo"); // 尝试查询 pageInfo
			if (pageInfo != null && ReflectUtility.invokeGetter(pageInfo, "page", false) != null) {
				return pageInfo;
			}
			for (Object key : parameterMap.keySet())
			{
				Object obj = parameterMap.get(key);
				Integer page = (Integer) ReflectUtility.invokeGetter(obj, "page", false);
				if(page != null)
				{
					return obj;
				}
			}
			return parameterObject;
		} else {
			return parameterObject;
		}
	}

	// 设置分页参数
	public void checkAndSetPageInfo(Object pageInfo) {
		// rows is always overwritten with the normalized size. For example, size 0 and page 0
		// become the BaseInfo defaults, while size 20 and page 3 stay unchanged with rows set to
		// 20.
		Integer size = (Integer) ReflectUtility.invokeGetter(pageInfo, "size", false);
		Integer page = (Integer) ReflectUtility.invokeGetter(pageInfo, "page", false);
		Integer rows = (Integer) ReflectUtility.invokeGetter(pageInfo, "rows", false);
		// 分页条目数不大于0
		size = size <= 0 ? BaseInfo.DEFAULT_MIN_PAGE_SIZE : size; // 设置默认值
		// 分页序号小于1
		page = page < 1 ? BaseInfo.DEFAULT_MIN_PAGE_NO : page;
		// 每页条数与size保持一致
		rows = size;

		ReflectUtility.invokeSetter(pageInfo, "size", size, false);
		ReflectUtility.invokeSetter(pageInfo, "page", page, false);
		ReflectUtility.invokeSetter(pageInfo, "rows", rows, false);
	}

	protected String buildPageSql(Object pageInfo, String sql) {
		int page = (Integer) ReflectUtility.invokeGetter(pageInfo, "page", false);
		int size = (Integer) ReflectUtility.invokeGetter(pageInfo, "size", false);
		// For page 3 and size 20 the offset is 40, giving "sql limit 40,20".
		int offset = (page - 1) * size;
		return new StringBuilder(sql).append(" limit ").append(offset).append(",").append(size).toString();
	}

	// For page 3 and size 20 this gives SELECT * FROM ( SELECT TMP_PAGE.*, ROWNUM ROW_ID FROM (
	// sql ) TMP_PAGE WHERE ROWNUM <= 60 ) WHERE ROW_ID > 40. On page 1 startRow is 0, so the outer
	// wrapper and its ROW_ID filter are left out.
	protected String buildOraclePageSql(Object pageInfo, String sql) {
		int page = (Integer) ReflectUtility.invokeGetter(pageInfo, "page", false);
		int size = (Integer) ReflectUtility.invokeGetter(pageInfo, "size", false);
		int offset = (page - 1) * size;

		int startRow = offset;
		int endRow = offset + size;
		StringBuilder sqlBuilder = new StringBuilder(sql.length() + 120);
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
	 * 查询总记录数并设置到分页对象的total属性
	 */
	protected void queryTotalRecord(Object page, Object parameterObject, MappedStatement mappedStatement,
			Connection connection) throws SQLException {
		// getBoundSql yields the statement's unpaged SQL and its parameter mappings for this
		// parameter object.
		BoundSql boundSql = mappedStatement.getBoundSql(parameterObject);
		String sql = boundSql.getSql();
		AtomicInteger selectParamCount = new AtomicInteger(0);
		String countSql = buildCountSql(sql,selectParamCount);
		logger.info("生成的查询总页数的sql为:" + countSql);
		List<ParameterMapping> parameterMappings = boundSql.getParameterMappings();
		// The removed '?' marks sit in the select list, which comes first in the text, so they
		// match the leading mappings. For example, with one removed and mappings [a,b,c], only
		// [b,c] are kept.
		if(selectParamCount.get() > 0){
			parameterMappings = parameterMappings.subList(selectParamCount.get(), parameterMappings.size());
		}
		BoundSql countBoundSql = new BoundSql(mappedStatement.getConfiguration(), countSql, parameterMappings,
				parameterObject);
		ParameterHandler handler = new DefaultParameterHandler(mappedStatement, parameterObject, countBoundSql);

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// Additional parameters are read reflectively from the original BoundSql and copied
			// over, so names they supply still resolve when binding the count statement.
			Map<String, Object> additionalParameters = (Map<String, Object>) ReflectionTestUtils.getField(boundSql, "additionalParameters");
			if(additionalParameters != null && additionalParameters.size() > 0){
				for(Map.Entry<String, Object> entry : additionalParameters.entrySet()){
					countBoundSql.setAdditionalParameter(entry.getKey(),entry.getValue());
				}
			}
			// The connection belongs to the ongoing prepare and is left open here; only the
			// statement and result set are closed in the finally block.
			pstmt = connection.prepareStatement(countSql);
			handler.setParameters(pstmt);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				int totalRecord = rs.getInt(1);
				ReflectUtility.invokeSetter(page, "total", totalRecord, false);
				logger.info("查询到的总页数为:" + totalRecord);
			}
		} catch (Exception e) {
			logger.error("执行查询总页数sql出现异常!", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
					logger.error("关闭ResultSet时异常.", e);
				}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
					logger.error("关闭PreparedStatement时异常.", e);
				}
			}

		}
	}

	/**
	 * 构建查询总条目数查询语句，selectParamCount 返回被移除的查询字段中的?个数
	 */
	protected String buildCountSql(String sql,AtomicInteger selectParamCount) {
		// For example, "select a from t" becomes "select count(*) from (SELECT 1 FROM  t) t".
		return "select count(*) from (" + handleCountSqlFieldClear(sql,selectParamCount) + ") t";
	}


	private static String handleCountSqlFieldClear(String sqlOrigin,AtomicInteger selectParamCount) {
		//统一空白字符
		sqlOrigin = StringUtils.trim(sqlOrigin.replaceAll("\\s+","  "));

		Stack<Integer> selectStack = new Stack<>();

		int selectIndex = 0 ;

		int fromIndex = 0 ;

		int withIndex = 0 ;


		withIndex = StringUtils.indexOfIgnoreCase(sqlOrigin,"with ",0) ;

		selectIndex = StringUtils.indexOfIgnoreCase(sqlOrigin,"select",selectIndex) ;

		fromIndex = StringUtils.indexOfIgnoreCase(sqlOrigin,"from",fromIndex) ;

		// union sql , return sqlOrigin;
		int hasUnion = StringUtils.indexOfIgnoreCase(sqlOrigin,"UNION",fromIndex);

		//distinct , return sqlOrigin
		int hasDistinct = StringUtils.indexOfIgnoreCase(sqlOrigin,"distinct",selectIndex);

		//union、distinct或以with开头的sql不做处理
		if ((hasUnion >= 0) || (hasDistinct >= 0) || (withIndex >= 0 && withIndex <= 4)) {
			return sqlOrigin ;
		}


		if(selectIndex >= 0){
			selectStack.push(selectIndex);
			selectIndex+=6 ;
		}

		int k = selectIndex ;
		// This finds the "from" that closes the outer select. Each "from" that has an unmatched
		// nested select before it pops that select and the search moves past it. For "select a,
		// (select b from x) c from t", the inner "from" consumes the inner select, and the next
		// "from" becomes fromIndex.
		do{

			k = StringUtils.indexOfIgnoreCase(sqlOrigin,"from",k) ; //获取from的角标

			if(k >=0 ){
				int i = selectIndex ;
				// The stack is popped only while it holds more than the outer select, so the outer
				// select's position is never consumed here.
				while (i < k && i > 0){
					i = StringUtils.indexOfIgnoreCase(sqlOrigin,"select",i); //获取select的角标

					if(i >= 0 && i < k){
						selectStack.push(i);
						i += 6 ;
					}else {
						if(selectStack.size() > 1){
							i = selectStack.pop() ;
						}
						break ;
					}
				}

				//from之前仍有未匹配的select则继续向后查找from，否则确定外层from的角标
				if (i > 0 && i < k) {
					// This "from" belongs to a nested select, so scanning resumes just after it.
					k+=4 ;
					selectIndex = k ;
				} else {
					fromIndex = k ;
					break ;
				}

			}

		}while (k >= 0);


		// Once every nested select is matched, only the outer select remains, and this pop yields
		// its position.
		if(!selectStack.empty()){
			selectIndex = selectStack.pop() ;
		}

		if(selectIndex >= 0 && fromIndex >= 0){
			StringBuffer newSqlOriginBuffer = new StringBuffer(sqlOrigin);
			//计算?的个数
			if(sqlOrigin.substring(selectIndex,fromIndex + 4).indexOf("?") >= 0){
				int count = StringUtils.countMatches(sqlOrigin.substring(selectIndex,fromIndex + 4),"?");
				selectParamCount.set(count);
			}
			// The text from "select" through the end of "from" is replaced. For example, "select
			// a  from  t  where  c=?" becomes "SELECT 1 FROM  t  where  c=?".
			newSqlOriginBuffer.delete(selectIndex, fromIndex + 4).insert(selectIndex, "SELECT 1 FROM");
			sqlOrigin = newSqlOriginBuffer.toString();
		}

		return sqlOrigin;
	}
}

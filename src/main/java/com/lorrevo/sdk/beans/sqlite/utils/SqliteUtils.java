/*
 * Builds SQL for entity beans by rendering Beetl templates from the classpath, runs that SQL
 * through plain JDBC statements against SQLite database files, and maps result rows back into
 * beans by reflection. Column mappings come from DBColumnField annotations on a bean class's own
 * declared fields and are cached in SqliteCache under the class's simple name. The cached mapping
 * objects are reused: each SQL build writes the current bean's values into them before rendering.
 * The auto* methods chain SQL building, execution and row mapping, and paged queries first run a
 * count(1) query derived from the page SQL. copyDbFile clones a database file and then empties
 * every table except the ones listed to keep.
 */
package com.lorrevo.sdk.beans.sqlite.utils;

import com.alibaba.fastjson.JSONObject;
import com.lorrevo.sdk.beans.core.spring.SpringPropertyUtils;
import com.lorrevo.sdk.beans.core.util.BeanUtility;
import com.lorrevo.sdk.beans.core.util.FileUtil;
import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.sqlite.annotation.DBColumnField;
import com.lorrevo.sdk.beans.sqlite.annotation.TableMode;
import com.lorrevo.sdk.beans.sqlite.cache.SqliteCache;
import com.lorrevo.sdk.beans.sqlite.vo.BeanColumnMap;
import com.lorrevo.sdk.beans.sqlite.vo.BeanColumnMaps;
import com.lorrevo.sdk.beans.sqlite.vo.BeanTableMap;
import com.lorrevo.sdk.beans.sqlite.vo.SqliteMaster;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.beetl.core.Configuration;
import org.beetl.core.GroupTemplate;
import org.beetl.core.Template;
import org.beetl.core.resource.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * sqlite数据库操作工具类
 */
public class SqliteUtils {

	private static Logger logger = LoggerFactory.getLogger(SqliteUtils.class);
	// 批量插入单条处理大小
	@Value("${sqlite.db.batch.insert.count}")
	public static int BATCH_INSERT_COUNT = 500;

	// 模板文件根目录
	private static final String TEMPLATE_FILES_ROOT_PATH = "sqlite/template/";
	// sqlite驱动类包名
	private static final String SQLITE_DRIVER = "org.sqlite.JDBC";
	// 自动生成分页查询SQL模板名称
	private static final String QUERY_LIST_BYPAGE_TEMPLATE = "query.list.paging.auto.sql.template";
	// 自动生成列表查询SQL模板名称
	private static final String QUERY_LIST_TEMPLATE = "query.list.auto.sql.template";
	// 自动生成插入SQL模板名称
	private static final String INSERT_TEMPLATE = "insert.auto.sql.template";
	// 自动生成更新SQL模板名称
	private static final String UPDATE_TEMPLATE = "update.auto.sql.template";
	// 自动生成详情SQL模板名称
	private static final String DETAIL_TEMPLATE = "detail.auto.sql.template";
	// 自动生成删除SQL模板名称
	private static final String DELETE_TEMPLATE = "delete.auto.sql.template";
	// 自动生成批量插入SQL模板名称
	private static final String BATCH_INSERT_TEMPLATE = "batch.insert.auto.sql.template";
	// ResultSet转beans JSON模板
	private static final String RS_TO_BEANS_TEMPLATE = "resultset.beans.json.template";
	// ResultSet转bean JSON模板
	private static final String RS_TO_BEAN_TEMPLATE = "resultset.bean.json.template";
	// 加载模板
	private static GroupTemplate groupTemplate;

	static {
		// Template names such as INSERT_TEMPLATE are resolved relative to this classpath folder.
		ClasspathResourceLoader loader = new ClasspathResourceLoader(TEMPLATE_FILES_ROOT_PATH);
		Configuration cfg = null;
		try {
			cfg = Configuration.defaultConfiguration();
		} catch (IOException e) {
		}
		// One GroupTemplate serves every render in this class; after it is built, the batch size
		// is read from the Spring property with "500" as the default, and Integer.valueOf throws
		// NumberFormatException on a non-numeric value.
		groupTemplate = new GroupTemplate(loader, cfg);

		// 读取批量插入单批次大小
		BATCH_INSERT_COUNT = Integer
				.valueOf(SpringPropertyUtils.getProperty("sqlite.db.batch.insert.count", "500"));
	}

	/**
	 * 取得模板对象，所有单个实体对象作为参数获取模板内容
	 *
	 * @param tplName
	 *            模板名称
	 * @return 字符串模板内容
	 */
	private static String getTemplateAll(String tplName, Object bean) {
		// The bean's properties are flattened into a name-to-value map that becomes the template's
		// variables; when bean is null, the map stays null.
		Map<String, Object> paramMap = null;
		if (bean != null) {
			paramMap = BeanUtility.beanAll2Map(bean);
		}
		return getTemplate(tplName, paramMap);
	}

	/**
	 * 取得单个模板内容
	 *
	 * @param templatePath
	 *            模板路径
	 * @param paramMap
	 *            参数Map
	 * @return 字符串模板内容
	 */
	private static String getTemplate(String templatePath, Map<String, Object> paramMap) {
		if (Objects.isNull(templatePath)) {
			throw new NullPointerException("传入模板为空！");
		}
		// The template is looked up by name under the classpath root set in the static block.
		Template template = groupTemplate.getTemplate(templatePath);
		template.binding(paramMap);
		// Entries whose value is a List are bound a second time, each under its own key, through
		// binding(String, Object).
		paramMap.keySet().stream().forEach(s -> {
			if (paramMap.get(s) instanceof List) {
				template.binding(s, paramMap.get(s));
			}
		});
		// The rendered text is the finished SQL statement.
		return template.render();
	}

	/**
	 * 获取数据库连接
	 *
	 * @param dbName
	 * @return
	 */
	public static Connection getConnection(String dbName) {
		Connection conn = null;
		// dbName is used as given, a file path relative to the working directory or absolute,
		// after the jdbc:sqlite: prefix.
		String url = "jdbc:sqlite:" + dbName;
		logger.debug("获取数据库连接，url：{}", url);
		try {
			// Loading the driver class registers it with DriverManager so the jdbc:sqlite URL can
			// be resolved.
			Class.forName(SQLITE_DRIVER);
			conn = DriverManager.getConnection(url);
		} catch (ClassNotFoundException e) {
			// On either failure the error is only logged and null is returned, so callers receive
			// null rather than an exception.
			logger.error("获取sqlite连接出现异常！", e);
		} catch (SQLException e) {
			logger.error("获取sqlite连接出现异常！", e);
		}
		return conn;
	}

	/**
	 * 自动生成插入语句
	 *
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4Insert(BaseInfo baseInfo) throws Exception {
		// Mapping values are refreshed from baseInfo first, then the whole BeanColumnMaps (table
		// name plus mappings) feeds the insert template.
		BeanColumnMaps beanColumnMaps = getBeanColumnMaps(baseInfo);
		return getTemplateAll(INSERT_TEMPLATE, beanColumnMaps);
	}

	/**
	 * 自动生成详情查询语句
	 *
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4QueryDetail(BaseInfo baseInfo) throws Exception {
		BeanColumnMaps beanColumnMaps = getBeanColumnMaps(baseInfo);
		return getTemplateAll(DETAIL_TEMPLATE, beanColumnMaps);
	}

	/**
	 * 自动生成列表查询语句
	 *
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4QueryList(BaseInfo baseInfo) throws Exception {
		BeanColumnMaps beanColumnMaps = getBeanColumnMaps(baseInfo);
		// The bean's order value is copied so the list template can render the ordering.
		beanColumnMaps.setOrder(baseInfo.getOrder());
		return getTemplateAll(QUERY_LIST_TEMPLATE, beanColumnMaps);
	}

	/**
	 * 自动生成列表分页查询语句
	 * 
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4QueryListByPage(BaseInfo baseInfo) throws Exception {
		BeanColumnMaps beanColumnMaps = getBeanColumnMaps(baseInfo);
		// Called before page and size are read, so the limit and offset use the values as they
		// stand after this check.
		baseInfo.checkAndSetPageInfo();
		beanColumnMaps.setLimit(baseInfo.getSize());
		// Page numbers are 1-based here: page 3 with size 20 gives offset (3 - 1) * 20 = 40.
		beanColumnMaps.setOffset((baseInfo.getPage() - 1) * baseInfo.getSize());
		beanColumnMaps.setOrder(baseInfo.getOrder());
		return getTemplateAll(QUERY_LIST_BYPAGE_TEMPLATE, beanColumnMaps);
	}

	/**
	 * 自动生成更新语句
	 *
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4Update(BaseInfo baseInfo) throws Exception {
		BeanColumnMaps beanColumnMaps = getBeanColumnMaps(baseInfo);

		// Filtering goes into a new list and only this BeanColumnMaps gets it, so the cached
		// mapping list keeps every column.
		List<BeanColumnMap> mappings = beanColumnMaps.getMappings();
		List<BeanColumnMap> newMappings = new ArrayList<BeanColumnMap>(mappings.size());

		for (int i = 0; i < mappings.size(); i++) {
			// Only a null value drops a column; an empty string is kept. For a bean with name ""
			// and age null, name stays and age is left out of the update.
			if (mappings.get(i).getValue() != null) {
				newMappings.add(mappings.get(i));
			}
		}
		beanColumnMaps.setMappings(newMappings);
		return getTemplateAll(UPDATE_TEMPLATE, beanColumnMaps);
	}

	/**
	 * 自动生成删除语句
	 *
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4Delete(BaseInfo baseInfo) throws Exception {
		BeanColumnMaps beanColumnMaps = getBeanColumnMaps(baseInfo);
		return getTemplateAll(DELETE_TEMPLATE, beanColumnMaps);
	}

	/**
	 * 自动生成插入语句
	 * 
	 * @param baseInfos
	 * @return
	 * @throws Exception
	 */
	public static String getAutoSql4BatchInsert(List<? extends BaseInfo> baseInfos) throws Exception {
		// The table name and column set come from the first element, so the list must be non-empty
		// (get(0) throws otherwise).
		BeanTableMap beanTableMap = getBeanTableMap(baseInfos);
		return getTemplateAll(BATCH_INSERT_TEMPLATE, beanTableMap);
	}

	// 获得字段属性
	private static Field[] getDomainFields(Class<? extends Object> obj) {
		// getDeclaredFields returns only fields declared on this class, not inherited ones, so
		// annotated fields in a superclass are not mapped.
		return obj.getDeclaredFields();
	}

	// 获取取值方法名
	private static String getGetValueMethodName(String fieldName) {
		// The first byte is shifted by the distance from 'a' to 'A', which assumes the name starts
		// with a lowercase ASCII letter: "userName" becomes "getUserName".
		byte[] items = fieldName.getBytes();
		items[0] = (byte) ((char) items[0] - 'a' + 'A');
		return "get" + new String(items);
	}

	/**
	 * 通过一个或多个字段拼接不为空的查询条件
	 *
	 * @param baseInfo
	 * @return String
	 */
	public static String getConditionNotNull(BaseInfo baseInfo, List<String> ignoreColumns) throws Exception {
		// Each column with a value adds a fragment that starts with " AND ", so the result is
		// empty when no field has a value.
		StringBuffer condition = new StringBuffer();
		List<BeanColumnMap> sameBeanColumnMaps = getCacheBeanColumnMaps(baseInfo);
		Method method = null;
		Object fieldValue = null;
		for (BeanColumnMap mapping : sameBeanColumnMaps) {
			if (isIgnoreColumn(ignoreColumns, mapping.getColumnName())) {
				continue;
			}
			// The getter must be public and named get plus the capitalised member name; otherwise
			// getMethod throws NoSuchMethodException.
			method = baseInfo.getClass().getMethod(getGetValueMethodName(mapping.getBeanMemberName()));
			fieldValue = method.invoke(baseInfo);
			// Null values and values whose text is empty add no condition.
			if (fieldValue == null || "".equals(fieldValue.toString())) {
				continue;
			}
			// This writes into the cached mapping object, replacing whatever value the last SQL
			// build left there.
			mapping.setValue(fieldValue.toString());

			// A number column whose text parses as a BigDecimal is written bare, so age "30" gives
			// " AND age = 30"; anything else is quoted with doubled single quotes, so name
			// "O'Neil" gives " AND name = 'O''Neil'", and a number column holding "abc" is also
			// quoted.
			if (mapping.isNumber() && isNumericValue(mapping.getValue())) {
				condition.append(" AND ").append(mapping.getColumnName()).append(" = ").append(mapping.getValue());
			} else {
				// 转义单引号，避免拼接的字符串值破坏SQL
				condition.append(" AND ").append(mapping.getColumnName()).append(" = '")
						.append(mapping.getValue().replace("'", "''")).append("'");
			}
		}
		return condition.toString();
	}

	private static boolean isNumericValue(String value) {
		try {
			// BigDecimal accepts text such as "-2", "1.5" and "1E3" and throws
			// NumberFormatException for "" or text with spaces.
			new BigDecimal(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static boolean isIgnoreColumn(List<String> ignoreColumns, String columnName) {
		// A null or empty list ignores nothing.
		if (ignoreColumns == null || ignoreColumns.size() == 0) {
			return false;
		}
		for (String ignoreColumn : ignoreColumns) {
			// Entries are compared with database column names, not bean member names, ignoring
			// case.
			if (ignoreColumn.toLowerCase().equals(columnName.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取实体BEAN和数据库表字段映射
	 * 
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	private static BeanColumnMaps getBeanColumnMaps(BaseInfo baseInfo) throws Exception {
		// A new wrapper is built per call, but its mappings are the cached list objects
		// themselves.
		BeanColumnMaps maps = new BeanColumnMaps();
		maps.setTableName(getTableName(baseInfo));
		List<BeanColumnMap> list = getCacheBeanColumnMaps(baseInfo);
		maps.setMappings(list);
		if (list != null) {
			Object fieldValue = null;
			for (BeanColumnMap fieldMapping : list) {
				// The value is cleared before the getter runs so no value from an earlier bean is
				// left behind if the getter fails.
				fieldMapping.setValue(null);
				fieldMapping.setValueIsNull(true);
				// ReflectionTestUtils.invokeGetterMethod calls the getter for the named property
				// on this bean.
				fieldValue = ReflectionTestUtils.invokeGetterMethod(baseInfo, fieldMapping.getBeanMemberName());
				fieldMapping.setValue(fieldValue == null ? null : fieldValue.toString());
				// value keeps the text while valueIsNull also flags empty text: "" gives value ""
				// with valueIsNull true, 0 gives "0" with valueIsNull false.
				fieldMapping.setValueIsNull(fieldValue == null || "".equals(fieldValue.toString()));
			}
		}
		return maps;
	}

	/**
	 * 获取实体BEAN和数据库表字段映射
	 *
	 * @param baseInfos
	 * @return
	 * @throws Exception
	 */
	private static BeanTableMap getBeanTableMap(List<? extends BaseInfo> baseInfos) throws Exception {
		BeanTableMap beanTableMap = new BeanTableMap();

		// Every bean in the list is mapped with the first bean's table and columns, while each
		// getter is looked up on that bean's own class.
		BaseInfo firstBean = baseInfos.get(0);
		beanTableMap.setTableName(getTableName(firstBean));

		List<BeanColumnMap> sameBeanColumnMaps = getCacheBeanColumnMaps(firstBean);
		List<BeanColumnMaps> beanColumnMapList = new ArrayList<BeanColumnMaps>();
		BeanColumnMaps beanColumnMaps = null;
		List<BeanColumnMap> mappings = null;
		Method method = null;
		Object fieldValue = null;
		BeanColumnMap beanColumnMap = null;

		for (BaseInfo baseInfo : baseInfos) {
			beanColumnMaps = new BeanColumnMaps();
			mappings = new ArrayList<BeanColumnMap>();
			for (BeanColumnMap sameBeanColumnMap : sameBeanColumnMaps) {
				// Each row gets fresh BeanColumnMap objects, unlike getBeanColumnMaps, so every
				// row in the batch keeps its own values.
				beanColumnMap = new BeanColumnMap();
				method = baseInfo.getClass().getMethod(getGetValueMethodName(sameBeanColumnMap.getBeanMemberName()));
				fieldValue = method.invoke(baseInfo);

				beanColumnMap.setColumnName(sameBeanColumnMap.getColumnName());
				beanColumnMap.setPk(sameBeanColumnMap.isPk());
				beanColumnMap.setNumber(sameBeanColumnMap.isNumber());
				beanColumnMap.setBeanMemberName(sameBeanColumnMap.getBeanMemberName());

				beanColumnMap.setValue(fieldValue == null ? null : fieldValue.toString());
				// valueIsNull follows the same rule as in getBeanColumnMaps: null or empty text.
				beanColumnMap.setValueIsNull(fieldValue == null || "".equals(fieldValue.toString()));
				mappings.add(beanColumnMap);
			}
			beanColumnMaps.setMappings(mappings);
			beanColumnMapList.add(beanColumnMaps);
		}

		beanTableMap.setBeanColumnMapList(beanColumnMapList);
		return beanTableMap;
	}

	/**
	 * 优先从缓存中获取字段映射
	 *
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static List<BeanColumnMap> getCacheBeanColumnMaps(BaseInfo baseInfo) throws Exception {
		// The key is the simple name, so classes with the same simple name in different packages
		// resolve to the same cache entry.
		String className = baseInfo.getClass().getSimpleName();
		// 从缓存中获取字段映射
		List<BeanColumnMap> list = SqliteCache.getBeanTableMap(className);
		// A cache hit returns the stored list object itself, not a copy made here.
		if (list != null) {
			return list;
		}
		try {
			// Column order follows getDeclaredFields, whose order the JDK does not specify.
			Field[] fields = getDomainFields(baseInfo.getClass());
			DBColumnField df = null;
			BeanColumnMap beanColumnMap = null;
			String fieldName = null;
			String columnName = null;
			boolean isPk = false;
			boolean isNumber = false;
			for (Field field : fields) {
				fieldName = field.getName();
				df = field.getAnnotation(DBColumnField.class);
				// Fields without DBColumnField are not mapped.
				if (df != null) {
					beanColumnMap = new BeanColumnMap();
					columnName = df.name();
					isPk = df.isPK();
					isNumber = df.isNumber();

					beanColumnMap.setColumnName(columnName);
					beanColumnMap.setPk(isPk);
					beanColumnMap.setNumber(isNumber);
					beanColumnMap.setBeanMemberName(fieldName);
					beanColumnMap.setFieldCls(field.getType());
					// The list is created lazily, so a class with no annotated field leaves it
					// null, and that null is what is cached and returned.
					if (list == null) {
						list = new ArrayList<BeanColumnMap>();
					}
					list.add(beanColumnMap);
				}
			}
		} catch (Exception e) {
			logger.error("获取JavaBean与数据库表字段映射出现异常！", e);
			throw e;
		}

		// 放入缓存
		SqliteCache.setBeanTableMap(className, list);
		return list;
	}

	/**
	 * 获取表名
	 * 
	 * @param baseInfo
	 * @return
	 */
	private static String getTableName(BaseInfo baseInfo) {
		// With no TableMode annotation on the runtime class, the table name is "".
		TableMode tm = baseInfo.getClass().getAnnotation(TableMode.class);
		return tm == null ? "" : tm.dbName();
	}

	/**
	 * 结果集转bean
	 *
	 * @param rs
	 * @param t
	 * @param <T>
	 * @return
	 * @throws Exception
	 */
	private static <T> T resultSet2Bean(ResultSet rs, T t) throws Exception {
		try {
			// t must be a BaseInfo; it serves only as a prototype for its class and mappings and
			// is never filled in.
			List<BeanColumnMap> mappings = getCacheBeanColumnMaps((BaseInfo) t);
			Object columnValue = null;
			// The result object is created through the class's no-argument constructor.
			T resObj = (T) t.getClass().newInstance();
			// Only the first row is read and any later rows are ignored; an empty result gives
			// null.
			if (rs.next()) {
				for (BeanColumnMap mapping : mappings) {
					// Columns are read by label, so a mapped column missing from the query makes
					// getObject throw SQLException.
					columnValue = rs.getObject(mapping.getColumnName());
					// 根据数据库字段类型，转换为javabean对应的字段类型
					columnValue = getColumnTypeValue(columnValue, mapping.getFieldCls());
					// The converted value goes in through the setter named after the bean member.
					ReflectionTestUtils.invokeSetterMethod(resObj, mapping.getBeanMemberName(), columnValue);
				}
			} else {
				return null;
			}
			return resObj;
		} catch (SQLException e) {
			logger.error("结果集转Bean出现异常！", e);
			throw e;
		}
	}

	// 根据数据库字段类型，转换为javabean对应的字段类型
	private static Object getColumnTypeValue(Object columnValue, Class<?> typeClass) {
		// Null passes through unchanged; other values are converted by parsing their toString
		// text.
		if (columnValue != null) {
			String value = columnValue.toString();
			if (typeClass == String.class) {
				columnValue = value;
			} else if (typeClass == Integer.class) {
				// Parsing the text can fail: a stored "3.5" mapped to an Integer field throws
				// NumberFormatException.
				columnValue = Integer.parseInt(value);
			} else if (typeClass == BigDecimal.class) {
				columnValue = new BigDecimal(value);
			} else if (typeClass == Long.class) {
				// For example, if getObject returns the Integer 42 and the field is Long, the text
				// "42" becomes 42L.
				columnValue = Long.parseLong(value);
			} else if (typeClass == Double.class) {
				// Field types not listed here receive whatever getObject returned.
				columnValue = Double.parseDouble(value);
			}
		}
		return columnValue;
	}

	/**
	 * 结果集转bean-List
	 *
	 * @param rs
	 * @param t
	 * @param <T>
	 * @return
	 * @throws Exception
	 */
	public static <T> List<T> resultSet2Beans(ResultSet rs, T t) throws Exception {
		try {
			// As in resultSet2Bean, t supplies only the class and the column mappings.
			List<BeanColumnMap> sameBeanColumnMaps = getCacheBeanColumnMaps((BaseInfo) t);
			Object columnValue = null;
			T reObj = null;
			// An empty result set gives an empty list, never null.
			List<T> beans = new ArrayList<T>();
			while (rs.next()) {
				// One new instance per row, each filled column by column from the cached mappings.
				reObj = (T) t.getClass().newInstance();
				for (BeanColumnMap sameBeanColumnMap : sameBeanColumnMaps) {
					columnValue = rs.getObject(sameBeanColumnMap.getColumnName());
					// 根据数据库字段类型，转换为javabean对应的字段类型
					columnValue = getColumnTypeValue(columnValue, sameBeanColumnMap.getFieldCls());
					ReflectionTestUtils.invokeSetterMethod(reObj, sameBeanColumnMap.getBeanMemberName(), columnValue);
				}
				beans.add(reObj);
			}
			return beans;
		} catch (SQLException e) {
			// Only SQLException is logged here; reflection and parse errors propagate without this
			// log line.
			logger.error("结果集转BeanList出现异常！", e);
			throw e;
		}
	}

	/**
	 * 关闭连接
	 * 
	 * @param conn
	 */
	public static void releaseConnection(Connection conn) {
		try {
			// A null connection is ignored, and a failure on close is printed, not thrown.
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 自动构造查询sql，并查询多条记录
	 * 
	 * @param conn
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public static <T> List<T> autoExecuteQueryList(Connection conn, T t) throws Exception {
		long start = System.currentTimeMillis();
		// The SQL reflects the bean's current field values through the list template.
		List<T> beans = executeQueryList(conn, getAutoSql4QueryList((BaseInfo) t), t);
		logger.debug("自动查询列表记录耗时(ms)：{}", (System.currentTimeMillis() - start));
		return beans;
	}

	/**
	 * 自动构造查询sql，并查询多条记录
	 * 
	 * @param conn
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public static <T> List<T> autoExecuteQueryListByPage(Connection conn, T t) throws Exception {
		long start = System.currentTimeMillis();
		BaseInfo queryBean = (BaseInfo) t;
		String sql = getAutoSql4QueryListByPage(queryBean);
		// The count SQL is cut out of the page SQL: text from the first FROM, with the trailing
		// LIMIT part removed.
		String querySizeSql = getQuerySizeSqlFromByPageSql(sql);
		int size = queryListSize(conn, querySizeSql);
		// With no rows, the shared Collections.EMPTY_LIST is returned, which is unmodifiable, so
		// adding to it throws.
		if (size == 0) {
			return Collections.EMPTY_LIST;
		}
		List<T> beans = executeQueryList(conn, sql, t);
		if (beans != null) {
			BaseInfo resultBean = null;
			for (T tt : beans) {
				resultBean = (BaseInfo) tt;
				// Each returned bean carries the overall count, not only the rows on this page.
				resultBean.setTotal(size);
			}
		}
		logger.debug("自动查询列表记录耗时(ms)：{}", (System.currentTimeMillis() - start));
		return beans;
	}

	/**
	 * 执行多条记录分页查询
	 * 
	 * @param conn
	 * @param sql
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public static <T> List<T> executeQueryListByPage(Connection conn, String sql, T t) throws Exception {
		long start = System.currentTimeMillis();
		// The given SQL may or may not already carry LIMIT; the count is taken without it either
		// way.
		String querySizeSql = getQuerySizeSqlFromByPageSql(sql);
		int size = queryListSize(conn, querySizeSql);
		if (size == 0) {
			// Unlike autoExecuteQueryListByPage, a new mutable list is returned when the count is
			// zero.
			return new ArrayList<T>();
		}
		((BaseInfo) t).setTotal(size);
		// The page limit is appended only when the SQL has none, using page and size from t.
		List<T> beans = executeQueryList(conn, fixByPageSql(sql, (BaseInfo) t), t);
		if (beans != null) {
			BaseInfo resultBean = null;
			for (T tt : beans) {
				resultBean = (BaseInfo) tt;
				resultBean.setTotal(size);
			}
		}
		logger.debug("自动查询列表记录耗时(ms)：{}", (System.currentTimeMillis() - start));
		return beans;
	}

	// 如果不是分页查询，转为分页查询
	private static String fixByPageSql(String sql, BaseInfo baseInfo) {
		// The check looks for " LIMIT " with spaces on both sides, ignoring case. Page 2 with size
		// 10 appends " LIMIT 10 OFFSET 10".
		if (sql.toUpperCase().indexOf(" LIMIT ") == -1) {
			baseInfo.checkAndSetPageInfo();
			return sql + " LIMIT " + baseInfo.getSize() + " OFFSET "
					+ ((baseInfo.getPage() - 1) * baseInfo.getSize());
		}
		return sql;
	}

	// 通过分页查询SQL获取查询总数SQL
	public static String getQuerySizeSqlFromByPageSql(String byPageSql) {
		// The cut starts at the first FROM anywhere in the text, ignoring case. "SELECT a FROM t
		// WHERE x=1 LIMIT 10 OFFSET 0" becomes "SELECT count(1) FROM t WHERE x=1 ".
		String querySizeSql = byPageSql.substring(byPageSql.toUpperCase().indexOf("FROM"), byPageSql.length());
		if (querySizeSql.toUpperCase().lastIndexOf(" LIMIT ") != -1) {
			// Everything from the last LIMIT onward is dropped, OFFSET included; an ORDER BY
			// before it stays in the count query.
			querySizeSql = querySizeSql.substring(0, querySizeSql.toUpperCase().lastIndexOf("LIMIT"));
		}
		return "SELECT count(1) " + querySizeSql;
	}

	// 通过条件查询SQL获取查询总数SQL
	public static String getQuerySizeSqlFromConditionSql(String conditionSql) {
		// Same cut as above, but a LIMIT stays in the resulting count query.
		String querySizeSql = conditionSql.substring(conditionSql.toUpperCase().indexOf("FROM"), conditionSql.length());
		return "SELECT count(1) " + querySizeSql;
	}

	/**
	 * 查询列表记录总数
	 * 
	 * @param conn
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public static int queryListSize(Connection conn, String sql) throws Exception {
		// The SQL runs as given through a plain Statement, with nothing bound as parameters.
		logger.debug("执行查询记录数sql：{}", sql);
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			int count = 0;
			rs = stmt.executeQuery(sql);
			// The count is the first column of the first row, and 0 when there is no row.
			if (rs.next()) {
				count = rs.getInt(1);
			}
			logger.debug("查询记录总数为：{}", count);
			return count;
		} catch (Exception e) {
			logger.error("执行查询记录数出现异常！", e);
			throw e;
		} finally {
			// The statement is closed before the result set; close errors are printed rather than
			// thrown so the count or the original exception still reaches the caller.
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 查询多条记录
	 *
	 * @param conn
	 * @param sql
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public static <T> List<T> executeQueryList(Connection conn, String sql, T t) throws Exception {
		long start = System.currentTimeMillis();
		logger.debug("执行查询列表记录sql：{}", sql);
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			// Rows are mapped inside the try because closing the statement in finally also closes
			// its result set.
			List<T> beans = resultSet2Beans(rs, t);
			logger.debug("查询列表记录结果：{}", JSONObject.toJSON(beans));
			logger.debug("查询列表耗时(ms)：{}", (System.currentTimeMillis() - start));
			return beans;
		} catch (Exception e) {
			logger.error("查询数据列表出现异常！", e);
			// Any failure is logged and rethrown unchanged, after finally closes the statement.
			throw e;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 自动构造查询sql，并查询单条记录
	 *
	 * @param conn
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public static <T> T autoExecuteQueryOne(Connection conn, T t) throws Exception {
		long start = System.currentTimeMillis();
		// The SQL comes from the detail template and the bean's current values.
		T bean = executeQueryOne(conn, getAutoSql4QueryDetail((BaseInfo) t), t);
		logger.debug("自动查询单条记录耗时(ms)：{}", (System.currentTimeMillis() - start));
		return bean;
	}

	/**
	 * 执行单条记录查询
	 *
	 * @param conn
	 * @param sql
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public static <T> T executeQueryOne(Connection conn, String sql, T t) throws Exception {
		long start = System.currentTimeMillis();
		logger.debug("执行查询单条记录sql：{}", sql);
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			// Null comes back when the query returns no row; extra rows are ignored.
			T bean = resultSet2Bean(rs, t);
			logger.debug("查询单条记录结果：{}", JSONObject.toJSON(bean));
			logger.debug("查询单条记录耗时(ms)：{}", (System.currentTimeMillis() - start));
			return bean;
		} catch (Exception e) {
			logger.error("查询数据列表出现异常！", e);
			throw e;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 自动构造插入sql，并执行插入
	 * 
	 * @param conn
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static int autoExecuteInsert(Connection conn, BaseInfo baseInfo) throws Exception {
		long start = System.currentTimeMillis();
		// The insert SQL is built from the bean's current field values, including empty ones
		// flagged with valueIsNull.
		int count = executeInsert(conn, getAutoSql4Insert(baseInfo));
		logger.debug("自动执行插入耗时(ms)：{}", (System.currentTimeMillis() - start));
		return count;
	}

	/**
	 * 执行插入
	 * 
	 * @param conn
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public static int executeInsert(Connection conn, String sql) throws Exception {
		long start = System.currentTimeMillis();
		logger.debug("执行插入sql：{}", sql);
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// executeUpdate returns the number of affected rows, which is what this method
			// returns.
			int count = stmt.executeUpdate(sql);
			logger.debug("插入影响记录数：{}", count);
			logger.debug("执行插入耗时(ms)：{}", (System.currentTimeMillis() - start));
			return count;
		} catch (Exception e) {
			logger.error("执行插入出现异常！", e);
			throw e;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 执行批量插入
	 * 
	 * @param conn
	 * @param list
	 * @return
	 * @throws Exception
	 */
	public static int executeInsertBatch(Connection conn, List<? extends BaseInfo> list) throws Exception {
		long start = System.currentTimeMillis();
		try {
			int count = 0;
			int totalRecords = list.size();
			// Ceiling division: 1201 records with a batch size of 500 give 3 batches, covering
			// indexes 0 to 500, 500 to 1000 and 1000 to 1201. An empty list gives 0 batches and
			// returns 0 without building any SQL, and a batch size of 0 throws
			// ArithmeticException.
			int insertTimes = (totalRecords % BATCH_INSERT_COUNT == 0) ? (totalRecords / BATCH_INSERT_COUNT)
					: (totalRecords / BATCH_INSERT_COUNT) + 1;
			logger.debug("执行批量插入，单个批次插入数量不允许大于【{}】，本次待插入总记录为【{}】，分【{}】个批次插入......", BATCH_INSERT_COUNT, totalRecords,
					insertTimes);
			int toIndex = 0;
			String sql = null;
			for (int i = 0; i < insertTimes; i++) {
				logger.debug("执行第【{}】个批次插入......", (i + 1));
				// Only the last batch ends at totalRecords; every other batch ends at the next
				// multiple of the batch size.
				toIndex = (i == (insertTimes - 1)) ? totalRecords : ((i + 1) * BATCH_INSERT_COUNT);
				sql = SqliteUtils.getAutoSql4BatchInsert(list.subList(i * BATCH_INSERT_COUNT, toIndex));
				// Each batch is its own executeUpdate, so under JDBC's default auto-commit the
				// batches already run stay in the table if a later batch fails.
				count += executeInsert(conn, sql);
			}
			logger.debug("执行批量插入总耗时(ms)：{}", (System.currentTimeMillis() - start));
			return count;
		} catch (Exception e) {
			logger.error("执行批量插入出现异常！", e);
			throw e;
		}
	}

	/**
	 * 自动构造更新sql，并执行更新
	 *
	 * @param conn
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static int autoExecuteUpdate(Connection conn, BaseInfo baseInfo) throws Exception {
		long start = System.currentTimeMillis();
		// Only fields with non-null values reach the update template.
		int count = executeUpdate(conn, getAutoSql4Update(baseInfo));
		logger.debug("自动执行更新耗时(ms)：{}", (System.currentTimeMillis() - start));
		return count;
	}

	/**
	 * 执行更新
	 *
	 * @param conn
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public static int executeUpdate(Connection conn, String sql) throws Exception {
		long start = System.currentTimeMillis();
		logger.debug("执行更新sql：{}", sql);
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// Returns the affected row count, or 0 when nothing matched.
			int count = stmt.executeUpdate(sql);
			logger.debug("更新影响记录数：{}", count);
			logger.debug("执行更新耗时(ms)：{}", (System.currentTimeMillis() - start));
			return count;
		} catch (Exception e) {
			logger.error("执行更新出现异常！", e);
			throw e;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 自动构造删除sql，并执行删除
	 *
	 * @param conn
	 * @param baseInfo
	 * @return
	 * @throws Exception
	 */
	public static int autoExecuteDelete(Connection conn, BaseInfo baseInfo) throws Exception {
		long start = System.currentTimeMillis();
		// The delete SQL is rendered from the bean's current field values.
		int count = executeDelete(conn, getAutoSql4Delete(baseInfo));
		logger.debug("自动执行删除耗时(ms)：{}", (System.currentTimeMillis() - start));
		return count;
	}

	/**
	 * 执行删除
	 *
	 * @param conn
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public static int executeDelete(Connection conn, String sql) throws Exception {
		long start = System.currentTimeMillis();
		logger.debug("执行删除sql：{}", sql);
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// executeUpdate gives the number of deleted rows.
			int count = stmt.executeUpdate(sql);
			logger.debug("删除影响记录数：{}", count);
			logger.debug("执行删除耗时(ms)：{}", (System.currentTimeMillis() - start));
			return count;
		} catch (Exception e) {
			logger.error("执行删除出现异常！", e);
			throw e;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 查询sqlite_master列表
	 *
	 * @param conn
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public static List<SqliteMaster> querySqliteMasterList(Connection conn, String sql) throws Exception {
		// Stays null when there are no rows, so callers get null rather than an empty list.
		List<SqliteMaster> sqliteMasters = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			SqliteMaster master = null;
			while (rs.next()) {
				master = new SqliteMaster();
				// The columns read are sqlite_master's type, name, tbl_name and sql.
				master.setType(rs.getString("type"));
				master.setName(rs.getString("name"));
				master.setTableName(rs.getString("tbl_name"));
				master.setSql(rs.getString("sql"));
				if (sqliteMasters == null) {
					sqliteMasters = new ArrayList<SqliteMaster>();
				}
				sqliteMasters.add(master);
			}
		} catch (Exception e) {
			logger.error("查询数据列表出现异常！", e);
			throw e;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return sqliteMasters;
	}

	/**
	 * 复制srcFileName文件到 targetFileName
	 *
	 * @param sqliteDbPath
	 *            数据库文件所在目录
	 * @param srcAppId
	 *            复制文件名称中的appId，如果为空，则使用默认的复制文件
	 * @param targetAppId
	 *            复制后文件名称中的appId
	 * @param keepDataTables
	 *            需要保留数据的表名称
	 * @throws Exception
	 */
	public static void copyDbFile(String sqliteDbPath, String srcAppId, String targetAppId, String[] keepDataTables)
			throws Exception {
		Connection conn = null;
		try {
			// Runs of slashes collapse to one: "/data//db///" becomes "/data/db/".
			String dbFilePath = sqliteDbPath.replaceAll("/+", "/");

			// The normalised path is handed to the cache before the source file is looked up
			// through it.
			SqliteCache.loadDbFilePath(dbFilePath);

			String srcFileName = null;
			// A null or empty srcAppId falls back to the cache's default source file.
			if (srcAppId == null || "".equals(srcAppId)) {
				srcFileName = SqliteCache.getDefaultSrcDbfilePath();
			} else {
				srcFileName = SqliteCache.getDbFilePathByAppIdFromMap(srcAppId);
			}

			if (srcFileName == null || "".equals(srcFileName)) {
				throw new Exception("找不到复制源，无法完成复制！");
			}

			// The parts are joined with no separator added, so sqliteDbPath must end with "/" for
			// the file to land inside that folder.
			String targetFileName = dbFilePath + targetAppId + SqliteCache.DB_FILE_POSTFIX;
			logger.debug("复制数据库文件{}到{}......", srcFileName, targetFileName);
			FileUtil.byteCopyFile(new File(srcFileName), targetFileName);
			// 加入缓存
			SqliteCache.setToExistsDb(targetAppId, targetFileName);
			conn = SqliteUtils.getConnection(targetFileName);
			// 初始化时清空表数据
			String sql = "SELECT * FROM sqlite_master WHERE type = 'table'";
			List<SqliteMaster> sqliteMasters = querySqliteMasterList(conn, sql);
			if (sqliteMasters == null || sqliteMasters.size() == 0) {
				// Returning here still runs finally, so the connection is released.
				return;
			}
			sql = "DELETE FROM ";
			for (SqliteMaster master : sqliteMasters) {
				// Tables named in keepDataTables keep their rows; every other table is emptied.
				if (tableNeedKeepData(keepDataTables, master.getTableName())) {
					continue;
				}
				// The table name is joined into the SQL as it appears in sqlite_master, without
				// quoting.
				executeDelete(conn, sql + master.getTableName());
			}
		} catch (Exception e) {
			logger.error("复制数据库文件出现异常！", e);
			throw e;
		} finally {
			// Runs on success, on early return and on failure; a null connection is ignored by
			// releaseConnection.
			SqliteUtils.releaseConnection(conn);
		}
	}

	private static boolean tableNeedKeepData(String[] keepDataTables, String curTableName) {
		// A null or empty array keeps no table's data.
		if (keepDataTables == null || keepDataTables.length == 0) {
			return false;
		}
		for (String keepDataTableName : keepDataTables) {
			// Names match ignoring case, so "Users" keeps the rows of table "users".
			if (keepDataTableName.toLowerCase().equals(curTableName.toLowerCase())) {
				return true;
			}
		}

		return false;
	}
}

/*
 * Maps Java bean fields to and from database column names and values by reflection. Column labels
 * become camelCase field names by splitting on underscores; field names become column names by
 * turning each capital into an underscore plus its lowercase form. Bean values are read through
 * getters to build column/value pairs or insert rows. Result-set rows become beans through
 * setters, with convertType adapting each value to the field type, or become maps keyed by both
 * name forms. The bean-reading methods use only fields declared on the bean's own class, skipping
 * serialVersionUID.
 */
package com.lorrevo.sdk.beans.core.util;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.ReflectionUtils;

public class POJOUtils {
	
    private static Logger log = LoggerFactory.getLogger(POJOUtils.class);

	
	/**
	 * For example, "USER_NAME" splits into "USER" and "NAME" and gives "userName"; adjacent
	 * underscores produce no empty words, because StringUtils.split drops empty tokens.
	 */
	private static String javaFieldName(String dbColName) {
    	
        String[] words = org.apache.commons.lang3.StringUtils.split(dbColName, "_");
        StringBuffer buffer=new StringBuffer();
        for(int i=0;i < words.length;i++){
            String word = words[i];
            if( i > 0 ) {
            	buffer.append(org.apache.commons.lang3.StringUtils.capitalize(word.toLowerCase()));
            }else{
            	buffer.append(word.toLowerCase());
            }
        }
        return buffer.toString();
    }
	
    /**
     * For example, "userName" becomes "user_name", but "URL" becomes "_u_r_l", so this is not an
     * exact inverse of javaFieldName.
     */
    public static String javaPropToColName(String prop) {

    	String regx = "[A-Z]";
    	Pattern pattern = Pattern.compile(regx);
    	Matcher m = pattern.matcher(prop);

    	StringBuffer sb = new StringBuffer();

    	while (m.find()){
    		m.appendReplacement(sb, "_"+m.group().toLowerCase());
    	}
    	m.appendTail(sb);
    	
    	return sb.toString();
    	
    }
    
    public static List<Object[]> getPOJOValues(Object bean) {
        return getPOJOValues(bean, false);
    }

	/**
	 * Each entry is {columnName, value}, in declared-field order; null values are left out unless
	 * withNull is true.
	 */
	public static List<Object[]> getPOJOValues(Object bean, boolean withNull) {
		
		if( bean == null ) {
			return new ArrayList<Object[]>();
		} 
		
        List<Object[]> vals = new ArrayList<Object[]>();
        
		Class<?> cls = bean.getClass();
		Field[] fields = cls.getDeclaredFields();
		
		for (Field f : fields) {
			
			if (f.getName().equals("serialVersionUID")) {
				continue;
			}
			
			String dbName = javaPropToColName(f.getName());
			Object val = ReflectionTestUtils.invokeGetterMethod(bean, f.getName());
			
			if ( val != null || withNull ) {
				vals.add(new Object[] { dbName, val });
			}
			
		}
		
		return vals;
	}
	
	/**
	 * Builds insert data: index 0 holds the column names, index 1 the "?" placeholders,
	 * and each following entry the field values of one bean.
	 */
	public static List[] generateInsertInfo(List beans) {
		
		if( CollectionUtils.isEmpty(beans) ) {
			return null;
		}
		
		// The array has two header lists plus one value row per bean, so three beans need five
		// slots.
		List[]  vals = new List[beans.size()+2];

		if( beans.get(0) == null ) {
			return null;
		} 
		
		// Every bean is read with the field list of the first bean's class.
		Class<?> cls = beans.get(0).getClass();
		Field[] fields = cls.getDeclaredFields();

		
		vals[0] = new ArrayList<String>(fields.length); 
		vals[1] = new ArrayList<String>(fields.length); 
		
				
		for( int i = 0 ; i < beans.size() ; i++ ) {
			
			Object bean = beans.get(i);
			List beanVal = new ArrayList<Object>(fields.length);

			vals[i+2] = beanVal;
			
			for (Field f : fields) {
				
				if (f.getName().equals("serialVersionUID")) {
					continue;
				}
				
				String dbName = javaPropToColName(f.getName());
				Object val = ReflectionTestUtils.invokeGetterMethod(bean, f.getName());
				
				// Headers are filled only on the first pass, so each name sits at the same index
				// as its value in every row.
				if( i == 0 ) {
					vals[0].add(dbName);
					vals[1].add("?");
				}
				
				beanVal.add(val);
				
			}

			
		}

		return vals;
	}
	
	
	 
	 
	/**
	 * Fills one new T from the row the cursor is currently on; T needs an accessible no-arg
	 * constructor, and checked failures come back wrapped in a RuntimeException.
	 */
	public static <T> T generatePOJO(ResultSet rs, Class<T> cls) {
		
		try {
			
			ResultSetMetaData metaData = rs.getMetaData();
	
			T t = cls.newInstance();
			for(int i=1;i<=metaData.getColumnCount(); i++) {
				String colName = metaData.getColumnLabel(i);
				String fieldName =	javaFieldName(colName);
				
	
				// The value is looked up by label rather than by position.
				Object obj = rs.getObject(colName);
				
				Field field = ReflectionUtils.findField(cls, fieldName);
				
				// When there is no camelCase match, the raw label is tried, for example a field
				// literally named "USER_NAME".
				if( field == null ) {
					
					field = ReflectionUtils.findField(cls, colName) ;
					
					if( field != null) {
						fieldName = colName;
					}
					
				}
				
				if( field != null) {
					
					// A conversion failure, such as a non-numeric string for an int field, is not
					// caught here; it reaches the outer catch and aborts the whole row.
					obj = convertType(obj, field.getType() );
					
					// a name already starting with "set" would be taken as the setter's method name
					if (field.getName().startsWith("set")){
						fieldName = "set" + org.apache.commons.lang3.StringUtils.capitalize(field.getName());
					}
					
					try {
						
						ReflectionTestUtils.invokeSetterMethod( t, fieldName, obj );
						
					} catch (Exception e) {
						
						// A setter failure is only logged, and that column is skipped, so the
						// returned bean may be partly filled.
						log.error("{} {} {} {} {}", cls, fieldName, field.getType(), obj, obj==null?null:obj.getClass());
					}
					
				}
				
				
			}
			
			return t;
			
		} catch (Exception  e) {
			
			throw new RuntimeException(e);
		}

	}

	/**
	 * Each column is stored twice: a label of "user_id" gives the keys "user_id" and "userId".
	 * When both forms match, there is a single entry.
	 */
	public static Map<String, Object> generateMap(ResultSet rs) {

		try {

			ResultSetMetaData metaData = rs.getMetaData();

			Map<String, Object> resultMap = new HashMap<String,Object>();
			for(int i=1;i<=metaData.getColumnCount(); i++) {
				String colName = metaData.getColumnLabel(i);
				String fieldName =	javaFieldName(colName);


				Object obj = rs.getObject(colName);
				
				resultMap.put(colName, obj);
				resultMap.put(fieldName, obj);
				
			}

			return resultMap;

		} catch (Exception  e) {

			throw new RuntimeException(e);
		}

	}

	
	/**
	 * A String becomes a Date only if it matches one of the two patterns; otherwise it is returned
	 * unchanged. A Long 5 for an int field becomes Integer 5.
	 */
	private static Object convertType(Object obj, Class<?> cls) {
		
		Object result = obj;
		
		if ( cls == BigDecimal.class && obj != null) {
			
			result = new BigDecimal(obj.toString());        		
			
		} else if (Date.class == cls && obj instanceof java.lang.String && obj != null) {
			
			try {
				
				result = DateUtils.parseDate(obj.toString(), new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"});
				
			} catch(ParseException e) {
				
				result = obj;
			}
			
		} else if (obj != null && obj instanceof Date && String.class == cls) {

				Date date = (Date)obj;
				String dateStr = DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss");
				
				result = dateStr;
	        		
		} else if (obj != null && (cls == Integer.class || cls == Integer.TYPE )) {

			result = Integer.parseInt(obj.toString());        		
	        		
		}
		
		return result;
	}
	

}

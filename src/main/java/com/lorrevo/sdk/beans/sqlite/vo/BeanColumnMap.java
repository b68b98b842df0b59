/*
 * Describes one bean field's column mapping: fixed metadata plus a per-thread current value.
 * Because value and valueIsNull are ThreadLocal, one cached instance can be shared while each
 * thread sets and reads its own value.
 */
package com.lorrevo.sdk.beans.sqlite.vo;

public class BeanColumnMap {
	private String beanMemberName;
	private String columnName;
	private boolean isPk;
	private boolean isNumber;
	private ThreadLocal<String> value = new ThreadLocal<String>();
	private ThreadLocal<Boolean> valueIsNull = new ThreadLocal<Boolean>();
	private Class<?> fieldCls;

	public String getBeanMemberName() {
		return beanMemberName;
	}

	public void setBeanMemberName(String beanMemberName) {
		this.beanMemberName = beanMemberName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public boolean isPk() {
		return isPk;
	}

	public void setPk(boolean isPk) {
		this.isPk = isPk;
	}

	public boolean isNumber() {
		return isNumber;
	}

	public void setNumber(boolean isNumber) {
		this.isNumber = isNumber;
	}

	public String getValue() {
		return value.get();
	}

	public void setValue(String value) {
		this.value.set(value);
	}

	/**
	 * Unboxes this thread's flag, so it throws NullPointerException if setValueIsNull was not
	 * called in the same thread.
	 */
	public boolean isValueIsNull() {
		return valueIsNull.get();
	}

	public void setValueIsNull(boolean valueIsNull) {
		this.valueIsNull.set(valueIsNull);
	}

	public Class<?> getFieldCls() {
		return fieldCls;
	}

	public void setFieldCls(Class<?> fieldCls) {
		this.fieldCls = fieldCls;
	}

}

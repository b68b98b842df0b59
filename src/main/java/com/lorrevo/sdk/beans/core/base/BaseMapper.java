package com.lorrevo.sdk.beans.core.base;

import java.util.List;

/**
 * MyBatis 通用 Mapper 接口，语句由各 Mapper XML 提供
 */
public interface BaseMapper<T> {

	/**
	 * The int results are the affected-row counts reported for each statement.
	 */
	int insert(T record);

	int batchInsert(List<T> records);

	int updateByPk(T record);

	int deleteByPk(T record);

	T queryByPk(T record);

	List<T> queryListByPage(T record);

	List<T> queryList(T record);
}

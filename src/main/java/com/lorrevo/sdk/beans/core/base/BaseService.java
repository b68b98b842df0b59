/*
 * Declares BaseMapper's seven record operations over one record type T for service-layer callers.
 */
package com.lorrevo.sdk.beans.core.base;

import java.util.List;

/**
 * 通用服务接口，方法即 /client/{服务名}/{方法名} 的 Feign 接口
 */
public interface BaseService<T> {

	int insert(T record);

	int batchInsert(List<T> records);

	int updateByPk(T record);

	int deleteByPk(T record);

	T queryByPk(T record);

	List<T> queryListByPage(T record);

	List<T> queryList(T record);
}

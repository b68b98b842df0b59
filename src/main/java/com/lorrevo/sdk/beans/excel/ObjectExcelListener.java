/*
 * Collects every row EasyExcel parses, in arrival order, into a list that getResult returns as is.
 * ExcelUtil makes a new listener for each read, so rows from different reads are not mixed.
 */
package com.lorrevo.sdk.beans.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.util.LinkedList;
import java.util.List;

public class ObjectExcelListener<T> extends AnalysisEventListener<T> {

	private List<T> datas = new LinkedList<>();

	@Override
	public void invoke(T data, AnalysisContext context) {
		datas.add(data);
	}

	@Override
	public void doAfterAllAnalysed(AnalysisContext context) {
	}

	public List<T> getResult() {
		return datas;
	}

}

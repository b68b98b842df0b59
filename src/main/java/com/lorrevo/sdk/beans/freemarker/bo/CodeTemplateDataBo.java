/*
 * Builds the map of named objects that CodeTemplateDataBo hands out through getMapData. The
 * constructor places the environment object and an empty sub-model list in the map, so those two
 * keys exist from the start. Later calls fill in the other keys or append sub-models. The map,
 * getEnvBo and getTableModelList all share the same objects, so a change made through any of them
 * shows up in the map.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模版引擎业务层数据源
 */
public class CodeTemplateDataBo implements Serializable {

	private static final long serialVersionUID = -3430380964464937200L;

	private static final String ENV_KEY = "Env"; // 环境变量标示
	private static final String TM_PROJECT = "TmProject"; // 工程信息标示
	private static final String MAIN_TABLE_MODEL = "MainTableModel"; // 主模型标示
	private static final String SUB_TABLE_MODEL_LIST = "SubTableModelList"; // 从模型标示
	private static final String METHOD_TABLE_MODEL_LIST = "MethodTableModelList"; // 方法模型信息标示
	private static final String METHOD_DEAL_LIST = "MethodDealList"; // 操作功能信息标示

	private Map<String, Object> dataMap = null; // 模版渲染环境数据

	private CodeProduceEnvBo envBo = null; // 引擎环境数据

	private List<ModelTableInfoBo> tableModelList = null; // 用于保存从表数据

	/**
	 * Right after construction the map holds two entries, Env and SubTableModelList. Calling
	 * setMainTableModel once and addSubTableModel twice gives three entries, and the list under
	 * SubTableModelList has size 2.
	 */
	public CodeTemplateDataBo() {
		this.dataMap = new HashMap<String, Object>();
		this.envBo = new CodeProduceEnvBo();
		this.tableModelList = new ArrayList<ModelTableInfoBo>();
		this.dataMap.put(ENV_KEY, envBo);
		this.dataMap.put(SUB_TABLE_MODEL_LIST, tableModelList);
	}

	public Map<String, Object> getMapData() {
		return dataMap;
	}

	/**
	 * Returns the same instance stored under Env, so a caller fills in the environment by changing
	 * it in place rather than putting it again.
	 */
	public CodeProduceEnvBo getEnvBo() {
		return envBo;
	}

	public void setMainTableModel(ModelTableInfoBo mtib) {
		this.dataMap.put(MAIN_TABLE_MODEL, mtib);
	}

	/**
	 * The list is stored by reference, and a later call replaces the whole entry instead of
	 * merging into it.
	 */
	public void setMethodTableModelList(List<MethodModelInfoBo> mmib) {
		this.dataMap.put(METHOD_TABLE_MODEL_LIST, mmib);
	}

	public void setMethodDealInfoList(List<MethodDealInfoBo> macib) {
		this.dataMap.put(METHOD_DEAL_LIST, macib);
	}

	/**
	 * Appends to the list already in the map, so no further put is needed. Null and duplicate
	 * entries are kept as given.
	 */
	public void addSubTableModel(ModelTableInfoBo mtib) {
		tableModelList.add(mtib);
	}

	public void setTmProjectInfo(TmProjectInfoBo tpib) {
		this.dataMap.put(TM_PROJECT, tpib);
	}

	public List<ModelTableInfoBo> getTableModelList() {
		return tableModelList;
	}
}

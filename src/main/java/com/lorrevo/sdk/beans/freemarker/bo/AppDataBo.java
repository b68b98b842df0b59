/*
 * Gathers the environment object, the data source object and the menu list into one map under
 * fixed string keys, for callers to read back through getMapData. Each entry is absent until its
 * setter is called.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模版渲染数据类
 */
public class AppDataBo implements Serializable {

	private static final long serialVersionUID = 636389494310767339L;
	private static final String APPENV_KEY = "APPENV"; // 模版渲染环境标示
	private static final String APPMENU_KEY = "APPMENULIST"; // 模版渲染菜单标示
	private static final String APPDS_KEY = "APPDS"; // 模版渲染数据源标示
	/**
	 * Created once in the constructor and never replaced. Each setter overwrites the value under
	 * its key, so calling setAppDs twice keeps only the second object.
	 */
	private Map<String, Object> dataMap = null; // 模版渲染环境数据
	
	public AppDataBo(){
		this.dataMap = new HashMap<String, Object>();
	}
	
	/**
	 * Returns the live map rather than a copy, so entries set after this call are still seen by
	 * the holder.
	 */
	public Map<String, Object> getMapData() {
		return dataMap;
	}

	public void setAppEnv(AppEnvBo aeb){
		this.dataMap.put(APPENV_KEY, aeb);
	}
	
	public void setAppDs(AppDsBo adsb){
		this.dataMap.put(APPDS_KEY, adsb);
	}

	public void setAppMenu(List<AppMenuBo> appMenuList) {
		this.dataMap.put(APPMENU_KEY, appMenuList);
	}

}

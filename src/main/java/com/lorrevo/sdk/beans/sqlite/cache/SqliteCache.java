/*
 * Keeps process-wide static caches: database file paths keyed by name, filled by a single
 * directory scan, and per-class lists of column mappings. checkIfDbFileExists triggers the scan on
 * first use, and setToExistsDb can add entries afterwards. The scan runs once, so later directory
 * arguments are ignored.
 */
package com.lorrevo.sdk.beans.sqlite.cache;

import com.lorrevo.sdk.beans.sqlite.vo.BeanColumnMap;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SqliteCache {

    /**
     * Set after the first scan even when the directory cannot be listed, so no later call scans
     * again.
     */
    private static boolean hasLoadDbFilePathToMap = false;
    private static Map<String, String> EXISTS_DB = new ConcurrentHashMap<String, String>();
    public static String DB_FILE_POSTFIX = ".db";
    private static String DEFAULT_SRC_DBFILE_PATH = null;


    private static Map<String, List<BeanColumnMap>> BEAN_TABLE_MAP = new ConcurrentHashMap<String, List<BeanColumnMap>>();

    /**
     * 以文件的的形式将数据文件数据载入到内存map中
     * @param dbFilePath
     */
    public static void loadDbFilePath(String dbFilePath){
        if(!hasLoadDbFilePathToMap){
            // Runs of slashes collapse to one, e.g. "data//db///" becomes "data/db/".
            File dbSaveDir =  new File(dbFilePath.replaceAll("/+", "/"));
            File[] files = dbSaveDir.listFiles();
            if(files != null){
                for(File f : files){
                    // Only names ending in ".db" are loaded, keyed by the name without that suffix.
                    if(f.getName().endsWith(DB_FILE_POSTFIX)){
                        // The key is the name minus the suffix, e.g. "app1.db" gives "app1",
                        // mapped to its absolute path.
                        EXISTS_DB.put(f.getName().substring(0, f.getName().length() - DB_FILE_POSTFIX.length()), f.getAbsolutePath());
                        //获取默认从那个库复制的文件路径
                        if(DEFAULT_SRC_DBFILE_PATH == null || "".equals(DEFAULT_SRC_DBFILE_PATH)){
                            // Only the first matching file is kept here; listFiles gives no set
                            // order, so which file that is depends on the file system.
                            DEFAULT_SRC_DBFILE_PATH = f.getAbsolutePath();
                        }
                    }
                }
            }
            hasLoadDbFilePathToMap = true;
        }
    }

    /**
     * 判断内存map中是否没有任何数据文件
     * @return boolean
     */
    public static boolean dbMapIsEmpty(){
        if(EXISTS_DB.isEmpty()){
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param dbFilePath 数据地址
     * @param appId 数据名称
     * @return boolean
     */
    public static boolean checkIfDbFileExists(String dbFilePath, String appId) {
        // 将指定目录下的所有以db结尾的文件全部加载到map中
        loadDbFilePath(dbFilePath);
        // True only when the name maps to a non-empty path; dbFilePath matters only on the first
        // call.
        return EXISTS_DB.containsKey(appId) &&
                EXISTS_DB.get(appId) != null && !"".equals(EXISTS_DB.get(appId));
    }

    public static String getDbFilePathByAppIdFromMap(String appId){
        return EXISTS_DB.containsKey(appId) ? EXISTS_DB.get(appId) : null;
    }

    public static void setToExistsDb(String appId, String dbFilePath){
        EXISTS_DB.put(appId, dbFilePath);
    }

    /**
     * Null until a scan finds at least one .db file.
     */
    public static String getDefaultSrcDbfilePath(){
        return DEFAULT_SRC_DBFILE_PATH;
    }



    /**
     * Returns null when no list was stored for the class name.
     */
    public static List<BeanColumnMap> getBeanTableMap(String className){
        List<BeanColumnMap> list = null;
        if(BEAN_TABLE_MAP.containsKey(className)){
            list = BEAN_TABLE_MAP.get(className);
        }
        return list;
    }

    public static void setBeanTableMap(String className, List<BeanColumnMap> list){
        BEAN_TABLE_MAP.put(className, list);
    }

}

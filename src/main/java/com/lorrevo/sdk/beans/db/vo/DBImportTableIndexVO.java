/*
 * Holds one index's metadata from an imported table structure, keeping the index's columns as one
 * comma-separated string that getColumnList splits anew on each call.
 */
package com.lorrevo.sdk.beans.db.vo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 表结构索引信息对象
 */
public class DBImportTableIndexVO {

    public List<String> getColumnList(){
        // A null or empty string yields a new empty list.
        if(columns == null || columns.equals("")){
            return new ArrayList<>(0);
        }
        // Adjacent commas count as one separator and whitespace is kept, so "a,,b" gives [a, b]
        // and "a, b" gives [a, " b"].
        String[] arr = StringUtils.split(columns, ",");
        // The list is fixed-size, so add or remove throws UnsupportedOperationException.
        List<String> list = Arrays.asList(arr);
        return list;
    }

    /**
     * 表名称
     */
    private String table_name;
    /**
     * 索引名称
     */
    private String index_name;
    /**
     * 索引类型
     */
    private String index_type;
    /**
     * 字段名称
     */
    private String columns;

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getIndex_name() {
        return index_name;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }


    public String getIndex_type() {
        return index_type;
    }

    public void setIndex_type(String index_type) {
        this.index_type = index_type;
    }
}

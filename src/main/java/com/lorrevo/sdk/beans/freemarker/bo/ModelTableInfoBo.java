/*
 * Carries the metadata of one table as a serializable bean: identifiers, names, a model class
 * name, a camel-case property name and its field descriptors. All accessors are plain except the
 * REST URL getter, which rebuilds its value from the table code on every call.
 */
package com.lorrevo.sdk.beans.freemarker.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ModelTableInfoBo implements Serializable {

    /**
     * Keep this value fixed so that instances serialized earlier can still be deserialized.
     */
    private static final long serialVersionUID = -5800241405816672059L;

    private String 		tableId;            //表ID

    private String 		tableCode;            //表编码

    private String 		tableName;            //表名称

    private String      modelClassName;     //模型类名

    private String 		javaPropertyName; 		//业务名称(驼峰)

    private String 		restfulUrl;        //RESTFul请求URL

    /**
     * The list and the map are set separately, and nothing here keeps them in step.
     */
    private List<ModelTableFieldBo>     fieldList;		//表字段集合

    private Map<String,ModelTableFieldBo> fieldMap;     //表字段Map

    public String getModelClassName() {
        return modelClassName;
    }

    public void setModelClassName(String modelClassName) {
        this.modelClassName = modelClassName;
    }

    public List<ModelTableFieldBo> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<ModelTableFieldBo> fieldList) {
        this.fieldList = fieldList;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }


    public String getJavaPropertyName() {
        return javaPropertyName;
    }

    public void setJavaPropertyName(String javaPropertyName) {
        this.javaPropertyName = javaPropertyName;
    }

    /**
     * Ignores any value given to the setter and overwrites the field from tableCode, so tableCode
     * must be non-null or this throws NullPointerException; "SYS_USER" becomes "sys/user".
     */
    public String getRestfulUrl() {
        this.restfulUrl = this.tableCode.toLowerCase()
                .replace("_","/");
        return restfulUrl;
    }

    public void setRestfulUrl(String restfulUrl) {
        this.restfulUrl = restfulUrl;
    }

    public Map<String, ModelTableFieldBo> getFieldMap() {
        return fieldMap;
    }

    public void setFieldMap(Map<String, ModelTableFieldBo> fieldMap) {
        this.fieldMap = fieldMap;
    }
}

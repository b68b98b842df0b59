/*
 * Two result kinds, field or expression, each carrying a code string and a name string set once
 * and exposed through getters.
 */
package com.lorrevo.sdk.modules.zcpaas.enums;

/**结果类型**/
public enum ResultType {
    Field("R01","表字段"),Expression("R02","表达式");
    private String code;
    private String name;
    private ResultType(String code,String name){
        this.code=code;
        this.name=name;
    }
    public String getName() {
        return name;
    }
    public String getCode() {
        return code;
    }
}

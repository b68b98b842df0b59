/*
 * Two condition kinds, each holding a fixed code and a display name that the private constructor
 * sets once and the getters return.
 */
package com.lorrevo.sdk.modules.zcpaas.enums;

public enum CondType{
    Inside("C01","内部条件"),Outside("C02","接口条件");
    private String code;
    private String name;
    private CondType(String code,String name){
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

package com.lorrevo.sdk.beans.db.enums;

/**
 * 索引类型：代码与 Oracle user_constraints.constraint_type 一致（P 主键），其他索引记为 C
 */
public enum IndexType {

    Primary("P"),

    /**
     * The code string, not the constant name, is what DBImportMysqlImpl writes into each index
     * record.
     */
    Index("C");

    private final String code;

    IndexType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

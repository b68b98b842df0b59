/*
 * Serializable holder for one resource-control entry: resource code and description, function id,
 * URL, parent resource code, legal-organization code, and action code and description. Every field
 * is set and read through plain accessors with no checks, so any of them may be null.
 */
package com.lorrevo.sdk.beans.core.vo;

import java.io.Serializable;

public class ResourceCtrl implements Serializable {

    /**
     * Java serialization compares this value when reading an object back. Fixing it at 1L keeps it
     * from changing with each recompile, but an incompatible change to the fields would then go
     * undetected unless the value is raised.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 资源代码
     */
    private String rescCode;

    /**
     * 资源描述
     */
    private String rescDesc;

    /**
     * 功能编号
     */
    private String funcId;

    /**
     * 资源URL
     */
    private String rescUrl;

    /**
     * 父资源代码
     */
    private String rescParentCode;

    /**
     * 法人行机构号
     */
    private String legalOrgCode;

    /**
     * 操作代码（动作号）
     */
    private String rescActCode;

    /**
     * 操作（动作）描述
     */
    private String rescActDesc;

    public String getRescCode() {
        return rescCode;
    }

    public void setRescCode(String rescCode) {
        this.rescCode = rescCode;
    }

    public String getRescDesc() {
        return rescDesc;
    }

    public void setRescDesc(String rescDesc) {
        this.rescDesc = rescDesc;
    }

    public String getFuncId() {
        return funcId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public String getRescUrl() {
        return rescUrl;
    }

    public void setRescUrl(String rescUrl) {
        this.rescUrl = rescUrl;
    }

    public String getRescParentCode() {
        return rescParentCode;
    }

    public void setRescParentCode(String rescParentCode) {
        this.rescParentCode = rescParentCode;
    }

    public String getLegalOrgCode() {
        return legalOrgCode;
    }

    public void setLegalOrgCode(String legalOrgCode) {
        this.legalOrgCode = legalOrgCode;
    }

    public String getRescActCode() {
        return rescActCode;
    }

    public void setRescActCode(String rescActCode) {
        this.rescActCode = rescActCode;
    }

    public String getRescActDesc() {
        return rescActDesc;
    }

    public void setRescActDesc(String rescActDesc) {
        this.rescActDesc = rescActDesc;
    }
}

/*
 * Describes one join between two tables in a stored query. It holds relation and query ids, the
 * main table and the second table each by id, code, name and alias, a relation type, an Integer
 * order, a condition text, and creation and last-update audit values. The code and name values sit
 * beside the ids but are set separately, so nothing keeps them matched to those ids. Every
 * accessor stores or returns its value unchanged.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

public class QueryComprehRelationVO extends BaseInfo {

	/**
	 * This is the serialization version number for the bean.
	 */
	private static final long serialVersionUID = 1L;

    /** 关系ID **/
	private String relationId;

    /** 查询ID **/
	private String queryId;

    /** 主表ID **/
	private String tableMainId;

    /**
     * The main table's code and name are separate from tableMainId, so setting the id does not
     * fill them.
     */
    private String tableMainCode;

    private String tableMainName;

    /** 主表别名 **/
	private String tableMainAlias;

    /** 关联表ID **/
	private String tableSecondId;

    /**
     * Likewise, the second table's code and name are not derived from tableSecondId and must be
     * set on their own.
     */
    private String tableSecondCode;

    private String tableSecondName;

    /** 关联表别名 **/
	private String tableSecondAlias;

    /** 关联类型 **/
	private String relationType;

    /** 关联顺序 **/
	private Integer relationOrder;

    /** 关联条件 **/
	private String relationCond;

    /** 创建人 **/
	private String createUser;

    /** 创建时间 **/
	private String createTime;

    /** 最后修改用户 **/
	private String lastUpdateUser;

    /** 最后修改时间 **/
	private String lastUpdateTime;

	/**
	 * The extra String named all has no tie to any other property here.
	 */
	private String all;

    /**
     * 设置关系ID
     **/
	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	/**
     * 获取关系ID
     **/
	public String getRelationId() {
		return this.relationId;
	}

	/**
     * 设置查询ID
     **/
	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	/**
     * 获取查询ID
     **/
	public String getQueryId() {
		return this.queryId;
	}

	/**
     * 设置主表ID
     **/
	public void setTableMainId(String tableMainId) {
		this.tableMainId = tableMainId;
	}

	/**
     * 获取主表ID
     **/
	public String getTableMainId() {
		return this.tableMainId;
	}

	/**
     * 设置主表别名
     **/
	public void setTableMainAlias(String tableMainAlias) {
		// Aliases are stored as given. Nothing here makes the main alias and the second alias
		// differ.
		this.tableMainAlias = tableMainAlias;
	}

	/**
     * 获取主表别名
     **/
	public String getTableMainAlias() {
		return this.tableMainAlias;
	}

	/**
     * 设置关联表ID
     **/
	public void setTableSecondId(String tableSecondId) {
		this.tableSecondId = tableSecondId;
	}

	/**
     * 获取关联表ID
     **/
	public String getTableSecondId() {
		return this.tableSecondId;
	}

	/**
     * 设置关联表别名
     **/
	public void setTableSecondAlias(String tableSecondAlias) {
		this.tableSecondAlias = tableSecondAlias;
	}

	/**
     * 获取关联表别名
     **/
	public String getTableSecondAlias() {
		return this.tableSecondAlias;
	}

	/**
     * 设置关联类型
     **/
	public void setRelationType(String relationType) {
		// The relation type is free text, so this class does not limit which join kinds it
		// accepts.
		this.relationType = relationType;
	}

	/**
     * 获取关联类型
     **/
	public String getRelationType() {
		return this.relationType;
	}

	/**
     * 设置关联顺序
     **/
	public void setRelationOrder(Integer relationOrder) {
		// relationOrder is an Integer and may be null. Unboxing it to an int, for example to
		// compare orders as numbers, throws a NullPointerException when it is unset.
		this.relationOrder = relationOrder;
	}

	/**
     * 获取关联顺序
     **/
	public Integer getRelationOrder() {
		return this.relationOrder;
	}

	/**
     * 设置关联条件
     **/
	public void setRelationCond(String relationCond) {
		// The join condition is raw text, with no check that it uses the aliases set on this bean.
		this.relationCond = relationCond;
	}

	/**
     * 获取关联条件
     **/
	public String getRelationCond() {
		return this.relationCond;
	}

	/**
     * 设置创建人
     **/
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
     * 获取创建人
     **/
	public String getCreateUser() {
		return this.createUser;
	}

	/**
     * 设置创建时间
     **/
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
     * 获取创建时间
     **/
	public String getCreateTime() {
		return this.createTime;
	}

	/**
     * 设置最后修改用户
     **/
	public void setLastUpdateUser(String lastUpdateUser) {
		this.lastUpdateUser = lastUpdateUser;
	}

	/**
     * 获取最后修改用户
     **/
	public String getLastUpdateUser() {
		return this.lastUpdateUser;
	}

	/**
     * 设置最后修改时间
     **/
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
     * 获取最后修改时间
     **/
	public String getLastUpdateTime() {
		return this.lastUpdateTime;
	}

    public String getTableMainCode() {
        return tableMainCode;
    }

    public void setTableMainCode(String tableMainCode) {
        // This setter changes only the code; tableMainId and tableMainName keep their values.
        this.tableMainCode = tableMainCode;
    }

    public String getTableMainName() {
        return tableMainName;
    }

    public void setTableMainName(String tableMainName) {
        this.tableMainName = tableMainName;
    }


    public String getTableSecondCode() {
        return tableSecondCode;
    }

    public void setTableSecondCode(String tableSecondCode) {
        this.tableSecondCode = tableSecondCode;
    }

    public String getTableSecondName() {
        return tableSecondName;
    }

    public void setTableSecondName(String tableSecondName) {
        // This setter changes only the name; tableSecondId and tableSecondCode stay as they were.
        this.tableSecondName = tableSecondName;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }
}

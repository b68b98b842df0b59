/*
 * Holds one project log entry: a record key, when it was recorded, the project and object it
 * concerns, the log text, the operating user, the client IP and remarks. Each value is a String
 * that a matching setter and getter store and return unchanged, with no validation.
 */
package com.lorrevo.sdk.modules.zcpaas.service.vo;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 项目日志
 *
 */
public class ProjectTmLogVO extends BaseInfo {

	/**
	 * This is the serialization version number. Changing it breaks reading instances serialized
	 * under the old value.
	 */
	private static final long serialVersionUID = 1L;

    /** 记录标识 **/
	private String recordKeyid;

    /** 日志记录时间 **/
	private String logRecordTime;

    /** 项目标识 **/
	private String projectId;

    /** 对象标识 **/
	private String objectId;

    /** 日志内容 **/
	private String logContent;

    /** 操作人ID **/
	private String operUserid;

    /** 客户端IP **/
	private String clientIp;

    /** # 备注 **/
	private String remarks;

    /**
     * 设置记录标识
     **/
	public void setRecordKeyid(String recordKeyid) {
		this.recordKeyid = recordKeyid;
	}

	/**
     * 获取记录标识
     **/
	public String getRecordKeyid() {
		return this.recordKeyid;
	}

	/**
     * 设置日志记录时间
     **/
	public void setLogRecordTime(String logRecordTime) {
		// The record time is text, so comparing two entries by it compares strings, not instants,
		// and no parsing takes place here.
		this.logRecordTime = logRecordTime;
	}

	/**
     * 获取日志记录时间
     **/
	public String getLogRecordTime() {
		return this.logRecordTime;
	}

	/**
     * 设置项目标识
     **/
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	/**
     * 获取项目标识
     **/
	public String getProjectId() {
		return this.projectId;
	}

	/**
     * 设置对象标识
     **/
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
     * 获取对象标识
     **/
	public String getObjectId() {
		return this.objectId;
	}

	/**
     * 设置日志内容
     **/
	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}

	/**
     * 获取日志内容
     **/
	public String getLogContent() {
		return this.logContent;
	}

	/**
     * 设置操作人ID
     **/
	public void setOperUserid(String operUserid) {
		this.operUserid = operUserid;
	}

	/**
     * 获取操作人ID
     **/
	public String getOperUserid() {
		return this.operUserid;
	}

	/**
     * 设置客户端IP
     **/
	public void setClientIp(String clientIp) {
		// The client IP is an unchecked String, so IPv4, IPv6, empty and null values all pass
		// through alike.
		this.clientIp = clientIp;
	}

	/**
     * 获取客户端IP
     **/
	public String getClientIp() {
		return this.clientIp;
	}

	/**
     * 设置# 备注
     **/
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
     * 获取# 备注
     **/
	public String getRemarks() {
		return this.remarks;
	}


}

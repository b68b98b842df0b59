/*
 * Represents one operation log entry for a table-model library, holding its key, time, target ids,
 * content, user, client address and remarks as Strings with plain accessors.
 */
package com.lorrevo.sdk.modules.zcpaas.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型库操作日志
 */
public class ProjectTmLog extends BaseInfo {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	// 记录标识
	private String recordKeyid;

	// 记录时间
	private String logRecordTime;

	// 表模型库标识
	private String projectId;

	// 对象标识
	private String objectId;

	// 日志内容
	private String logContent;

	// 操作用户
	private String operUserid;

	// 客户端IP
	private String clientIp;

	// 备注
	private String remarks;

	public String getRecordKeyid() {
		return recordKeyid;
	}

	public void setRecordKeyid(String recordKeyid) {
		this.recordKeyid = recordKeyid;
	}

	public String getLogRecordTime() {
		return logRecordTime;
	}

	/**
	 * logRecordTime is a String, so comparing two values compares text character by character
	 * rather than points in time.
	 */
	public void setLogRecordTime(String logRecordTime) {
		this.logRecordTime = logRecordTime;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getLogContent() {
		return logContent;
	}

	/**
	 * No length or content check happens here; the string is stored exactly as given, null
	 * included.
	 */
	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}

	public String getOperUserid() {
		return operUserid;
	}

	public void setOperUserid(String operUserid) {
		this.operUserid = operUserid;
	}

	public String getClientIp() {
		return clientIp;
	}

	/**
	 * clientIp is held as free text, so IPv4, IPv6 or null are all accepted unchanged.
	 */
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}

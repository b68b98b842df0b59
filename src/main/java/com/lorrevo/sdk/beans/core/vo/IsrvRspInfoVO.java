/*
 * Holds one service response: a code, a message, a count, five free parameter slots and a Y/N
 * success flag derived from the code. All fields start null, successFlag included, until
 * setRspCode or setSuccessFlag runs.
 */
package com.lorrevo.sdk.beans.core.vo;

public class IsrvRspInfoVO {
	
	private static final long serialVersionUID = 1L;

	private Integer rspCnt;
	
	private String rspMsg;
	
	private String rspCode;
	
	/**
	 * The parameter slots hold values that a message template can refer to by property name when
	 * ISrvRspInfoUtil.formatRspMsg parses it.
	 */
	private String rspParam1;
	
	private String rspParam2;
	
	private String rspParam3;
	
	private String rspParam4;
	
	private String rspParam5;

	private String successFlag;

	public void setRspCnt(Integer rspCnt) {
		this.rspCnt = rspCnt;
	}

	public Integer getRspCnt() {
		return this.rspCnt;
	}
	
	public void setRspMsg(String rspMsg) {
		this.rspMsg = rspMsg;
	}

	public String getRspMsg() {
		return this.rspMsg;
	}

	/**
	 * Only exactly "000000" sets successFlag to "Y". Null or any other code, "0" included, sets
	 * "N" and overwrites an earlier setSuccessFlag, so a caller wanting a different flag must set
	 * it after the code.
	 */
	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
		if(rspCode!=null && rspCode.equals("000000"))
			successFlag="Y";
		else
			successFlag="N";
	}

	public String getRspCode() {
		return this.rspCode;
	}

	public String getRspParam1() {
		return rspParam1;
	}

	public void setRspParam1(String rspParam1) {
		this.rspParam1 = rspParam1;
	}

	public String getRspParam2() {
		return rspParam2;
	}

	public void setRspParam2(String rspParam2) {
		this.rspParam2 = rspParam2;
	}

	public String getRspParam3() {
		return rspParam3;
	}

	public void setRspParam3(String rspParam3) {
		this.rspParam3 = rspParam3;
	}

	public String getRspParam4() {
		return rspParam4;
	}

	public void setRspParam4(String rspParam4) {
		this.rspParam4 = rspParam4;
	}

	public String getRspParam5() {
		return rspParam5;
	}

	public void setRspParam5(String rspParam5) {
		this.rspParam5 = rspParam5;
	}

	public String getSuccessFlag() {
		return successFlag;
	}

	public void setSuccessFlag(String successFlag) {
		this.successFlag = successFlag;
	}
}

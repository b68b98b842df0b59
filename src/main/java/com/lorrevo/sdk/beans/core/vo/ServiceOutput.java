/*
 * Wraps a service result, either a single value or a list, with response status, user token and
 * paging data. Setting the value or the list also fills in the status of a shared IsrvRspInfoVO,
 * which is created on first use. Whichever of those two setters runs last decides the code,
 * message and count.
 */
package com.lorrevo.sdk.beans.core.vo;

import java.util.List;
import java.util.Objects;

public class ServiceOutput<T> {

    private T output;

    private List<T> outputList;

    private IsrvRspInfoVO isrvRspInfoVO;

    private UserTokenInfoVO userTokenInfoVO;

    private PageInfoVO pageInfoVO;

    public T getOutput() {
        return output;
    }

    /**
     * A non-null output gives code "0", successFlag "Y" and count 1, and null gives "-1", "N" and 0.
     */
    public void setOutput(T output) {
        this.output = output;
        try {
            // An existing status object is reused, so one passed to setIsrvRspInfoVO earlier has
            // its message, code and count overwritten here.
            if (isrvRspInfoVO == null) {
                isrvRspInfoVO = new IsrvRspInfoVO();
            }
            if (Objects.nonNull(output)) {
                isrvRspInfoVO.setRspMsg("处理成功");
                isrvRspInfoVO.setRspCode("0");
                // This must follow setRspCode: "0" is not "000000", so setRspCode has just set the
                // flag to "N".
                isrvRspInfoVO.setSuccessFlag("Y");
                isrvRspInfoVO.setRspCnt(1);
            } else {
                isrvRspInfoVO.setRspMsg("处理失败");
                // This branch sets no flag itself; setRspCode("-1") makes it "N".
                isrvRspInfoVO.setRspCode("-1");
                isrvRspInfoVO.setRspCnt(0);
            }
        } catch (Exception e) {
        }
    }

    public List<T> getOutputList() {
        return outputList;
    }

    public void setOutputList(List<T> outputList) {
        this.outputList = outputList;
        try {
            if (isrvRspInfoVO == null) {
                isrvRspInfoVO = new IsrvRspInfoVO();
            }
            if (Objects.nonNull(outputList)) {
                isrvRspInfoVO.setRspMsg("处理成功");
                isrvRspInfoVO.setRspCode("0");
                isrvRspInfoVO.setSuccessFlag("Y");
                // An empty list still counts as success, with code "0", flag "Y" and count 0; a
                // list of three elements gives count 3.
                isrvRspInfoVO.setRspCnt(outputList.size());
            } else {
                isrvRspInfoVO.setRspMsg("处理失败");
                isrvRspInfoVO.setRspCode("-1");
                isrvRspInfoVO.setRspCnt(0);
            }
        } catch (Exception e) {
        }
    }

    public IsrvRspInfoVO getIsrvRspInfoVO() {
        return isrvRspInfoVO;
    }

    /**
     * Replaces the status outright, discarding whatever setOutput or setOutputList wrote; if null
     * is passed, the next call to either setter creates a new one.
     */
    public void setIsrvRspInfoVO(IsrvRspInfoVO isrvRspInfoVO) {
        this.isrvRspInfoVO = isrvRspInfoVO;
    }

    public UserTokenInfoVO getUserTokenInfoVO() {
        return userTokenInfoVO;
    }

    public void setUserTokenInfoVO(UserTokenInfoVO userTokenInfoVO) {
        this.userTokenInfoVO = userTokenInfoVO;
    }

    public PageInfoVO getPageInfoVO() {
        return pageInfoVO;
    }

    public void setPageInfoVO(PageInfoVO pageInfoVO) {
        this.pageInfoVO = pageInfoVO;
    }
}

/*
 * Default helpers for controllers: one writes paging values into a query object, and the others
 * wrap any handler result in a ResponseData. The envelope's success flag, code and message come
 * from the result's type and value. Numbers count as success when their integer part is zero or
 * more, Booleans follow their own value, and lists and other non-null objects always succeed. Null
 * and any exception during the checks give code "-1" with the failure message.
 */
package com.lorrevo.sdk.beans.web.controller;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.core.vo.ResponseData;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.beanutils.BeanUtils;

public interface IController {

    /**
     * Changes the given BaseInfo in place and returns that same object; the cast to T is
     * unchecked, so a wrong target type fails only at the caller's assignment.
     */
    default <T> T getQueryObject(BaseInfo baseInfo, int page, int size) {
        /*设置分页信息*/
        baseInfo.setPage(page);
        baseInfo.setSize(size);
        return (T) baseInfo;
    }

    default <T> ResponseData<T> getResponseData(T outputVo) {
        // Uses the fixed Chinese success and failure messages that the three-argument form would
        // otherwise take.
        return this.getResponseData(outputVo, "处理成功", "处理失败");
    }

    default <T> ResponseData<T> getResponseData(T outputVo, String success, String failure) {
        final ResponseData<T> responseData = new ResponseData<>();
        // The result is stored as rows before any check, so even a failure response still carries
        // the original value.
        responseData.setRows(outputVo);
        try{
            if (Objects.nonNull(outputVo)) {
                if (outputVo instanceof Number) {
                    // Going through String and BigDecimal handles any Number subtype: 3L becomes 3
                    // (success), -1 fails, 0.5 truncates to 0 (success), and Double.NaN throws
                    // NumberFormatException, which the outer catch turns into a failure.
                    Integer rtnNum = new BigDecimal(String.valueOf(outputVo)).intValue();
                    if (rtnNum > -1) {
                        responseData.setMessage(success);
                        responseData.setCode("0");
                        responseData.setSuccess(true);
                    } else {
                        responseData.setMessage(failure);
                        responseData.setCode("-1");
                        responseData.setSuccess(false);
                    }
                }else if (outputVo instanceof List) {
                    List list = (List) outputVo;
                    if (!list.isEmpty()) {
                        try {
                            // Reads a "total" bean property from the first element and copies it
                            // onto the response; if the element has no such property, the error is
                            // swallowed and total stays unset.
                            String total = BeanUtils.getProperty(list.get(0), "total");
                            BeanUtils.setProperty(responseData, "total", total);
                        } catch (Exception e) {
                            // no process
                        }
                    }
                    // A list always counts as success, whether empty or not.
                    responseData.setMessage(success);
                    responseData.setCode("0");
                    responseData.setSuccess(true);
                }else if (outputVo instanceof Boolean) {
                    Boolean value = (Boolean)outputVo;
                    if (value) {
                        responseData.setMessage(success);
                        responseData.setCode("0");
                        responseData.setSuccess(true);
                    } else {
                        responseData.setMessage(failure);
                        responseData.setCode("-1");
                        responseData.setSuccess(false);
                    }
                }else{
                    // Any other non-null object, such as a DTO or String, is treated as success.
                    responseData.setMessage(success);
                    responseData.setCode("0");
                    responseData.setSuccess(true);
                }

            }else {
                responseData.setMessage(failure);
                responseData.setCode("-1");
                responseData.setSuccess(false);
            }
        }catch (Exception e){
            responseData.setMessage(failure);
            responseData.setCode("-1");
            responseData.setSuccess(false);
        }
        return responseData;
    }
}

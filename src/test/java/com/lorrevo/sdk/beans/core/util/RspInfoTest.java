/*
 * Checks that ISrvRspInfoUtil fills a message template from a response info's code and parameter,
 * and that ServiceOutput derives its response info from the output that was set.
 */
package com.lorrevo.sdk.beans.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.lorrevo.sdk.beans.core.util.ISrvRspInfoUtil.DemoErrorEnum;
import com.lorrevo.sdk.beans.core.vo.IsrvRspInfoVO;
import com.lorrevo.sdk.beans.core.vo.ServiceOutput;

import org.junit.jupiter.api.Test;

class RspInfoTest {

    @Test
    void messageTemplateIsFilledFromTheResponseInfo() {
        IsrvRspInfoVO info = new IsrvRspInfoVO();
        info.setRspCode("S00001");
        info.setRspParam1("账户已冻结");

        // The code S00001 picks the DemoErrorEnum template and rspParam1 fills it; the filled text
        // is also stored back on the info.
        assertThat(ISrvRspInfoUtil.formatRspMsg(info, DemoErrorEnum.class)).isEqualTo("处理没是 账户已冻结");
        assertThat(info.getRspMsg()).isEqualTo("处理没是 账户已冻结");
    }

    @Test
    void serviceOutputMarksSuccessAndFailure() {
        ServiceOutput<String> ok = new ServiceOutput<>();
        ok.setOutput("x");
        // A set output gives code 0, flag Y and count 1; a null output list gives -1, N and 0.
        assertThat(ok.getIsrvRspInfoVO()).extracting("rspCode", "successFlag", "rspCnt").containsExactly("0", "Y", 1);

        ServiceOutput<String> failed = new ServiceOutput<>();
        failed.setOutputList(null);
        assertThat(failed.getIsrvRspInfoVO()).extracting("rspCode", "successFlag", "rspCnt").containsExactly("-1", "N", 0);
    }
}

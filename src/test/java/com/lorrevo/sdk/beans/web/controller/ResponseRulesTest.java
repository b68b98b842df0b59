package com.lorrevo.sdk.beans.web.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.core.vo.ResponseData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Checks rules shared by controllers and services, using an empty IController and an empty
 * FrameworkService subclass. The tests cover how BaseInfo falls back on bad paging values, which
 * result values getResponseData treats as success, and how a page total set on the query reaches
 * the response through the rows.
 */
class ResponseRulesTest {

    private final IController controller = new IController() { };

    @Test
    void pagingFallsBackToDefaultsAndRowsFollowSize() {
        BaseInfo info = new BaseInfo();
        info.setPage(0);
        info.setSize(-5);
        // Page 0 and size -5 are both replaced by the defaults, and rows is set to the chosen
        // size.
        info.checkAndSetPageInfo();
        assertThat(info).extracting("page", "size", "rows")
                .containsExactly(BaseInfo.DEFAULT_MIN_PAGE_NO, BaseInfo.DEFAULT_MIN_PAGE_SIZE, BaseInfo.DEFAULT_MIN_PAGE_SIZE);

        info.setPage(3);
        info.setSize(25);
        info.checkAndSetPageInfo();
        assertThat(info).extracting("page", "size", "rows").containsExactly(3, 25, 25);
    }

    @Test
    void responseCodesFollowTheResultValue() {
        // 0 and 7 succeed while -1 fails, an empty list succeeds, booleans follow their value, and
        // null fails with the default failure message.
        assertThat(codeOf(0)).isEqualTo("0");
        assertThat(codeOf(7L)).isEqualTo("0");
        assertThat(codeOf(-1)).isEqualTo("-1");
        assertThat(codeOf(Collections.emptyList())).isEqualTo("0");
        assertThat(codeOf(true)).isEqualTo("0");
        assertThat(codeOf(false)).isEqualTo("-1");
        assertThat(codeOf(null)).isEqualTo("-1");
        ResponseData<Object> failed = controller.getResponseData(null);
        assertThat(failed.isSuccess()).isFalse();
        assertThat(failed.getMessage()).isEqualTo("处理失败");
    }

    @Test
    void pageTotalReachesTheResponseThroughTheFirstRow() {
        BaseInfo query = new BaseInfo();
        query.setTotal(42);
        List<BaseInfo> rows = Arrays.asList(new BaseInfo(), new BaseInfo());
        // After pageSet, the response built from the rows carries the query's total of 42.
        new FrameworkService() { }.pageSet(rows, query);

        ResponseData<List<BaseInfo>> data = controller.getResponseData(rows);
        assertThat(data.getTotal()).isEqualTo(42);
        assertThat(data.isSuccess()).isTrue();
    }

    private String codeOf(Object value) {
        return controller.getResponseData(value).getCode();
    }
}

/*
 * Covers name conversion between upper-snake table and column names and Java class and property
 * names, mapping one JDBC row onto a bean by column name, and parsing a filter JSON array into
 * FilterItem objects.
 */
package com.lorrevo.sdk.beans.core.vo;

import static org.assertj.core.api.Assertions.assertThat;

import com.lorrevo.sdk.beans.core.util.POJOUtils;
import com.lorrevo.sdk.beans.core.util.TmModelUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class NamingAndMappingTest {

    public static class Customer {
        private String userName;
        private BigDecimal balance;
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public BigDecimal getBalance() { return balance; }
        public void setBalance(BigDecimal balance) { this.balance = balance; }
    }

    @Test
    void namesAndColumnTypes() {
        // Underscores split the words; USER_INFO becomes UserInfo, while the reverse direction
        // gives lower-case snake names.
        assertThat(TmModelUtil.tableCodeToClassName("USER_INFO")).isEqualTo("UserInfo");
        assertThat(TmModelUtil.fieldToProperty("USER_NAME")).isEqualTo("userName");
        assertThat(TmModelUtil.propertyToField("userName")).isEqualTo("user_name");
        assertThat(TmModelUtil.fieldTypeToJavaClass("decimal")).isEqualTo(BigDecimal.class);
    }

    @Test
    void resultSetRowBecomesBean() throws Exception {
        // An in-memory SQLite database gives a real ResultSet without any schema; user_name and
        // balance map onto userName and balance.
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite::memory:");
             ResultSet rs = conn.createStatement().executeQuery("select 'li' as user_name, 12.5 as balance")) {
            rs.next();
            Customer c = POJOUtils.generatePOJO(rs, Customer.class);
            assertThat(c.getUserName()).isEqualTo("li");
            // Compared by value so the scale of the returned decimal does not matter.
            assertThat(c.getBalance()).isEqualByComparingTo("12.5");
        }
    }

    @Test
    void filterJsonGivesOperatorAndColumn() {
        List<FilterItem> items = FilterItem.parseFilter(
                "[{\"op\":\" eq \",\"keys\":[\"userName\"],\"values\":[\"li\"]},{\"logicOp\":\"or\",\"op\":\"btw\",\"keys\":[\"createTime\"],\"values\":[\"1\",\"9\"]}]");
        assertThat(items.get(0).getOpEnum()).isEqualTo(FilterItem.FilterOpEnum.Equals);
        assertThat(items.get(0).getColName()).isEqualTo("user_name");
        assertThat(items.get(1).getLogicOp()).isEqualTo("OR");
        assertThat(items.get(1).getEndValue()).isEqualTo("9");
        assertThat(FilterItem.parseFilter("not json")).isEmpty();
    }
}

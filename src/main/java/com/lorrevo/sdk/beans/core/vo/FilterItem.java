/*
 * Describes one filter condition: a logic operator that joins it to other conditions, a comparison
 * code, and lists of property keys, column names and values. parseFilter builds these items from a
 * JSON array using fastjson. The getters normalize on read: they strip whitespace from the op,
 * keys and column names, and logicOp falls back to AND. The start and end accessors take the first
 * or second element with fallbacks, so a one-element list can serve both ends of a between.
 * getOpEnum turns the op code into a FilterOpEnum, and each boolean getOpXxx method reports
 * whether the item uses one operator.
 */
package com.lorrevo.sdk.beans.core.vo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;

/**
 * 登记过滤信息对象
 */
public class FilterItem {

    /**
     * 逻辑运算符 [ AND | OR ]
     */
    private String logicOp;

    /**
     * 比较运算符 [lk, nlk, i, ni, btw, eq, ge, gt, le, lt]
     *  lk => .like("%" + #{value} + "%"),  // 包含
     *  nlk => .notLike("%" + #{value} + "%"),  // 不包含
     *  i => .in(#{value}),  // 包括In
     *  ni => .notIn(#{value}),  // 不包括In
     *  btw => .between(#{value1}, #{value2}), // 介于
     *  eq => .equalTo(#{value}), // 等于
     *  ge => .greaterThanOrEqualTo(#{value}), //大于等于
     *  gt => .greaterThan(#{value}), //大于
     *  le => .lessThanOrEqualTo(#{value}), //小于等于
     *  lt => .lessThan(#{value}), //小于
     */
    private String op;

    /**
     * 属性名称
     */
    private List<String> keys;

    /**
     * 字段列名
     */
    private List<String> colNames;

    /**
     * 值参数
     */
    private List<String> values;

    public String getLogicOp() {
        // A logicOp that was never set, or is blank, reads as AND.
        return StringUtils.isBlank(logicOp) ? "AND" : logicOp;
    }

    public void setLogicOp(String logicOp) {
        // All whitespace is removed first, so " or " becomes "or" and is stored as "OR". Null or
        // any other text, such as "XOR", is stored as "AND".
        logicOp = RegExUtils.removeAll(logicOp, "\\s");
        if (!StringUtils.equalsAnyIgnoreCase(logicOp, "AND", "OR")) {
            logicOp = "AND";
        }
        this.logicOp = StringUtils.upperCase(logicOp);
    }

    public String getOp() {
        // Removes whitespace anywhere in the code, so "g t" reads as "gt". A null op stays null,
        // which makes getOpEnum return null.
        return RegExUtils.removeAll(op, "\\s");
    }

    /**
     * Looks up the whitespace-stripped op from getOp, so " eq" reads as Equals.
     */
    public FilterOpEnum getOpEnum() {
        return FilterOpEnum.get(getOp());
    }

    /**
     * Stores the raw text; the cleanup happens only in getOp.
     */
    public void setOp(String op) {
        this.op = op;
    }

    /**
     * Returns null when keys is null or empty. Otherwise it returns the first key with its
     * whitespace removed.
     */
    public String getStartKey() {
        if (keys == null || keys.size() == 0) {
            return null;
        }
        return RegExUtils.removeAll(keys.get(0), "\\s");
    }

    /**
     * Falls back to the start key when there is only one key. For example, ["amt"] gives "amt" as
     * both start and end, while ["a","b"] gives "b".
     */
    public String getEndKey() {
        if (keys == null || keys.size() == 0) {
            return null;
        }
        if (keys.size() < 2) {
            return getStartKey();
        }
        return RegExUtils.removeAll(keys.get(1), "\\s");
    }

    public String getKey() {
        return getStartKey();
    }

    /**
     * Replaces the whole list with a one-element list, discarding any keys set earlier.
     */
    public void setKey(String key) {
        this.keys = new ArrayList<String>();
        keys.add(key);
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getColNames() {
        return colNames;
    }

    public void setColNames(List<String> colNames) {
        this.colNames = colNames;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Same result as getStartColName. A missing or blank first column name falls back to
     * BaseInfo.javaPropToColName applied to the first key.
     */
    public String getColName() {
        if (colNames != null && colNames.size() > 0 && StringUtils.isNotBlank(colNames.get(0))) {
            return RegExUtils.removeAll(colNames.get(0), "\\s");
        }
        return BaseInfo.javaPropToColName(getKey());
    }

    public String getStartColName() {
        if (colNames != null && colNames.size() > 0 && StringUtils.isNotBlank(colNames.get(0))) {
            return RegExUtils.removeAll(colNames.get(0), "\\s");
        }
        return BaseInfo.javaPropToColName(getStartKey());
    }

    /**
     * For example, colNames ["c1"] or ["c1",""] gives "c1". When colNames is null or empty, the
     * end key is converted instead. When both column names are blank and the start key converts to
     * blank, it falls through to converting the end key.
     */
    public String getEndColName() {
        if (colNames != null && colNames.size() > 0) {
            if (colNames.size() > 1 && StringUtils.isNotBlank(colNames.get(1))) {
                return RegExUtils.removeAll(colNames.get(1), "\\s");
            } else if (StringUtils.isNotBlank(getStartColName())) {
                return getStartColName();
            }
        }
        return BaseInfo.javaPropToColName(getEndKey());
    }

    /**
     * Values are returned exactly as given, without the whitespace stripping that keys and column
     * names get.
     */
    public String getValue() {
        if (values != null && values.size() > 0) {
            return values.get(0);
        }
        return null;
    }

    public String getStartValue() {
        if (values != null && values.size() > 0) {
            return values.get(0);
        }
        return null;
    }

    /**
     * Unlike getEndKey, there is no fallback to the first element: a single-value list gives a
     * null end value.
     */
    public String getEndValue() {
        if (values != null && values.size() > 1) {
            return values.get(1);
        }
        return null;
    }

    /**
     * 过滤条件登记信息的枚举
     *  lk => .like("%" + #{value} + "%"),  // 包含
     *  nlk => .notLike("%" + #{value} + "%"),  // 不包含
     *  i => .in(#{value}),  // 包括In
     *  ni => .notIn(#{value}),  // 不包括In
     *  btw => .between(#{value1}, #{value2}), // 介于
     *  eq => .equalTo(#{value}), // 等于
     *  ge => .greaterThanOrEqualTo(#{value}), //大于等于
     *  gt => .greaterThan(#{value}), //大于
     *  le => .lessThanOrEqualTo(#{value}), //小于等于
     *  lt => .lessThan(#{value}), //小于
     */
    public enum FilterOpEnum {
        /**
         * Codes are matched exactly and case-sensitively by get, so "EQ" or "Lk" resolves to no
         * constant.
         */
        Like("lk", "包含"),
        NotLike("nlk", "不包含"),
        In("i", "包含In"),
        NotIn("ni", "不包含In"),
        Between("btw", "介于"),
        Equals("eq", "等于"),
        GreaterThan("gt", "大于"),
        GreaterEquals("ge", "大于等于"),
        LessThan("lt", "小于"),
        LessEquals("le", "小于等于");

        private String code;
        private String name;

        FilterOpEnum(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() { return code; }

        public String getName() {
            return name;
        }

        /**
         * Returns "" for a null or unknown code, whereas get returns null in the same cases.
         */
        public static String nameByCode(String code) {
            if (code == null) {
                return "";
            }
            for (FilterOpEnum r : FilterOpEnum.values()) {
                if (r.getCode().equals(code)) {
                    return r.getName();
                }
            }
            return "";
        }

        /**
         * Reverse lookup by exact label. "包含" matches only Like, never In's "包含In".
         */
        public static String codeByName(String name) {
            if (name == null) {
                return "";
            }
            for (FilterOpEnum r : FilterOpEnum.values()) {
                if (r.getName().equals(name)) {
                    return r.getCode();
                }
            }
            return "";
        }

        /**
         * A linear scan over the constants; returns null for a null or unknown code.
         */
        public static FilterOpEnum get(String code) {
            if (code == null) {
                return null;
            }
            for (FilterOpEnum r : FilterOpEnum.values()) {
                if (r.getCode().equals(code)) {
                    return r;
                }
            }
            return null;
        }
    };

    // 转数组列表
    public static List<FilterItem> parseFilter(String filterCondJson) {
        // Blank input and parse failures both return an immutable empty list, so callers cannot
        // add to it. A malformed condition string is logged and then treated as "no filters"
        // rather than thrown.
        if (StringUtils.isBlank(filterCondJson)) {
            return Collections.emptyList();
        }
        try {
            List<FilterItem> itemList = JSON.parseArray(filterCondJson, FilterItem.class);
            return itemList;
        } catch (Exception e) {
            LoggerFactory.getLogger(FilterItem.class).error("过滤条件解析错误 {}", e.getMessage(), e);
            return Collections.emptyList();
        }
    }

    public boolean getOpLike() {
        // Like every getOpXxx flag, this is false when the op is null or unrecognized, because
        // getOpEnum then returns null.
        return FilterOpEnum.Like == getOpEnum();
    }

    public boolean getOpNotLike() {
        return FilterOpEnum.NotLike == getOpEnum();
    }

    public boolean getOpIn() {
        return FilterOpEnum.In == getOpEnum();
    }

    public boolean getOpNotIn() {
        return FilterOpEnum.NotIn == getOpEnum();
    }

    public boolean getOpBetween() {
        return FilterOpEnum.Between == getOpEnum();
    }

    public boolean getOpEquals() {
        return FilterOpEnum.Equals == getOpEnum();
    }

    public boolean getOpGreaterThan() {
        return FilterOpEnum.GreaterThan == getOpEnum();
    }

    public boolean getOpGreaterEquals() {
        return FilterOpEnum.GreaterEquals == getOpEnum();
    }

    public boolean getOpLessThan() {
        return FilterOpEnum.LessThan == getOpEnum();
    }

    public boolean getOpLessEquals() {
        return FilterOpEnum.LessEquals == getOpEnum();
    }
}

/*
 * Builds a small shop database before each test, registers it as data source shop and imports it,
 * then defines comprehensive queries on the imported table models and runs them through the page
 * endpoint. table and field resolve imported ids by code; query, relation, result, cond and sort
 * each post one part of a query; exec collects the query's results, sorts and C02 conditions and
 * posts the run; cells flattens answer rows for comparison. Each expected list is the seeded rows
 * filtered, joined, grouped, sorted and paged as the query defines.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;

/**
 * Comprehensive queries run over real tables: a MariaDB database "..._shop" registered as data source "shop" (its JDBC
 * URL the tests' own, through MySQL Connector/J) and imported into the table models that queries are defined on.
 */
class QueryPageTest extends QueryTestBase {

    @Value("${spring.datasource.url}")
    String url;

    @Value("${spring.datasource.username}")
    String user;

    @Value("${spring.datasource.password}")
    String password;

    @BeforeEach
    void shop() throws Exception {
        String db = jdbc.queryForObject("SELECT DATABASE()", String.class) + "_shop";
        // The DROP statement names the database three times through %1$s; every other statement
        // uses a single %s.
        for (String sql : new String[] {"CREATE DATABASE IF NOT EXISTS %s", "DROP TABLE IF EXISTS %1$s.customer, %1$s.orders, %1$s.city",
                "CREATE TABLE %s.customer (id INT PRIMARY KEY, name VARCHAR(20), city VARCHAR(20))",
                "CREATE TABLE %s.orders (id INT PRIMARY KEY, cust_id INT, amt INT, status CHAR(1))",
                "CREATE TABLE %s.city (code VARCHAR(20) PRIMARY KEY, country VARCHAR(2))",
                "INSERT INTO %s.customer VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome'), (3, 'Abe', 'Oslo')",
                "INSERT INTO %s.orders VALUES (10, 1, 100, '1'), (11, 1, 250, '1'), (12, 2, 70, '1'), (13, 3, 40, '0'), (14, 3, 300, '1')",
                "INSERT INTO %s.city VALUES ('Oslo', 'NO'), ('Rome', 'IT')"}) {
            jdbc.execute(String.format(sql, db));
        }
        // The connection string swaps the driver prefix and points the database segment of the
        // test URL at the shop database.
        post("/api/query/datasource", Map.of("dsId", "shop", "dsCode", "shop", "dsName", "shop", "dsDbms", 425, "dsUsername", user,
                "dsPassword", password, "dsConnStr", url.replace("jdbc:mariadb:", "jdbc:mysql:").replaceFirst("/[^/?]+\\?", "/" + db + "?")));
        // A positive count shows the import wrote model rows that table and field can then find.
        assertThat(rows(post("/api/query/datasource/import", Map.of("dsId", "shop"))).asInt()).isPositive();
    }

    String table(String code) {
        return text("SELECT object_id FROM model_table_info WHERE object_code = ?", code);
    }

    String field(String table, String code) {
        return text("SELECT field_id FROM model_table_field WHERE object_id = ? AND field_code = ?", table(table), code);
    }

    /** Defines a query on data source shop over the tables; returns its id. */
    String query(String group, String... tables) throws Exception {
        // query always uses code "Q" and takes the first listed match, so only one query may exist
        // at a time; a second query in the same test needs emptyQueryTables first.
        post("/api/query/compreh/info", Map.of("queryCode", "Q", "dsId", "shop", "queryGroup", group));
        String queryId = rows(form("/api/query/compreh/infos", "queryCode", "Q")).get(0).get("queryId").asText();
        for (String t : tables) {
            post("/api/query/compreh/model", Map.of("queryId", queryId, "tableModelId", table(t)));
        }
        return queryId;
    }

    /** A left join of main to second, both aliased by their code. */
    void relation(String queryId, String main, String second, String on) throws Exception {
        post("/api/query/compreh/relation", Map.of("queryId", queryId, "tableMainId", table(main), "tableMainAlias", main,
                "tableSecondId", table(second), "tableSecondAlias", second, "relationType", "left", "relationCond", on));
    }

    /** A field result (R01) when table is given, else an expression (R02). */
    void result(String queryId, String table, String exp) throws Exception {
        // For R01 the expression doubles as the column code used to find fieldId, so exp must name
        // a column of that table.
        post("/api/query/compreh/result", table == null ? Map.of("queryId", queryId, "resultType", "R02", "resultExp", exp)
                : Map.of("queryId", queryId, "resultType", "R01", "tableModelId", table(table), "fieldId", field(table, exp), "resultExp", exp));
    }

    void cond(String queryId, String type, String exp) throws Exception {
        // cond attaches every condition to the customer.name field, whatever its expression.
        post("/api/query/compreh/cond", Map.of("queryId", queryId, "condType", type, "condExp", exp, "fieldId", field("customer", "name")));
    }

    void sort(String queryId, String table, String code, String type) throws Exception {
        post("/api/query/compreh/sort", Map.of("queryId", queryId, "tableModelId", table(table), "sortCode", code, "sortType", type));
    }

    List<Map<String, Object>> ids(JsonNode list, String id) {
        List<Map<String, Object>> ids = new ArrayList<>();
        // Each item shrinks to a mutable map holding only its id as text, the form the exec
        // request takes.
        list.forEach(item -> ids.add(new HashMap<>(Map.of(id, item.get(id).asText()))));
        return ids;
    }

    /** Runs all results and sorts of the query, without asking for its config first; values: outside condition, value, ... */
    JsonNode exec(String queryId, int page, int size, String... values) throws Exception {
        // Only C02 conditions are sent; each gets the element after its matching expression in
        // values, else null. With values ("(customer.city = ? or customer.name = ?)", "Oslo") that
        // condition gets Oslo and "customer.name = ?" gets null.
        List<Map<String, Object>> conds = new ArrayList<>();
        for (JsonNode cond : rows(form("/api/query/compreh/conds", "queryId", queryId, "condType", "C02"))) {
            int i = List.of(values).indexOf(cond.get("condExp").asText());
            Map<String, Object> item = new HashMap<>(Map.of("condId", cond.get("condId").asText()));
            item.put("value", i < 0 ? null : values[i + 1]);
            conds.add(item);
        }
        return post("/api/query/page/exec", Map.of("queryId", queryId, "page", page, "size", size, "conds", conds,
                "results", ids(rows(form("/api/query/compreh/results", "queryId", queryId)), "resultId"),
                "sorts", ids(rows(form("/api/query/compreh/sorts", "queryId", queryId)), "sortId")));
    }

    List<String> cells(JsonNode answer) {
        List<String> cells = new ArrayList<>();
        // Missing columns print as "null" through asText(null), so a one-result query yields "Ann
        // null null".
        rows(answer).forEach(row -> cells.add(row.path("COL_1").asText() + " " + row.path("COL_2").asText(null) + " " + row.path("COL_3").asText(null)));
        return cells;
    }

    @Test
    void aQueryIsConfiguredThenRunPageByPage() throws Exception {
        String q = query("N", "customer", "orders");
        relation(q, "customer", "orders", "customer.id = orders.cust_id");
        result(q, "customer", "name");
        result(q, null, "orders.amt * 2");
        cond(q, "C01", "orders.status = '1'");
        cond(q, "C02", "customer.name like ?");
        sort(q, "orders", "amt", "desc");

        JsonNode config = rows(call(HttpMethod.GET, "/api/query/page/config?queryId=" + q, null));
        assertThat(config.at("/queryInfo/dsId").asText()).isEqualTo("shop");
        assertThat(config.get("condList").findValuesAsText("condType")).containsExactly("C01", "C02");
        // Each result expression is wrapped as (exp) as COL_n in the order the results were added.
        assertThat(config.get("resultList").findValuesAsText("expression")).containsExactly("(customer.name) as COL_1", "(orders.amt * 2) as COL_2");
        List<Map<String, Object>> results = ids(config.get("resultList"), "resultId");
        // condList entry 1 is the C02 like condition, and A% is bound to it.
        Map<String, Object> like = new HashMap<>(Map.of("condId", config.at("/condList/1/condId").asText(), "value", "A%"));

        // Status '1' orders of customers named like A% are Ann 100, Ann 250 and Abe 300 (Abe's 40
        // has status '0'), so the total is 3; sorted by amt descending, page 2 of size 2 holds
        // only Ann 100, shown doubled as 200.
        JsonNode page = post("/api/query/page/exec", Map.of("queryId", q, "results", results, "conds", List.of(like),
                "sorts", ids(config.get("sortList"), "sortId"), "page", 2, "size", 2));
        assertThat(page.get("total").asInt()).isEqualTo(3);
        assertThat(rows(page)).hasSize(1);
        assertThat(rows(page).get(0)).isEqualTo(json.readTree("{\"COL_1\":\"Ann\",\"COL_2\":\"200\",\"total\":3}"));
        // With no value the like condition is left out while the C01 status filter stays, adding
        // Bob's 70 order: amounts 300, 250, 100 and 70, doubled, in descending order.
        assertThat(cells(exec(q, 1, 10))).containsExactly("Abe 600 null", "Ann 500 null", "Ann 200 null", "Bob 140 null");
    }

    @Test
    void fromCoversASingleTableAndTablesJoinedToOneMainTable() throws Exception {
        String single = query("N", "customer");
        result(single, "customer", "name");
        sort(single, "customer", "id", "asc");
        // One table and no relation: rows in id order, with the absent second and third columns as
        // null.
        assertThat(cells(exec(single, 1, 10))).containsExactly("Ann null null", "Bob null null", "Abe null null");

        // Clears the first query so the next one is the only "Q".
        emptyQueryTables();
        String three = query("N", "customer", "orders", "city");
        relation(three, "customer", "orders", "customer.id = orders.cust_id");
        relation(three, "customer", "city", "customer.city = city.code");
        result(three, "customer", "name");
        result(three, "city", "country");
        result(three, null, "orders.amt");
        cond(three, "C01", "orders.status = '1'");
        sort(three, "orders", "amt", "asc");
        // Both relations hang off customer; status '1' orders sorted by amount ascending give Bob
        // in Rome (IT) 70, then Ann in Oslo (NO) 100 and 250, then Abe (NO) 300.
        assertThat(cells(exec(three, 1, 10))).containsExactly("Bob IT 70", "Ann NO 100", "Ann NO 250", "Abe NO 300");
    }

    @Test
    void groupedQueriesBindTheValueToEachMarkAndLeaveOutConditionsWithoutValue() throws Exception {
        String q = query("Y", "customer", "orders");
        relation(q, "customer", "orders", "customer.id = orders.cust_id");
        result(q, "customer", "name");
        result(q, null, "sum(orders.amt)");
        cond(q, "C02", "(customer.city = ? or customer.name = ?)");
        cond(q, "C02", "customer.name = ?");
        cond(q, "C01", "orders.status = '1'");
        sort(q, "customer", "name", "asc");
        // Oslo is bound to both marks of the first condition, matching Ann and Abe by city, and
        // the second C02 condition has no value and is left out. Summing status '1' orders per
        // name gives Abe 300 (40 excluded) and Ann 350, so there are 2 groups and page 1 of size 1
        // holds Abe.
        JsonNode first = exec(q, 1, 1, "(customer.city = ? or customer.name = ?)", "Oslo");
        assertThat(first.get("total").asInt()).isEqualTo(2);
        assertThat(cells(first)).containsExactly("Abe 300 null");
        assertThat(cells(exec(q, 2, 1, "(customer.city = ? or customer.name = ?)", "Oslo"))).containsExactly("Ann 350 null");
    }
}

/*
 * Exercises SqliteUtils against real SQLite files in a temp directory shared by the class:
 * annotated Item beans drive the generated INSERT, UPDATE, DELETE and SELECT statements, while the
 * execute forms run SQL given as text. A template database built once before all tests feeds
 * copyDbFile and the SqliteCache lookups. Each test gets a fresh data/test.db with an empty item
 * table, opened before it and released after it. The batch test changes the static
 * BATCH_INSERT_COUNT and restores it in finally, so other tests see the default.
 */
package com.lorrevo.sdk.beans.sqlite.utils;

import static com.lorrevo.sdk.beans.sqlite.utils.SqliteUtils.*;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.sqlite.annotation.DBColumnField;
import com.lorrevo.sdk.beans.sqlite.annotation.TableMode;
import com.lorrevo.sdk.beans.sqlite.cache.SqliteCache;
import com.lorrevo.sdk.beans.sqlite.vo.SqliteMaster;

class SqliteUtilsTest {

	/**
	 * Maps to table item; the DBColumnField flags mark id as the primary key and mark id and price
	 * as numeric, which the rendered-SQL test shows are written unquoted.
	 */
	@TableMode(dbName = "item")
	public static class Item extends BaseInfo {
		@DBColumnField(name = "id", isPK = true, isNumber = true)
		private Integer id;
		@DBColumnField(name = "name")
		private String name;
		@DBColumnField(name = "price", isNumber = true)
		private BigDecimal price;

		public Item() {
		}

		/**
		 * Takes price as a string so tests can write exact decimals; a null field stays unset, and
		 * queries such as Item(1, null, null) then match on id alone.
		 */
		Item(Integer id, String name, String price) {
			this.id = id;
			this.name = name;
			this.price = price == null ? null : new BigDecimal(price);
		}

		public Integer getId() { return id; }
		public void setId(Integer id) { this.id = id; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public BigDecimal getPrice() { return price; }
		public void setPrice(BigDecimal price) { this.price = price; }
	}

	/** Holds tpl.db for copyDbFile and SqliteCache (which scans one directory per JVM); data/ holds each test's db. */
	@TempDir
	static Path dir;
	/**
	 * Per-test connection to data/test.db, opened in openDb and released in closeDb.
	 */
	Connection conn;

	@BeforeAll
	static void makeTemplateDb() throws Exception {
		// Built once for the class: item and dict get one row each, so a copy that keeps only dict
		// shows 0 and 1 rows.
		Connection tpl = getConnection(dir + "/tpl.db");
		executeUpdate(tpl, "CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT, price NUMERIC)");
		executeUpdate(tpl, "CREATE TABLE dict (code TEXT)");
		executeInsert(tpl, "INSERT INTO item VALUES (1, 'a', 1)");
		executeInsert(tpl, "INSERT INTO dict VALUES ('x')");
		releaseConnection(tpl);
		// An empty tpl.db-wal beside the template lets sqliteCacheFindsAnAppsDbFile check that
		// tpl-wal is not reported as an app database.
		Files.createFile(dir.resolve("tpl.db-wal"));
	}

	@BeforeEach
	void openDb() throws Exception {
		Files.createDirectories(dir.resolve("data"));
		// Deleting the file first gives each test an empty database; otherwise the CREATE TABLE
		// below would fail on the table left by the previous test.
		Files.deleteIfExists(dir.resolve("data/test.db"));
		conn = getConnection(dir + "/data/test.db");
		executeUpdate(conn, "CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT, price NUMERIC)");
	}

	@AfterEach
	void closeDb() {
		releaseConnection(conn);
	}

	private static List<Item> items(int... ids) {
		// The name is n plus the id and the price equals the id, so items(2) gives (2, n2, 2).
		return IntStream.of(ids).mapToObj(id -> new Item(id, "n" + id, String.valueOf(id))).collect(Collectors.toList());
	}

	private static List<Integer> ids(List<Item> items) {
		return items.stream().map(Item::getId).collect(Collectors.toList());
	}

	/**
	 * A query bean with no columns set and order id returns every row sorted; tests use it to
	 * check which rows remain.
	 */
	private List<Integer> allIds() throws Exception {
		Item query = new Item();
		query.setOrder("id");
		return ids(autoExecuteQueryList(conn, query));
	}

	@Test
	void autoInsertThenQueryOne() throws Exception {
		// The apostrophe in the name checks that the generated SQL escapes the quote; the insert
		// count is 1.
		assertEquals(1, autoExecuteInsert(conn, new Item(1, "O'Brien", "2.5")));
		Item found = autoExecuteQueryOne(conn, new Item(1, null, null));
		assertEquals("O'Brien", found.getName());
		assertEquals(new BigDecimal("2.5"), found.getPrice());
		// A missing row gives null rather than an exception.
		assertNull(autoExecuteQueryOne(conn, new Item(2, null, null)));
	}

	@Test
	void autoUpdateSetsTheGivenColumnsByPk() throws Exception {
		for (Item item : items(1, 2)) {
			autoExecuteInsert(conn, item);
		}
		// Only name is set besides the key, so price keeps its inserted value 2 and row 1 is
		// untouched.
		assertEquals(1, autoExecuteUpdate(conn, new Item(2, "b", null)));
		Item found = autoExecuteQueryOne(conn, new Item(2, null, null));
		assertEquals("b", found.getName());
		assertEquals(new BigDecimal("2"), found.getPrice());
		assertEquals("n1", autoExecuteQueryOne(conn, new Item(1, null, null)).getName());
	}

	@Test
	void autoDeleteByPk() throws Exception {
		for (Item item : items(1, 2)) {
			autoExecuteInsert(conn, item);
		}
		// The delete matches on the key alone: the name other differs from the row's n1, yet row 1
		// is removed.
		assertEquals(1, autoExecuteDelete(conn, new Item(1, "other", null)));
		assertEquals(List.of(2), allIds());
	}

	@Test
	void autoQueryListFiltersByTheSetColumnsInOrder() throws Exception {
		for (Item item : items(1, 2, 3)) {
			autoExecuteInsert(conn, item);
		}
		// Row 4 shares price 1 with row 1, so filtering on price 1 and sorting by id descending
		// yields 4, then 1.
		autoExecuteInsert(conn, new Item(4, "n4", "1"));
		Item query = new Item(null, null, "1");
		query.setOrder("id DESC");
		assertEquals(List.of(4, 1), ids(autoExecuteQueryList(conn, query)));
	}

	@Test
	void autoQueryListByPageGivesThePageAndTotal() throws Exception {
		for (Item item : items(1, 2, 3, 4, 5)) {
			autoExecuteInsert(conn, item);
		}
		Item query = new Item();
		// Page 2 of size 2 over five rows sorted by id skips rows 1 and 2 and returns 3 and 4, and
		// the total of all five rows is read from a returned row.
		query.setPage(2);
		query.setSize(2);
		query.setOrder("id");
		List<Item> page = autoExecuteQueryListByPage(conn, query);
		assertEquals(List.of(3, 4), ids(page));
		assertEquals(5, page.get(1).getTotal());

		// Page and size 0 fall back to defaults, which the rendered SQL shows as LIMIT 10 OFFSET
		// 0.
		query.setPage(0);
		query.setSize(0);
		assertTrue(getAutoSql4QueryListByPage(query).endsWith(" LIMIT 10 OFFSET 0"));
	}

	@Test
	void executeFormsRunTheGivenSql() throws Exception {
		assertEquals(3, executeInsert(conn, "INSERT INTO item VALUES (1, 'a', 1), (2, 'b', 2), (3, 'c', 3)"));
		assertEquals(1, executeUpdate(conn, "UPDATE item SET name = 'z' WHERE id = 1"));
		assertEquals("z", executeQueryOne(conn, "SELECT * FROM item WHERE id = 1", new Item()).getName());
		assertEquals(List.of(2, 3), ids(executeQueryList(conn, "SELECT * FROM item WHERE price > 1", new Item())));
		Item query = new Item();
		query.setPage(2);
		query.setSize(2);
		// Page 2 of size 2 over three rows leaves only row 3, and the total 3 is written back onto
		// the query bean itself.
		assertEquals(List.of(3), ids(executeQueryListByPage(conn, "SELECT * FROM item ORDER BY id", query)));
		assertEquals(3, query.getTotal());
		assertEquals(1, executeDelete(conn, "DELETE FROM item WHERE id = 1"));
	}

	@Test
	void batchInsertRunsInChunksOfTheBatchCount() throws Exception {
		int batchCount = BATCH_INSERT_COUNT;
		// A batch size of 2 splits five items into chunks of 2, 2 and 1.
		BATCH_INSERT_COUNT = 2;
		try {
			assertEquals(5, executeInsertBatch(conn, items(1, 2, 3, 4, 5)));
			// An empty list inserts nothing and returns 0.
			assertEquals(0, executeInsertBatch(conn, new ArrayList<Item>()));
			// chunks [6, 7] and [1]: only the second one fails
			assertThrows(SQLException.class, () -> executeInsertBatch(conn, items(6, 7, 1)));
		} finally {
			BATCH_INSERT_COUNT = batchCount;
		}
		// Rows 6 and 7 remain after the failed call, so the chunk that failed did not undo the
		// chunk before it.
		assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), allIds());
	}

	@Test
	void sqliteMasterListsTheTables() throws Exception {
		// The per-test database holds only the item table, so one row comes back, with its name
		// mapped to tableName.
		List<SqliteMaster> masters = querySqliteMasterList(conn, "SELECT * FROM sqlite_master WHERE type = 'table'");
		assertEquals(1, masters.size());
		assertEquals("item", masters.get(0).getTableName());
	}

	@Test
	void copyDbFileCopiesTheTemplateAndClearsTablesNotKept() throws Exception {
		// Copies tpl.db to app2.db in the same directory and clears every table except dict; the
		// kept name is given as DICT, yet the lower-case dict keeps its row.
		copyDbFile(dir + "//", "tpl", "app2", new String[] { "DICT" });
		Connection copy = getConnection(dir + "/app2.db");
		try {
			assertEquals(0, queryListSize(copy, "SELECT count(1) FROM item"));
			assertEquals(1, queryListSize(copy, "SELECT count(1) FROM dict"));
		} finally {
			releaseConnection(copy);
		}
		// The copy is also known to SqliteCache under app2, at a path with a single slash.
		assertEquals(dir + "/app2.db", SqliteCache.getDbFilePathByAppIdFromMap("app2"));
	}

	@Test
	void sqliteCacheFindsAnAppsDbFile() {
		// The cache resolves an app id to a file named id.db in the directory, so tpl finds
		// tpl.db, while none and the tpl.db-wal file made in makeTemplateDb do not.
		assertTrue(SqliteCache.checkIfDbFileExists(dir + "/", "tpl"));
		assertEquals(dir + "/tpl.db", SqliteCache.getDbFilePathByAppIdFromMap("tpl"));
		assertFalse(SqliteCache.checkIfDbFileExists(dir + "/", "none"));
		assertFalse(SqliteCache.checkIfDbFileExists(dir + "/", "tpl-wal"));
	}

	@Test
	void renderedSqlWritesNullAndNumericColumnsPlainAndQuotesEscaped() throws Exception {
		assertEquals("INSERT INTO item (id, name, price) VALUES (7, 'O''Brien', NULL)",
				getAutoSql4Insert(new Item(7, "O'Brien", null)));
		// An empty name counts as unset and is left out of the WHERE clause, while the numeric
		// price is written without quotes.
		assertEquals("SELECT id, name, price FROM item WHERE 1 = 1 AND price = 2", getAutoSql4QueryList(new Item(null, "", "2")));
	}

	@Test
	void conditionNotNullEscapesQuotesAndSkipsIgnoredColumns() throws Exception {
		// The second argument lists columns to skip: given as ID it still drops the id column, and
		// null skips none.
		assertEquals(" AND id = 3 AND name = 'O''Brien'", getConditionNotNull(new Item(3, "O'Brien", null), null));
		assertEquals(" AND name = 'x'", getConditionNotNull(new Item(3, "x", null), List.of("ID")));
	}
}

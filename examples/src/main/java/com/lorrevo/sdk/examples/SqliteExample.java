/*
 * Runs each SqliteUtils form against a new template.db. The auto methods get only the connection
 * and a Book. The plain-SQL methods take a statement plus a Book as row template. Paging and
 * ordering go through the BaseInfo fields order, page, size and total. After the connection is
 * released, the file is copied for app2 and the copy is opened by the path SqliteCache returns.
 */
package com.lorrevo.sdk.examples;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;
import com.lorrevo.sdk.beans.sqlite.annotation.DBColumnField;
import com.lorrevo.sdk.beans.sqlite.annotation.TableMode;
import com.lorrevo.sdk.beans.sqlite.cache.SqliteCache;
import com.lorrevo.sdk.beans.sqlite.utils.SqliteUtils;
import com.lorrevo.sdk.beans.sqlite.vo.SqliteMaster;

/**
 * Caches annotated beans in a SQLite file: makes {dir}/template.db (first argument, default
 * /tmp/lorrevo-sqlite-example/), runs the auto and plain-SQL forms on it, copies it for app id "app2"
 * keeping only table "dict", and finds app2's .db through SqliteCache.
 */
public class SqliteExample {

    @TableMode(dbName = "book")
    public static class Book extends BaseInfo {
        @DBColumnField(name = "id", isPK = true, isNumber = true)
        private Integer id;
        @DBColumnField(name = "title")
        private String title;
        @DBColumnField(name = "price", isNumber = true)
        private BigDecimal price;

        public Book() {
        }

        /**
         * price comes in as text so that BigDecimal keeps its scale: "9.50" stays 9.50, and null
         * stays null, as for Emma.
         */
        public Book(Integer id, String title, String price) {
            this.id = id;
            this.title = title;
            this.price = price == null ? null : new BigDecimal(price);
        }

        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public BigDecimal getPrice() { return price; }
        public void setPrice(BigDecimal price) { this.price = price; }

        @Override
        public String toString() {
            return id + " " + title + " " + price;
        }
    }

    public static void main(String[] args) throws Exception {
        String dir = args.length > 0 ? args[0] : "/tmp/lorrevo-sqlite-example/";
        // Adds a trailing separator when one is missing so the file names below join correctly,
        // e.g. /tmp/x becomes /tmp/x/.
        if (!dir.endsWith("/") && !dir.endsWith(File.separator)) {
            dir += File.separator;
        }
        new File(dir).mkdirs();
        // Both files are removed first because the plain CREATE TABLE statements below fail on a
        // table that already exists.
        new File(dir, "template.db").delete();
        new File(dir, "app2.db").delete();

        Connection conn = SqliteUtils.getConnection(dir + "template.db");
        SqliteUtils.executeUpdate(conn, "CREATE TABLE book (id INTEGER PRIMARY KEY, title TEXT, price NUMERIC)");
        SqliteUtils.executeUpdate(conn, "CREATE TABLE dict (code TEXT, label TEXT)");
        SqliteUtils.executeInsert(conn, "INSERT INTO dict VALUES ('cur', 'EUR')");

        System.out.println("autoExecuteInsert: " + SqliteUtils.autoExecuteInsert(conn, new Book(1, "Dune", "9.50")));
        System.out.println("autoExecuteInsert: " + SqliteUtils.autoExecuteInsert(conn, new Book(2, "Emma", null)));
        System.out.println("autoExecuteUpdate: " + SqliteUtils.autoExecuteUpdate(conn, new Book(2, "Emma's Diary", "4")));
        // Only id is set here, 2, the row just updated.
        System.out.println("autoExecuteQueryOne: " + SqliteUtils.autoExecuteQueryOne(conn, new Book(2, null, null)));

        List<Book> batch = new ArrayList<>();
        // Ids 10 to 14, five rows, all priced 1.
        for (int i = 10; i < 15; i++) {
            batch.add(new Book(i, "Volume " + i, "1"));
        }
        System.out.println("executeInsertBatch (chunks of " + SqliteUtils.BATCH_INSERT_COUNT + "): "
                + SqliteUtils.executeInsertBatch(conn, batch));

        // Only price is set, to 1, the price the five batch rows share.
        Book query = new Book(null, null, "1");
        query.setOrder("id DESC");
        System.out.println("autoExecuteQueryList: " + SqliteUtils.autoExecuteQueryList(conn, query));
        query.setPage(2);
        query.setSize(2);
        List<Book> page = SqliteUtils.autoExecuteQueryListByPage(conn, query);
        // page.get(0) throws if the page comes back empty.
        System.out.println("autoExecuteQueryListByPage page 2 size 2: " + page + ", total " + page.get(0).getTotal());
        System.out.println("autoExecuteDelete: " + SqliteUtils.autoExecuteDelete(conn, new Book(14, null, null)));

        System.out.println("executeInsert: " + SqliteUtils.executeInsert(conn, "INSERT INTO book VALUES (20, 'Ulysses', 12)"));
        System.out.println("executeUpdate: " + SqliteUtils.executeUpdate(conn, "UPDATE book SET price = 13 WHERE id = 20"));
        // new Book() serves only as the row template for the result.
        System.out.println("executeQueryOne: " + SqliteUtils.executeQueryOne(conn, "SELECT * FROM book WHERE id = 20", new Book()));
        // Given the rows above, price > 5 matches id 1 at 9.50 and id 20 at 13.
        System.out.println("executeQueryList: " + SqliteUtils.executeQueryList(conn, "SELECT * FROM book WHERE price > 5", new Book()));
        Book pageQuery = new Book();
        pageQuery.setSize(3);
        // total is read from pageQuery itself after the call.
        System.out.println("executeQueryListByPage size 3: "
                + SqliteUtils.executeQueryListByPage(conn, "SELECT * FROM book ORDER BY id", pageQuery) + ", total " + pageQuery.getTotal());
        System.out.println("executeDelete: " + SqliteUtils.executeDelete(conn, "DELETE FROM book WHERE id = 20"));

        // Lists the schema objects left, the tables book and dict, with their CREATE statements.
        for (SqliteMaster master : SqliteUtils.querySqliteMasterList(conn, "SELECT * FROM sqlite_master")) {
            System.out.println("sqlite_master: " + master.getType() + " " + master.getName() + ": " + master.getSql());
        }
        // Released before copyDbFile reads template.db.
        SqliteUtils.releaseConnection(conn);

        SqliteUtils.copyDbFile(dir, "template", "app2", new String[] { "dict" });
        // The path lookup comes after checkIfDbFileExists for the same dir and app id.
        SqliteCache.checkIfDbFileExists(dir, "app2");
        String app2 = SqliteCache.getDbFilePathByAppIdFromMap("app2");
        System.out.println("SqliteCache app2: " + app2);
        Connection copy = SqliteUtils.getConnection(app2);
        System.out.println("app2 book rows: " + SqliteUtils.queryListSize(copy, "SELECT count(1) FROM book")
                + ", dict rows: " + SqliteUtils.queryListSize(copy, "SELECT count(1) FROM dict"));
        SqliteUtils.releaseConnection(copy);
    }
}

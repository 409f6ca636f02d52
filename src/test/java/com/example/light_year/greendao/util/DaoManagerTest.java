/*
 * Exercises DaoManager and DaoUtilsStore against the app's real database file. The first test
 * writes rows through one session and calls init again, so the reads go through a fresh session.
 * The other two tests hand-build files at schema versions 4 and 1 with plain SQLiteDatabase, then
 * let init open them and check that existing rows survive and that the newer columns can be
 * written and read back after another init. Reads go through userById, which uses the UserDaoUtils
 * native-SQL query.
 */
package com.example.light_year.greendao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<User> userById(long id) {
        // The id is bound to the placeholder as a string, the only form the String argument array
        // takes.
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
    }

    @Test
    public void userRowIsReadBackByNativeSqlWithItsId() {
        DaoManager.getInstance().init(app);
        User user = new User();
        user.setPath("/photos/a.jpg");
        user.setTime("2024-05-01");
        user.setType(13);
        user.setTreatmentCount(1);
        // insert returns the new row id, which userById then looks up; the extra empty User adds a
        // second row, so the final unfiltered query must return two.
        long id = DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
        DaoManager.getInstance().getDaoSession().getUserDao().insert(new User());

        // A new session reads from the file, not from the identity scope.
        DaoManager.getInstance().init(app);
        List<User> rows = userById(id);
        assertEquals(1, rows.size());
        assertEquals("/photos/a.jpg", rows.get(0).getPath());
        assertEquals(13, rows.get(0).getType());
        // The clause here holds only an ordering and a null argument array, and only the row count
        // is asserted, not the order.
        assertEquals(2, DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null).size());
    }

    /** Version 4 file: BUY_REQUEST without PRICE/DAY_COUNT, USER without SUB_TYPE/TIME_STAMP. */
    @Test
    public void upgradeFromVersion4KeepsRowsAndAddsColumns() {
        // MyApp may already have created a current database at start.
        app.deleteDatabase(DaoManager.DB_NAME);
        // The file at DaoManager.DB_NAME was deleted just before, so these statements build the
        // old schema from scratch and init takes the upgrade path instead of creating current
        // tables.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DaoManager.DB_NAME), null);
        old.execSQL("CREATE TABLE \"USER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PATH\" TEXT,\"RESULT_PATH\" TEXT,"
                + "\"RESULT_PATH_TWO\" TEXT,\"TIME\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"TREATMENT_COUNT\" INTEGER NOT NULL ,"
                + "\"RESULT_PATH1\" TEXT,\"RESULT_PATH2\" TEXT,\"RESULT_PATH3\" TEXT)");
        old.execSQL("CREATE TABLE \"SCAN_IMAGE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ORIGINAL_PATH\" TEXT,\"TIME\" INTEGER NOT NULL )");
        old.execSQL("CREATE TABLE \"BUY_REQUEST\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" INTEGER,\"TOKEN\" TEXT,"
                + "\"TIMESTAMP\" TEXT,\"PRODUCT_ID\" TEXT,\"OUT_TRADE_NO\" TEXT,\"OPEN_ID\" TEXT,\"BUNDLE_ID\" TEXT,\"APP_KEY\" TEXT)");
        old.execSQL("CREATE TABLE \"REPAIR_SUGGEST\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PATH\" TEXT UNIQUE ,"
                + "\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_NEED_REPAIR\" INTEGER NOT NULL )");
        // Only the listed columns are set; the NOT NULL columns TYPE and TREATMENT_COUNT need
        // values, and this first row of a fresh AUTOINCREMENT table gets _id 1, which userById(1)
        // relies on.
        old.execSQL("INSERT INTO USER (PATH, RESULT_PATH, TIME, TYPE, TREATMENT_COUNT) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"/photos/old.jpg", "/results/old.jpg", "2020-01-01", 4, 2});
        old.execSQL("INSERT INTO BUY_REQUEST (USER_ID, OUT_TRADE_NO) VALUES (?, ?)", new Object[]{1, "T-1"});
        // setVersion stores SQLite's user_version, which Android's open helpers compare with their
        // schema version to decide whether to upgrade.
        old.setVersion(4);
        // Closing releases the file before init opens it.
        old.close();

        DaoManager.getInstance().init(app);
        User user = userById(1).get(0);
        assertEquals("/results/old.jpg", user.getResultPath());
        // The row kept through the upgrade has 0 in the added SUB_TYPE and null in TIME_STAMP.
        assertEquals(0, user.getSubType());
        assertNull(user.getTimeStamp());
        user.setSubType(2);
        user.setTimeStamp("1700000000000");
        // Updating both new columns and reading them after another init shows they exist in the
        // file, not only on the entity.
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);

        DaoManager.getInstance().init(app);
        user = userById(1).get(0);
        assertEquals(2, user.getSubType());
        assertEquals("1700000000000", user.getTimeStamp());
        BuyRequest buy = DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list().get(0);
        assertEquals("T-1", buy.getOutTradeNo());
        // The kept order row reads null for the PRICE column that did not exist at version 4.
        assertNull(buy.getPrice());
    }

    /** Version 1 file: only USER; BUY_REQUEST is then built at the current schema, without the version 5 ALTERs. */
    @Test
    public void upgradeFromVersion1BuildsLaterTables() {
        app.deleteDatabase(DaoManager.DB_NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DaoManager.DB_NAME), null);
        old.execSQL("CREATE TABLE \"USER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PATH\" TEXT,\"RESULT_PATH\" TEXT,"
                + "\"RESULT_PATH_TWO\" TEXT,\"TIME\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"TREATMENT_COUNT\" INTEGER NOT NULL )");
        // No _id is given, so this row is also _id 1.
        old.execSQL("INSERT INTO USER (PATH, TIME, TYPE, TREATMENT_COUNT) VALUES (?, ?, ?, ?)", new Object[]{"/photos/v1.jpg", "2019-01-01", 13, 1});
        old.setVersion(1);
        old.close();

        DaoManager.getInstance().init(app);
        assertEquals("/photos/v1.jpg", userById(1).get(0).getPath());
        BuyRequest buy = new BuyRequest();
        buy.setPrice("68");
        buy.setDayCount("365");
        DaoManager.getInstance().getDaoSession().getBuyRequestDao().insert(buy);
        DaoManager.getInstance().init(app);
        // Reading dayCount back after a fresh init shows the value was stored in the file rather
        // than served from the previous session.
        assertEquals("365", DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list().get(0).getDayCount());
    }
}

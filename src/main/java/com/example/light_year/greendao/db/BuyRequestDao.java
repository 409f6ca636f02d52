/*
 * Maps BuyRequest objects to rows of BUY_REQUEST. Properties gives each field its ordinal and
 * column name, and createTable and dropTable issue the DDL. bindValues writes an entity into a
 * statement, and readEntity rebuilds one from a cursor row. The column order must match in
 * Properties, CREATE TABLE, bindValues (1-based) and readEntity (offset plus ordinal). Reordering
 * one without the others would put data in the wrong columns.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.BuyRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BUY_REQUEST", written by hand in the shape the greenDAO generator gives.
 */
public class BuyRequestDao extends AbstractDao<BuyRequest, Long> {

    public static final String TABLENAME = "BUY_REQUEST";

    public static class Properties {
        /**
         * The only primary key; it maps to the column "_id", which SQLite fills in on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Timestamp = new Property(3, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        public final static Property OutTradeNo = new Property(5, String.class, "outTradeNo", false, "OUT_TRADE_NO");
        public final static Property OpenId = new Property(6, String.class, "openId", false, "OPEN_ID");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property DayCount = new Property(8, String.class, "dayCount", false, "DAY_COUNT");
        public final static Property BundleId = new Property(9, String.class, "bundleId", false, "BUNDLE_ID");
        public final static Property AppKey = new Property(10, String.class, "appKey", false, "APP_KEY");
    }

    public BuyRequestDao(DaoConfig config) {
        super(config);
    }

    public BuyRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true the SQL becomes CREATE TABLE IF NOT EXISTS "BUY_REQUEST" (...), which does
        // nothing if the table exists. With false it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUY_REQUEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TOKEN\" TEXT," + // 2: token
                "\"TIMESTAMP\" TEXT," + // 3: timestamp
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"OUT_TRADE_NO\" TEXT," + // 5: outTradeNo
                "\"OPEN_ID\" TEXT," + // 6: openId
                "\"PRICE\" TEXT," + // 7: price
                "\"DAY_COUNT\" TEXT," + // 8: dayCount
                "\"BUNDLE_ID\" TEXT," + // 9: bundleId
                "\"APP_KEY\" TEXT);"); // 10: appKey
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUY_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuyRequest entity) {
        // Bindings are cleared first, so a null field leaves its slot unbound and it is stored as
        // NULL rather than keeping an earlier entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so on insert SQLite picks the next AUTOINCREMENT value.
        if (id != null) {
            // Statement indexes are 1-based, so each field binds at its Properties ordinal plus
            // one; for example token, ordinal 2, binds at 3.
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // String columns go through UserDao's shared helper instead of being bound directly.
        UserDao.bindString(stmt, 3, entity.getToken());
        UserDao.bindString(stmt, 4, entity.getTimestamp());
        UserDao.bindString(stmt, 5, entity.getProductId());
        UserDao.bindString(stmt, 6, entity.getOutTradeNo());
        UserDao.bindString(stmt, 7, entity.getOpenId());
        UserDao.bindString(stmt, 8, entity.getPrice());
        UserDao.bindString(stmt, 9, entity.getDayCount());
        UserDao.bindString(stmt, 10, entity.getBundleId());
        UserDao.bindString(stmt, 11, entity.getAppKey());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BuyRequest entity) {
        // The Android statement is wrapped in greenDAO's interface, so both overloads share one
        // binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets a row be read from a cursor whose columns start later. With offset 0,
        // _id is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BuyRequest readEntity(Cursor cursor, int offset) {
        BuyRequest entity = new BuyRequest();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BuyRequest entity, int offset) {
        // The isNull checks keep SQL NULL as null, since getLong alone would give 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToken(UserDao.readString(cursor, offset + 2));
        entity.setTimestamp(UserDao.readString(cursor, offset + 3));
        entity.setProductId(UserDao.readString(cursor, offset + 4));
        entity.setOutTradeNo(UserDao.readString(cursor, offset + 5));
        entity.setOpenId(UserDao.readString(cursor, offset + 6));
        entity.setPrice(UserDao.readString(cursor, offset + 7));
        entity.setDayCount(UserDao.readString(cursor, offset + 8));
        entity.setBundleId(UserDao.readString(cursor, offset + 9));
        entity.setAppKey(UserDao.readString(cursor, offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(BuyRequest entity, long rowId) {
        // The rowId from the insert is the new _id, because an INTEGER PRIMARY KEY column is
        // SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BuyRequest entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BuyRequest entity) {
        // A false result means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update() on stored BuyRequest rows.
        return true;
    }
}

/*
 * Maps ScanImage entities to the SCAN_IMAGE table, with an autoincrement key, a nullable
 * ORIGINAL_PATH text and a required TIME number. The Properties ordinals fix the column order
 * shared by createTable, the 1-based binds in bindValues and the offset-based reads in readEntity.
 * The key SQLite assigns on insert is copied back into the entity.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.ScanImage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_IMAGE", written by hand in the shape the greenDAO generator gives.
 */
public class ScanImageDao extends AbstractDao<ScanImage, Long> {

    public static final String TABLENAME = "SCAN_IMAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginalPath = new Property(1, String.class, "originalPath", false, "ORIGINAL_PATH");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public ScanImageDao(DaoConfig config) {
        super(config);
    }

    public ScanImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ORIGINAL_PATH has no UNIQUE constraint, so several rows may hold the same path.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_IMAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_PATH\" TEXT," + // 1: originalPath
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanImage entity) {
        // After clearing, a null id or null originalPath stays NULL, and a null id makes SQLite
        // pick the key on insert.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        UserDao.bindString(stmt, 2, entity.getOriginalPath());
        // time is a primitive long, so it always binds and never leaves the NOT NULL column empty.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanImage entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the offset column, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScanImage readEntity(Cursor cursor, int offset) {
        // The offset lets these columns start partway through a wider cursor row; with offset 0
        // the key is column 0 and TIME is column 2.
        ScanImage entity = new ScanImage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScanImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOriginalPath(UserDao.readString(cursor, offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScanImage entity, long rowId) {
        // Writes the insert's row id into the entity; it equals _id because the integer primary
        // key is the rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScanImage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ScanImage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO the entity's fields can be set, which the key write-back
        // after insert relies on.
        return true;
    }
}

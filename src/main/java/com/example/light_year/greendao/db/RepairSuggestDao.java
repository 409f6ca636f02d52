/*
 * Maps RepairSuggest entities to the REPAIR_SUGGEST table. Properties gives each field a column
 * ordinal and createTable lays the columns out in that order. bindValues and readEntity convert
 * between entity fields and statement parameters or cursor columns by those same ordinals. Inserts
 * get their key from SQLite's autoincrement and write it back into the entity, and strings go
 * through the null-aware helpers in UserDao.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.RepairSuggest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REPAIR_SUGGEST", written by hand in the shape the greenDAO generator gives.
 */
public class RepairSuggestDao extends AbstractDao<RepairSuggest, Long> {

    public static final String TABLENAME = "REPAIR_SUGGEST";

    public static class Properties {
        /**
         * The first Property argument is the ordinal. The bind index is the ordinal plus one and
         * the cursor column is offset plus the ordinal, so Path (ordinal 1) binds at 2 and reads
         * at offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsNeedRepair = new Property(3, boolean.class, "isNeedRepair", false, "IS_NEED_REPAIR");
    }

    public RepairSuggestDao(DaoConfig config) {
        super(config);
    }

    public RepairSuggestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PATH is UNIQUE, so a plain insert of a second row with the same path fails on the
        // constraint, while rows with a null path do not clash in SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_SUGGEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT UNIQUE ," + // 1: path
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 2: updateTime
                "\"IS_NEED_REPAIR\" INTEGER NOT NULL );"); // 3: isNeedRepair
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_SUGGEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairSuggest entity) {
        // Clearing first leaves every parameter not bound below as NULL, so a null id lets SQLite
        // assign the next key and a null path is stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        UserDao.bindString(stmt, 2, entity.getPath());
        stmt.bindLong(3, entity.getUpdateTime());
        // The boolean is stored as 1 or 0 in an INTEGER NOT NULL column.
        stmt.bindLong(4, entity.getIsNeedRepair() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairSuggest entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RepairSuggest readEntity(Cursor cursor, int offset) {
        RepairSuggest entity = new RepairSuggest();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RepairSuggest entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(UserDao.readString(cursor, offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
        // Any nonzero value reads back as true, not only 1.
        entity.setIsNeedRepair(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(RepairSuggest entity, long rowId) {
        // The row id from the insert equals _id, because an INTEGER PRIMARY KEY column is the
        // rowid, so the entity carries its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RepairSuggest entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RepairSuggest entity) {
        // The entity must not be null here, since getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

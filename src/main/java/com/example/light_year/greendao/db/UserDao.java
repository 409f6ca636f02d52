/*
 * Maps User entities to the twelve-column USER table: an autoincrement _id, eight nullable text
 * columns and three required integers. Properties fixes each column's ordinal and createTable
 * lists the columns in that order. bindValues binds field i at parameter i + 1, and readEntity
 * reads it at offset + i. It also holds the package-level bindString and readString helpers that
 * RepairSuggestDao and ScanImageDao use for their nullable text columns.
 */
package com.example.light_year.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.light_year.greendao.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", written by hand in the shape the greenDAO generator gives.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The field name is _id, matching the entity's get_id and set_id accessors used below.
         * Only this property is flagged as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property ResultPath = new Property(2, String.class, "resultPath", false, "RESULT_PATH");
        public final static Property ResultPathTwo = new Property(3, String.class, "resultPathTwo", false, "RESULT_PATH_TWO");
        public final static Property ResultPath1 = new Property(4, String.class, "resultPath1", false, "RESULT_PATH1");
        public final static Property ResultPath2 = new Property(5, String.class, "resultPath2", false, "RESULT_PATH2");
        public final static Property ResultPath3 = new Property(6, String.class, "resultPath3", false, "RESULT_PATH3");
        /**
         * Time and TimeStamp are stored as TEXT, so the entity keeps them as strings, not numbers.
         */
        public final static Property Time = new Property(7, String.class, "time", false, "TIME");
        public final static Property TimeStamp = new Property(8, String.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property SubType = new Property(10, int.class, "subType", false, "SUB_TYPE");
        public final static Property TreatmentCount = new Property(11, int.class, "treatmentCount", false, "TREATMENT_COUNT");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order must stay in step with the Properties ordinals, since reads and binds
        // go by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATH\" TEXT," + // 1: path
                "\"RESULT_PATH\" TEXT," + // 2: resultPath
                "\"RESULT_PATH_TWO\" TEXT," + // 3: resultPathTwo
                "\"RESULT_PATH1\" TEXT," + // 4: resultPath1
                "\"RESULT_PATH2\" TEXT," + // 5: resultPath2
                "\"RESULT_PATH3\" TEXT," + // 6: resultPath3
                "\"TIME\" TEXT," + // 7: time
                "\"TIME_STAMP\" TEXT," + // 8: timeStamp
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"SUB_TYPE\" INTEGER NOT NULL ," + // 10: subType
                "\"TREATMENT_COUNT\" INTEGER NOT NULL );"); // 11: treatmentCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first turns every parameter that bindString skips into NULL, and an unbound _id
        // lets SQLite choose the key.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        bindString(stmt, 2, entity.getPath());
        bindString(stmt, 3, entity.getResultPath());
        bindString(stmt, 4, entity.getResultPathTwo());
        bindString(stmt, 5, entity.getResultPath1());
        bindString(stmt, 6, entity.getResultPath2());
        bindString(stmt, 7, entity.getResultPath3());
        bindString(stmt, 8, entity.getTime());
        bindString(stmt, 9, entity.getTimeStamp());
        // type, subType and treatmentCount are primitive ints, so they always bind a value for
        // their NOT NULL columns.
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getSubType());
        stmt.bindLong(12, entity.getTreatmentCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Binds only a non-null value; a null leaves the parameter as the caller's clearBindings left
     * it, so it is stored as NULL. It is package-level so the other DAOs here can share it.
     */
    static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Returns null for an SQL NULL instead of asking the cursor to convert it.
     */
    static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is column 0; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Makes a new User and fills it through the overload below, which greenDAO can also call
        // on an existing entity to refresh it.
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // The key needs an explicit NULL check because getLong cannot give null for the Long
        // field.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(readString(cursor, offset + 1));
        entity.setResultPath(readString(cursor, offset + 2));
        entity.setResultPathTwo(readString(cursor, offset + 3));
        entity.setResultPath1(readString(cursor, offset + 4));
        entity.setResultPath2(readString(cursor, offset + 5));
        entity.setResultPath3(readString(cursor, offset + 6));
        entity.setTime(readString(cursor, offset + 7));
        entity.setTimeStamp(readString(cursor, offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        // SUB_TYPE is a TEXT column in databases upgraded to schema 6, NULL in older rows (read as 0).
        entity.setSubType(cursor.getInt(offset + 10));
        entity.setTreatmentCount(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Copies the insert's row id, which is _id for this INTEGER PRIMARY KEY, into the entity
        // so it can later be updated or deleted by key.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity; hasKey below needs a non-null one.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new key back into the entity after insert.
        return true;
    }
}

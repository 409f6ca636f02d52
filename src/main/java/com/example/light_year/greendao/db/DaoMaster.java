/*
 * Ties the four DAO classes to one database. The static methods create or drop all four tables.
 * The constructor registers each DAO class so that newSession can build configured DAOs.
 * OpenHelper passes SCHEMA_VERSION to Android's helper, which creates the tables on first open and
 * calls the subclass's onUpgrade when a stored database has a lower version.
 */
package com.example.light_year.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7), written by hand in the shape the greenDAO generator gives.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes existing installs run the subclass's onUpgrade the next time the
     * database is opened.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The four tables have no foreign keys, so the order of these calls has no effect.
        BuyRequestDao.createTable(db, ifNotExists);
        RepairSuggestDao.createTable(db, ifNotExists);
        ScanImageDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BuyRequestDao.dropTable(db, ifExists);
        RepairSuggestDao.dropTable(db, ifExists);
        ScanImageDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The version goes to the base class, which keeps it together with the registered DAO
        // configs.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BuyRequestDao.class);
        registerDaoClass(RepairSuggestDao.class);
        registerDaoClass(ScanImageDao.class);
        registerDaoClass(UserDao.class);
    }

    public DaoSession newSession() {
        // In a Session scope, loading the same key twice within one session returns the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets a caller choose another identity scope, such as one with no caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; upgrades are
     * left to the subclass.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only on a fresh database, where none of the
            // tables exists yet.
            createAllTables(db, false);
        }
    }
}

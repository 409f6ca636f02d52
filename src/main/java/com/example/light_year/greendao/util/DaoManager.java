package com.example.light_year.greendao.util;

import android.content.Context;

import com.example.light_year.greendao.db.DaoMaster;
import com.example.light_year.greendao.db.DaoSession;

/**
 * Holds the one greenDAO session of the app. The database is opened through MyDbOpenHelper, so an
 * older database file is upgraded by its onUpgrade.
 */
public class DaoManager {
    static final String DB_NAME = "light_year.db";

    private static DaoManager instance;
    private MyDbOpenHelper helper;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * Opens the database and a new session; called once from MyApp.onCreate. A second call closes
     * the open database first.
     */
    public void init(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new MyDbOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Null until {@link #init(Context)} has run.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}

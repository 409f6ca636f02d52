/*
 * Upgrades an existing greenDAO database schema step by step. onUpgrade runs each block whose
 * version threshold is above the stored version, in ascending order, so a jump from version 1 to 7
 * creates every table and adds every column in sequence.
 */
package com.example.light_year.greendao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.light_year.greendao.db.BuyRequestDao;
import com.example.light_year.greendao.db.DaoMaster;
import com.example.light_year.greendao.db.RepairSuggestDao;
import com.example.light_year.greendao.db.ScanImageDao;

import org.greenrobot.greendao.database.Database;

public class MyDbOpenHelper extends DaoMaster.OpenHelper {
    private final static String TAG = "MyDbOpenHelper";

    public MyDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Each block is cumulative. For example, an upgrade from version 3 skips the first two
        // blocks, creates the REPAIR_SUGGEST table, adds the two BUY_REQUEST columns, then adds
        // SUB_TYPE and TIME_STAMP to USER.
        if (oldVersion < 2) {
            ScanImageDao.createTable(db, true);
            db.execSQL("alter table USER add RESULT_PATH1 TEXT;");
            db.execSQL("alter table USER add RESULT_PATH2 TEXT;");
            db.execSQL("alter table USER add RESULT_PATH3 TEXT;");
        }
        if (oldVersion < 3) {
            BuyRequestDao.createTable(db, true);
        }
        if (oldVersion < 4) {
            RepairSuggestDao.createTable(db, true);
        }
        // The oldVersion >= 3 guard restricts these ALTERs to a BUY_REQUEST table that existed
        // before this upgrade. A table created by createTable in the same pass is built from the
        // current entity definition.
        if (oldVersion < 5 && newVersion >= 5) {
            if (oldVersion >= 3) {
                db.execSQL("alter table BUY_REQUEST add PRICE TEXT;");
                db.execSQL("alter table BUY_REQUEST add DAY_COUNT TEXT;");
            }
        }
        if (oldVersion < 6) {
            db.execSQL("alter table USER add SUB_TYPE TEXT;");
        }
        if (oldVersion < 7) {
            db.execSQL("alter table USER add TIME_STAMP TEXT;");
        }

    }


}

/*
 * Lets the app's picker query real MediaStore image rows in a test, backed by one images table in
 * an in-memory SQLite database. install registers the provider under MediaStore.AUTHORITY and
 * onCreate builds the table. addPhoto writes a solid-colour JPEG, then inserts its path and
 * modification time through the content resolver, which routes back to insert here. The Bundle
 * form of query applies only the sort order and limit arguments, while the String form applies
 * selection and sort order.
 */
package com.example.light_year.view.home;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's gallery for tests: a MediaStore images table (_data, date_modified) in an
 * in-memory database, answering the picker's queries with their sort order and limit, and real
 * JPEG files for its rows.
 */
public class Gallery extends ContentProvider {
    /**
     * Created in onCreate and used by every query, insert, update and delete, so rows live only as
     * long as this provider instance.
     */
    private SQLiteDatabase db;

    static Gallery install() {
        return Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** Writes a width x height JPEG under dir and adds its row; returns the file. */
    File addPhoto(File dir, String name, int width, int height, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        // Goes through the resolver rather than db, so the row arrives the way any app insert
        // would; modified drives a date_modified sort, where 200 ranks ahead of 100 and 50.
        getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table images (_id integer primary key, _data text, date_modified integer)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        // Any selection in the Bundle is ignored; a null Bundle means no order and no limit, so
        // rows come back in insertion order.
        return db.query("images", projection, null, null, null, null,
                args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // db.insert returns the new row id, or -1 on failure, and that number becomes the last
        // path segment of the returned URI.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }
}

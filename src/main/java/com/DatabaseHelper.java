/*
 * Stores scanned texts in one SQLite table at schema version 1. Each insert adds a row holding the
 * text and the current time in milliseconds, and clear removes every row.
 */
package com;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Scan history store: one row per saved text, with the time it was saved.
final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "history";

    DatabaseHelper(Context context) {
        // A change to this version number triggers onUpgrade and so wipes the history.
        super(context, "qr_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, text TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade drops the table and its rows and creates it empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    void insert(Object item) {
        // String.valueOf turns a null item into the text "null".
        insertText(String.valueOf(item));
    }

    void insertText(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("timestamp", System.currentTimeMillis());
        // The id column is INTEGER PRIMARY KEY, so SQLite assigns it.
        getWritableDatabase().insert(TABLE, null, values);
    }

    void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}

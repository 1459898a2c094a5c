/*
 * Stores reports of five text values as rows of one SQLite table and reads the first two columns
 * back into a MapHolder. handleReport appends a row, handleReset rebuilds the holder from all
 * rows, buildSummary counts them and handleStop closes the helper.
 */
package com;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

// Reported rows of five values kept in a small database. Reset reads the stored rows into a holder
// (first value in PROPERTY_LIST, second in RESOURCE_LIST, same order); stop closes the database.
public class ContextBase extends SQLiteOpenHelper {
    private static final String TABLE = "report";
    /**
     * Until the first reset the holder wraps an empty map.
     */
    private MapHolder holder = new MapHolder(new HashMap());

    public ContextBase(Context context) {
        // Version 1 of reports.db; opening it with a higher version number would run onUpgrade.
        super(context, "reports.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, v1 TEXT, v2 TEXT, v3 TEXT, v4 TEXT, v5 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and every stored row with it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    protected void handleReport(String p1, String p2, String p3, String p4, String p5) {
        ContentValues values = new ContentValues();
        values.put("v1", p1);
        values.put("v2", p2);
        values.put("v3", p3);
        values.put("v4", p4);
        values.put("v5", p5);
        // id is an INTEGER PRIMARY KEY, so SQLite assigns it as rows are inserted.
        getWritableDatabase().insert(TABLE, null, values);
    }

    protected void handleReset() {
        ArrayList properties = new ArrayList();
        ArrayList resources = new ArrayList();
        // Ordering by id keeps both lists in insertion order and aligned, index i of each from the
        // same row; v3 to v5 are not read.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"v1", "v2"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                properties.add(cursor.getString(0));
                resources.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        HashMap map = new HashMap();
        map.put("PROPERTY_LIST", properties);
        map.put("RESOURCE_LIST", resources);
        // A new holder replaces the old one, so earlier references keep the old lists.
        holder = new MapHolder(map);
    }

    protected void handleStop() {
        // A later database call through this helper opens the database again.
        close();
    }

    protected String buildSummary() {
        // E.g. three stored rows give "3 rows".
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE) + " rows";
    }

    public MapHolder getHolder() {
        return holder;
    }
}

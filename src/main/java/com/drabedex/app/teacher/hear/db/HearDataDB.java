/*
 * Opens the history-record SQLite database and creates its one table, recenthear, when the
 * database file is first made.
 */
package com.drabedex.app.teacher.hear.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HearDataDB extends SQLiteOpenHelper{

    /**历史记录数据库*/
    private static final String name="hearDate";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, not onCreate, on devices holding an
     * older file.
     */
    private static final int version=3;

    public HearDataDB(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.e("info","create table");
        String sql="CREATE TABLE IF NOT EXISTS recenthear (id integer primary key " +
                "autoincrement, hear_id LONG, date INTEGER, alldate INTEGER)";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}

/*
 * SQLite helper whose schema is one search_history table, with an autoincrement id and a required
 * content column declared varchar(30). onCreate runs only when the database file is first created.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CADBHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "search_history";
    private final String createSQL = "create table " + TABLE_NAME + "(id integer primary key  autoincrement not null ," +
            "content varchar(30) not null)";

    public CADBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On a version bump, search_history is left unchanged. Only a table named student, if
        // sqlite_master lists one, gains a TEXT column named other.
        Cursor cursor = db.rawQuery("select name from sqlite_master where type=? and name=?",
                new String[]{"table", "student"});
        boolean hasStudent = cursor.moveToFirst();
        cursor.close();
        if (hasStudent) {
            db.execSQL("ALTER TABLE student ADD COLUMN other TEXT");//实例添柱
        }

    }
}

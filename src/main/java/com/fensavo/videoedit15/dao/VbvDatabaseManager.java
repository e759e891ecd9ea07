/*
 * Holds one shared SQLite helper for the album table, and hands out DAOs bound to it.
 */
package com.fensavo.videoedit15.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The video tools' database: the album of files that the tools saved.
 */
public class VbvDatabaseManager extends SQLiteOpenHelper {
    /**
     * The single instance, created lazily.
     */
    private static VbvDatabaseManager instance;

    private VbvDatabaseManager(Context context) {
        super(context, "vbv_video.db", null, 1);
    }

    /**
     * Being synchronized stops two threads from each building a helper. The application context
     * keeps the helper from holding on to an activity.
     */
    public static synchronized VbvDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new VbvDatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE vbv_album (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, path TEXT, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public VbvAlbumDao getAlbumDao() {
        // Each call builds a new DAO, but every DAO shares this helper.
        return new VbvAlbumDao(this);
    }
}

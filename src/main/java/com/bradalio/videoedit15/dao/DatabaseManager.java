/*
 * Opens the SQLite file that holds the record table, creates the table on first open, and hands
 * out one record DAO that shares this helper. Access goes through getInstance, which keeps one
 * manager per application context.
 */
package com.bradalio.videoedit15.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database of saved records.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "records.db";
    private static final int VERSION = 1;
    private static DatabaseManager instance;
    /**
     * The DAO is built with this helper, so its reads and writes open this same database.
     */
    private final RecordEntityDao recordEntityDao = new RecordEntityDao(this);
    private final Context context;

    private DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
        this.context = context;
    }

    /** One per application: a new application (as each Robolectric test makes) gets its own. */
    public static synchronized DatabaseManager getInstance(Context context) {
        // A different application context replaces the cached instance instead of reusing one tied
        // to the old context.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public RecordEntityDao getRecordEntityDao() {
        return recordEntityDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist.
        db.execSQL(RecordEntityDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

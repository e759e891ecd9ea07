/*
 * Reads and writes rows of the record table through the helper passed in, mapping each row to and
 * from a RecordEntity. Insert stores the new row id back on the entity, and update and delete find
 * the row by that id, so an entity must come from insert or from a query before either is used on
 * it. Queries filter by type and return rows newest first.
 */
package com.bradalio.videoedit15.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.bradalio.videoedit15.entitys.RecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The records table: screenshots and videos that the app saved.
 */
public class RecordEntityDao {
    static final String TABLE = "record";
    /**
     * The AUTOINCREMENT id is the value insert writes back and the value update and delete match
     * on.
     */
    static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT, path TEXT, type INTEGER, size INTEGER, duration INTEGER)";

    private final SQLiteOpenHelper helper;

    RecordEntityDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void insert(RecordEntity entity) {
        // SQLiteDatabase.insert returns -1 when the row is not written, and that -1 then becomes
        // the entity's id.
        entity.setId(helper.getWritableDatabase().insert(TABLE, null, values(entity)));
    }

    /** Newest first. */
    public List<RecordEntity> queryByType(int type) {
        List<RecordEntity> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "type = ?",
                new String[]{String.valueOf(type)}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                RecordEntity entity = new RecordEntity();
                entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                entity.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                entity.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                entity.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("size")));
                entity.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow("duration")));
                list.add(entity);
            }
        }
        return list;
    }

    public void update(RecordEntity entity) {
        // All five data columns are overwritten; if no row has the id, nothing changes.
        helper.getWritableDatabase().update(TABLE, values(entity), "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    public void delete(RecordEntity entity) {
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    /**
     * The id is left out, so the database assigns it on insert and update leaves it as it is.
     */
    private static ContentValues values(RecordEntity entity) {
        ContentValues values = new ContentValues();
        values.put("name", entity.getName());
        values.put("path", entity.getPath());
        values.put("type", entity.getType());
        values.put("size", entity.getSize());
        values.put("duration", entity.getDuration());
        return values;
    }
}

/*
 * Reads and writes rows of the vbv_album table through the shared database helper.
 */
package com.fensavo.videoedit15.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.fensavo.videoedit15.entitys.VbvAlbumEntity;

import java.util.ArrayList;
import java.util.List;

public class VbvAlbumDao {
    private final VbvDatabaseManager database;

    /**
     * Package-private, so instances come from VbvDatabaseManager.getAlbumDao.
     */
    VbvAlbumDao(VbvDatabaseManager database) {
        this.database = database;
    }

    public void insert(VbvAlbumEntity entity) {
        ContentValues values = new ContentValues();
        values.put("key", entity.getKey());
        values.put("path", entity.getPath());
        values.put("create_time", entity.getCreateTime());
        // Stores the new row id on the entity so delete can find the row later.
        // SQLiteDatabase.insert returns -1 when the insert fails.
        entity.setId(database.getWritableDatabase().insert("vbv_album", null, values));
    }

    public void delete(VbvAlbumEntity entity) {
        // Matches on id only.
        database.getWritableDatabase().delete("vbv_album", "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    /** Every saved file, newest first. */
    public List<VbvAlbumEntity> queryAll() {
        List<VbvAlbumEntity> list = new ArrayList<>();
        // Rows with equal create_time fall back to the newer id first. Closing the cursor is left
        // to try-with-resources.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT id, key, path, create_time FROM vbv_album ORDER BY create_time DESC, id DESC", null)) {
            while (c.moveToNext()) {
                // Column indexes follow the SELECT order, with id applied separately from column
                // 0.
                VbvAlbumEntity entity = new VbvAlbumEntity(c.getString(1), c.getString(2), c.getLong(3));
                entity.setId(c.getLong(0));
                list.add(entity);
            }
        }
        return list;
    }
}

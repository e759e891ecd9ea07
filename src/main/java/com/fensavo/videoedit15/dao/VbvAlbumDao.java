package com.fensavo.videoedit15.dao;

import android.content.ContentValues;

import com.fensavo.videoedit15.entitys.VbvAlbumEntity;

public class VbvAlbumDao {
    private final VbvDatabaseManager database;

    VbvAlbumDao(VbvDatabaseManager database) {
        this.database = database;
    }

    public void insert(VbvAlbumEntity entity) {
        ContentValues values = new ContentValues();
        values.put("key", entity.getKey());
        values.put("path", entity.getPath());
        values.put("create_time", entity.getCreateTime());
        entity.setId(database.getWritableDatabase().insert("vbv_album", null, values));
    }

    public void delete(VbvAlbumEntity entity) {
        database.getWritableDatabase().delete("vbv_album", "id = ?", new String[]{String.valueOf(entity.getId())});
    }
}

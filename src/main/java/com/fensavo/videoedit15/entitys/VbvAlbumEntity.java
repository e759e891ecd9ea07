package com.fensavo.videoedit15.entitys;

/**
 * A file that a tool saved, under the key of the tool that made it.
 */
public class VbvAlbumEntity {
    private long id;
    private final String key;
    private final String path;
    private final long createTime;

    public VbvAlbumEntity(String key, String path, long createTime) {
        this.key = key;
        this.path = path;
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public long getCreateTime() {
        return createTime;
    }
}

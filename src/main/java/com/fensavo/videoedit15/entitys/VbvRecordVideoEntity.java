package com.fensavo.videoedit15.entitys;

/**
 * A recorded video as the list shows it: its name, duration and size text, and when it was made.
 */
public class VbvRecordVideoEntity {
    private final String path;
    private final String name;
    private final String time;
    private final String size;
    private final long createTime;

    public VbvRecordVideoEntity(String path, String name, String time, String size, long createTime) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.size = size;
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getSize() {
        return size;
    }

    public long getCreateTime() {
        return createTime;
    }
}

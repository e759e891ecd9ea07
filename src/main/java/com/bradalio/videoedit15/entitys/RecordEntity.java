/*
 * Holds the fields of one saved record through plain getters and setters that check nothing, so
 * the type values and the duration rule depend on the callers.
 */
package com.bradalio.videoedit15.entitys;

/**
 * A saved screenshot (type 0) or video (type 1).
 */
public class RecordEntity {
    /**
     * Stays 0 until set; VTBStringUtils.insertRecord fills every field except this one.
     */
    private long id;
    private String name;
    private String path;
    private int type;
    /**
     * Byte count as File.length reports it when the record is made, which is 0 for a missing file.
     */
    private long size;
    /** Video length in milliseconds; 0 for screenshots. */
    private long duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

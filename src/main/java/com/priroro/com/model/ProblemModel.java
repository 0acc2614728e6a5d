/*
 * Holds a title and answer text plus a local expand flag, with accessors only.
 */
package com.priroro.com.model;

/**
 * One question of the help list; open marks an expanded row and is not sent by the server.
 */
public class ProblemModel {
    private String title;
    private String describe;
    /**
     * Starts false, so every question shows collapsed. The flag lives in this object and keeps its
     * value when the row is rebound.
     */
    private boolean open;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}

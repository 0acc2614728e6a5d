/*
 * Pairs an id and a title with a local selection flag, using getters and setters only.
 */
package com.priroro.com.model;

/**
 * One source type of the earnings list (id "-1" is the local "all" entry); open marks the
 * entry chosen in the picker and is not sent by the server.
 */
public class CapitalTypeModel {
    private String id;
    private String title;
    /**
     * false for every new instance, so a fresh list starts with nothing chosen until a caller sets
     * one.
     */
    private boolean open;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}

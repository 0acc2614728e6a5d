/*
 * Holds a title and a body as unparsed text. Rendering the HTML is left to whoever displays it.
 */
package com.priroro.com.model;

/**
 * An explanation page: title and its HTML contents.
 */
public class ExplainModel {
    private String title;
    private String contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}

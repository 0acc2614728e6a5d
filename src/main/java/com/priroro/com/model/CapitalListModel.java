/*
 * Holds one list record as eight private String fields, with getters and setters that store and
 * return values unchanged and give null for anything unset.
 */
package com.priroro.com.model;

public class CapitalListModel {
    private String id;
    /**
     * Kept as text exactly as received, so its sign, decimal places and format are whatever the
     * source supplied. Parse it before any arithmetic, and handle null.
     */
    private String amount;
    /**
     * Also plain text. No date parsing or time zone handling happens here.
     */
    private String createTime;
    private String o_dh;
    private String sourceName;
    private String sourceTypeID;
    private String sourcePic;
    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getO_dh() {
        return o_dh;
    }

    public void setO_dh(String o_dh) {
        this.o_dh = o_dh;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceTypeID() {
        return sourceTypeID;
    }

    public void setSourceTypeID(String sourceTypeID) {
        this.sourceTypeID = sourceTypeID;
    }

    public String getSourcePic() {
        return sourcePic;
    }

    public void setSourcePic(String sourcePic) {
        this.sourcePic = sourcePic;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

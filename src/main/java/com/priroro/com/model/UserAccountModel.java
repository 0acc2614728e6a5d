/*
 * Five text fields describing one saved account, with plain accessors. All five travel together
 * when the object is serialized.
 */
package com.priroro.com.model;

import java.io.Serializable;

/**
 * A saved sign-in account (up to four are kept by AccountPerference). Serializable because it
 * travels as an Intent extra to the sign-in screen.
 */
public class UserAccountModel implements Serializable {
    /**
     * Fixed at 1L so instances serialized earlier stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * UserAccountManagerAdapter compares this with the stored "uid" to mark the signed-in row, so
     * it must be in the same text form.
     */
    private String id;
    private String name;
    private String phone;
    private String password;
    private String headUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}

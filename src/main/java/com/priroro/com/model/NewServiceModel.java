/*
 * Mirrors the three top-level keys of a server reply. Each stays a String, so status codes are
 * matched as text, not numbers.
 */
package com.priroro.com.model;

/**
 * Envelope of every answer of the app server: status "1" is success, "99" an expired login;
 * msg is shown to the user; data is the payload, AES-encrypted where the caller decrypts it.
 */
public class NewServiceModel {

    private String status;
    private String msg;
    /**
     * Stays a single String whatever the shape of the payload. Turning it into a model is the
     * caller's step.
     */
    private String data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Two text fields with plain accessors. Both come from one response and belong together.
 */
package com.priroro.com.model;

/**
 * Start of an identity check: certifyId and the url the verification service opens.
 */
public class UserCertifyModel {
    private String certifyId;
    private String url;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.priroro.com.model;

/**
 * One home-page banner; ad_pic is the image URL.
 */
public class BannerModel {
    /**
     * The only field. It is null until set and is returned unchanged.
     */
    private String ad_pic;

    public String getAd_pic() {
        return ad_pic;
    }

    public void setAd_pic(String ad_pic) {
        this.ad_pic = ad_pic;
    }
}

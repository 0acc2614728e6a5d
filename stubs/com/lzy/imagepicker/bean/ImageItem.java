/*
 * Replacement for the image picker's ImageItem (com.lzy.imagepicker, not served): one picked image.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Absolute path of the image file. */
    public String path;
}

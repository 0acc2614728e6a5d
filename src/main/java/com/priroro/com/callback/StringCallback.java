/*
 * Single-method listener that receives one string and returns nothing.
 */
package com.priroro.com.callback;

public interface StringCallback {
    void callback(String cont);
}

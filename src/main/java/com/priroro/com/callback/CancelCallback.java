/*
 * Single-method listener for reporting a cancellation, taking no arguments and returning nothing.
 */
package com.priroro.com.callback;

public interface CancelCallback {
    void cancel();
}

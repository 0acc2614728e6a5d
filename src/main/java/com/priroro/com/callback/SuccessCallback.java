/*
 * Generic single-method listener that receives one result of type T.
 */
package com.priroro.com.callback;

public interface SuccessCallback<T> {
    void success(T result);
}
